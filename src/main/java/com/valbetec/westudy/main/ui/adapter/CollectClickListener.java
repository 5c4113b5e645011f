/*
 * Click handler for a result's collect button. It reports two collect events and starts a
 * ParseNewsTask to hand the news item to the parse service. When the clicked view is an ImageView,
 * it also switches the button through the adapter, marks the result collected and rebinds that
 * row.
 */
package com.valbetec.westudy.main.ui.adapter;

import CyneLix.NewsDetail;

import android.view.View;
import android.widget.ImageView;

import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.search.SearchResult;

class CollectClickListener implements View.OnClickListener {
    final SearchingAdapter adapter;
    final SearchResult item;
    final SearchResultCollectViewHolder holder;

    //收藏
    CollectClickListener(SearchingAdapter searchingAdapter, SearchResult searchResult, SearchResultCollectViewHolder searchResultCollectViewHolder) {
        adapter = searchingAdapter;
        item = searchResult;
        holder = searchResultCollectViewHolder;
    }

    @Override
    public void onClick(View view) {
        NewsDetail newsDetail = item.newsDetail;
        String url = newsDetail.url;
        StatEventReporter.report(393082, new String[]{String.valueOf(newsDetail.categoryId), newsDetail.title, String.valueOf(0)});
        StatEventReporter.report(393104, new String[]{"5", url});
        // The parse task starts before and apart from the UI update, so a click on a view that is
        // not an ImageView still triggers parsing but leaves the row unchanged.
        new ParseNewsTask(this,newsDetail).start();
        if ((view instanceof ImageView)) {
            ImageView imgView = (ImageView) view;
            adapter.setCollectButton(imgView, false);
            item.isCollected = true;
            // The position is read at click time, so the refresh targets the row the holder shows
            // now, even if items moved after binding.
            adapter.notifyItemChanged(holder.getAdapterPosition());

        }
    }
}
