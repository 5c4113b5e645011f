/*
 * Background task that clears the parse service client singleton when run.
 */
package com.valbetec.westudy.main.ui.view;

import com.solviren.common.thread.BaseTask;
import com.valbetec.libdata.studyengine.parser.service.ParseServiceClient;

class ParserFlushTask extends BaseTask {
    final ArticleListLayer layer;

    ParserFlushTask(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        ParseServiceClient.getInstance().clear();
    }
}
