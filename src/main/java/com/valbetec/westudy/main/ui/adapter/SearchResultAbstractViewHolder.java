/*
 * View holder for a search result row that shows a title, abstract text, image and source. It also
 * holds a section title, a line, two dividers and a progress bar. Each view is looked up once by
 * resource id and kept in a package-private field for the adapter to fill.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valbetec.westudy.R;

class SearchResultAbstractViewHolder extends RecyclerView.ViewHolder {
    LinearLayout resultLayout;

    TextView source;
    TextView searchTitle;
    TextView abstractText;
    ImageView image;
    View line;
    TextView titleView;
    View divider0, divider1;

    ProgressBar progressBar;

    /**
     * The collect and simple holders look up the same ids: searching_result_view, title, line,
     * img, divider0, divider1 and progressBar. Only this holder has abstract text.
     */
    SearchResultAbstractViewHolder(View rootView) {
        super(rootView);
        resultLayout = (LinearLayout) rootView.findViewById(R.id.searching_result_view);
        titleView = (TextView) rootView.findViewById(R.id.title);
        line = rootView.findViewById(R.id.line);

        searchTitle = (TextView) rootView.findViewById(R.id.tv_searching_result_title);
        image = (ImageView) rootView.findViewById(R.id.img);
        abstractText = (TextView) rootView.findViewById(R.id.tv_searching_result_abstract);
        source = (TextView) rootView.findViewById(R.id.tv_source);


        divider0 = rootView.findViewById(R.id.divider0);
        divider1 = rootView.findViewById(R.id.divider1);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
    }
}
