package com.solviren.common.uilib.template;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valbetec.libwestudy.baseui.statusbar.StatusBarUtils;

/**
 * One screen: a content view and an optional title template, hosted by an activity that
 * forwards its lifecycle (see com.valbetec.common.uilib.BaseActivity).
 * <p>
 * On create the host calls performCreate: the arguments are loaded (loadArguments, handleData),
 * createTemplate runs, onCreate runs, the content (createContentView) and the title
 * (createTitleBar, createPageTitle, buildTitle or createTemplate's, the first that is not null)
 * are put together, then onViewCreated (list pages find their list there), initViews and
 * bindListeners run and the host shows the page view. When the
 * title template has a container the content goes into it; otherwise the title sits above the
 * content.
 * <p>
 * TemplatePage, solviren's BasePage and libwestudy's BasePage extend this class.
 */
public class PageTemplate extends com.valbetec.libwestudy.baseui.BaseTemplate {
    /**
     * Fields some pages set and return from their title hooks.
     */
    protected com.valbetec.libwestudy.baseui.BaseTemplate titleBar;
    protected com.valbetec.libwestudy.baseui.BaseTemplate pageTitle;
    protected View rootView;

    private BaseTemplate template;
    private View pageView;
    private Handler handler;
    private Intent launchIntent;
    private Object pageData;
    private boolean created;

    public PageTemplate(Context context) {
        super(context);
    }

    // ---------------------------------------------------------------- hooks

    protected void loadArguments(Bundle bundle) {
    }

    /**
     * An intent that reaches the page after it was created (the host's onNewIntent).
     */
    protected void handleIntent(Intent intent) {
    }

    protected void handleData(Object data) {
    }

    protected void onCreate(Bundle savedInstanceState) {
    }

    protected void onCreate() {
    }

    protected void onPageCreate() {
    }

    protected BaseTemplate createTitleBar() {
        return null;
    }

    protected BaseTemplate createPageTitle() {
        return null;
    }

    protected BaseTemplate buildTitle() {
        return null;
    }

    protected BaseTemplate createTemplate() {
        return null;
    }

    protected void bindListeners() {
    }

    protected void onResume() {
    }

    protected void onPageResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }

    protected void onPageDestroy() {
    }

    protected void onFinish() {
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    protected void handleMessage(Message msg) {
    }

    /**
     * True makes the host hide the status bar.
     */
    protected boolean isFullScreen() {
        return false;
    }

    protected void releaseRing() {
    }

    /**
     * New data for the page; onUpdate is the same hook under another name.
     */
    protected void update(Object data) {
        onUpdate(data);
    }

    protected void onUpdate(Object data) {
    }

    /**
     * Pages run their view hooks in performCreate, once the page view is put together.
     */
    @Override
    protected void onContentCreated() {
    }

    // ---------------------------------------------------------------- called by the host

    public final void performCreate(Bundle savedInstanceState) {
        if (created) {
            return;
        }
        created = true;
        Activity activity = getActivity();
        launchIntent = activity != null ? activity.getIntent() : null;
        Bundle extras = launchIntent != null ? launchIntent.getExtras() : null;
        pageData = extras;
        loadArguments(extras);
        handleData(pageData);
        // pages that build their title in createTemplate read it in onCreate
        BaseTemplate early = createTemplate();
        onCreate(savedInstanceState);
        onCreate();

        View content = getContentView();
        // pages find their views in onPageCreate (WxAssistantPage, WebDetailPage)
        onPageCreate();
        BaseTemplate title = createTitleBar();
        if (title == null) {
            title = createPageTitle();
        }
        if (title == null) {
            title = buildTitle();
        }
        if (title == null) {
            title = early;
        }
        template = title;
        pageView = assemble(title, content);
        rootView = pageView;

        onViewCreated();
        initViews();
        onCreated();
        bindListeners();
    }

    private View assemble(BaseTemplate title, View content) {
        View titleView = title != null ? title.getContentView() : null;
        if (titleView == null) {
            return content;
        }
        if (content == null) {
            return titleView;
        }
        ViewGroup container = title.getContainer();
        if (container != null) {
            container.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return titleView;
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    public final void performResume() {
        onResume();
        onPageResume();
    }

    public final void performPause() {
        onPause();
    }

    public final void performStop() {
        onStop();
    }

    public final void performDestroy() {
        onDestroy();
        onPageDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void performFinish() {
        onFinish();
    }

    public final void performNewIntent(Intent intent) {
        launchIntent = intent;
        handleIntent(intent);
    }

    public final void performActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public final boolean performKeyDown(int keyCode, KeyEvent event) {
        return onKeyDown(keyCode, event);
    }

    public final boolean wantsFullScreen() {
        return isFullScreen();
    }

    // ---------------------------------------------------------------- getters

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Intent getIntent() {
        if (launchIntent == null && getActivity() != null) {
            launchIntent = getActivity().getIntent();
        }
        return launchIntent;
    }

    public Intent getLaunchIntent() {
        return getIntent();
    }

    public Object getPageData() {
        return pageData;
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new PageHandler(this);
        }
        return handler;
    }

    /**
     * The whole page: the title template and the content, or the content alone.
     */
    public View getPageView() {
        return pageView != null ? pageView : getContentView();
    }

    @Override
    public View getRootView() {
        return getPageView();
    }

    @Override
    public View getView() {
        return getPageView();
    }

    public View getBackgroundView() {
        return getPageView();
    }

    @Override
    protected ViewGroup getContainer() {
        View v = getPageView();
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    public ViewGroup getRootLayout() {
        return getContainer();
    }

    /**
     * The title template the page was built with, or null.
     */
    public com.valbetec.libwestudy.baseui.BaseTemplate getTitleBar() {
        return template instanceof com.valbetec.libwestudy.baseui.BaseTemplate
                ? (com.valbetec.libwestudy.baseui.BaseTemplate) template : null;
    }

    public int getTitleBarHeight(int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    // ---------------------------------------------------------------- resources

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public String getString(int resId, Object... args) {
        return getResources().getString(resId, args);
    }

    /**
     * Ids the code passes as numbers (long literals) are read here.
     */
    public String getString(long resId) {
        return getResources().getString((int) resId);
    }

    public String getStringById(long resId) {
        return getString(resId);
    }

    public String getStringRes(long resId) {
        return getString(resId);
    }

    public String getFormattedString(int resId, Object[] args) {
        return getResources().getString(resId, args);
    }

    public Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    public Drawable getDrawable(long resId) {
        return getDrawable((int) resId);
    }

    // ---------------------------------------------------------------- actions

    /**
     * Gives the status bar the colour of the page's own title bar row.
     */
    public void setTitleBar(View bar) {
        Activity activity = getActivity();
        if (activity != null && bar != null) {
            StatusBarUtils.applyStatusBarColorFromView(activity.getWindow(), bar);
        }
    }

    public void setTitleView(View bar) {
        setTitleBar(bar);
    }

    public void attachTitleBar(View bar) {
        setTitleBar(bar);
    }

    public void setStatusBarColor(int color) {
        Activity activity = getActivity();
        if (activity != null) {
            StatusBarUtils.setStatusBarColor(activity.getWindow(), color);
        }
    }

    /**
     * The page style is the status bar colour, as with the host's setPageStyle.
     */
    public void setStyle(int style) {
        setStatusBarColor(style);
    }

    public void setBackgroundColor(int color) {
        View v = getPageView();
        if (v != null) {
            v.setBackgroundColor(color);
        }
    }

    public void setResult(int resultCode) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(resultCode);
        }
    }

    public void setResult(int resultCode, Intent data) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(resultCode, data);
        }
    }

    public void startActivity(Intent intent) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    /**
     * Opens another screen sliding in from the right.
     */
    public void startPage(Intent intent) {
        startActivity(intent);
        Activity activity = getActivity();
        if (activity != null) {
            activity.overridePendingTransition(com.valbetec.westudy.R.anim.slide_right_in,
                    com.valbetec.westudy.R.anim.slide_right_out);
        }
    }

    public void startActivityFromSetting(Intent intent) {
        startPage(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private static final class PageHandler extends Handler {
        private final PageTemplate page;

        PageHandler(PageTemplate page) {
            super(Looper.getMainLooper());
            this.page = page;
        }

        @Override
        public void handleMessage(Message msg) {
            page.handleMessage(msg);
        }
    }
}
