/*
 * Runs on a worker thread to send the article held by an ArticlePage to the parse service. It
 * copies the article's URL, source, title and picture list into a ParseParamNew and adds a
 * timestamp. It wraps that object in a Bundle under the service's input key and passes it to the
 * shared ParseServiceClient.
 */
package com.valbetec.westudy.main.ui.page;

import android.os.Bundle;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.parser.service.ParseServiceClient;

class ArticleParseTask extends TaskRunner {

    final ArticlePage page;

    ArticleParseTask(final ArticlePage page) {
        this.page = page;
    }

    @Override
    public void run() {
        // The base runner's work is done first, before the parse request is built.
        super.run();
        ParseParamNew ppn = new ParseParamNew();
        ppn.mUrl = page.detail.url;
        ppn.mSource = page.detail.source;
        ppn.mTitle = page.detail.title;
        ppn.mVecPicUrls = page.detail.vecPicUrls;
        ppn.mParseScene = 2;
        ppn.mParseMode = 0;
        // The timestamp is taken when the task runs, not when the article was collected.
        ppn.mParseTime = System.currentTimeMillis();

        Bundle data = new Bundle();
        data.putSerializable(ParseService.KEY_PARSE_IN, ppn);
        // The input and output key names go with the Bundle; the final argument is null.
        ParseServiceClient.getInstance().parse(ParseService.KEY_PARSE_IN, ParseService.KEY_PARSE_OUT, data, null);
    }
}
