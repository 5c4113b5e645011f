/*
 * One-shot pre-draw hook. It removes itself first so it runs only once, applies the slider's
 * pending index through setIndexInternal, invalidates the slider, and returns true so the current
 * frame still draws.
 */
package com.valbetec.westudy.main.ui.view;

import android.view.ViewTreeObserver;

class RangeSliderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final RangeSliderView slider;

    RangeSliderPreDrawListener(RangeSliderView slider) {
        this.slider = slider;
    }

    @Override
    public boolean onPreDraw() {
        slider.getViewTreeObserver().removeOnPreDrawListener(this);
        RangeSliderView.setIndexInternal(slider, slider.pendingIndex);
        slider.invalidateSlider();
        return true;
    }
}
