/*
 * View holder for a compact search result row with a source name, a time and an image. It also
 * holds the shared section title, line, dividers and progress bar. The views are found once by id
 * in the constructor.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valbetec.westudy.R;

class SearchResultSimpleViewHolder extends RecyclerView.ViewHolder {
    TextView sourceName;
    TextView timeView;
    TextView titleView;

    ImageView image;
    View line;
    View divider0, divider1;
    ProgressBar progressBar;
    LinearLayout resultLayout;

    SearchResultSimpleViewHolder(View rootView) {
        super(rootView);
        resultLayout = (LinearLayout) rootView.findViewById(R.id.searching_result_view);
        titleView = (TextView) rootView.findViewById(R.id.title);
        line = rootView.findViewById(R.id.line);
        image = (ImageView) rootView.findViewById(R.id.img);
        // Source name and time use the ids name and time, unlike the tv_source id that the
        // abstract and collect holders read.
        sourceName = (TextView) rootView.findViewById(R.id.name);
        timeView = (TextView) rootView.findViewById(R.id.time);
        divider0 = rootView.findViewById(R.id.divider0);
        divider1 = rootView.findViewById(R.id.divider1);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
    }
}
