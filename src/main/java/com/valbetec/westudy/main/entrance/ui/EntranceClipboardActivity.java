/*
 * Shows a small floating panel that offers to collect a URL passed in the intent, and closes it on
 * timeout, on the back key, or once collecting completes. On create it marks the prompt as
 * showing, places a 160 dp window at the right edge of the screen, and starts a repeating 5 s
 * timeout. A tap runs startCollect, which cancels the timeout, shows a spinner, posts
 * ClipboardCollectRunnable for two seconds later and starts ParseUrlTask. Every close path goes
 * through dismiss, which cancels the timer, clears the collecting flag and the showing setting,
 * then finishes.
 */
package com.valbetec.westudy.main.entrance.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.libdata.studyengine.favorite.FavoriteDialog;
import com.valbetec.libwestudy.baseui.Activity2;
import com.valbetec.libwestudy.baseui.MaterialProgressLoading;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class EntranceClipboardActivity extends Activity2 {

    /**
     * Read from the clipboard_url extra and null if that extra is absent; it is passed unchanged
     * to reports, settings, the parser and the dialog.
     */
    String clipboardUrl;

    /**
     * Application context that the helper classes in this package use for string lookups.
     */
    Context appContext;

    /**
     * Single-thread scheduler that startTimer creates once and onDestroy shuts down.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Handle of the repeating timeout; it is null when no timeout is pending.
     */
    private ScheduledFuture timerFuture;

    /**
     * These views are package-private so the helper runnables and listeners can change them
     * directly.
     */
    LinearLayout floatLayout;
    MaterialProgressLoading progressView;
    ImageView collectionIcon;
    TextView statusText;
    private Button doneButton;
    LinearLayout doneLayout;

    /**
     * True from the first collect tap until dismiss; it blocks a second start and turns off
     * back-key dismissal.
     */
    private boolean isCollecting;

    // 收藏对话框
    private FavoriteDialog favoriteDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appContext = getApplicationContext();
        clipboardUrl = getIntent().getStringExtra("clipboard_url");

        // Paired with the false value set in dismiss, so every close path clears it.
        CllcSettings.getInstance().setClipboardPromptShowing(true);

        StatEventReporter.report(393030, new String[]{clipboardUrl});

        // 设置窗口属性
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        // FLAG_NOT_TOUCH_MODAL lets touches outside the panel reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.width = ScreenUtil.dpToPx(160.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Puts the panel's right edge at the screen's right edge; for example, a 1080 px screen
        // with a 480 px panel gives x = 600.
        layoutParams.x = ScreenUtil.getScreenWidth() - layoutParams.width;
        // WRAP_CONTENT is -2, so height / 2 is -1 and y lands one pixel below mid-screen, for
        // example 961 on a 1920 px screen; the panel's top sits there, not its center.
        layoutParams.y = ScreenUtil.getScreenHeight() / 2 - layoutParams.height / 2;
        layoutParams.windowAnimations = R.style.clipboard_float_view;
        layoutParams.format = PixelFormat.RGBA_8888;
        window.setAttributes(layoutParams);

        setContentView(R.layout.activity_entrance_clipboard);

        floatLayout = (LinearLayout) findViewById(R.id.clipboard_fv_ll);
        collectionIcon = (ImageView) findViewById(R.id.clipboard_fv_iv);
        progressView = (MaterialProgressLoading) findViewById(R.id.clipboard_progress_iv);
        statusText = (TextView) findViewById(R.id.clipboard_fv_tv);
        doneLayout = (LinearLayout) findViewById(R.id.clipboard_done_ll);
        doneButton = (Button) findViewById(R.id.clipboard_done_btn);

        // 浮窗点击事件
        floatLayout.setOnClickListener(new CollectClickListener(this));
        doneButton.setOnClickListener(new DismissClickListener(this));

        // The timer starts only after the views and listeners are ready, because its task calls
        // dismiss.
        startTimer();
    }

    /**
     * Created during field initialization, before onCreate, and bound to this activity; startTimer
     * schedules it.
     */
    private Runnable timeoutTask = new ClipboardTimeoutRunnable(this);

    /**
     * 按退出键关闭
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the panel only while no collect is running; during a collect the key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isCollecting) {
            dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 收藏
     */
    final void startCollect() {
        // A second call during a collect returns here, so the spinner and the parse request start
        // only once.
        if (isCollecting) {
            return;
        }
        isCollecting = true;
        // The panel takes no further taps, so CollectClickListener does not report again.
        floatLayout.setClickable(false);
        collectionIcon.setClickable(false);
        statusText.setClickable(false);

        //停止超时计时器
        stopTimer();

        collectionIcon.setVisibility(View.GONE);
        // The spinner replaces the icon until ClipboardCollectRunnable swaps them back, whether or
        // not parsing has finished by then.
        progressView.start();
        progressView.setVisibility(View.VISIBLE);
        statusText.setText(appContext.getString(R.string.clipboard_float_view_collection));

        // 2秒后显示已收藏
        TaskExecutor.postDelayed(new ClipboardCollectRunnable(this), 2000L);

        // 设置点击过
        CllcSettings.getInstance().setFlag05(clipboardUrl, true);

        // 解析界面
        new ParseUrlTask(this).start();
    }

    /**
     * 显示文件夹选择
     */
    final void showFavoriteDialog() {
        // The dialog is built once with this activity's listener; later calls only reload its
        // folders before showing it again.
        if (favoriteDialog == null) {
            favoriteDialog = new FavoriteDialog(getApplicationContext(), 6, new FavoriteDialogDismissListener(this));
        } else {
            favoriteDialog.loadFolders();
        }
        favoriteDialog.show();
        favoriteDialog.setUrl(clipboardUrl);
        if (!favoriteDialog.consumeBack()) {
        }
    }

    private void startTimer() {
        // The null check on scheduler schedules the timeout at most once per activity; after
        // stopTimer it is not rescheduled, because scheduler stays non-null.
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1);
            // First run after 5000 ms, then 5000 ms after each run ends; the first run dismisses
            // and cancels the schedule.
            timerFuture = scheduler.scheduleWithFixedDelay(timeoutTask, 5000L, 5000L, TimeUnit.MILLISECONDS);
        }
    }

    final void stopTimer() {
        if (timerFuture != null) {
            // cancel(true) interrupts the task if it is running; setting the field to null makes
            // later calls no-ops.
            timerFuture.cancel(true);
            timerFuture = null;
        }
    }

    /**
     * 关闭活动
     */
    public void dismiss() {
        // dismiss can run more than once, for example from the done button and again from
        // onDestroy; the null check in stopTimer keeps the repeat from touching the timer.
        stopTimer();
        isCollecting = false;
        CllcSettings.getInstance().setClipboardPromptShowing(false);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers closes that bypass dismiss, so the showing setting is still cleared when the
        // system destroys the activity.
        dismiss();
        if (scheduler != null) {
            // shutdownNow stops the timer's single thread.
            scheduler.shutdownNow();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources turn off the default activity transition.
        overridePendingTransition(0, 0);
    }
}
