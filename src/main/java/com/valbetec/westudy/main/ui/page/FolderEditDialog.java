/*
 * Shows an AlertDialog with a one-line name field that either creates a folder or renames or
 * deletes an existing one, chosen by whether a folder was passed in or by setMode. Each action
 * checks the trimmed name against the page adapter's folder list, asks FavoriteManager to do the
 * work, and in its callback posts to the UI thread to change that list and notify the adapter. The
 * page's adapter list and the given folder object are shared state: create appends a row, rename
 * edits the folder in place and refreshes the row at the constructor's position, and delete
 * removes the folder by equality.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.favorite.FavoriteData;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.R;

/**
 * Creates a folder (mode 4), or renames or deletes the folder at position (mode 1). Results go
 * straight into the page's folder list.
 */
class FolderEditDialog {
    static final int MODE_EDIT = 1;
    static final int MODE_CREATE = 4;

    final FolderListPage page;
    final Context context;
    final FavoriteData folder;
    final int position;
    private int mode;
    private AlertDialog dialog;

    FolderEditDialog(FolderListPage page, Context context, FavoriteData folder, int position) {
        this.page = page;
        this.context = context;
        this.folder = folder;
        this.position = position;
        // A null folder can only be created, so the mode starts as create; setMode can replace
        // this choice before show is called.
        mode = folder == null ? MODE_CREATE : MODE_EDIT;
    }

    void setMode(int mode) {
        this.mode = mode;
    }

    void show() {
        final EditText nameEdit = new EditText(context);
        nameEdit.setSingleLine(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(nameEdit)
                .setNegativeButton(R.string.cancel, null);
        // The null check keeps the edit branch, which reads folder.getTitle(), from running on a
        // null folder even if setMode chose edit.
        if (mode == MODE_CREATE || folder == null) {
            builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    // The text is trimmed before the checks, so a name made only of spaces is
                    // rejected as empty.
                    createFolder(nameEdit.getText().toString().trim());
                }
            });
        } else {
            nameEdit.setText(folder.getTitle());
            // Moves the cursor to the end of the prefilled name, so typing adds to it.
            nameEdit.setSelection(nameEdit.getText().length());
            builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    renameFolder(nameEdit.getText().toString().trim());
                }
            });
            builder.setNeutralButton(R.string.delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    deleteFolder();
                }
            });
        }
        dialog = builder.create();
        dialog.show();
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Exact, case-sensitive match against every title in the adapter's list, checked as the list
     * stands when Done is pressed.
     */
    private boolean nameTaken(String name) {
        for (FavoriteData data : page.folderAdapter.folders) {
            if (TextUtils.equals(data.getTitle(), name)) {
                return true;
            }
        }
        return false;
    }

    private void createFolder(final String name) {
        if (TextUtils.isEmpty(name)) {
            Toaster.showResId(R.string.new_folder_name_not_null);
            return;
        }
        if (nameTaken(name)) {
            Toaster.showResId(R.string.new_folder_failed);
            return;
        }
        final FolderItemNew item = new FolderItemNew();
        item.mAccountId = LoginPrefs.getInstance().getAccountId();
        item.mFolderName = name;
        item.mLocalSaveTime = System.currentTimeMillis();
        FavoriteManager.getInstance().saveFolder(item, new ResultCallback() {
            @Override
            public void onResult(final boolean success) {
                // The callback's thread is not known here, so the toast and the adapter change are
                // posted to the UI thread.
                TaskExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!success) {
                            Toaster.showResId(R.string.new_folder_failed);
                            return;
                        }
                        FavoriteData data = new FavoriteData(name, 0);
                        data.setFolderItem(item);
                        // item.mId is read here, after saveFolder has reported success, not when
                        // the item was built.
                        data.setFolderPrimaryId(item.mId);
                        page.folderAdapter.folders.add(data);
                        // The new row was appended, so its index is size minus one, e.g. 3 after
                        // the list grows from 3 to 4 entries.
                        page.folderAdapter.notifyItemInserted(page.folderAdapter.folders.size() - 1);
                        page.showNoFolderView(false);
                    }
                });
            }
        }, true);
    }

    private void renameFolder(final String name) {
        if (TextUtils.isEmpty(name)) {
            Toaster.showResId(R.string.new_folder_name_not_null);
            return;
        }
        // An unchanged name ends quietly before nameTaken, which would otherwise find the folder's
        // own title and report a clash.
        if (TextUtils.equals(name, folder.getTitle())) {
            return;
        }
        if (nameTaken(name)) {
            Toaster.showResId(R.string.new_folder_failed);
            return;
        }
        FavoriteManager.getInstance().renameFolder(folder.getFolderItem(), folder.getTitle(), name, new ResultCallback() {
            @Override
            public void onResult(final boolean success) {
                TaskExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            folder.setTitle(name);
                            // The row is refreshed at the position given to the constructor; the
                            // folder object itself has already been renamed.
                            page.folderAdapter.updateFolder(position, folder);
                        }
                    }
                });
            }
        });
    }

    private void deleteFolder() {
        FavoriteManager.getInstance().removeFolderItem(folder, new ResultCallback() {
            @Override
            public void onResult(final boolean success) {
                TaskExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!success) {
                            Toaster.showResId(R.string.deleted_failed);
                            return;
                        }
                        // The folder is looked up by equality when the callback runs rather than
                        // by the constructor's position; a negative index skips the removal, but
                        // the success toast still shows.
                        int index = page.folderAdapter.folders.indexOf(folder);
                        if (index >= 0) {
                            page.folderAdapter.folders.remove(index);
                            page.folderAdapter.notifyItemRemoved(index);
                        }
                        Toaster.showResId(R.string.deleted_success);
                        if (page.folderAdapter.getItemCount() == (page.hasSpecialFolder ? 3 : 2)) {
                            page.showNoFolderView(true);
                        }
                    }
                });
            }
        });
    }
}
