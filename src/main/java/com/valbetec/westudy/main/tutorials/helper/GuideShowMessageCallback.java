/*
 * When an animation reported through OnAnimFinishListener finishes, this makes the guide page's
 * begin button visible. The visibility check leaves a button that is already shown untouched on
 * repeated calls.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

import com.valbetec.westudy.main.ui.view.OnAnimFinishListener;

class GuideShowMessageCallback implements OnAnimFinishListener {
    final BeginnerGuidePage outer;

    GuideShowMessageCallback(BeginnerGuidePage outer) {
        this.outer = outer;
    }

    @Override
    public void onFinish() {
        if (this.outer.beginButton.getVisibility() != View.VISIBLE) {
            this.outer.beginButton.setVisibility(View.VISIBLE);
        }
    }
}
