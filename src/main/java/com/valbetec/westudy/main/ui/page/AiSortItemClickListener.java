/*
 * Opens the detail list for one AI category. A click starts AISortDetailListActivity with the
 * category name under the extra_from_sort_list_page key, then plays a slide-in transition.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.AISortDetailListActivity;

class AiSortItemClickListener implements View.OnClickListener {
    final AiSortPage page;
    final String sortName;
    AiSortItemClickListener(AiSortPage page, String sortName){
        this.page = page;
        this.sortName = sortName;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(page.context, AISortDetailListActivity.class);
        intent.putExtra("extra_from_sort_list_page", sortName);
        page.context.startActivity(intent);

        ((Activity) page.context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
