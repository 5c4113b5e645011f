/*
 * Wraps folder matches for a SearchingPage as search results and posts them as message 1. It then
 * starts the article search with the same query and keywords, so the folder results are posted
 * before the article search begins.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.westudy.main.search.SearchResult;
import com.valbetec.westudy.main.search.SearchResultGroup;

import java.util.ArrayList;
import java.util.List;

class FolderSearchHandler implements FolderItemNewListCallback {
    final SearchingPage page;
    final String keyword;
    final List items;
    final boolean loadMore;

    FolderSearchHandler(SearchingPage searchingPage, String query, List keywords, boolean flag) {
        page = searchingPage;
        keyword = query;
        // Holds the keyword list; onResult's parameter with the same name is the folder list, so
        // this.items is needed there to reach the keywords.
        items = keywords;
        loadMore = flag;
    }

    @Override
    public void onResult(List<FolderItemNew> items) {
        List<SearchResult> folderResult = null;
        if (items != null && items.size() > 0) {
            folderResult = new ArrayList<>();
            for (FolderItemNew item : items) {
                folderResult.add(new SearchResult(item));
            }
        }
        page.getHandler().obtainMessage(1, new SearchResultGroup(keyword, folderResult)).sendToTarget();
        page.searchLocalWithWords(keyword, this.items, loadMore);
    }
}
