/*
 * Background task that builds a parse request from a news item and submits it to the parse service
 * client. The request copies the URL, source, title and picture URLs from the news detail, fixes
 * scene 2 and mode 0, and stamps the current time. It is placed in a Bundle under the service's
 * input key, and the output key is passed alongside.
 */
package com.valbetec.westudy.main.ui.adapter;

import CyneLix.NewsDetail;

import android.os.Bundle;

import com.solviren.common.thread.BaseTask;
import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.parser.service.ParseServiceClient;

class ParseNewsTask extends BaseTask {

    final CollectClickListener clickListener;
    final NewsDetail newsDetail;

    ParseNewsTask(CollectClickListener clickListener, NewsDetail newsDetail) {
        this.clickListener = clickListener;
        this.newsDetail = newsDetail;
    }

    @Override
    public void run() {
        super.run();
        ParseParamNew parseParamNew = new ParseParamNew();
        parseParamNew.mUrl = newsDetail.url;
        parseParamNew.mSource = newsDetail.source;
        parseParamNew.mTitle = newsDetail.title;
        parseParamNew.mVecPicUrls = newsDetail.vecPicUrls;
        parseParamNew.mParseScene = 2;
        parseParamNew.mParseMode = 0;
        parseParamNew.mParseTime = System.currentTimeMillis();
        Bundle bundle = new Bundle();
        String KEY_IN = ParseService.KEY_PARSE_IN;
        String KEY_OUT = ParseService.KEY_PARSE_OUT;
        bundle.putSerializable(KEY_IN, parseParamNew);
        // The trailing argument is null, and the task does nothing with any result after this call
        // returns.
        ParseServiceClient.getInstance().parse(KEY_IN, KEY_OUT, bundle, null);

    }
}
