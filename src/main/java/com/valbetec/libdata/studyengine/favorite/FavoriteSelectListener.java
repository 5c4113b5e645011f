/*
 * Adapter listener that acts on a folder tap in the dialog. A tap on the folder the item already
 * sits in only warns and blocks saving. Any other tap is saved, to FavoriteConfig in outer mode or
 * through saveDataToFolder otherwise, and then the dialog resets.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.StringIdRes;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

class FavoriteSelectListener implements FavoriteListener {
    final FavoriteDialog dialog;

    FavoriteSelectListener(FavoriteDialog dialog) {
        this.dialog = dialog;
    }

    public void onItemSelected(FavoriteData mds) {
        if (mds != null) {
            // Folders are matched by primary id; when there is no current folder, every pick
            // counts as new.
            if (dialog.folder != null && mds.getFolderPrimaryId() == dialog.folder.mId) {
                Toaster.showText(ResourcesWrapper.getInstance().getString(StringIdRes.folder_article_exist, mds.getTitle()));
                dialog.setSaveAllowed(false);
            } else {
                dialog.setSaveAllowed(true);
                if (dialog.outerMode) {
                    FavoriteConfig.getInstance().saveOuterFolder(dialog.url, mds.getTitle());
                    Toaster.showText(ResourcesWrapper.getInstance().getString(StringIdRes.favorite_collect_success, mds.getTitle()));
                    dialog.reset();
                } else {
                    dialog.saveDataToFolder(mds.getFolderItem());
                    // Unlike createFolder, this report reads dataItem.mUrl directly, so a bound
                    // item is needed here.
                    StatEventReporter.report(393086, new String[]{mds.getTitle(), String.valueOf(dialog.type),
                            dialog.dataItem.mUrl, String.valueOf(1)});
                    dialog.reset();
                }
            }
        }
    }

    /**
     * Deselection needs no action.
     */
    public void onItemDeselected(FavoriteData mds) {
    }
}
