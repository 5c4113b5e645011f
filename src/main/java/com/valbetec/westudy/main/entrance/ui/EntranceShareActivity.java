/*
 * Shows a full-width, dimmed panel at the top of the screen for a URL received through the
 * share_url extra. After two seconds, ShareResultRunnable marks the panel done and either reveals
 * the collected button or schedules a close. That button closes the panel and opens the folder
 * chooser. dismiss slides the panel up and finishes, and onDestroy calls it again.
 */
package com.valbetec.westudy.main.entrance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.favorite.FavoriteDialog;
import com.valbetec.libwestudy.baseui.Activity2;
import com.valbetec.westudy.R;

public class EntranceShareActivity extends Activity2 {

    /**
     * Stays null if the intent or the extra is missing.
     */
    private String shareUrl;

    private LinearLayout floatLayout;
    /**
     * Package-private so ShareResultRunnable can update these views.
     */
    ImageView shareIcon;
    TextView statusText;
    Button collectedButton;

    /**
     * Set to true once the views are bound and to false on dismiss.
     */
    private boolean isActive;

    // 收藏对话框
    private FavoriteDialog favoriteDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            shareUrl = intent.getStringExtra("share_url");
        }

        // 设置窗口属性
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        // FLAG_DIM_BEHIND with a dimAmount of 0.5 darkens the content behind the panel to half
        // brightness.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The panel spans the full width from the top-left corner, so x and y are both zero.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.dimAmount = 0.5f;
        layoutParams.windowAnimations = R.style.share_float_view;
        window.setAttributes(layoutParams);

        setContentView(R.layout.activity_entrance_share);

        floatLayout = (LinearLayout) findViewById(R.id.share_float_layout);

        statusText = (TextView) findViewById(R.id.collecting_tv);
        collectedButton = (Button) findViewById(R.id.collected_btn);
        shareIcon = (ImageView) findViewById(R.id.share_iv);
        isActive = true;

        // Fires after 2000 ms with no user action needed.
        TaskExecutor.postDelayed(new ShareResultRunnable(this), 2000L);

        collectedButton.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * 显示文件夹选择
     */
    final void showFavoriteDialog() {
        if (favoriteDialog == null) {
            // The dialog is built once; later calls reload its folders, and the URL is set before
            // the dialog is shown.
            favoriteDialog = new FavoriteDialog(getApplicationContext(), 5, new ShareDialogDismissListener(this));
        } else {
            favoriteDialog.loadFolders();
        }
        favoriteDialog.setUrl(shareUrl);
        favoriteDialog.show();
        if (!favoriteDialog.consumeBack()) {
        }
    }

    /**
     * 关闭活动
     */
    public void dismiss() {
        isActive = false;

        // Moves the panel from its place up by one full parent height, over 500 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f);
        animation.setDuration(500);
        floatLayout.startAnimation(animation);

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dismiss runs on every destroy, including after a close that already called it.
        dismiss();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources turn off the default activity transition.
        overridePendingTransition(0, 0);
    }
}
