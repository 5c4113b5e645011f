/*
 * Hosts a step-by-step tutorial built from one layout of overlapping views, which the page and its
 * helper listeners show, hide, animate and reposition. The package-private fields are shared
 * state: the listeners and runnables in this package read the views and animations and read and
 * write step, so initViews must have run before any of them fire. The flow starts on the begin
 * page, or at the intro step for variant 12. It continues through ring clicks, a delayed saving
 * chain, the toast and the tips, and ends on the finish page, where resetFinishPage starts over.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviren.common.uilib.template.TitleBarTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.view.RingImageView;

/**
 * Tutorial for importing from WeChat or copying a link.
 *
 */
public class WeixinTutorial extends BasePage {


    private RingImageView ringImage;
    /**
     * Bubble that holds dialogText; its layout params are replaced at each step to move it around
     * the screen.
     */
    View messageView;
    TextView dialogText;
    View tipsView;
    ImageView rightImage;
    ImageView bottomImage;
    ImageView backgroundImage;
    TextView toastText;
    Animation windowShowAnimation;

    // 12 selects the WeChat import flow, anything else the copy link flow
    int variant;

    private View beginPage;
    private View finishPage;
    private Button beginButton;
    private Button finishButton;
    private Button knowButton;
    private TextView beginMsgText;
    private TextView beginContentText;
    private TextView finishMsgText;
    private TextView finishAgainText;

    private TitleBarView titleBar;

    Animation shareShowAnimation;
    Animation shareHideAnimation;
    Animation clipboardShowAnimation;
    Animation clipboardHideAnimation;

    /**
     * Current ring step. Values 1 to 5 advance on ring clicks, and 0 makes ring clicks do nothing
     * once the saving chain starts. showNextStep sets 1 and showIntroStep sets 4.
     */
    int step;

    /**
     * Display density read in initViews and multiplied with dp values to get pixel margins; for
     * example, 60 at density 3.0 gives 180 px.
     */
    float density;

    private View.OnClickListener ringClickListener = new WeixinStepClickListener2(this);

    public WeixinTutorial(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_tutorial_helper_weixin, null);
    }

    /**
     * Picks the title string by variant and stores the bar in titleBar. initViews dereferences
     * that field, so it relies on buildTitle having run first.
     */
    @Override
    public TitleBarTemplate buildTitle() {
        if (variant == 12) {
            titleBar = new TitleBarView(getContext(),ResourcesWrapper.getInstance().getString(R.string.helper_import_weixin));
        } else {
            titleBar = new TitleBarView(getContext(),ResourcesWrapper.getInstance().getString(R.string.helper_copy_net));
        }
        return titleBar;
    }

    /**
     * Looks up the views, sets the begin and finish texts, wires the click listeners, loads the
     * animations and reads the density. Listeners are attached to the animation objects
     * themselves, so whichever view plays shareShowAnimation or clipboardHideAnimation triggers
     * WeixinMoveListener or WeixinTipsListener when the animation ends.
     */
    @Override
    protected void initViews() {
        super.initViews();
        attachTitleBar(titleBar.getTitleBar());
        rightImage = (ImageView) getPageView().findViewById(R.id.tutorial_image_right);
        bottomImage = (ImageView) getPageView().findViewById(R.id.tutorial_image_bottom);
        backgroundImage = (ImageView) getPageView().findViewById(R.id.tutorial_bg);
        ringImage = (RingImageView) getContentView().findViewById(R.id.tutorial_ring);
        messageView = getContentView().findViewById(R.id.tutorial_msg);
        dialogText = (TextView) getContentView().findViewById(R.id.tutorial_dialog_txt);
        tipsView = getContentView().findViewById(R.id.tutorial_tips);
        knowButton = (Button) getContentView().findViewById(R.id.tutorial_know);
        toastText = (TextView) getContentView().findViewById(R.id.tutorial_toast);
        beginPage = getContentView().findViewById(R.id.tutorial_begin_page);
        beginButton = (Button) getPageView().findViewById(R.id.tutorial_begin);
        beginMsgText = (TextView) getContentView().findViewById(R.id.tutorial_begin_msg);
        beginContentText = (TextView) getContentView().findViewById(R.id.tutorial_begin_content);
        finishPage = getContentView().findViewById(R.id.tutorial_finish_page);
        finishButton = (Button) getContentView().findViewById(R.id.tutorial_finish);
        finishAgainText = (TextView) getContentView().findViewById(R.id.tutorial_finish_study_again);
        finishMsgText = (TextView) getContentView().findViewById(R.id.tutorial_finish_msg);
        // The begin message is parsed as HTML so its markup renders as styled text.
        beginMsgText.setText(Html.fromHtml(getString(2131165267L)));
        beginContentText.setText(getString(2131165268L));
        int finishMessage = variant == 12 ? R.string.import_weixin_finish : R.string.copy_url_finish;
        finishMsgText.setText(Html.fromHtml(getString((long) finishMessage)));
        finishButton.setOnClickListener(new WeixinFinishClickListener(this));
        finishAgainText.setOnClickListener(new WeixinAgainClickListener(this));
        beginButton.setOnClickListener(new WeixinNextStepClickListener(this));
        knowButton.setOnClickListener(new WeixinBeginClickListener(this));
        ringImage.setOnClickListener(ringClickListener);
        windowShowAnimation = AnimationUtils.loadAnimation(getContext(),R.anim.window_show_anim);
        clipboardShowAnimation = AnimationUtils.loadAnimation(getContext(),R.anim.clipboard_view_show);
        clipboardHideAnimation = AnimationUtils.loadAnimation(getContext(),R.anim.clipboard_view_hide);
        density = ResourcesWrapper.getInstance().getDisplayMetrics().density;

        shareShowAnimation = AnimationUtils.loadAnimation(getContext(),R.anim.share_view_show_bottom);
        shareHideAnimation = AnimationUtils.loadAnimation(getContext(),R.anim.share_view_hide_bottom);
        // Attaching the listener here means the message move is triggered when the bottom image
        // reaches its shown position, not when the ring is clicked.
        shareShowAnimation.setAnimationListener(new WeixinMoveListener(this));
        clipboardHideAnimation.setAnimationListener(new WeixinTipsListener(this));
        // The WeChat import flow skips the begin page and starts at the intro step
        if (variant == 12) {
            showIntroStep();
        }
    }

    /**
     * Shows the intro dialog over the helper_weixin_5 background, with the message view pinned top
     * left at 100 dp across and 250 dp down. It sets step to 4 so the next ring click runs the
     * intro's second step.
     */
    private void showIntroStep() {
        beginPage.setVisibility(View.GONE);
        backgroundImage.setBackgroundResource(R.drawable.helper_weixin_5);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.setMargins(ScreenUtil.dpToPx(100), ScreenUtil.dpToPx(250), 0, 0);
        messageView.setLayoutParams(params);
        // Padding is reset because step 2 adds 25 dp of top padding to this same view.
        messageView.setPadding(0, 0, 0, 0);
        messageView.setVisibility(View.VISIBLE);
        dialogText.setText(getString(2131165446L));
        dialogText.startAnimation(windowShowAnimation);
        step = 4;
    }

    /**
     * Starts the share sheet walk: hides the begin page, sets the variant's first background,
     * places the message top right 88 dp down and 14 dp in, and sets step to 1. It is reached from
     * the begin button and from ring step 5.
     */
    final void showNextStep() {
        beginPage.setVisibility(View.GONE);
        backgroundImage.setBackgroundResource(variant == 12 ? R.drawable.helper_weixin_7: R.drawable.helper_weixin_1);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(0, ScreenUtil.dpToPx(88), ScreenUtil.dpToPx(14), 0);
        messageView.setLayoutParams(params);
        messageView.setPadding(0, 0, 0, 0);
        messageView.setVisibility(View.VISIBLE);
        dialogText.setText(getString(2131165550L));
        dialogText.startAnimation(windowShowAnimation);
        step = 1;
    }

    /**
     * Replaces the tips with the finish page; only variants other than 12 report the statistics
     * action.
     */
    final void showFinishPage() {
        tipsView.setVisibility(View.GONE);
        finishPage.setVisibility(View.VISIBLE);
        if (variant != 12) {
            StatEventReporter.reportAction(393059);
        }
    }

    /**
     * Starts over from the finish page. Variant 12 goes straight back to the intro step with step
     * set to 4; other variants return to the begin page over the plain background. The else branch
     * does not touch step, which the saving chain leaves at 0, so ring clicks do nothing until the
     * begin button calls showNextStep.
     */
    final void resetFinishPage() {
        if (variant == 12) {
            finishPage.setVisibility(View.GONE);
            showIntroStep();
        } else {
            backgroundImage.setBackgroundResource(R.drawable.helper_bg);
            finishPage.setVisibility(View.GONE);
            beginPage.setVisibility(View.VISIBLE);
            dialogText.setText(getString(2131165550L));
        }
    }

    /**
     * Runs the base release first, then calls stopPulse on the ring image.
     */
    @Override
    protected void releaseRing() {
        super.releaseRing();
        ringImage.stopPulse();
    }
}
