/*
 * Handles ring image clicks and advances the tutorial through WeixinTutorial's shared step field.
 * Steps 1 to 3 walk the share sheet, clipboard and saving screens. Steps 4 and 5 belong to the
 * intro path, which showIntroStep enters with step 4, and step 5 leads back to step 1 through
 * showNextStep. Step 3 hands control to a delayed runnable chain, and the variant field picks the
 * backgrounds used by steps 1 and 2.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;
import android.widget.RelativeLayout;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.westudy.R;

/**
 * Ring click handler for steps 1 to 5. Each case sets the next step; step 3 sets 0. Any other
 * value makes a click do nothing.
 */
class WeixinStepClickListener2 implements View.OnClickListener {
    final WeixinTutorial outer;

    WeixinStepClickListener2(WeixinTutorial outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout.LayoutParams params;
        switch (this.outer.step) {
            case 1:
                this.outer.backgroundImage.setBackgroundResource(this.outer.variant == 12 ? R.drawable.helper_weixin_8 : R.drawable.helper_weixin_2);
                this.outer.bottomImage.setVisibility(View.VISIBLE);
                // The share show animation's WeixinMoveListener later repositions and reshows the
                // message view that the next line hides.
                this.outer.bottomImage.startAnimation(this.outer.shareShowAnimation);
                this.outer.messageView.setVisibility(View.GONE);
                this.outer.step = 2;
                break;
            case 2:
                this.outer.bottomImage.startAnimation(this.outer.shareHideAnimation);
                this.outer.bottomImage.setVisibility(View.GONE);
                this.outer.backgroundImage.setBackgroundResource(this.outer.variant == 12 ? R.drawable.helper_weixin_7 : R.drawable.helper_weixin_1);
                this.outer.rightImage.setVisibility(View.VISIBLE);
                this.outer.rightImage.startAnimation(this.outer.clipboardShowAnimation);
                this.outer.dialogText.setText(this.outer.getString(2131165588L));
                this.outer.dialogText.startAnimation(this.outer.windowShowAnimation);
                // These params replace the rules set by showNextStep or WeixinMoveListener. At
                // density 2.0, 60 times density gives a right margin of 120 px.
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.setMargins(0, 0, (int) (60 * this.outer.density), 0);
                this.outer.messageView.setLayoutParams(params);
                // This 25 dp top padding stays on the view until showNextStep or showIntroStep
                // resets the padding to zero.
                this.outer.messageView.setPadding(0, ScreenUtil.dpToPx(25), 0, 0);
                this.outer.messageView.setVisibility(View.VISIBLE);
                this.outer.step = 3;
                break;
            // Step moves to 0 here, so another click does nothing. The sequence ends in the toast
            // and tips through WeixinTipsListener.
            case 3:
                this.outer.rightImage.setImageResource(R.drawable.helper_saving);
                this.outer.messageView.setVisibility(View.GONE);
                this.outer.step = 0;
                // For now the click only shows the saving drawable; WeixinSavingRunnable continues
                // one second later.
                TaskExecutor.executeDelayed(new WeixinSavingRunnable(this), 1000);
                break;
            case 4:
                this.outer.backgroundImage.setBackgroundResource(R.drawable.helper_weixin_6);
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                // dpToPx converts 160 dp to pixels, so the top margin scales with screen density.
                params.setMargins(0, ScreenUtil.dpToPx(160), 0, 0);
                this.outer.messageView.setLayoutParams(params);
                this.outer.messageView.setVisibility(View.VISIBLE);
                this.outer.dialogText.setText(this.outer.getString(2131165445L));
                this.outer.dialogText.startAnimation(this.outer.windowShowAnimation);
                this.outer.step = 5;
                break;
            case 5:
                // showNextStep resets step to 1, so after the intro the next ring click enters the
                // share sheet step.
                this.outer.showNextStep();
                break;
        }
    }
}
