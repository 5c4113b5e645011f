/*
 * Floating window view that inflates its own layout and records the window size from the inner
 * layout's params. It wires its collect button to an OnCollectListener.
 */
package com.valbetec.westudy.main.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valbetec.westudy.R;

/**
 * 悬浮窗文档收藏界面
 */
public class InfoFloatingView extends LinearLayout {
    /**
     * 悬浮窗View的宽度
     */
    private int viewWidth;

    /**
     * 悬浮窗View的高度
     */
    private int viewHeight;

    /**
     * 收藏按钮
     */
    private ImageView collectIcon;

    /**
     * Package-private so that FloatingCollectClickListener can read it at click time. A null value
     * makes clicks do nothing.
     */
    OnCollectListener callback;

    /**
     * 在构造方法中完成实例化工作。
     */
    public InfoFloatingView(Context context, OnCollectListener callback) {
        super(context);
        // The callback is stored after inflation. This still works because the click listener
        // reads the field only when a click happens.
        initView(context);
        this.callback = callback;
    }

    /**
     * 用于获取悬浮窗View的宽度
     * @return 悬浮窗View的宽度
     */
    public int getViewWidth() {
        return viewWidth;
    }

    /**
     * 用于获取悬浮窗View的高度
     * @return 悬浮窗View的高度
     */
    public int getViewHeight() {
        return viewHeight;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.information_floating_view, this);
        View view = findViewById(R.id.big_window_layout);
        // The size comes from layout params, so it holds the declared values. For match_parent or
        // wrap_content these are negative constants rather than measured pixels.
        viewWidth = view.getLayoutParams().width;
        viewHeight = view.getLayoutParams().height;
        collectIcon = (ImageView) findViewById(R.id.iv_collect);
        collectIcon.setOnClickListener(new FloatingCollectClickListener(this));
    }

    /**
     * 获取收藏按钮的引用
     * @return 收藏按钮
     */
    public ImageView getImageView(){
        return collectIcon;
    }
}
