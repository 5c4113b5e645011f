/*
 * Builds a step-by-step guide screen: a background image changes for each step, and a
 * speech-bubble message view is positioned over it and animated in. initViews looks up the views,
 * fills the begin and finish texts, wires the small listener classes that hold this page, loads
 * the animations and then shows the first step. Those listeners read the package-private fields
 * (messageView, dialogText, showAnim, density) directly, so initViews must have run before any of
 * them fires.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviren.common.uilib.template.TitleModel;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.view.RingImageView;

public class WeixinTutorialPage extends BasePage {

    /**
     * Created in buildTitle; initViews dereferences it, so buildTitle must have run before
     * initViews.
     */
    private TitleBarView titleModel;
    private RingImageView ringImage;
    private View beginPage, finishPage;

    private Button beginButton;
    private TextView beginMsg, beginContent;
    Animation showAnim;
    private Animation clipboardShowAnim;
    Animation shareShowBottomAnim;
    Animation shareHideBottomAnim;
    Animation bubbleShowAnim;
    Animation bubbleHideAnim;
    /**
     * Display density taken from the display metrics in initViews, used to turn dp margins into
     * pixels in ShowAnimationListener.
     */
    float density;

    private Button finishButton;
    private TextView finishMsg;
    private TextView studyAgainText;

    View messageView;
    TextView dialogText;
    TextView toastText;
    ImageView background, topImage, bottomImage;
    ImageView browserChoiceImage;

    /**
     * Set to 5 by showFirstStep and to 1 by showSecondStep.
     */
    int currentStep;

    public WeixinTutorialPage(Context context) {
        super(context);
    }

    @Override
    public TitleModel buildTitle() {
        titleModel = new TitleBarView(this.getContext(), ResourcesWrapper.getInstance().getString(R.string.helper_import_weixin));
        return titleModel;
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_tutorial_import_weixin, null);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleView(titleModel.getTitleBar());

        // Some views are looked up in the background view and the rest in the content view; the
        // bottom image, background and begin button come from the background view.
        bottomImage = (ImageView) getBackgroundView().findViewById(R.id.tutorial_image_bottom);
        background = (ImageView) getBackgroundView().findViewById(R.id.tutorial_bg);
        topImage = (ImageView) getContentView().findViewById(R.id.tutorial_image_top);
        ringImage = (RingImageView) getContentView().findViewById(R.id.tutorial_ring);
        messageView = getContentView().findViewById(R.id.tutorial_msg);
        dialogText = (TextView) getContentView().findViewById(R.id.tutorial_dialog_txt);
        toastText = (TextView) getContentView().findViewById(R.id.tutorial_toast);

        beginPage = getContentView().findViewById(R.id.tutorial_begin_page);
        beginButton = (Button) getBackgroundView().findViewById(R.id.tutorial_begin);
        beginMsg = (TextView) getContentView().findViewById(R.id.tutorial_begin_msg);
        beginContent = (TextView) getContentView().findViewById(R.id.tutorial_begin_content);

        finishPage = getContentView().findViewById(R.id.tutorial_finish_page);
        finishButton = (Button) getContentView().findViewById(R.id.tutorial_finish);
        studyAgainText = (TextView) getContentView().findViewById(R.id.tutorial_finish_study_again);
        finishMsg = (TextView) getContentView().findViewById(R.id.tutorial_finish_msg);

        browserChoiceImage = (ImageView) getContentView().findViewById(R.id.tutorial_browser_choice);

        // Html.fromHtml lets these two strings carry inline markup, unlike the plain begin content
        // text.
        beginMsg.setText(Html.fromHtml(getStringRes(2131165267L)));
        beginContent.setText(getStringRes(2131165268L));

        finishMsg.setText(Html.fromHtml(getStringRes(2131165383L)));

        finishButton.setOnClickListener(new FinishClickListener(this));
        studyAgainText.setOnClickListener(new StudyAgainClickListener(this));
        beginButton.setOnClickListener(new BeginClickListener(this));
        ringImage.setOnClickListener(ringClickListener);

        showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.window_show_anim);

        clipboardShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.clipboard_view_show);

        DisplayMetrics dm = ResourcesWrapper.getInstance().getDisplayMetrics();
        density = dm.density;

        shareShowBottomAnim = AnimationUtils.loadAnimation(getContext(), R.anim.share_view_show_bottom);
        shareHideBottomAnim = AnimationUtils.loadAnimation(getContext(), R.anim.share_view_hide_bottom);
        // Only the bottom share-show animation gets ShowAnimationListener, so only its end
        // triggers the text swap and the delayed re-show.
        shareShowBottomAnim.setAnimationListener(new ShowAnimationListener(this));

        // Scales y from 0 to 1 with x fixed at 1 and the pivot at the top-left, so the bubble
        // grows downward over 500 ms.
        bubbleShowAnim = new ScaleAnimation(1, 1, 0, 1, 0, 0);
        bubbleShowAnim.setDuration(500);
        // The reverse: y shrinks from 1 to 0 toward the top over 500 ms, and its end is handled by
        // WeixinHideListener.
        bubbleHideAnim = new ScaleAnimation(1, 1, 1, 0, 0, 0);
        bubbleHideAnim.setDuration(500);
        bubbleHideAnim.setAnimationListener(new WeixinHideListener(this));
        // Runs last, once every view and animation it uses has been assigned.
        showFirstStep();
    }

    private View.OnClickListener ringClickListener = new WeixinStepClickListener(this);

    /**
     * Hides the begin page, sets the step background, anchors the bubble at the top-left with 100
     * dp left and 250 dp top margins, then animates in its text.
     */
    private void showFirstStep() {
        beginPage.setVisibility(View.GONE);

        background.setBackgroundResource(R.drawable.helper_weixin_5);

        // A fresh LayoutParams for each step drops earlier rules; reusing the old one would keep a
        // previous ALIGN_PARENT_RIGHT or ALIGN_PARENT_BOTTOM alongside the new ones.
        RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        dialogParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        dialogParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        dialogParams.setMargins(ScreenUtil.dpToPx(100), ScreenUtil.dpToPx(250), 0, 0);
        messageView.setLayoutParams(dialogParams);
        messageView.setPadding(0, 0, 0, 0);

        messageView.setVisibility(View.VISIBLE);
        dialogText.setText(getStringRes(2131165446L));
        dialogText.startAnimation(showAnim);
        currentStep = 5;
    }

    /**
     * Reached from the begin button: anchors the bubble to the right edge, 88 dp from the top and
     * 14 dp from the right, then records step 1.
     */
    final void showSecondStep() {
        beginPage.setVisibility(View.GONE);

        background.setBackgroundResource(R.drawable.helper_weixin_7);

        RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        dialogParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        dialogParams.setMargins(0, ScreenUtil.dpToPx(88), ScreenUtil.dpToPx(14), 0);
        messageView.setLayoutParams(dialogParams);
        messageView.setPadding(0, 0, 0, 0);

        messageView.setVisibility(View.VISIBLE);
        dialogText.setText(getStringRes(2131165550L));
        dialogText.startAnimation(showAnim);
        currentStep = 1;
    }

    final void showFinishPage() {
        finishPage.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the finish page, then replays the first step with its own background, bubble position
     * and text.
     */
    final void restartTutorial() {
        finishPage.setVisibility(View.GONE);
        showFirstStep();
    }

    /**
     * Stops the ring image's pulse in addition to the base release.
     */
    @Override
    protected void releaseRing() {
        super.releaseRing();
        ringImage.stopPulse();
    }

}
