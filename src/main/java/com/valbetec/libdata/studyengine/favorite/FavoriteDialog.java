/*
 * Bottom-anchored dialog that files an item into a favorite folder, either by tapping an existing
 * folder or by typing a new name. onCreate inflates the layout, wires the listener classes of this
 * package and loads the folder list; bindData then attaches the item and marks its current folder.
 * setInputMode switches between the folder list and a name-input row, and the dialog falls into
 * input mode whenever the list is empty. In outer mode a pick only records the folder title per
 * URL in FavoriteConfig; otherwise it adds or moves the item through FavoriteManager. reset is the
 * common exit path.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.uilib.template.BaseDialog;
import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.ColorResources;
import com.valbetec.libdata.DimenIds;
import com.valbetec.libdata.DrawableIdRes;
import com.valbetec.libdata.LayoutIdRes;
import com.valbetec.libdata.StringIdRes;
import com.valbetec.libdata.StyleIdRes;
import com.valbetec.libdata.ViewIdRes;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

import java.util.List;

public class FavoriteDialog extends BaseDialog {

    private Context context;
    private ActionCallback dismissListener;
    private RecyclerView recyclerView;
    private ImageView addButton;
    /**
     * Package-visible, like several fields below, because the listener classes here read and write
     * them directly.
     */
    DeleteEditText nameEdit;
    /**
     * Key used in outer mode for FavoriteConfig, and the stat value when no item is bound; set
     * through setUrl.
     */
    String url;
    private View titleLayout;
    private ImageView outerLogo;
    private TextView titleView;

    /**
     * Fixed in the constructor from type; it decides the theme, the hidden add button, the toast
     * window type and where a pick is saved.
     */
    boolean outerMode;
    /**
     * Starts false, so the first setInputMode(true) call takes effect; a call with the current
     * value is ignored.
     */
    private boolean inInputMode = false;
    private View namedLine;
    private View namedLayout;
    FavoriteAdapter adapter;
    private View closeButton;
    /**
     *  Entry type of the dialog; types 5 and 6 open it in outer mode.
     */
    int type = 2;
    StringCallback listener;
    /**
     * Folder the bound item is in now, or null; a list pick with the same id is refused as a
     * duplicate.
     */
    FolderItemNew folder;
    /**
     * Null until bindData runs; saveDataToFolder and a normal-mode list pick read its fields, so
     * an item must be bound before they run.
     */
    DataItemNew dataItem = null;
    InputMethodManager inputMethod;

    /**
     * Set by FavoriteSelectListener: false when the picked folder already holds the item, true
     * otherwise.
     */
    private boolean saveAllowed = false;

    public void setSaveAllowed(boolean saveAllowed){
        this.saveAllowed = saveAllowed;
    }

    public boolean isSaveAllowed(){
        return saveAllowed;
    }

    public FavoriteDialog(Context context, int type, ActionCallback dismissListener) {
        super(context, StyleIdRes.Theme_BottomDialog);
        this.context = context;
        inputMethod = (InputMethodManager) ServiceLauncher.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.type = type;
        this.outerMode = type == 6 || type == 5;
        this.dismissListener = dismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(LayoutIdRes.favorite_add_dialog, null);
        setContentView(contentView);

        Window window = getWindow();
        if (outerMode) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);

        }

        // Zero decor padding, bottom gravity and full width make the dialog span the bottom edge
        // of the screen.
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (outerMode) {
                wlp.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
            window.setAttributes(wlp);
        }
        // The adapter must exist before loadFolders and before any listener reads its item count.
        adapter = new FavoriteAdapter(getContext());
        adapter.setListener(new FavoriteSelectListener(this));

        titleLayout = contentView.findViewById(ViewIdRes.favorite_title_layout);
        outerLogo = (ImageView) contentView.findViewById(ViewIdRes.favorite_outer_logo);
        titleView = (TextView) contentView.findViewById(ViewIdRes.favorite_title);
        addButton = (ImageView) contentView.findViewById(ViewIdRes.favorite_add);
        recyclerView = (RecyclerView) contentView.findViewById(ViewIdRes.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        closeButton = contentView.findViewById(ViewIdRes.close);
        closeButton.setOnClickListener(new DialogCloseListener(this));
        namedLine = contentView.findViewById(ViewIdRes.named_line);
        namedLayout = contentView.findViewById(ViewIdRes.named_favorite_layout);
        nameEdit = (DeleteEditText) contentView.findViewById(ViewIdRes.named_edit);
        // Runs only after titleLayout, titleView, outerLogo and addButton are looked up, since it
        // touches all four.
        updateTheme();
        addButton.setOnClickListener(new AddClickListener(this));
        if (outerMode) {
            addButton.setVisibility(View.GONE);
        }

        TextView cancelButton = (TextView) contentView.findViewById(ViewIdRes.named_cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        TextView confirmButton = (TextView) contentView.findViewById(ViewIdRes.named_confirm);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

        setOnCancelListener(new CancelListener(this));
        setOnShowListener(new ShowListener(this));

        // Runs last because it may call setInputMode, which needs every view above to be found.
        loadFolders();
    }

    public void setUrl(String url){
        this.url = url;
    }

    /**
     * Every dismissal, including the one inside reset, notifies dismissListener after the window
     * closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDone();
        }
    }

    /**
     * Called on create and again after each mode switch, because setInputMode sets the title
     * background first and this method's background then replaces it.
     */
    private void updateTheme(){
        if (outerMode) {
            titleLayout.setBackground(ResourcesWrapper.getInstance().getDrawable(ColorResources.global_green));
            titleView.setText(ResourcesWrapper.getInstance().getString(StringIdRes.favorite_add_outer_title));
            titleView.setTextColor(ResourcesWrapper.getInstance().getColor(com.valbetec.libdata.ColorResources.white));
            outerLogo.setVisibility(View.VISIBLE);
            addButton.setImageResource(DrawableIdRes.outside_add);
        } else {
            titleLayout.setBackground(ResourcesWrapper.getInstance().getDrawable(ColorResources.white));
            titleView.setText(ResourcesWrapper.getInstance().getString(StringIdRes.favorite_add_title));
            titleView.setTextColor(ResourcesWrapper.getInstance().getColor(ColorResources.template_main_title_text));
            outerLogo.setVisibility(View.GONE);
            addButton.setImageResource(DrawableIdRes.favorite_add);
        }
    }


    /**
     * A null item is ignored and keeps any earlier binding. The current folder is looked up by the
     * item's id and content id. The adapter exists only after onCreate, so a call made before the
     * dialog is shown stores the folder without marking it in the list.
     */
    public void bindData(DataItemNew item, StringCallback callback) {
        if (item != null) {
            dataItem = item;
            listener = callback;
            folder = StorageManager.getInstance().getFolder(item.mId, item.mContentId);
            if (folder != null && adapter != null) {
                adapter.selectItem(folder.mFolderName);
            }
        }
    }

    /**
     * Returns true, after a reset, only in outer mode with an empty list; in any other case it
     * returns false and does nothing.
     */
    public boolean consumeBack() {
        if (!outerMode || adapter == null || adapter.getItemCount() != 0) {
            return false;
        }
        reset();
        return true;
    }

    /**
     * Reads the folder infos from FavoriteManager and fills the adapter; an empty list opens input
     * mode with the keyboard.
     */
    public void loadFolders() {
        List<FavoriteData> list = FavoriteManager.getInstance().getFolderInfos();
        adapter.setItems(list);
        if (adapter.getItemCount() == 0) {
            setInputMode(true);
            toggleKeyboard(true);
        }
        // Above five rows the list is capped at 5.5 row heights, so half a row hints that it
        // scrolls; for example, a row height of 56 px gives a list 308 px tall. Five or fewer rows
        // wrap their content.
        if (list.size() > 5) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
            params.height = (int) (5.5F * ResourcesWrapper.getInstance().getDimension(DimenIds.folder_item_layout_height));
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)recyclerView.getLayoutParams();
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * A name already in the list skips creation and goes straight to saveToFolder without a folder
     * entity. A new name builds a folder for the current account, stamps the local save time and
     * saves it; CreateFolderCallback then continues the filing.
     */
    void createFolder(final String name) {
        try {
            if (adapter.hasItem(name)) {
                saveToFolder(name, null);
            } else {
                FolderItemNew folder = new FolderItemNew();
                folder.mAccountId = LoginPrefs.getInstance().getAccountId();
                folder.mFolderName = name;
                folder.mLocalSaveTime = System.currentTimeMillis();
                FavoriteManager.getInstance().saveFolder(folder, new CreateFolderCallback(this, name, folder), true);
            }
            // The reset and both stat reports happen whether the name was new or already listed.
            this.reset();
            StatEventReporter.report(393085, new String[]{name, String.valueOf(type)});
            // Reads dataItem.mUrl, or url when no item is bound. The last field is 0 for a newly
            // named folder and 1 for a pick from the list.
            StatEventReporter.report(393086, new String[]{name, String.valueOf(type),
                    dataItem != null ? dataItem.mUrl : url, String.valueOf(0)});
        } catch (Throwable e) {
            // Any Throwable is logged and swallowed, so the confirm click never propagates an
            // exception.
            Logger.error("FavoriteDialog", e);
        }
    }
    /**
     * Outer mode stores the title against url, shows the success toast and closes. Normal mode,
     * given a folder, adds a row with a count of 1 and files the bound item there.
     */
    void saveToFolder(String title, FolderItemNew folder) {
        if (outerMode) {
            FavoriteConfig.getInstance().saveOuterFolder(url, title);
            Toaster.showText(ResourcesWrapper.getInstance().getString(StringIdRes.favorite_collect_success, title));
            this.reset();
        } else {
            if (folder != null) {
                FavoriteData data = new FavoriteData(title, 1);
                data.setFolderPrimaryId(folder.mId);
                data.setFolderItem(folder);
                adapter.addItem(data);

                saveDataToFolder(folder);
            }
        }
    }

    /**
     * Input mode is left on only for an empty list, matching what ShowListener picks on the next
     * show.
     */
    final void reset() {
        nameEdit.setText("");
        setInputMode(adapter.getItemCount() == 0);
        toggleKeyboard(false);
        // The check keeps a reset on a hidden dialog from calling dismiss, and so from notifying
        // dismissListener.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Input mode shows the name row and hides the list, add and close buttons; leaving it does the
     * reverse. A call with the current mode changes nothing.
     */
    void setInputMode(boolean inMode) {
        if (inInputMode != inMode) {
            inInputMode = inMode;
            if (inInputMode) {
                namedLine.setVisibility(View.VISIBLE);
                namedLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);

                closeButton.setVisibility(View.GONE);
                titleLayout.setBackgroundColor(ResourcesWrapper.getInstance().getColor(ColorResources.favorite_search_bg));
                nameEdit.requestFocus();
            } else {
                namedLine.setVisibility(View.GONE);
                namedLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.VISIBLE);

                closeButton.setVisibility(View.VISIBLE);
                titleLayout.setBackgroundColor(Color.WHITE);
            }
            updateTheme();
        }
    }

    final void toggleKeyboard(boolean show) {
        if (show) {
            // Showing is posted so it runs after the current pass, once the focus request from
            // setInputMode has taken effect; hiding happens at once.
            nameEdit.postDelayed(new ShowKeyboardRunnable(this), 1);
        } else {
            inputMethod.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
        }
    }

    /**
     * When the item has no folder, or one with an id of 0 or less, it is added to the target
     * folder; otherwise it is moved there from its old folder. On success, both result listeners
     * show a toast and pass the target name to the StringCallback.
     */
    void saveDataToFolder(FolderItemNew folder) {
        FolderItemNew oldFolder = StorageManager.getInstance().getFolder(dataItem.mId, dataItem.mContentId);
        if (oldFolder == null || oldFolder.mId <= 0) {
            FavoriteManager.getInstance().addArticle(dataItem, folder, new CollectResultListener(this, folder));
        } else {
            FavoriteManager.getInstance().moveArticle(dataItem, oldFolder, folder, new UpdateResultListener(this, folder));
        }
    }

    /**
     * Unbinds the item and empties the adapter; folder and listener keep their earlier values.
     */
    public void clearSelection() {
        dataItem = null;
        adapter.clearItems();
    }

}
