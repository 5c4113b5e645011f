/*
 * Hosts a WebView page under a bar of back, view-switch, collect and share buttons, and runs the
 * collect and share flows. onCreate reads the launch Intent through the subclass's readIntent and
 * wires the bar. It restores the collect state from the "flag" extra and the favourites store,
 * then loads pageUrl when it is not empty. collectState moves from 1 (not collected) to 2
 * (collected) in one of two ways: a collect tap fades out the floating view, or the floating
 * view's callback flies an icon to the button, and both paths call onCollected when they finish.
 * Helper listener classes in the package read and write the package-private fields directly, so
 * those fields are shared state.
 */
package com.valbetec.westudy.main.ui.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.GestureDetectorCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.system.ScreenUtil;
import com.solviren.common.utils.system.SdkVersion;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.favorite.FavoriteDialog;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.utils.UrlUtils;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.anim.MainAnimations;
import com.valbetec.westudy.main.ui.dialog.ActionSheetItem;
import com.valbetec.westudy.main.ui.dialog.BottomActionSheet;
import com.valbetec.westudy.main.ui.dialog.ViewSwitchDialog;
import com.valbetec.westudy.main.ui.view.InfoFloatingView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBrowsePage extends BasePage implements View.OnClickListener {

    /**
     * Read after readIntent runs; the WebView is configured and loaded only when this is not
     * empty.
     */
    String pageUrl;
    /**
     * Serves as the favourites lookup key (column s1), as the target-URL argument of every share,
     * and in the share stat report.
     */
    String itemId;
    /**
     * Handed to both WeChat share tasks; the QQ listener picks one entry from it, and it may be
     * null.
     */
    String[] imageUrls;
    /**
     * Passed as the title argument by all three share listeners.
     */
    String shareUrl;

    /**
     * Read once in onCreate to set the progress bar's starting visibility; readIntent runs
     * earlier, so a subclass can clear it there.
     */
    boolean progressVisible = true;
    /**
     * Receives every WebView touch through BrowseTouchListener; it is created just before that
     * listener is attached.
     */
    GestureDetectorCompat gestureDetector;

    ProgressBar progressBar;
    /**
     * Nulled in onDestroy after destroy(), which makes onKeyDown fall through to the superclass.
     */
    private WebView webView;
    RelativeLayout layoutBar;

    /**
     * Its icon tracks collectState: collect, collected or the folder icon.
     */
    ImageView collectButton;

    /**
     * Image inside floatingView that the fly animation scales; cleared together with floatingView.
     */
    ImageView flyImageView;
    InfoFloatingView floatingView;

    /**
     * Holds one of the three collect constants below once restoreCollectState has run, and 0
     * before that.
     */
    int collectState;
    /**
     * Favourites row found by restoreCollectState; set only in the folder state and bound into the
     * favourites dialog.
     */
    private DataItemNew favoriteItem;
    /**
     * Created on the first collect tap in the folder state and reused on later taps.
     */
    private FavoriteDialog favoriteDialog;

    /**
     * Holds the ViewSwitchDialog opened by the switch button; it is created lazily and released in
     * onDestroy.
     */
    private ViewSwitchDialog shareMenu;
    /**
     * Built by initShareMenu; each share listener dismisses it after sharing.
     */
    BottomActionSheet shareDialog;

    /**
     * Created on the first QQ share and reused after that.
     */
    private IUiListener qqListener;

    /**
     * Frame layout that the floating view is added to and removed from.
     */
    private FrameLayout contentContainer;

    /**
     * These static bridges let the package's click listeners reach the private share methods.
     */
    static void invokeShareToQq(BaseBrowsePage page, String title, String targetUrl, String imageUrl) {
        page.shareToQq(title, targetUrl, imageUrl);
    }

    static void invokeShareToWeChat(BaseBrowsePage page, String title, String des, String targetUrl, String[] imageUrls) {
        page.shareToWeChat(title, des, targetUrl, imageUrls);
    }

    BaseBrowsePage(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_browse, null);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    protected void onCreate() {
        super.onCreate();

        setStatusBarColor(-1);

        // Without an Intent, everything below is skipped, including the WebView setup and the
        // share menu.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // Runs first so the subclass can fill pageUrl, itemId, progressVisible and the share
            // fields before they are read below.
            readIntent(intent);

            // Defaults to false; it picks the starting collect state in restoreCollectState.
            final boolean collected = intent.getBooleanExtra("flag", false);

            final View view = getContentView();

            contentContainer =  (FrameLayout) view.findViewById(R.id.fl);

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            progressBar.setVisibility(progressVisible ? View.VISIBLE : View.GONE);

            webView = (WebView) view.findViewById(R.id.webView);
            setStatusBarColor(-1);

            collectButton = (ImageView) getContentView().findViewById(R.id.btn_collect);

            ImageView backView = (ImageView) getContentView().findViewById(R.id.btn_back);
            ImageView switchView = (ImageView) getContentView().findViewById(R.id.btn_switch);

            ImageView shareView = (ImageView) getContentView().findViewById(R.id.btn_share);
            collectButton.setOnClickListener(this);
            backView.setOnClickListener(this);
            shareView.setOnClickListener(this);
            switchView.setOnClickListener(this);

            // Must run before addFloatingView, which adds the floating view only when the state is
            // COLLECT_STATE_NO.
            restoreCollectState(collected);

            addFloatingView();

            layoutBar = (RelativeLayout) getContentView().findViewById(R.id.layout_bar);

            gestureDetector = new GestureDetectorCompat(getContext(), new PageScrollListener(this));
            webView.setOnTouchListener(new BrowseTouchListener(this));

            // Long presses are consumed, so the WebView's default long-press handling is skipped.
            webView.setOnLongClickListener(new BrowseLongClickListener(this));

            // Removes the JavaScript interface named searchBoxJavaBridge_ by reflection on SDK 11
            // and later; any failure, such as the method not being declared on this class, is
            // swallowed so page creation goes on.
            try {
                if (SdkVersion.getSdkInt() >= 11) {
                    Method remove = webView.getClass().getDeclaredMethod("removeJavascriptInterface",
                            String.class);
                    remove.invoke(webView, "searchBoxJavaBridge_");
                }
            } catch (Throwable th) {
            }

            final WebSettings settings = webView.getSettings();
            // With an empty pageUrl the WebView keeps its default settings, gets no clients and
            // loads nothing.
            if (!TextUtils.isEmpty(pageUrl) && webView != null) {
                settings.setDomStorageEnabled(true);
                settings.setJavaScriptEnabled(true);
                settings.setBlockNetworkImage(true);
                // 设置默认字符编码集
                settings.setDefaultTextEncodingName("utf-8");
                // 字体大小设置
                settings.setTextZoom(CllcSettings.getInstance().getTextZoom());

                webView.setWebViewClient(new PageWebViewClient(this));
                webView.setWebChromeClient(new PageChromeClient(this));
                webView.setDownloadListener(new PageDownloadListener(this));

                webView.loadUrl(pageUrl);
            }
            // Runs whether or not a page was loaded, so the share button has a dialog whenever the
            // Intent was present.
            initShareMenu();
        }
    }

    /**
     * Adds the floating view at the container's bottom-end corner, 70 dp up and 25 dp in, only
     * when the item is not collected and no view exists yet, so repeated calls do not stack views.
     */
    private void addFloatingView() {
        // 添加飞影动画的view
        if (collectState == COLLECT_STATE_NO && floatingView == null) {
            floatingView = new InfoFloatingView(getContext(),
                    new FloatingViewCallback(this));

            flyImageView = floatingView.getImageView();

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.END;
            // The view's own width and height replace the WRAP_CONTENT values passed to the
            // constructor.
            params.width = floatingView.getViewWidth();
            params.height = floatingView.getViewHeight();
            params.bottomMargin = ScreenUtil.dpToPx(70.0F);
            params.rightMargin = ScreenUtil.dpToPx(25.0F);

            floatingView.setLayoutParams(params);

            contentContainer.addView(floatingView);
        }
    }

    /**
     * Collect states are 1 for not collected, 2 for collected, and 3 for collected and also found
     * in the favourites store. COLLECTED is package-visible because the animation listeners set
     * it.
     */
    private static final int COLLECT_STATE_NO = 1;
    static final int COLLECTED = 2;
    private static final int COLLECTED_AND_FOLDER = 3;

    /**
     * Captures the collect button's window position now and hands it to
     * CollectFlyAnimatorListener, which flies an icon there after the fade-scale animation;
     * nothing happens if any of the three views is gone.
     */
    final void startFlyAnimation() {
        if (floatingView != null && collectButton != null && flyImageView != null) {
            int[] location = new int[2];
            collectButton.getLocationInWindow(location);

            MainAnimations.createFadeScaleAnimator(
                    flyImageView,
                    new CollectFlyAnimatorListener(this, location)).start();
        }
    }

    /**
     * Runs a 300 ms linear alpha animation from start to to on the floating view, and the listener
     * gets its start and end events; nothing happens without a floating view.
     */
    private void fadeFloatingView(float start, float to, Animation.AnimationListener listener) {
        if (floatingView != null) {
            AlphaAnimation animation = new AlphaAnimation(start, to);
            animation.setDuration(300L);
            animation.setInterpolator(new LinearInterpolator());
            animation.setAnimationListener(listener);

            floatingView.setAnimation(animation);
            floatingView.startAnimation(animation);
        }
    }

    /**
     * Hides and drops the fly image, then detaches the floating view; a second call does nothing
     * because both fields end up null.
     */
    final void removeFloatingView() {
        if (flyImageView != null) {
            flyImageView.setVisibility(View.GONE);
            flyImageView = null;
        }
        if (floatingView != null) {
            contentContainer.removeView(floatingView);
            floatingView = null;
            flyImageView = null;
        }
    }

    /**
     * When collected is true, looks the item up in the favourites store: a hit gives state 3 and
     * the folder icon, a miss gives state 2. When it is false the state is 1.
     */
    private void restoreCollectState(boolean collected) {
        if (collected) {
            // 查收藏夹是否有收藏
            String selection = "s1='" + String.valueOf(itemId).replace("'", "''") + "'";
            QueryParams queryParams = new QueryParams(null, selection, null, null, null, null);
            DataItemNew dataItem = StorageManager.getInstance().getDataItem(queryParams);

            if (dataItem != null) {
                collectState = COLLECTED_AND_FOLDER;
                favoriteItem = dataItem;
                collectButton.setImageResource(R.drawable.bottom_folder);
            } else {
                // 只是收藏过
                collectState = COLLECTED;
                collectButton.setImageResource(R.drawable.collected);
            }
        } else {
            collectState = COLLECT_STATE_NO;
            // 还未收藏
            collectButton.setImageResource(R.drawable.collect);
        }
    }

    /**
     * Builds the bottom sheet with WeChat, Moments and QQ entries in that order, each listener
     * holding this page.
     */
    private void initShareMenu() {
        List<ActionSheetItem> items = new ArrayList<>();

        shareDialog = new BottomActionSheet(getContext(),
                ResourcesWrapper.getInstance().getString(R.string.cancel),
                3);
        items.add(new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_wx),
                R.drawable.weixin,
                new ShareWeChatClickListener(this)));

        items.add(new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_friends),
                R.drawable.friend,
                new ShareMomentsClickListener(this)));

        items.add(new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_qq),
                R.drawable.qq,
                new ShareQqClickListener(this)));
        shareDialog.setItems(items);
    }

    /**
     * Each call starts a new thread that runs MomentsShareTask, which keeps the work off the
     * caller's thread.
     */
    final void shareToMoments(String title, String des, String targetUrl, String[] imageUrls) {
        new Thread(new MomentsShareTask(this, imageUrls, title, des, targetUrl)).start();
    }

    /**
     * Same threading as shareToMoments, using WeChatShareTask.
     */
    private void shareToWeChat(String title, String des, String targetUrl, String[] imageUrls) {
        new Thread(new WeChatShareTask(this, imageUrls, title, des, targetUrl)).start();
    }

    /**
     * Builds the QQ share bundle with request type 1, the title, the app description as both
     * summary and appName, and the target URL.
     */
    private void shareToQq(String title, String targetUrl, String imageUrl) {
        Bundle bundle = new Bundle();

        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", ResourcesWrapper.getInstance().getString(R.string.description));
        bundle.putString("targetUrl", targetUrl);

        // The image is added only when it is non-null and an HTTP URL per UrlUtils; otherwise the
        // share goes out without one.
        if (imageUrl != null && UrlUtils.isHttpUrl(imageUrl)) {
            bundle.putString("imageUrl", imageUrl);
        }

        bundle.putString("appName", ResourcesWrapper.getInstance().getString(R.string.description));

        if (qqListener == null) {
            qqListener = new QqShareListener(this);
        }
        // A Tencent instance is created for each share from the application context, while the
        // share call itself uses the current activity.
        Tencent.createInstance("YOUR_QQ_APP_ID", ServiceLauncher.getAppContext().getApplicationContext()).shareToQQ(getActivity(), bundle, qqListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                ((Activity) getContext()).finish();
                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.btn_switch:
                // The switch dialog wraps the WebView, is built once and is shown again on later
                // taps.
                if (shareMenu == null) {
                    shareMenu = new ViewSwitchDialog(getContext(),
                            webView);
                }
                shareMenu.show();
                break;
            case R.id.btn_collect:
                // A collect tap depends on the state: the folder state opens the favourites
                // dialog, the collected state only shows a toast, and the not-collected state
                // fades out the floating view, with CollectAnimationListener setting state 2 as
                // the fade starts.
                switch (collectState) {
                    case COLLECTED_AND_FOLDER: {
                        // The first tap builds the dialog; later taps reload its folders before
                        // showing it.
                        if (favoriteDialog == null) {
                            favoriteDialog = new FavoriteDialog(getContext(), 1, null);
                        } else {
                            favoriteDialog.loadFolders();
                        }
                        favoriteDialog.show();

                        // favoriteItem is bound after show on every tap.
                        favoriteDialog.bindData(favoriteItem, null);
                    }
                    break;
                    case COLLECTED: {
                        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.collected));
                    }
                    break;
                    case COLLECT_STATE_NO: {
                        fadeFloatingView(1f, 0f, new CollectAnimationListener(this));
                    }
                    break;

                    default:
                        break;
                }
                break;
            case R.id.btn_share:
                // Opens the share sheet and reports a stat event carrying itemId.
                shareDialog.show();
                StatEventReporter.report(393062, new String[]{itemId});
                break;
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Message 0 hides the progress bar; other codes get only the superclass handling above.
        switch (msg.what) {
            case 0: {
                progressBar.setVisibility(View.GONE);
            }
            break;
        }
    }


    @Override
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView exists, Back finishes the activity instead of stepping back through
        // page history; once onDestroy nulls webView, the key goes to the superclass.
        if ((webView != null) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // WebView teardown errors are swallowed so the dialog and floating-view cleanup below
        // still runs.
        try {
            if (webView != null) {
                // Loading stops and the cache, disk files included, is cleared before destroy, and
                // then the field is nulled.
                webView.stopLoading();

                webView.clearCache(true);
                webView.removeAllViews();

                webView.destroy();
                webView = null;
            }

        } catch (Exception e) {
        }

        if (favoriteDialog != null) {
            // The favourites dialog only has its selection cleared here.
            favoriteDialog.clearSelection();
        }

        if (shareMenu != null) {
            shareMenu.release();
        }

        // Detaches the floating view if the collect flow never removed it.
        removeFloatingView();
    }

    /**
     * Called by both collect animation paths after collectState has become COLLECTED.
     */
    protected abstract void onCollected();

    /**
     * Called once from onCreate, with a non-null Intent, before any view is looked up.
     */
    protected abstract void readIntent(Intent intent);
}
