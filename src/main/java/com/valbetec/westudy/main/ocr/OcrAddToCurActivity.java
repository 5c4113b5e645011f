/*
 * Lets the user append freshly recognised OCR text to an item already in the OCR cache. onCreate
 * reads the text from the extra_cur_ocr_msg intent extra and lists the cached items. A row tap
 * appends the text, rewrites the item's cache entry and HTML file, and passes the item back
 * through pendingItem and AddToCurHandler. openOcrWebView then marks the item as read, opens it in
 * the web view and closes this screen.
 */
package com.valbetec.westudy.main.ocr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.valbetec.libdata.ocr.cache.OcrCache;
import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.baseui.AbsActivity2;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.OcrWebViewActivity;
import com.valbetec.westudy.main.ui.menu.SaveSuccessDialog;

import java.io.File;
import java.util.List;

/**
 * ocr 内容添加到已有条目页面
 */
public class OcrAddToCurActivity extends AbsActivity2 {
    private ImageView backButton;
    private RecyclerView curList;
    private OcrAddAdapter adapter;
    /**
     * Recognised text passed in by the launching intent; TagClickListener appends it to the chosen
     * item.
     */
    String curOcrMsg;
    /**
     * Item stored by SaveCallback2 and read by the handler's message 1 after the two-second
     * success dialog.
     */
    DataItemNew pendingItem;
    SaveSuccessDialog successDialog;
    Context context;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setStatusBarColor(-1);
        setContentView(R.layout.layout_ocr_add_to_cur);
        backButton = (ImageView) findViewById(R.id.ocr_add_back);
        curList = (RecyclerView) findViewById(R.id.ocr_cur_list);
        curOcrMsg = getIntent().getStringExtra("extra_cur_ocr_msg");
        if (handler == null) {
            handler = new AddToCurHandler(this, this);
        }
        List<DataItemNew> list = OcrCache.getInstance().loadItems();
        adapter = new OcrAddAdapter(this, this);
        curList.setLayoutManager(new LinearLayoutManager(this));
        curList.setAdapter(adapter);
        adapter.setItems(list);
        backButton.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public com.solviren.common.uilib.template.PageTemplate createTemplate() {
        return null;
    }

    /**
     * Creates the handler if it is missing, so callbacks always get a non-null handler.
     */
    final Handler getHandler() {
        if (handler == null) {
            handler = new AddToCurHandler(this, this);
        }
        return handler;
    }

    void openOcrWebView(DataItemNew din) {
        Intent intent = new Intent(context, OcrWebViewActivity.class);
        // A null item opens the web view with no extras.
        if (din != null) {
            new SaveItemTask(this, din).start();
            String html = OcrHtmlWriter.getInstance().getOcrFilePath(din.mAddTime);
            // The URL extra is added only when the HTML file exists on disk; otherwise the web
            // view receives just the serialized item.
            if (new File(html).exists()) {
                intent.putExtra("intent_html", OcrHtmlWriter.getInstance().getOcrFileUrl(din.mAddTime));
            }
            Bundle extras = new Bundle();
            extras.putSerializable("intent_item", din);
            intent.putExtras(extras);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        finish();
    }
}
