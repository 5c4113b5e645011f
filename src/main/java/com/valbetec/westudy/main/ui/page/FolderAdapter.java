/*
 * Binds FavoriteData folders to rows and chooses the highlighted row by comparing the page's
 * selectedTitle with each folder's title. The default folder (primary id -1) has special rules.
 * setFolders swaps in a new list and scrolls to the highlighted row, and updateFolder replaces one
 * row. Each row's tap and long tap go through FolderRowClickListener, which reads the holder's
 * current position at click time. A tap finishes the activity with result 100 and the folder's
 * title and id. A long tap on a folder that carries a folder item asks the page to open its edit
 * dialog.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.studyengine.favorite.FavoriteData;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Folder rows of FolderListPage, one per FavoriteData in list order. A tap hands the folder back to
 * the main page (result 100); a long tap on a user folder opens the edit dialog.
 */
class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The owner page supplies selectedTitle, the activity to finish, and openFolderDialog.
     */
    final FolderListPage page;
    final Context context;
    /**
     * Title reported for the default folder (id -1), the all-items view.
     */
    final String defaultTitle;
    /**
     * Used only to bring the highlighted row to the top after setFolders.
     */
    private final MyLinearLayoutManager layoutManager;
    /**
     * Holds the list handed to setFolders, not a copy, so updateFolder writes into the caller's
     * list.
     */
    List<FavoriteData> folders = new ArrayList<FavoriteData>();

    FolderAdapter(FolderListPage page, Context context, String defaultTitle, MyLinearLayoutManager layoutManager) {
        this.page = page;
        this.context = context;
        this.defaultTitle = defaultTitle;
        this.layoutManager = layoutManager;
    }

    /**
     * Keeps the caller's list and scrolls the selected folder into view.
     */
    void setFolders(List<FavoriteData> folders) {
        this.folders = folders;
        notifyDataSetChanged();
        int selected = findSelected();
        // Index 0 is already at the top and -1 means no match, so only later rows scroll; for
        // example, a match at 5 puts row 5 at the top.
        if (selected > 0) {
            layoutManager.scrollToPositionWithOffset(selected, 0);
        }
    }

    void updateFolder(int position, FavoriteData folder) {
        if (position >= 0 && position < folders.size()) {
            folders.set(position, folder);
            notifyItemChanged(position);
        }
    }

    private int findSelected() {
        for (int i = 0; i < folders.size(); i++) {
            if (isSelected(folders.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private boolean isSelected(FavoriteData folder) {
        // The default folder is highlighted when nothing is selected, when selectedTitle equals
        // defaultTitle, or when it equals the row's own title.
        if (folder.getFolderPrimaryId() == -1L) {
            return TextUtils.isEmpty(page.selectedTitle) || TextUtils.equals(page.selectedTitle, defaultTitle)
                    || TextUtils.equals(page.selectedTitle, folder.getTitle());
        }
        return TextUtils.equals(page.selectedTitle, folder.getTitle());
    }

    /**
     * Ids below 0 are the built-in rows (default, special, OCR), which cannot be renamed or deleted.
     */
    boolean isUserFolder(FavoriteData folder) {
        // Built-in rows are told apart by having no folder item, not by their id.
        return folder.getFolderItem() != null;
    }

    /**
     * Returns the folder to the main page, which shows it: result 100 with its title and id.
     */
    void openFolder(FavoriteData folder) {
        Intent intent = new Intent();
        // The default folder's own title is swapped for defaultTitle, so the main page shows the
        // all-items name.
        String title = folder.getFolderPrimaryId() == -1L ? defaultTitle : folder.getTitle();
        intent.putExtra("extra_folder_name_title_bar", title);
        intent.putExtra("extra_folder_article_list", folder.getFolderPrimaryId());
        Activity activity = page.getActivity();
        activity.setResult(100, intent);
        activity.finish();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.favorite_item, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder vh = (FolderViewHolder) holder;
        FavoriteData folder = folders.get(position);
        vh.title.setText(folder.getTitle());
        vh.count.setText(String.valueOf(folder.getCount()));

        Drawable icon;
        if (isSelected(folder)) {
            vh.title.setTextColor(ResourcesWrapper.getInstance().getColor(R.color.main_tab_select_color));
            icon = ResourcesWrapper.getInstance().getDrawable(R.drawable.favorite_item_icon);
        } else {
            vh.title.setTextColor(ResourcesWrapper.getInstance().getColor(R.color.main_tab_unselect_color));
            icon = ResourcesWrapper.getInstance().getDrawable(R.drawable.favorite_item_icon_null);
        }
        // setCompoundDrawables draws with the drawable's bounds as they stand, so the bounds are
        // set from its minimum size first.
        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }
        vh.title.setCompoundDrawables(icon, null, null, null);

        // New listeners are made on each bind. They hold the holder, not the position, because the
        // row may move after binding.
        vh.root.setOnClickListener(new FolderRowClickListener(this, vh));
        vh.root.setOnLongClickListener(new FolderRowClickListener(this, vh));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return folders == null ? 0 : folders.size();
    }

    static class FolderViewHolder extends RecyclerView.ViewHolder {
        final View root;
        final TextView title;
        final TextView count;

        FolderViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.root_view);
            title = (TextView) view.findViewById(R.id.text_view);
            count = (TextView) view.findViewById(R.id.count);
        }
    }

    /**
     * Resolves the row when clicked: a tap opens the folder, a long tap edits a user folder.
     */
    static class FolderRowClickListener implements View.OnClickListener, View.OnLongClickListener {
        final FolderAdapter adapter;
        final RecyclerView.ViewHolder holder;

        FolderRowClickListener(FolderAdapter adapter, RecyclerView.ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            int position = holder.getAdapterPosition();
            // getAdapterPosition returns -1 while the list is changing, and such taps are dropped.
            if (position >= 0 && position < adapter.folders.size()) {
                adapter.openFolder(adapter.folders.get(position));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int position = holder.getAdapterPosition();
            if (position < 0 || position >= adapter.folders.size()) {
                return false;
            }
            FavoriteData folder = adapter.folders.get(position);
            // Returning false for built-in rows leaves the long tap unconsumed.
            if (!adapter.isUserFolder(folder)) {
                return false;
            }
            adapter.page.openFolderDialog(position, folder, false);
            return true;
        }
    }
}
