/*
 * Click handler for a news search result. It reports a browse event with the item's category id,
 * title and URL, then opens BrowseActivity with the news detail as a serialized "item" extra and
 * the collected state as "flag". The adapter's context is cast to Activity so it can start for
 * result with request code 0 and apply the slide-right transition.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.search.SearchResult;
import com.valbetec.westudy.main.ui.BrowseActivity;

class BrowseClickListener implements View.OnClickListener {
    final SearchingAdapter adapter;
    final SearchResult item;

    BrowseClickListener(SearchingAdapter searchingAdapter, SearchResult searchResult) {
        adapter = searchingAdapter;
        item = searchResult;
    }

    @Override
    public void onClick(View view) {
        // Everything runs inside a catch-all, so any throw ends the click silently and no activity
        // opens. For example, a null newsDetail or a context that is not an Activity would do
        // this.
        try {
            String url = item.newsDetail.url;
            StatEventReporter.report(393081, new String[]{String.valueOf(item.newsDetail.categoryId), item.newsDetail.title, url});
            Intent intent = new Intent(adapter.context, BrowseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", item.newsDetail);
            intent.putExtras(bundle);
            intent.putExtra("flag", item.isCollected);
            ((Activity) adapter.context).startActivityForResult(intent, 0);
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        } catch (Throwable th) {
        }
    }
}
