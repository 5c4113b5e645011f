/*
 * Shows one saved article page from a DataItem passed in the launching intent, preferring a
 * locally exported HTML copy when one exists. readIntent fills the page, share and image fields
 * the base page uses, onCollected records a collect action and hands the item's URL back as the
 * activity result, and onFinish reopens the main screen when the intent asked for it.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.export.HtmlExporter;
import com.valbetec.libdata.studyengine.logic.topic.TopicManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.MainActivity;

import java.io.File;

public class ArticleActivity extends BaseBrowsePage {

    private DataItem item;
    private String nofolderArticleName;
    private boolean returnToMain = false;

    public ArticleActivity(Context context) {
        super(context);
        progressVisible = false;
    }

    @Override
    protected void readIntent(Intent intent) {
        item = (DataItem) intent.getSerializableExtra("item");
        nofolderArticleName = intent.getStringExtra("extra_nofolder_article_name");

        // pageUrl and itemId both start as the item's URL; only pageUrl may be replaced by the
        // local file URL below.
        pageUrl = item.mUrl;
        itemId = item.mUrl;
        final HtmlExporter exporter = HtmlExporter.getInstance();
        final File file = new File(exporter.getFilePath(item));
        // The local copy is used only when the exported file is present and the item's app name
        // differs from the fixed name tested here; otherwise the remote URL stays.
        if (!TextUtils.equals(item.mAppName, "微信") && file.exists()) {
            pageUrl = exporter.getFileUrl(item);
        }

        shareUrl = item.mTitle;
        if (item.mPicUrls != null) {
            imageUrls = item.mPicUrls;
        }

        // Read once here and checked again in onFinish.
        returnToMain = intent.getBooleanExtra("should_return_main_page", false);
        if (returnToMain) {
            StatEventReporter.trackEvent(200123);
        }
    }

    @Override
    protected void onCollected() {
        TopicManager.getInstance().parseItem(item);
        // 更新list中的值，否则会出现收藏状态的混乱
        try {
            Intent intent = new Intent();
            intent.putExtra("url", item.mUrl);
            intent.putExtra("cflag", true);
            // Result code 100 with the extras "url" and "cflag" matches the keys
            // TopicListActivity.onActivityResult reads to mark a row as collected.
            getActivity().setResult(100, intent);
        }catch (Exception e) {}
        StatEventReporter.report(393097,new String[]{item.mCloudId,nofolderArticleName,item.mUrl});
        StatEventReporter.report(393104, new String[] {"8", item.mUrl});

    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if (returnToMain) {
            MainActivity.launch(getActivity());
        }
    }
}
