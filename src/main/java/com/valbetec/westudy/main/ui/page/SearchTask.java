/*
 * Task that runs SearchingPage.searchNews for the query fixed when the task was built.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskRunner;

class SearchTask extends TaskRunner {
    final SearchingPage page;
    final String query;

    SearchTask(SearchingPage searchingPage, String query) {
        page = searchingPage;
        this.query = query;
    }

    @Override
    public void run() {
        super.run();
        page.searchNews(query);
    }
}
