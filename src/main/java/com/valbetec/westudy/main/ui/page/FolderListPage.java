/*
 * Lists the favorite folders. Built-in entries come first: a default folder at index 0, a special
 * folder at index 1 and, when the OCR cache is not empty, an OCR entry at index 2. The app's saved
 * folders follow. onCreate builds that list, hands it to FolderAdapter and registers two callbacks
 * that rewrite entries 0 and 1 when their counts arrive and then refresh those rows on the UI
 * thread. Creating a folder goes through openFolderDialog. Counts for an existing folder are
 * adjusted when a child screen returns result 100.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.uilib.template.BaseTemplate;
import com.valbetec.libdata.studyengine.cloud.CloudAccount;
import com.valbetec.libdata.ocr.cache.OcrCache;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.favorite.FavoriteData;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FolderListPage extends BasePage {

    private RecyclerView folderList;
    private LinearLayout noFolderView;
    private Button addFolderButton;

    private FolderTitleTemplate titleBar;

    /**
     * Looked up in onCreate and hidden there.
     */
    TextView longClickTips;

    private String defaultTitle = "";

    /**
     * Title passed in by the launcher; it falls back to the default-folder name only when there is
     * no launch intent.
     */
    String selectedTitle = "";

    FolderAdapter folderAdapter;

    /**
     * Only the latest dialog is kept; AddFolderClickListener reads it right after openFolderDialog
     * to set its mode.
     */
    FolderEditDialog folderDialog;

    /**
     * Records the flag from the last openFolderDialog call.
     */
    boolean isAddMode = false;

    boolean isLoggedIn = true;

    /**
     * True when the OCR entry was added, which makes three built-in rows instead of two.
     */
    boolean hasSpecialFolder = false;

    public FolderListPage(final Context context) {
        super(context);
    }

    @Override
    protected void loadArguments(Bundle bundle) {
        super.loadArguments(bundle);

        defaultTitle = getString(2131165224L);
        Intent intent = getLaunchIntent();
        if (intent != null) {
            // If the intent lacks this extra, getStringExtra returns null.
            selectedTitle = intent.getStringExtra("extra_title_bar_selected");
        } else {
            selectedTitle = getString(R.string.favorite_folder_none);
        }
    }

    @Override
    public BaseTemplate createTemplate() {
        // The template is built with defaultTitle as loaded in loadArguments.
        titleBar = new FolderTitleTemplate(this, getContext(), defaultTitle);
        return titleBar;
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_folder, null);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Uses the title bar from the template made in createTemplate.
        setTitleView(titleBar.getTitleBar());

        View body = getContentView();
        folderList = (RecyclerView) body.findViewById(R.id.rv_folder_name);
        noFolderView = (LinearLayout) body.findViewById(R.id.no_folder_view);
        addFolderButton = (Button) body.findViewById(R.id.add_new_folder_btn);
        longClickTips = (TextView) body.findViewById(R.id.folder_long_click_tips);

        longClickTips.setVisibility(View.GONE);
        noFolderView.setVisibility(View.GONE);
        List<FavoriteData> folders = new ArrayList<FavoriteData>();

        // 默认文件夹
        FavoriteData defaultFolder = new FavoriteData();
        defaultFolder.setTitle(getString(R.string.favorite_folder_none));
        // Negative primary ids mark the built-in entries: -1 default, -2 special, -3 OCR.
        defaultFolder.setFolderPrimaryId(-1L);
        folders.add(0, defaultFolder);

        FavoriteData specialFolder = new FavoriteData();
        specialFolder.setTitle(getString(R.string.favorite_special_folder_title));
        specialFolder.setFolderPrimaryId(-2L);
        // FolderUpdateListener2 replaces index 1, so the special folder must stay at this
        // position.
        folders.add(1, specialFolder);

        int ocrCount = OcrCache.getInstance().getCount();
        if (ocrCount != 0) {
            hasSpecialFolder = true;
            FavoriteData optionFolder = new FavoriteData();
            optionFolder.setTitle(getString(R.string.favorite_folder_ocr));
            optionFolder.setFolderPrimaryId(-3L);
            optionFolder.setCount(ocrCount);
            // The OCR entry takes its count from the cache now; no callback updates it later.
            folders.add(2, optionFolder);
        }
        // 收藏夹
        List<FavoriteData> appFolders = FavoriteManager.getInstance().getFolderInfos();
        int size = appFolders.size();
        List<String> logData = new ArrayList<String>();
        for (FavoriteData folder : appFolders) {
            folders.add(folder);
            // Each log entry is "title+count", for example "Work+3".
            logData.add(folder.getTitle() + "+" + folder.getCount());
        }

        // 数据
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext());
        folderAdapter = new FolderAdapter(this, getContext(), defaultTitle, layoutManager);
        folderList.setLayoutManager(layoutManager);
        folderList.setAdapter(folderAdapter);
        // Row order in the adapter follows this list.
        folderAdapter.setFolders(folders);

        // 监听默认收藏夹和特殊收藏夹的数量更新
        StudyItemManager.getInstance().removeAllItems(new FolderUpdateListener(this, defaultFolder, folders));
        // Same for specialFolder at index 1 and row 1.
        StudyItemManager.getInstance().removeAllFolders(new FolderUpdateListener2(this, specialFolder, folders));

        // 空收藏夹
        if (folderAdapter.getItemCount() == (hasSpecialFolder ? 3 : 2)) {
            showNoFolderView(true);
        }

        // Read after the list is built; this class does not read it again.
        isLoggedIn = CloudAccount.getInstance().isLoggedIn();

        String titles = "";
        for (String title : logData) {
            // Titles are joined with a trailing comma, for example "Work+3,Notes+0,".
            titles += title + ",";
        }
        // Reports the number of saved folders and the joined titles.
        StatEventReporter.saveEvent(393087, new String[]{String.valueOf(size), titles}, true);
    }

    void showNoFolderView(boolean show) {
        if (!show) {
            noFolderView.setVisibility(View.GONE);
        } else {
            noFolderView.setVisibility(View.VISIBLE);
            // The add button listener is attached only when the empty view is shown.
            addFolderButton.setOnClickListener(new AddFolderClickListener(this));
        }
    }

    /**
     * Each call builds a new dialog for the given position and folder; AddFolderClickListener
     * passes -1 and null to create a folder.
     */
    void openFolderDialog(int position, FavoriteData folder, boolean isAddMode) {
        this.isAddMode = isAddMode;
        if (folderDialog != null) {
            folderDialog = null;
        }
        folderDialog = new FolderEditDialog(this, context, folder, position);

        // 创建或修改文件夹
        folderDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 returning 100 with data is handled.
        if (requestCode == 0
                && resultCode == 100 && data != null) {
            try {
                int position = data.getIntExtra("extra_nofolder_article_r_position", 0);
                int count = data.getIntExtra("extra_nofolder_article_r_size", -1);
                // Position 0 (the default folder) and a missing size (-1) leave counts unchanged.
                // For example, position 3 with size 2 on a folder holding 5 gives 7.
                if (position != 0 && count != -1) {
                    // An out-of-range position throws here and is swallowed by the catch below.
                    FavoriteData newData = folderAdapter.folders.get(position);
                    newData.setCount(count + newData.getCount());
                    folderAdapter.updateFolder(position, newData);
                }
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key-down finishes the activity directly instead of using base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            getActivity().finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
