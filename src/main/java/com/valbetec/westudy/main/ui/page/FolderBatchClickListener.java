/*
 * Opens BatchActivity for the folder MainPage currently shows, passing a flag, the folder name and
 * the folder id as extras.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.BatchActivity;

class FolderBatchClickListener implements View.OnClickListener {

    final MainPage page;


    FolderBatchClickListener(MainPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(page.getContext(), BatchActivity.class);
        intent.putExtra("extra_from_folder_batch", true);
        intent.putExtra("extra_folder_batch_name", page.folderName);
        intent.putExtra("extra_folder_batch_id", page.folderId);
        // Started for a result with request code 1. MainPage.onActivityResult hands results to the
        // article layer, which may return a new folder name.
        page.getActivity().startActivityForResult(intent, 1);
        page.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
