/*
 * Hosts the share tutorial, titled from the helper_share string and built from the zhihu helper
 * layout. initViews looks up the views, fills the intro and finish texts, and attaches one
 * listener object per button plus a step listener on the ring image. Each listener is handed this
 * page and works through its package-visible views, animations and stepIndex. showBeginPage
 * prepares the intro for another run, and pausing stops the ring's pulse.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.uilib.template.TitleBar;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.view.RingImageView;

public class ShareHelperPage extends BasePage {
    private TitleBarView titleBar;
    private RingImageView ringImage;
    View finishPage;
    View beginPage;
    // 知乎流程步骤，1,分享开始
    int stepIndex;
    ImageView bgImage;
    private Button beginButton;
    View messageView;
    private Button finishButton;
    ImageView bottomImage;
    ImageView topImage;
    private ImageView beginIcon;
    TextView toastText;
    TextView dialogText;
    private TextView beginMsgText;
    private TextView studyAgainButton;
    private TextView finishMsgText;
    private TextView beginContentText;
    Animation windowShowAnim;
    Animation scaleShowAnim;
    Animation scaleHideAnim;
    Animation bottomShowAnim;
    Animation bottomHideAnim;
    /**
     * Built by the field initialiser, before initViews attaches it to the ring image; one instance
     * serves every step.
     */
    private View.OnClickListener ringClickListener = new ToutiaoStepClickListener(this);

    public ShareHelperPage(Context context) {
        super(context);
    }

    @Override
    public TitleBar createTitleBar() {
        // Kept in a field because initViews reads it, so initViews depends on createTitleBar
        // having run first.
        titleBar = new TitleBarView(getContext(), ResourcesWrapper.getInstance().getString(R.string.helper_share));
        return titleBar;
    }

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(R.layout.activity_tutorial_helper_zhihu, null);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleBar(titleBar.getTitleBar());
        ringImage = (RingImageView) getContentView().findViewById(R.id.tutorial_ring);
        messageView = getContentView().findViewById(R.id.tutorial_msg);
        beginButton = (Button) getContentView().findViewById(R.id.tutorial_begin);
        bottomImage = (ImageView) getContentView().findViewById(R.id.tutorial_image_bottom);
        topImage = (ImageView) getContentView().findViewById(R.id.tutorial_image_top);
        bgImage = (ImageView) getContentView().findViewById(R.id.tutorial_bg);
        dialogText = (TextView) getContentView().findViewById(R.id.tutorial_dialog_txt);
        finishPage = getContentView().findViewById(R.id.tutorial_finish_page);
        beginPage = getContentView().findViewById(R.id.tutorial_begin_page);
        finishButton = (Button) getContentView().findViewById(R.id.tutorial_finish);
        studyAgainButton = (TextView) getContentView().findViewById(R.id.tutorial_finish_study_again);
        beginMsgText = (TextView) getContentView().findViewById(R.id.tutorial_begin_msg);
        beginContentText = (TextView) getContentView().findViewById(R.id.tutorial_begin_content);
        toastText = (TextView) getContentView().findViewById(R.id.tutorial_toast);
        beginIcon = (ImageView) getContentView().findViewById(R.id.tutorial_begin_icon);
        finishMsgText = (TextView) getContentView().findViewById(R.id.tutorial_finish_msg);
        // The intro and finish messages go through Html.fromHtml so their markup renders; the
        // content line is set as plain text.
        beginMsgText.setText(Html.fromHtml(getString(2131165512L)));
        beginContentText.setText(getString(2131165513L));
        finishMsgText.setText(Html.fromHtml(getString(2131165514L)));
        beginIcon.setImageResource(R.drawable.helper_share_support);
        finishButton.setOnClickListener(new ShareFinishListener(this));
        studyAgainButton.setOnClickListener(new ShareStudyAgainListener(this));
        beginButton.setOnClickListener(new ShareBeginListener(this));
        ringImage.setOnClickListener(ringClickListener);
        windowShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.window_show_anim);
        // Height grows from 0 to full over 500 ms around an absolute 0,0 pivot, unrolling from the
        // top edge; scaleHideAnim is the reverse.
        scaleShowAnim = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        scaleShowAnim.setDuration(500);
        scaleHideAnim = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f);
        scaleHideAnim.setDuration(500);
        bottomShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.share_view_show_bottom);
        bottomHideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.share_view_hide_bottom);
        scaleHideAnim.setAnimationListener(new ToutiaoFadeOutListener(this));
        bottomShowAnim.setAnimationListener(new ToutiaoMoveListener(this));
    }

    final void showBeginPage() {
        // Restores the intro state: plain background, finish page hidden, begin page shown, and
        // the dialog text set back to its starting string.
        bgImage.setBackgroundResource(R.drawable.helper_bg);
        finishPage.setVisibility(View.GONE);
        beginPage.setVisibility(View.VISIBLE);
        dialogText.setText(getString(2131165589L));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the ring's pulse while the page is paused.
        ringImage.stopPulse();
    }
}
