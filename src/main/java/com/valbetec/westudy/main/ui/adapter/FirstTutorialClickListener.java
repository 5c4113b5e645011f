/*
 * Opens TutorialActivity at page index 4, with a slide-in-from-right transition, when the view is
 * clicked.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.tutorials.TutorialActivity;

class FirstTutorialClickListener implements View.OnClickListener {

    final MainAdapter adapter;

    FirstTutorialClickListener(MainAdapter mainAdapter) {
        this.adapter = mainAdapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, TutorialActivity.class);
        intent.putExtra("page_index", 4);
        // startActivity runs before the cast below, so with a non-Activity context the tutorial
        // still launches and the cast then throws ClassCastException.
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
