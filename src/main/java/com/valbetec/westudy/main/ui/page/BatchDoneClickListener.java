/*
 * Handles the done button of BatchActivity2. With no selection it only shows a tip. Otherwise it
 * asks FavoriteManager to add the selected articles to the page's folder, sets an activity result
 * and finishes the page without waiting for BatchSortCallback.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.FolderActivity;
import com.valbetec.westudy.main.ui.MainActivity;

class BatchDoneClickListener implements View.OnClickListener {
    final BatchActivity2 batchPage;

    BatchDoneClickListener(BatchActivity2 batchPage) {
        this.batchPage = batchPage;
    }

    @Override
    public void onClick(View view) {
        if (batchPage.adapter.selectedItems.size() <= 0) {
            com.solviren.common.utils.packages.Toaster.showText(batchPage.getString(R.string.add_article_tip));
        } else {
            // Result code 1 carries the folder id on the folder path. Code 100 carries the number
            // of selected articles and the original position on the nofolder path.
            FavoriteManager.getInstance().addArticles(batchPage.adapter.selectedItems, batchPage.folder, new BatchSortCallback(this));
            if (batchPage.fromFolder) {
                Intent intent = new Intent(batchPage.getContext(), MainActivity.class);
                intent.putExtra("extra_folder_batch_id", batchPage.id);
                batchPage.getActivity().setResult(1, intent);
            } else {
                Intent intent = new Intent(batchPage.getContext(), FolderActivity.class);
                intent.putExtra("extra_nofolder_article_r_size", batchPage.adapter.selectedItems.size());
                intent.putExtra("extra_nofolder_article_r_position", batchPage.position);
                batchPage.getActivity().setResult(100, intent);
            }
            batchPage.getActivity().finish();
        }
    }

}
