/*
 * Final step of the collect fly animation: when the curved animation ends, it takes the flying
 * icon off the decor view, shows the collected icon and a toast, and switches the page to the
 * collected state.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.anim.AnimationEndCallback;

class CollectFlyEndCallback implements AnimationEndCallback {
    final CollectFlyAnimatorListener owner;
    final ViewGroup decorView;
    final ImageView flyView;

    CollectFlyEndCallback(CollectFlyAnimatorListener owner, ViewGroup vg, ImageView imageView) {
        this.owner = owner;
        decorView = vg;
        flyView = imageView;
    }

    /**
     * Removes the flying icon, then marks the item collected. This assumes
     * collectButton is still set.
     */
    @Override
    public void onFinished() {
        decorView.removeView(flyView);
        owner.page.collectButton.setImageResource(R.drawable.collected);
        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.collected));

        // The state is set before onCollected so the subclass sees COLLECTED when its hook runs.
        owner.page.collectState = BaseBrowsePage.COLLECTED;
        owner.page.onCollected();
    }
}
