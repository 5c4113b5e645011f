/*
 * View holder for a heading row with a single title TextView. It uses the same result-title id as
 * the abstract and collect holders.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valbetec.westudy.R;

class SearchResultTitleViewHolder extends RecyclerView.ViewHolder {
    TextView searchTitle;
    SearchResultTitleViewHolder(View rootView){
        super(rootView);
        searchTitle = (TextView) rootView.findViewById(R.id.tv_searching_result_title);
    }
}
