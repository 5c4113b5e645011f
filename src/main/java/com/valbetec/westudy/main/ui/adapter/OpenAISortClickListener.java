/*
 * Click listener that opens the AI sort list screen from the main adapter. It sends the sort names
 * it was built with as a string list extra, starts the activity from the adapter's context and
 * plays a slide-in transition. The context must be an Activity for that transition.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.AISortActivity;

import java.util.ArrayList;
import java.util.List;

class OpenAISortClickListener implements View.OnClickListener{
    final MainAdapter adapter;
    final List sortNames;

    OpenAISortClickListener(MainAdapter mainadapter, List list) {
        adapter = mainadapter;
        sortNames = list;
    }

    @Override
    public void onClick(View view) {
        Intent sortlist =new Intent(adapter.context, AISortActivity.class);
        // The list is cast to ArrayList<String>, so the caller must pass an ArrayList of strings;
        // any other List type throws ClassCastException here.
        sortlist.putStringArrayListExtra("extra_from_main_aisort_list", (ArrayList<String>) sortNames);
        adapter.context.startActivity(sortlist);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
