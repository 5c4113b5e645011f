/*
 * Task that loads the cached hot words and the stored name list for a SearchingPage. It posts them
 * to the page's handler as messages 8 and 9, in that order, and the page does the UI work.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.utils.CachedHotWords;
import com.valbetec.libdata.studyengine.utils.HotWordsInfo;

import java.util.List;

class LoadHotWordsTask extends TaskRunner {
    final SearchingPage page;

    LoadHotWordsTask(SearchingPage searchingPage) {
        page = searchingPage;
    }


    @Override
    public void run() {
        super.run();
        //初始化热门词汇
        List<HotWordsInfo> hotWords = CachedHotWords.loadHotWords();
        page.getHandler().obtainMessage(8, hotWords).sendToTarget();
        //初始化最近搜索
        List<String> nameList = StorageManager.getInstance().listNames();
        page.getHandler().obtainMessage(9, nameList).sendToTarget();
    }
}
