/*
 * Moves the weixin tutorial on one step per click by switching on the page's currentStep, changing
 * the background, images, bubble text and bubble position, then storing the next step. Steps run 1
 * → 2 → 3 → 4; step 4 hands over to timed tasks and sets currentStep to 0, so clicks do nothing
 * until it changes again. Steps 5 and 6 form a later stretch that ends in the page's
 * showSecondStep; this listener never sets 5 itself. Margins use page.density for dp in most steps
 * and ScreenUtil.dpToPx in step 5.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;
import android.widget.RelativeLayout;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.westudy.R;

class WeixinStepClickListener implements View.OnClickListener {
    final WeixinTutorialPage page;

    WeixinStepClickListener(WeixinTutorialPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        switch (page.currentStep) {
            case 1:
                page.background.setBackgroundResource(R.drawable.helper_weixin_8);
                // Step 1 slides in the bottom share image and hides the bubble without changing
                // its text.
                page.bottomImage.setVisibility(View.VISIBLE);
                page.bottomImage.startAnimation(page.shareShowBottomAnim);
                page.messageView.setVisibility(View.GONE);
                page.currentStep = 2;
                break;
            case 2:
                page.bottomImage.startAnimation(page.shareHideBottomAnim);
                page.bottomImage.setVisibility(View.GONE);
                page.browserChoiceImage.setVisibility(View.VISIBLE);
                page.dialogText.setText(page.getString(2131165547L));
                page.dialogText.startAnimation(page.showAnim);
                // 设置气泡位置
                RelativeLayout.LayoutParams testParam = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                testParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                testParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Pixel margins come from density: at 3.0 the bubble sits 45 px from the right and
                // 360 px from the bottom, with 45 px of top padding.
                testParam.setMargins(0, 0, (int) (15 * page.density), (int) (120 * page.density));
                page.messageView.setLayoutParams(testParam);
                page.messageView.setPadding(0, (int) (15 * page.density), 0, 0);
                page.messageView.setVisibility(View.VISIBLE);
                page.currentStep = 3;
                break;
            case 3:
                // Step 3 shows the browser image in its chosen state and moves the bubble lower,
                // 45 dp from the right and 30 dp from the bottom.
                page.browserChoiceImage.setImageResource(R.drawable.helper_browser_choice);
                // 设置气泡位置
                RelativeLayout.LayoutParams testParam2 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                testParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                testParam2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                testParam2.setMargins(0, 0, (int) (45 * page.density), (int) (30 * page.density));
                page.messageView.setLayoutParams(testParam2);
                page.messageView.setVisibility(View.VISIBLE);
                page.dialogText.startAnimation(page.showAnim);
                page.dialogText.setText(page.getString(2131165548L));
                page.currentStep = 4;
                break;
            // The save sequence runs on timers: a success image after 1000 ms, then the hide
            // animation 1000 ms later. currentStep moves to 0, so another click does nothing.
            case 4:
                page.background.setBackgroundResource(R.drawable.helper_weixin_7);
                page.browserChoiceImage.setVisibility(View.GONE);
                page.topImage.setVisibility(View.VISIBLE);
                page.topImage.startAnimation(page.bubbleShowAnim);
                page.messageView.setVisibility(View.GONE);
                page.currentStep = 0;
                TaskExecutor.postDelayed(new WeixinSuccessTask(this), 1000);

                break;
            case 5:
                // Step 5 restores the plain browser image and centres the bubble 160 dp below the
                // top.
                page.browserChoiceImage.setImageResource(R.drawable.helper_browser_normal);
                page.background.setBackgroundResource(R.drawable.helper_weixin_6);

                RelativeLayout.LayoutParams testParam3 = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                testParam3.addRule(RelativeLayout.CENTER_HORIZONTAL);
                testParam3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                testParam3.setMargins(0, ScreenUtil.dpToPx(160), 0, 0);
                page.messageView.setLayoutParams(testParam3);
                page.messageView.setVisibility(View.VISIBLE);
                page.dialogText.setText(page.getString(2131165445L));
                page.dialogText.startAnimation(page.showAnim);
                page.currentStep = 6;
                break;
            case 6:
                // 第二阶段
                page.showSecondStep();
                break;
            default:
                break;
        }
    }
}
