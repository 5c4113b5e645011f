/*
 * Shows one stored article in an embedded web view, with a bottom bar of back, switch, note and
 * share buttons. initViews reads the article and its HTML from the launching intent, builds the
 * web view, fills the source text, builds two action sheets, wires listeners and loads the
 * content, in that order, because the later steps use the wrapper made first. Package-private
 * fields such as webHelper, progressBar, barLayout, the bar flags and the sheets are shared with
 * the small listener classes in this package. Those classes report back through handler messages:
 * 0 hides the progress bar, 1 updates the like state and 4 ends selection mode.
 */
package com.valbetec.westudy.main.ui.page;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solviren.common.uilib.template.TitleBar;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.studyengine.favorite.FavoriteDialog;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ocr.OcrEditActivity;
import com.valbetec.westudy.main.ui.NoteGuideActivity;
import com.valbetec.westudy.main.ui.NoteShareActivity;
import com.valbetec.westudy.main.ui.dialog.ActionSheetItem;
import com.valbetec.westudy.main.ui.dialog.BottomActionSheet;
import com.valbetec.westudy.main.ui.dialog.ViewSwitchDialog;
import com.valbetec.westudy.main.ui.view.KcScrollView;
import com.valbetec.westudy.main.ui.webview.WebViewWrapper;
import com.valbetec.westudy.main.ui.webview.base.MySysWebView;
import com.valbetec.westudy.main.ui.webview.base.MyX5WebView;
import com.valbetec.westudy.network.update.UpdatePrefs;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailPage extends BasePage implements View.OnClickListener {
    /**
     * Article from the "intent_item" extra; its title, source, URL, pictures and like flag feed
     * the views, the sheets and the share actions.
     */
    DataItemNew item;
    /**
     * liked is seeded from item.mIsLike in initShareSheets and flipped by message 1; needsReload
     * is handed to the wrapper when it is built and cleared by loadHtml.
     */
    private boolean liked, needsReload = false;
    ProgressBar progressBar;
    private TextView titleView;
    /**
     * htmlContent comes from the "intent_html" extra and is what loadHtml loads; channelId is
     * compared in the like handler.
     */
    private String htmlContent, channelId;
    private RelativeLayout webContainer;
    RelativeLayout barLayout;
    private FavoriteDialog favoriteManager;
    private KcScrollView scrollView;
    private ViewSwitchDialog viewSwitchDialog;
    WebViewWrapper webHelper;
    /**
     * barVisible tracks whether the bottom bar is shown; barAnimating blocks new bar moves until
     * BarAnimationListener clears it when a move ends.
     */
    boolean barVisible = true, barAnimating = false;
    BottomActionSheet shareSheet, moreSheet;
    /**
     * Starts false; it gates the note guide in initViews and is passed to the wrapper.
     */
    private boolean fromNote = false;
    /**
     * One listener instance is reused for every bar animation.
     */
    Animator.AnimatorListener barAnimListener = new BarAnimationListener(this);

    public ArticleDetailPage(Context activity) {
        super(activity);
    }

    @Override
    protected View createContentView() {
        // Inflates the layout holding the scroll view, web container, bottom bar, progress bar and
        // title that initViews looks up by id.
        return getLayoutInflater().inflate(R.layout.activity_ocr_webview, null);
    }

    @Override
    protected TitleBar createTitleBar() {
        return titleBar;
    }

    @Override
    public void initViews() {
        super.initViews();
        // -1 is opaque white as an ARGB int.
        setBackgroundColor(-1);

        scrollView = (KcScrollView) getContentView().findViewById(R.id.scroll_view);
        barLayout = (RelativeLayout) getContentView().findViewById(R.id.layout_bar);
        webContainer = (RelativeLayout) getContentView().findViewById(R.id.webView);
        progressBar = (ProgressBar) getContentView().findViewById(R.id.webview_progressBar);
        titleView = (TextView) getContentView().findViewById(R.id.webview_title);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Without extras nothing below runs, so no web view, sheets or listeners are set up.
            if (bundle == null) return;
            item = (DataItemNew) bundle.getSerializable("intent_item");
            htmlContent = intent.getStringExtra("intent_html");

            // Must run before bindPageListeners and loadContent, which both use webHelper.
            initWebView();
        }
        // Kept for the like handler, which stores the like only when this value equals one fixed
        // channel string.
        channelId = UpdatePrefs.getCachedUrl();
        showSourceText();
        // Also seeds liked from the article, so it runs before any like message can arrive.
        initShareSheets();
        bindPageListeners();
        loadContent();
        // The guide opens only while the note guide is pending and fromNote is set. page_type is 0
        // for the X5 view and 1 for the system view.
        if (CllcSettings.getInstance().isNoteGuidePending() && fromNote) {
            Intent intent0 = new Intent(getContext(), NoteGuideActivity.class);
            intent0.putExtra("page_type", webHelper.isX5WebView() ? 0 : 1);
            startActivity(intent0);
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                if (progressBar.getVisibility() != View.GONE) progressBar.setVisibility(View.GONE);
                break;
            // obj is a Boolean; when true, the toast shows the state before the toggle. Example:
            // liked false gives the add-like toast, records true for item.mUrl when channelId
            // matches (!liked is read before the flip), then liked becomes true. A false flag
            // changes nothing.
            case 1:
                boolean b = (Boolean) msg.obj;
                if (b) {
                    if (liked) {
                        Toast toast = Toast.makeText(context, R.string.detail_cancel_like, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        Toast toast = Toast.makeText(context, R.string.detail_add_like, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        if (TextUtils.equals(channelId, "114")) {
                            CllcSettings.getInstance().setLiked(item.mUrl, !liked);
                        }
                    }
                    liked = !liked;
                }
                break;
            case 4:
                // Message 4 takes the wrapper out of selection mode.
                webHelper.enterSelectionMode2(false);
                break;
        }
    }

    private void initWebView() {
        // Prefers the X5 view; a null extension means that engine is not available, so the view is
        // destroyed and the system view is used instead. Any Throwable, including class-loading
        // errors, also falls back, so webHelper is set whenever this method returns normally.
        try {
            MyX5WebView webView = new MyX5WebView(context);
            if (webView.getX5WebViewExtension() != null) {
                webContainer.addView(webView);
                this.webHelper = new WebViewWrapper(context, webView, this.item, this.fromNote, this.needsReload);
            } else {
                webView.destroy();
                initFallbackWebView();
            }
        } catch (Throwable th) {
            initFallbackWebView();
        }
    }

    /**
     * Adds the system web view to the same container and wraps it with the same arguments as the
     * X5 path.
     */
    private void initFallbackWebView() {
        // init sys webview
        MySysWebView mSysWebView = new MySysWebView(context);
        webContainer.addView(mSysWebView);
        webHelper = new WebViewWrapper(context, mSysWebView, item, fromNote, needsReload);
    }


    private void showSourceText() {
        TextView sourceTv = (TextView) getContentView().findViewById(R.id.webview_app_source);
        sourceTv.setText(item.mSource);
    }

    private void loadContent() {
        loadHtml(htmlContent);
    }


    /**
     * Builds the share sheet and the more sheet, with three items each in display order; the
     * post-increment indexes only append. The favorite item's label and icon are chosen once from
     * mIsLike, so they do not change when liked flips later.
     */
    private void initShareSheets() {
        List<ActionSheetItem> shareItems = new ArrayList<>();

        shareSheet = new BottomActionSheet(getContext(), ResourcesWrapper.getInstance().getString(R.string.cancel), 3);
        int index0 = 0;
        shareItems.add(index0++, new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_wx), R.drawable.weixin,
                new WxShareDismissListener(this)));
        shareItems.add(index0++, new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_friends), R.drawable.friend,
                new FriendsShareDismissListener(this)));

        shareItems.add(index0++, new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_qq), R.drawable.qq,
                new WxShareClickListener(this)));
        shareSheet.setItems(shareItems);

        moreSheet = new BottomActionSheet(getContext(), ResourcesWrapper.getInstance().getString(R.string.cancel), 3);
        shareItems = new ArrayList<>();
        int index = 0;
        liked = item.mIsLike == 1;
        boolean flag = liked;
        String action = ResourcesWrapper.getInstance().getString(flag ? R.string.cancel_to_favorite : R.string.add_to_favorite);
        int icon = flag ? R.drawable.favorite : R.drawable.favorite_gray;
        shareItems.add(index++, new ActionSheetItem(action, icon, new FavoriteSheetDismissListener(this)));

        shareItems.add(index++, new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.view_origin), R.drawable.origin,
                new ViewOriginDismissListener(this)));
        shareItems.add(index++, new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.report), R.drawable.error,
                new ReportDismissListener(this)));
        moreSheet.setItems(shareItems);
    }


    @SuppressLint("NewApi")
    private void bindPageListeners() {
        webHelper.setClientCallback(new WebProgressListener(this));

        webHelper.setStatusCallback(new WebPageFinishListener(this));
        ImageView backButton = (ImageView) getContentView().findViewById(R.id.btn_back);
        ImageView switchButton = (ImageView) getContentView().findViewById(R.id.btn_switch);
        ImageView noteButton = (ImageView) getContentView().findViewById(R.id.btn_note);
        ImageView shareButton = (ImageView) getContentView().findViewById(R.id.btn_share);

        backButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        noteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        scrollView.setOnScrollChangeListener(new ScrollDirectionListener(this));

        webHelper.setTouchListener(new WebTouchListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back finishes the activity with a slide animation rather than going back in web history;
        // without a wrapper, or for other keys, the base class decides.
        if (webHelper != null && keyCode == KeyEvent.KEYCODE_BACK) {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onDestroy() {

        try {
            // Teardown order: stop loading and clear the cache while the view is live, detach the
            // container, then destroy and drop the wrapper.
            if (webHelper != null) {
                webHelper.stopLoading();
                webHelper.clearCache(true); //清空缓存
                getContainer().removeView(webContainer);
                webHelper.removeAllViews();
                webHelper.destroyWebView();
                webHelper = null;
            }
            // Disk cache clearing runs on a new thread because Glide requires it off the main
            // thread; memory clearing runs here because it must run on the main thread.
            new Thread(new ClearMemoryTask(this)).start();
            com.bumptech.glide.Glide.get(getContext()).clearMemory();
        } catch (Exception e) {
        }
        // Reached even when the teardown above throws, because that exception is swallowed.
        if (favoriteManager != null) {
            favoriteManager.clearSelection();
        }

        if (viewSwitchDialog != null) {
            // Releases the dialog that the switch button creates on first use.
            viewSwitchDialog.release();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        Intent intent0;
        switch (v.getId()) {
            case R.id.btn_share:
                // Opens the share screen with the article and fixed type extras, then records a
                // stat event.
                intent0 = new Intent(context, NoteShareActivity.class);
                intent0.putExtra("k_item", item);
                intent0.putExtra("k_type", 1);
                intent0.putExtra("k_t", item.mTitle);
                intent0.putExtra("k_s", 2);
                context.startActivity(intent0);
                StatEventReporter.trackEvent(200138);
                break;
            case R.id.btn_note:
                Intent intent = new Intent(getActivity(), OcrEditActivity.class);
                // The editor is started with the new-task flag and this activity finishes right
                // after, so the editor takes its place.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_ocr_item", item);
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().finish();
                StatEventReporter.trackEvent(200137);
                break;
            case R.id.btn_back:
                ((Activity) getContext()).finish();
                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.btn_switch:
                // Created on the first tap and reused afterwards; onDestroy releases it.
                if (viewSwitchDialog == null) {
                    viewSwitchDialog = new ViewSwitchDialog(getContext(), webHelper);
                }
                viewSwitchDialog.show();
                break;
        }
    }


    private void loadHtml(String html) {
        // Clears needsReload, shows the title and applies reader settings before loadUrl, so they
        // hold for the first load of the intent's HTML string.
        needsReload = false;
        titleView.setText(item.mTitle);
        webHelper.configureReaderSettings();
        webHelper.loadUrl(html);
    }

}
