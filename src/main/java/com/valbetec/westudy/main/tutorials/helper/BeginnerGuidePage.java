/*
 * Runs the first-launch beginner guide as one page whose child views are shown and hidden in turn:
 * an intro animation, a choice between two flows, a three-step walkthrough per flow, and a finish
 * page. onClick starts a flow and sets stage, after which each tap on the ring image calls
 * advanceStep, which reads stage, redraws the step, moves the message bubble over the background
 * image and stores the next stage. Some steps end in delayed runnables and animation listeners
 * that are handed this page, which reach its package-visible fields. statusCode records progress
 * for the skip and tips reports, and leaving the guide opens MainActivity with guidePageIndex.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libwestudy.baseui.BasePage;
import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.config.GenConfig;
import com.valbetec.westudy.main.ui.MainActivity;
import com.valbetec.westudy.main.ui.view.GuideAnimView;
import com.valbetec.westudy.main.ui.view.RingImageView;

public class BeginnerGuidePage extends BasePage implements View.OnClickListener {
    // 跳过按钮
    Button skipButton;
    // 选项页
    private View choosePage;
    // 剪贴板图标
    ImageView rightSaveImage;
    // 微信选项
    private View weixinChoice;
    // 知乎选项
    private View zhihuChoice;
    // 完成页
    View finishPage;
    // 返回主界面按钮
    private Button finishButton;
    // “再学习“文字
    private TextView studyAgainButton;
    private TextView resultText;
    // 正在学习页面
    View contentPage;
    private TextView statusNumText;
    TextView statusText;
    private ImageView mainImage;
    // 环形聊天区域
    private View messageView;
    private TextView dialogUpText;
    private TextView dialogDownText;
    // 顶部save气泡替换图层
    ImageView topSaveImage;
    // 问题提示区域
    View tipsView;
    private Button knowButton;
    private RingImageView ringImage;
    // 动画显示部分
    private GuideAnimView animView;
    Button beginButton;
    // 新手导读流程状态
    int statusCode = 1;
    // 当前处于新手引导的第几个阶段
    int stage;
    // 剪贴板图标显示和消失动画
    private Animation clipboardShowAnim;
    Animation clipboardHideAnim;
    // 气泡显示动画
    private Animation windowShowAnim;
    // 顶部气泡替换图层显示动画
    private Animation topSaveAnim;
    // 顶部气泡底部文字显示动画
    private Animation bubbleScaleAnim;
    // 顶部保存气泡消失动画
    Animation bubbleHideAnim;
    /**
     * Filled by updateImageBounds with the matrix x and y scale multiplied by the view's width and
     * height; the bubble margin formulas read these four fields.
     */
    private int imageOffsetX;
    private int imageOffsetY;
    private int imageWidth;
    private int imageHeight;
    /**
     * Passed to MainActivity: 1 for the weixin flow, 2 for zhihu; it stays 1 if the user skips
     * before choosing.
     */
    private int guidePageIndex = 1;

    @Override
    protected boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back is consumed here, so the back key never closes the guide; only the skip and finish
        // buttons leave through openMainActivity.
        if (i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    public BeginnerGuidePage(Context context) {
        super(context);
        // 进入新手引导
        StatEventReporter.reportAction(393065
        );
    }

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(R.layout.activity_beginner_guide, null);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // 选择了知乎或者微信之后，显示跳过按钮
        skipButton = (Button) getContentView().findViewById(R.id.guide_skip);
        // 选项页
        choosePage = getContentView().findViewById(R.id.guide_choose_page);
        weixinChoice = getContentView().findViewById(R.id.guide_choose_weixin);
        zhihuChoice = getContentView().findViewById(R.id.guide_choose_zhihu);
        // 结束页
        finishPage = getContentView().findViewById(R.id.guide_finish_page);
        finishButton = (Button) getContentView().findViewById(R.id.guide_finish);
        resultText = (TextView) getContentView().findViewById(R.id.guide_result_content);
        studyAgainButton = (TextView) getContentView().findViewById(R.id.guide_study_again);
        // 主界面，教程
        contentPage = getContentView().findViewById(R.id.guide_content_page);
        statusNumText = (TextView) getContentView().findViewById(R.id.guide_status_num);
        statusText = (TextView) getContentView().findViewById(R.id.guide_status_txt);
        mainImage = (ImageView) getContentView().findViewById(R.id.guide_main_img);
        messageView = getContentView().findViewById(R.id.tutorial_msg);
        ringImage = (RingImageView) getContentView().findViewById(R.id.tutorial_ring);
        dialogUpText = (TextView) getContentView().findViewById(R.id.tutorial_dialog_txt_up);
        dialogDownText = (TextView) getContentView().findViewById(R.id.tutorial_dialog_txt_down);
        rightSaveImage = (ImageView) getContentView().findViewById(R.id.guide_right_save);
        topSaveImage = (ImageView) getContentView().findViewById(R.id.guide_top_save);
        // 提示框
        tipsView = getContentView().findViewById(R.id.tutorial_tips);
        knowButton = (Button) getContentView().findViewById(R.id.tutorial_know);
        // 动画部分
        animView = (GuideAnimView) getContentView().findViewById(R.id.guide_anim_view);
        // The begin button sits inside the animated intro view, so it is found through animView
        // rather than the page root.
        beginButton = (Button) animView.findViewById(R.id.beginner_guide_begin);
        animView.setIDealListener(new GuideShowMessageCallback(this));

        skipButton.setOnClickListener(this);
        zhihuChoice.setOnClickListener(this);
        weixinChoice.setOnClickListener(this);
        beginButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        studyAgainButton.setOnClickListener(this);
        ringImage.setOnClickListener(this);
        rightSaveImage.setOnClickListener(this);
        knowButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        // 气泡显示动画
        windowShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.window_show_anim);
        // 气泡底部文字显示动画
        bubbleScaleAnim = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        bubbleScaleAnim.setDuration(300);
        // 剪贴板出现动画
        clipboardShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.clipboard_view_show);
        clipboardHideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.clipboard_view_hide);
        // 顶部保存状态替换动画
        topSaveAnim = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        topSaveAnim.setDuration(500);
        // 气泡消失动画
        bubbleHideAnim = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f);
        bubbleHideAnim.setDuration(500);
        // 剪贴板图标消失动画结束后执行
        clipboardHideAnim.setAnimationListener(new GuideHideListener(this));
        // 气泡消失动画结束后执行
        bubbleHideAnim.setAnimationListener(new GuideFinishListener(this));
    }

    // 获取主界面图片显示的边界，为添加对话气泡做准备
    private void updateImageBounds() {
        // Sizes are read at click time, after layout; before the first layout pass getWidth and
        // getHeight return 0, which would reduce every margin formula to its dp constants.
        imageWidth = mainImage.getWidth();
        imageHeight = mainImage.getHeight();
        // 计算图片显示的边界
        if (mainImage.getDrawable() != null) {
            Matrix imageMatrix = mainImage.getImageMatrix();
            // Matrix.getValues fills the first nine entries; index 0 is the x scale and index 4
            // the y scale.
            float[] values = new float[10];
            imageMatrix.getValues(values);
            float xScale = values[0];
            float yScale = values[4];
            // Example: an x scale of 0.5 on a 1080-pixel-wide view gives imageOffsetX 540. With no
            // drawable the offsets keep their previous values, 0 on first use.
            imageOffsetX = (int) (xScale * imageWidth);
            imageOffsetY = (int) (yScale * imageHeight);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guide_skip:
                StatEventReporter.reportAction(393066);
                // Sends the statusCode at the moment of skipping, for example 12 if the user skips
                // on the weixin flow's second step.
                StatEventReporter.report(393069, new String[]{String.valueOf(statusCode)});
                // Any throwable from starting MainActivity is caught and dropped, and the guide
                // then stays on screen.
                try {
                    openMainActivity();
                } catch (Throwable e) {
                }
                break;
            case R.id.guide_choose_weixin:
                // 选择了微信则启动微信流程
                if (skipButton.getVisibility() != View.VISIBLE) {
                    skipButton.setVisibility(View.VISIBLE);
                    GenConfig.setBooleanConfig(getContext(), "gen03", false);
                }
                // Bounds come from whatever drawable the image shows before this branch swaps the
                // background, and every later step of the flow reuses them.
                updateImageBounds();
                stage = 1;
                guidePageIndex = 1;
                choosePage.setVisibility(View.GONE);
                contentPage.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.VISIBLE);
                mainImage.setImageResource(R.drawable.guide_bg_weixin_1);
                statusNumText.setText("1/3");
                statusText.setText(getString(2131165343L));
                // 设置文字内容
                showDialogText(getString(2131165550L), false);
                // 流程结果页面
                resultText.setText(getString(2131165348L));
                // 上报新手引导开始
                StatEventReporter.reportAction(393067);
                statusCode = 11;
                // 设置气泡顶端尖角的位置
                RelativeLayout.LayoutParams testParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                testParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                // The right margin places the bubble's tip: with imageWidth 1080, imageOffsetX 540
                // and a 200-pixel text it is 54 + 270 - 100 = 224 plus dp(20); the top margin
                // clears 104 dp plus a ninth of the image height.
                testParam.setMargins(
                        0,
                        ScreenUtil.dpToPx(44 + 60) + imageHeight / 9,
                        imageOffsetX / 10 + ScreenUtil.dpToPx(20) +
                                (imageWidth - imageOffsetX) / 2 - dialogDownText.getWidth() / 2,
                        0);
                messageView.setLayoutParams(testParam);

                break;
            case R.id.guide_choose_zhihu:
                // 选择知乎则启动知乎流程
                if (skipButton.getVisibility() != View.VISIBLE) {
                    skipButton.setVisibility(View.VISIBLE);
                    GenConfig.setBooleanConfig(getContext(), "gen03", false);
                }
                updateImageBounds();
                guidePageIndex = 2;
                choosePage.setVisibility(View.GONE);
                contentPage.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.VISIBLE);
                mainImage.setImageResource(R.drawable.guide_bg_zhihu_1);
                statusNumText.setText("1/3");
                statusText.setText(getString(2131165343L));
                // 设置文字内容
                showDialogText(getString(2131165589L), false);
                resultText.setText(getString(2131165349L));
                // 上报新手引导开始
                StatEventReporter.reportAction(393068);
                // 设置气泡顶端尖角的位置
                RelativeLayout.LayoutParams testParam2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                testParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Same layout as the weixin branch, but the right margin uses 5/27 of
                // imageOffsetX; integer math multiplies first, so 540 gives 2700 / 27 = 100.
                testParam2.setMargins(
                        0,
                        ScreenUtil.dpToPx(44 + 60) + imageHeight / 9,
                        imageOffsetX * 5 / 27 + ScreenUtil.dpToPx(20) +
                                (imageWidth - imageOffsetX) / 2 - dialogDownText.getWidth() / 2,
                        0);
                messageView.setLayoutParams(testParam2);
                // Stage 5 is the first zhihu case in advanceStep, so the next ring tap shows the
                // zhihu second step.
                stage = 5;
                statusCode = 21;
                break;
            case R.id.guide_finish:
                openMainActivity();
                break;
            case R.id.guide_study_again:
                // Returns to the choice page with skip shown; stage and statusCode keep the finish
                // values 4 and 19 until a new choice resets them.
                finishPage.setVisibility(View.GONE);
                choosePage.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.VISIBLE);
                break;
            case R.id.tutorial_ring:
                advanceStep();
                break;
            case R.id.tutorial_know:
                // Ends either flow: hides skip, the tips and the walkthrough, shows the finish
                // page, and reports statusCode 19.
                skipButton.setVisibility(View.GONE);
                tipsView.setVisibility(View.GONE);
                contentPage.setVisibility(View.GONE);
                finishPage.setVisibility(View.VISIBLE);
                stage = 4;
                statusCode = 19;
                StatEventReporter.report(393069, new String[]{String.valueOf(statusCode)});
                break;
            case R.id.beginner_guide_begin:
                // Leaves the intro animation for the choice page; statusCode 2 records that the
                // intro was passed.
                choosePage.setVisibility(View.VISIBLE);
                animView.setVisibility(View.GONE);
                statusCode = 2;
                break;
            default:
                break;
        }
    }

    // 新手引导推进
    private void advanceStep() {
        // One step per ring tap; each case sets the next stage, taking the weixin flow 1 → 2 → 3
        // and zhihu 5 → 6 → 7.
        switch (stage) {
            case 1:
                mainImage.setImageResource(R.drawable.guide_bg_weixin_2);
                statusNumText.setText("2/3");
                statusText.setText(getString(2131165344L));
                // 设置文字内容
                showDialogText(getString(2131165344L), true);
                statusCode = 12;

                // 设置气泡顶端尖角的位置
                RelativeLayout.LayoutParams testParam3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                testParam3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Bubble anchored to the bottom: with imageWidth 1080 and imageOffsetX 540 the
                // left margin is 270 + 98 + dp(20) minus half the text width, and the bottom
                // margin is 4/27 of the image height.
                testParam3.setMargins(
                        (imageWidth - imageOffsetX) / 2 + imageOffsetX * 2 / 11 + ScreenUtil.dpToPx(20) -
                                dialogDownText.getWidth() / 2,
                        0,
                        0,

                        imageHeight * 4 / 27);
                messageView.setLayoutParams(testParam3);
                stage = 2;
                break;
            case 2:
                mainImage.setImageResource(R.drawable.guide_bg_weixin_1);
                // Step 3 of 3 goes back to the first background and animates the clipboard icon in
                // on the right.
                rightSaveImage.setImageResource(R.drawable.guide_right_save);
                rightSaveImage.setVisibility(View.VISIBLE);
                rightSaveImage.startAnimation(clipboardShowAnim);
                statusNumText.setText("3/3");
                statusText.setText(getString(2131165346L));

                // 设置文字内容
                showDialogText(getString(2131165346L), true);

                // 设置气泡顶端尖角的位置
                RelativeLayout.LayoutParams testParam4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                testParam4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                testParam4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // Fixed dp margins here: the bubble sits 15 dp from the right and 122 dp from the
                // bottom, whatever the image bounds.
                testParam4.setMargins(0, 0,
                        ScreenUtil.dpToPx(15),
                        ScreenUtil.dpToPx(44 + 78));
                messageView.setLayoutParams(testParam4);
                stage = 3;
                break;
            case 3:
                // Hides the bubble, shows the saving icon, and posts a GuideSavedRunnable for 1500
                // ms later; stage is left at 3.
                statusCode = 13;
                messageView.setVisibility(View.INVISIBLE);
                rightSaveImage.setImageResource(R.drawable.guide_right_saving);

                // 1500毫秒后执行任务
                TaskExecutor.postDelayed(new GuideSavedRunnable(this), 1500);
                break;
            case 5:
                statusNumText.setText("2/3");
                mainImage.setImageResource(R.drawable.guide_bg_zhihu_2);
                statusText.setText(getString(2131165345L));
                // 设置文字内容
                showDialogText(getString(2131165328L), true);
                // 设置气泡顶端尖角的位置
                RelativeLayout.LayoutParams testParam5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                testParam5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // With imageOffsetX 540 the /6 term is 90; the bottom margin is 11/27 of the image
                // height, 440 for a 1080-pixel-tall image.
                testParam5.setMargins(
                        (imageWidth - imageOffsetX) / 2 + imageOffsetX / 6 + ScreenUtil.dpToPx(20) -
                                dialogDownText.getWidth() / 2,
                        0,
                        0,

                        imageHeight * 11 / 27);
                messageView.setLayoutParams(testParam5);
                stage = 6;
                statusCode = 22;
                break;
            case 6:
                statusNumText.setText("3/3");
                statusText.setText(getString(2131165346L));
                messageView.setVisibility(View.INVISIBLE);
                mainImage.setImageResource(R.drawable.guide_bg_zhihu_3);
                // The bubble is hidden while the top save image unrolls with topSaveAnim; a
                // GuideTopSavedRunnable runs 1500 ms later, and stage 7 has no case, so further
                // taps are ignored.
                topSaveImage.setVisibility(View.VISIBLE);
                topSaveImage.startAnimation(topSaveAnim);
                // 1500毫秒后执行任务
                TaskExecutor.postDelayed(new GuideTopSavedRunnable(this), 1500);
                stage = 7;
                statusCode = 23;
                break;
            default:
                break;
        }

    }

    private void showDialogText(String msg, boolean up) {
        // Only one dialog text is visible at a time: up uses the upper text with bubbleScaleAnim,
        // otherwise the lower text with windowShowAnim.
        if (up) {
            dialogDownText.setVisibility(View.GONE);
            dialogUpText.setVisibility(View.VISIBLE);
            dialogUpText.setText(msg);
            dialogUpText.startAnimation(bubbleScaleAnim);
        } else {
            dialogUpText.setVisibility(View.GONE);
            dialogDownText.setVisibility(View.VISIBLE);
            dialogDownText.setText(msg);
            dialogDownText.startAnimation(windowShowAnim);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // 跳转Activity
    private void openMainActivity() {
        // Finishing right after starting MainActivity means back from MainActivity does not return
        // to the guide.
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("guide_page_index", guidePageIndex);
        getActivity().startActivity(intent);
        getActivity().finish();
    }
}
