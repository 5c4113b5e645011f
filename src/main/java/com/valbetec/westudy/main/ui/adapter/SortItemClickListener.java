package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.AISortDetailListActivity;

/**
 * Click listener that opens the detail list for one AI sort category. It puts the sort page string
 * into the intent extra "extra_from_sort_list_page", starts the activity from the sort adapter's
 * context and plays a slide transition, so that context must be an Activity.
 */
class SortItemClickListener implements View.OnClickListener {
    final AISortAdapter adapter;
    final String sortPage;

    SortItemClickListener(AISortAdapter aisortadapter, String s) {
        adapter = aisortadapter;
        sortPage = s;
    }

    @Override
    public void onClick(View view) {
        Intent sortdetail =new Intent(adapter.context, AISortDetailListActivity.class);
        sortdetail.putExtra("extra_from_sort_list_page",sortPage);
        adapter.context.startActivity(sortdetail);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
