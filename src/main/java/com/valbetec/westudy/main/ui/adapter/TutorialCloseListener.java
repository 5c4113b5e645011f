/*
 * Closes the tutorial footer: it turns off the setting that enables the footer, hides both
 * tutorial layouts on the clicked holder, and shows a tip toast.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.view.View;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;

class TutorialCloseListener implements View.OnClickListener {
    final MainAdapter adapter;
    final TutorialViewHolder holder;

    TutorialCloseListener(MainAdapter mainAdapter, TutorialViewHolder tutorialViewHolder) {
        this.adapter = mainAdapter;
        this.holder = tutorialViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The setting change is persisted beyond this holder; the visibility changes below affect
        // only this one holder's views.
        CllcSettings.getInstance().setTutorialFooterEnabled(false);
        // GONE rather than INVISIBLE, so the layouts also give up their space.
        this.holder.tutorialLayout.setVisibility(View.GONE);
        this.holder.tutorialHelperLayout.setVisibility(View.GONE);
        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.main_tutorial_close_tip));
    }
}
