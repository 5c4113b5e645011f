/*
 * Opens WebViewActivity for the adapter's dataItem; NoteListAdapter.openWebView runs it on the UI
 * thread. The local HTML URL from OcrHtmlWriter is added only when the file at getFilePath exists.
 * The item and folder name are always passed, and the slide-right animations replace the default
 * transition.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.WebViewActivity;

import java.io.File;

class OpenWebViewTask implements Runnable {
    final NoteListAdapter adapter;

    OpenWebViewTask(NoteListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        Intent webViewIntent = new Intent(adapter.context, WebViewActivity.class);
        File webPage = new File(OcrHtmlWriter.getInstance().getFilePath(adapter.dataItem));
        // When the file is missing, no intent_html extra is set and only the item and folder are
        // passed.
        if (webPage.exists()) {
            String localUrl = OcrHtmlWriter.getInstance().getFileUrl(adapter.dataItem);
            webViewIntent.putExtra("intent_html", localUrl);
        }
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("intent_item", adapter.dataItem);
        webViewIntent.putExtras(mBundle);
        //文件夹
        webViewIntent.putExtra("intent_folder", adapter.folderName);
        adapter.context.startActivity(webViewIntent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
