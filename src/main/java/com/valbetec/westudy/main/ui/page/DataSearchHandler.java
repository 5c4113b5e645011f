/*
 * Turns a batch of stored articles into search results for a SearchingPage. Each article is
 * flagged by whether its title or source contains any keyword, the results are sorted, and a group
 * tagged with the query is posted as message 2; message 6 follows when notifyDone was set.
 */
package com.valbetec.westudy.main.ui.page;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.main.search.SearchResult;
import com.valbetec.westudy.main.search.SearchResultGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class DataSearchHandler implements DataItemNewBatchCallback {
    final SearchingPage page;
    final List keywords;
    final String keyword;
    final boolean notifyDone;

    DataSearchHandler(SearchingPage searchingPage, List words, String query, boolean autoSort) {
        page = searchingPage;
        keywords = words;
        keyword = query;
        notifyDone = autoSort;
    }

    @Override
    public void onResult(List<DataItemNew> list) {
        List<SearchResult> dataResult = null;
        // Null or empty input posts a group with a null list, not an empty one.
        if (list != null && list.size() > 0) {
            dataResult = new ArrayList<>();
            for (DataItemNew item : list) {
                String title = item.mTitle, source = item.mSource;
                boolean matchTitle = false, matchSource = false;
                // A flag is set once any keyword matches. Example: keywords ["java", "io"], title
                // "java notes", source "io blog" sets both flags; a null or empty title or source
                // never matches.
                for (String word : (List<String>) keywords) {
                    if (!matchTitle && !TextUtils.isEmpty(title) && title.contains(word)) {
                        matchTitle = true;
                    }
                    if (!matchSource && !TextUtils.isEmpty(source) && source.contains(word)) {
                        matchSource = true;
                    }
                }
                dataResult.add(new SearchResult(item, matchTitle, matchSource, false, null));
            }
            try {
                // Uses SearchResult's natural order; a sort failure is ignored and the list is
                // posted anyway.
                Collections.sort(dataResult);
            } catch (Exception e) {
            }
        }

        page.getHandler().obtainMessage(2, new SearchResultGroup(keyword, dataResult, null)).sendToTarget();
        if (notifyDone) {
            page.getHandler().sendEmptyMessage(6);
        }
    }
}
