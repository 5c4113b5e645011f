/*
 * Second stage of the collect fly animation. When the fade-scale animation ends, it replaces the
 * floating view with a small copy of its icon on the window's decor view and sends that copy along
 * a curve to the collect button. CollectFlyEndCallback removes the copy and sets the collected
 * state.
 */
package com.valbetec.westudy.main.ui.page;

import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.anim.MainAnimations;

class CollectFlyAnimatorListener extends AnimatorListenerAdapter {
    final BaseBrowsePage page;
    /**
     * Window position of the collect button, captured when the fly animation started.
     */
    final int[] location;

    CollectFlyAnimatorListener(BaseBrowsePage page, int[] location) {
        this.page = page;
        this.location = location;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // If the page dropped any of these views meanwhile, nothing is drawn and the state stays
        // unchanged.
        if (page.floatingView != null && page.collectButton != null && page.flyImageView != null) {
            int[] src = new int[2];
            page.flyImageView.getLocationInWindow(src);

            // 先放到window中
            ImageView view = new ImageView(page.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The flying copy is one fifth of the image's size, so a 200 by 100 px image gives 40
            // by 20.
            params.width = page.flyImageView.getWidth() / 5;
            params.height = page.flyImageView.getHeight() / 5;
            view.setLayoutParams(params);
            view.setImageDrawable(page.getDrawable(R.drawable.flyfavourite));

            ViewGroup decorView =
                    (ViewGroup) page.getActivity().getWindow().getDecorView();
            decorView.addView(view);
            // The source position and size are read before this call because it nulls
            // flyImageView.
            page.removeFloatingView();

            // 往collect按钮的坐标飞
            MainAnimations.createCurvedAnimator(view,
                    new Point(src[0], src[1]),
                    new Point(location[0] + page.collectButton.getWidth() / 2, location[1] + page.collectButton.getHeight() / 2),
                    new CollectFlyEndCallback(this, decorView, view)).start();
        }
    }
}
