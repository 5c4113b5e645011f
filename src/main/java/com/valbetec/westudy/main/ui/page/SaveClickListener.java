/*
 * Save click for NoteCreatePage. Input that is empty after trimming only shows a toast and keeps
 * the page open. Otherwise the untrimmed text is returned under k_item with result code 2268, a
 * StatReportTask is queued, and the Activity finishes.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solviren.common.thread.pool.ThreadPool;
import com.solviren.common.utils.packages.Toaster;

class SaveClickListener implements View.OnClickListener {
    final NoteCreatePage page;

    SaveClickListener(NoteCreatePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        String inputText = page.contentInput.getText().toString();
        if (TextUtils.isEmpty(inputText.trim())) {
            Toaster.showText("还没有输入内容哦");
        } else {
            Intent intent = new Intent();
            intent.putExtra("k_item", inputText);
            // The result is set before finish so that it reaches the calling Activity.
            page.getActivity().setResult(2268, intent);
            ThreadPool.execute(new StatReportTask(this));
            page.getActivity().finish();
        }
    }
}
