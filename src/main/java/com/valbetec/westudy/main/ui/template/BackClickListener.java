/*
 * Finishes the Activity that hosts a FeedbackTemplate when the clicked view is tapped; the
 * template's context must be an Activity, or the cast fails.
 */
package com.valbetec.westudy.main.ui.template;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final FeedbackTemplate feedbackTemplate;

    BackClickListener(FeedbackTemplate feedbackTemplate) {
        this.feedbackTemplate=feedbackTemplate;
    }

    @Override
    public void onClick(View paramView) {
        ((Activity) this.feedbackTemplate.getContext()).finish();
    }
}
