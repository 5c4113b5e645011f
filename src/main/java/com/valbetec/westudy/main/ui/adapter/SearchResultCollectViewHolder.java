/*
 * View holder for a search result row with a collect button. It is built like the abstract holder,
 * with title, image, source, section title, line, dividers and progress bar. In place of abstract
 * text it holds a collect ImageView. All views are found once by id in the constructor.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valbetec.westudy.R;

class SearchResultCollectViewHolder extends RecyclerView.ViewHolder {
    TextView source;
    TextView searchTitle;
    ImageView image;
    TextView titleView;
    View divider0, divider1;
    ImageView collect;
    ProgressBar progressBar;
    View line;
    LinearLayout resultLayout;

    SearchResultCollectViewHolder(View rootView) {
        super(rootView);
        resultLayout = (LinearLayout) rootView.findViewById(R.id.searching_result_view);
        titleView = (TextView) rootView.findViewById(R.id.title);
        line = rootView.findViewById(R.id.line);

        searchTitle = (TextView) rootView.findViewById(R.id.tv_searching_result_title);
        image = (ImageView) rootView.findViewById(R.id.img);
        source = (TextView) rootView.findViewById(R.id.tv_source);

        // The view is cast to ImageView, the type CollectClickListener checks for before it
        // changes the button and marks the item collected.
        collect = (ImageView) rootView.findViewById(R.id.collect);
        divider0 = rootView.findViewById(R.id.divider0);
        divider1 = rootView.findViewById(R.id.divider1);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
    }
}
