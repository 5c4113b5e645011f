package com.valbetec.westudy.main.ui.page;

import android.view.animation.Animation;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

class CollectAnimationListener implements Animation.AnimationListener {
    final BaseBrowsePage page;

    CollectAnimationListener(BaseBrowsePage page) {
        this.page = page;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The state becomes COLLECTED when the fade starts. A further tap during the 300 ms
        // fade then only shows a toast.
        if (page.collectButton != null) {
            page.collectButton.setImageResource(R.drawable.collected);
            page.collectState = BaseBrowsePage.COLLECTED;
        }
    }

    /**
     * After the fade, the floating view is removed first, then the toast and onCollected follow.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        page.removeFloatingView();
        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.collected));
        page.onCollected();


    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // not use
    }
}
