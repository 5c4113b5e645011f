/*
 * Drives a migration page that either waits for migration to finish or asks the user to sign in
 * with WeChat or QQ. With a stored account id it starts in the loading state; otherwise it shows
 * the two login choices, whose clicks call loginWithWechat and loginWithQq. Login outcomes arrive
 * as broadcasts handled by LoginReceiver, which is registered in onCreate and removed in
 * onDestroy. Progress broadcasts fill a bar capped at 50, and a countdown timer navigates to the
 * main screen if they stall.
 */
package com.valbetec.westudy.main.ui.migration;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.login.WtloginHelperProvider;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.app.KCApplication;
import com.valbetec.westudy.qqlogin.MigrationPrefs;
import com.valbetec.westudy.qqlogin.QqLoginManager;
import com.valbetec.westudy.wxapi.WeChatApi;
import com.valbetec.westudy.wxapi.WxStatReporter;
import com.valbetec.westudy.wxlogin.LoginManager;

import oicq.wlogin_sdk.request.WtloginHelper;

@Deprecated
public class MigrationLoginView extends BasePage {

    private LinearLayout migrationTypeLayout;

    private LinearLayout migrationTypeTextLayout;

    private LinearLayout wechatButton;

    private LinearLayout qqButton;

    private LinearLayout loadingLayout;

    /**
     * Set only after registration succeeds, so onDestroy unregisters only what was actually
     * registered.
     */
    private boolean receiverRegistered = false;

    ProgressBar progressBar;

    private ImageView loadingImage;

    /**
     * Count of progress broadcasts, advanced by LoginReceiver; reaching 50 matches the bar's
     * maximum and triggers navigation.
     */
    int progress = 0;

    /**
     * The single running countdown, replaced by startCountDown, cancelled when it finishes and
     * cancelled again in onDestroy.
     */
    CountDownTimer timer;

    /**
     * Migration step read from preferences in showLoading, capped at 50.
     */
    private int progressTarget = 0;

    /**
     * Created on the first quick QQ login and reused afterwards.
     */
    private WtloginHelper wtloginHelper;

    public MigrationLoginView(Context inContext) {
        super(inContext);
    }

    @Override
    protected void onCreate(Bundle inBundle) {
        super.onCreate(inBundle);
        // If registration throws, the flag stays false and no login broadcasts reach this page.
        if (!receiverRegistered) {
            try {
                MainRouter.registerActions(getContext(), loginReceiver, new String[]{
                        "com.valbetec.westudy.LOGIN_OK",
                        "com.valbetec.westudy.LOGIN_ERROR",
                        "com.valbetec.westudy.LOGIN_RELOGIN",
                        "com.valbetec.westudy.LOGIN_MIGRA_PROG"
                });
                receiverRegistered = true;
            } catch (Throwable localThrowable) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            try {
                MainRouter.unregisterActions(getContext(), loginReceiver);
                receiverRegistered = false;
            } catch (Throwable localThrowable) {
            }
        }
        // A timer still pending at destroy is stopped without running its finish handler.
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected View createContentView() {

        setStyle(-1);

        View view = getLayoutInflater().inflate(R.layout.activity_re_migration, null);

        // 登录方式布局
        migrationTypeLayout = (LinearLayout) view.findViewById(R.id.migration_type);

        // 登录方式文字布局
        migrationTypeTextLayout = (LinearLayout) view.findViewById(R.id.migration_type_text);

        wechatButton = (LinearLayout) view.findViewById(R.id.img_wx);
        qqButton = (LinearLayout) view.findViewById(R.id.img_qq);

        loadingLayout = (LinearLayout) view.findViewById(R.id.migration_loading);
        // 进度条
        progressBar = (ProgressBar) view.findViewById(R.id.progress_migra);
        // 最大为50
        progressBar.setMax(50);

        loadingImage = (ImageView) view.findViewById(R.id.zhiliaoloading);
        // Plays the loading resource as an animated GIF in the loading image.
        Glide.with(getActivity())
                .load(Integer.valueOf(R.mipmap.valmetro_loading))
                .asGif()
                .into(loadingImage);

        //点击事件
        wechatButton.setOnClickListener(new WechatClickListener(this));
        qqButton.setOnClickListener(new QqClickListener(this));

        // 设置布局状态
        if (LoginPrefs.getInstance().getAccountId() != 0) {
            // A non-zero stored account id means the user is already signed in, so the login
            // choices are hidden and the 30-second timer starts.
            loadingLayout.setVisibility(View.VISIBLE);
            migrationTypeLayout.setVisibility(View.GONE);
            migrationTypeTextLayout.setVisibility(View.GONE);
            startCountDown(true);
        } else {
            // With no account id, the user must pick a login method first and no timer runs yet.
            loadingLayout.setVisibility(View.GONE);
            migrationTypeLayout.setVisibility(View.VISIBLE);
            migrationTypeTextLayout.setVisibility(View.VISIBLE);
        }


        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the QQ manager only when migration preferences report QQ as logged
        // in; every other result goes to the WeChat LoginManager.
        if (MigrationPrefs.getInstance().isQqLoggedIn()) {
            QqLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
        } else {
            LoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Start countdown.
     *
     * @param longTime If it's true, it will running countdown thirty second. Or, it run only ten seconds.
     */
    void startCountDown(boolean longTime) {
        // Ticks come every second but only the finish does work. For example,
        // startCountDown(false) gives 10 000 ms and startCountDown(true) gives 30 000 ms.
        long timerTimeMillis = 10 * 1000;
        if (longTime) {
            timerTimeMillis = 30 * 1000;
        }
        // Only one timer is kept. An earlier one is stopped before the new one
        // starts.
        if (timer != null) {
            timer.cancel();
        }
        // start() returns the timer itself, so the field holds the running instance for later
        // cancellation.
        timer = new LoginCountDownTimer(this, timerTimeMillis, 1000L).start();
    }

    /**
     * Called after a login success to switch to the loading layout and restart the 30-second
     * timer.
     */
    final void showLoading() {
        progressTarget = MigrationPrefs.getInstance().getMigrationStep();
        // Caps the stored step at the bar's maximum, so a step of 70 becomes 50 and a step of 30
        // stays 30.
        progressTarget = progressTarget > 50 ? 50 : progressTarget;
        loadingLayout.setVisibility(View.VISIBLE);
        migrationTypeLayout.setVisibility(View.GONE);
        migrationTypeTextLayout.setVisibility(View.GONE);
        startCountDown(true);
    }


    /**
     * Called by LoginReceiver when progress reaches 50 and by LoginCountDownTimer when it
     * finishes. The state is saved at once, while the actual switch runs one second later in
     * MainNavigationTask.
     */
    void navigateToMain(Activity activity) {
        // 记录迁移状态
        MigrationPrefs.getInstance().putLoginState(LoginPrefs.getInstance().getAccountId(), 2);
        TaskExecutor.postDelayed(new MainNavigationTask(this, activity), 1000);
    }

    final void loginWithWechat() {
        // 是否安装微信
        if (!WeChatApi.getInstance().isWxAppInstalled()) {
            Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.login_not_install_wechat));
            WxStatReporter.reportShareResult(1);
            return;
        }
        // 上报统计事件
        StatEventReporter.reportAction(393051);

        // 打开微信客户端
        WeChatApi.getInstance().sendLoginRequest();
    }

    final void loginWithQq() {
        // 可用时使用快速登录
        if (MigrationPrefs.getInstance().isQuickLoginEnabled() && MigrationPrefs.getInstance().getLoginState() == 0) {
            // Quick login runs only when it is enabled and the login state is 0, and it disables
            // itself first. The next tap therefore takes the normal path below, which enables it
            // again, so while the state stays 0, taps alternate between quick and normal login.
            MigrationPrefs.getInstance().setQuickLoginEnabled(false);
            if (null == wtloginHelper) {
                // Lazily built from the current activity on first use.
                wtloginHelper = WtloginHelperProvider.getWtloginHelper(getActivity());
            }
            //最多快读打开一次
            MigrationPrefs.getInstance().setQuickLoginEnabled(false);

            WtloginHelper.QuickLoginParam param = new WtloginHelper.QuickLoginParam();
            wtloginHelper.quickLogin(getActivity(), 0L /* QQ app id placeholder */, 1L, KCApplication.getAppVersion(), param);
        } else {
            // 实例化QQ登录
            QqLoginManager.getInstance().init(getActivity());

            // init is called again on every normal-path tap, just before login.
            QqLoginManager.getInstance().login(context, getActivity());

            MigrationPrefs.getInstance().setQuickLoginEnabled(true);

            // 上报统计事件
            StatEventReporter.reportAction(393072);

        }
    }

    /**
     * One receiver instance is used for both registration and unregistration, so onDestroy removes
     * exactly what onCreate added.
     */
    private final BroadcastReceiver loginReceiver = new LoginReceiver(this);

    @Override
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        // Whatever the key, it only shows the wait toast and returns true.
        Toaster.showText("数据迁移中，请稍等");
        return true;
    }
}
