/*
 * Extends the X5 WebView so selection menus appear as app popups instead of platform action modes.
 * When the X5 extension is present, an X5SelectionListener calls showMenuAt with the selection and
 * visible rectangles, and calls hideMenuPopup once selection ends. The menu popup is built on
 * first show from the layout chosen by setMenuLayout. A second popup opens at the last touch saved
 * by recordTouch, which also dismisses it on each call. destroy releases both popups.
 */
package com.valbetec.westudy.main.ui.webview.base;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.popup.AnchorPopupWindow;
import com.valbetec.westudy.main.ui.popup.OnItemSelectedListener;
import com.tencent.smtt.sdk.WebView;

/**
 * 封装功能X5 WebView
 */
public class MyX5WebView extends WebView
{
    private int menuLayout = R.layout.popup_webview;
    private Context context;
    private AnchorPopupWindow menuPopup, secondaryPopup;
    // 监听
    private OnItemSelectedListener menuListener, secondaryListener;
    // 记录触摸位置
    private float rawX, rawY;

    public MyX5WebView(Context context)
    {
        super(context);
        initExtension(context);
    }

    public MyX5WebView(Context context, AttributeSet set) {
        super(context, set);
        initExtension(context);
    }

    public MyX5WebView(Context context, AttributeSet set, int style)
    {
        super(context, set, style);
        initExtension(context);
    }

    private void initExtension(Context context)
    {
        if (getX5WebViewExtension() != null)
        {
            // Stored only when the X5 extension exists; popups are created from it later.
            this.context = context;

            getX5WebViewExtension().setSelectListener(new X5SelectionListener(this));
        }
    }

    /**
     * 设置监听
     * @param menu 选择菜单
     * @param secondMenu 二级选择菜单
     */
    public void setListeners(OnItemSelectedListener menu, OnItemSelectedListener secondMenu)
    {
        this.menuListener = menu;
        this.secondaryListener = secondMenu;

        // Popups already built get the new listeners at once; popups built later pick them up when
        // created.
        if (menuPopup != null)
            menuPopup.setListener(menuListener);

        if (secondaryPopup != null)
            secondaryPopup.setListener(secondaryListener);
    }

    /**
     * 设置菜单显示
     * @param hasNote 是否带有笔记
     */
    public void setMenuLayout(boolean hasNote)
    {
        int oldLayout = menuLayout;
        if (hasNote)
            menuLayout = R.layout.popup_webview;
        else
            menuLayout = R.layout.popup_webview_without_note;

        // Rebuilds only an existing popup whose layout changed. For example, switching hasNote
        // from true to false swaps popup_webview for popup_webview_without_note and dismisses and
        // releases the old popup; a popup not yet built simply uses the new layout when created.
        if (menuPopup != null && oldLayout != menuLayout)
        {
            menuPopup.dismiss();
            menuPopup.release();
            menuPopup = AnchorPopupWindow.create(context).setLayout(menuLayout).setListener(menuListener);
        }
    }

    /**
     * 显示选择菜单
     */
    public void showMenu()
    {
        showMenuPopup();
    }

    /**
     * 记录触屏事件的位置
     * @param ev 触屏事件
     */
    public void recordTouch(MotionEvent ev)
    {
        // Raw coordinates are relative to the screen; they are kept for showSecondaryAtTouch,
        // which passes them to showAt.
        this.rawX = ev.getRawX();
        this.rawY = ev.getRawY();

        // 每次触摸时隐藏二级菜单
        hideSecondaryPopup();
    }

    public void showSecondaryAtTouch()
    {
        showSecondaryAt(rawX, rawY);
    }

    /**
     * Does nothing until showMenuAt has built the popup.
     */
    private void showMenuPopup()
    {
        if (this.menuPopup != null)
            this.menuPopup.showOn(this);
    }

    /**
     * Called from X5SelectionListener.updateHelperWidget; passes the selection and visible
     * rectangles on to showNear.
     */
    void showMenuAt(Rect selectRect, Rect screenRect)
    {
        if (this.menuPopup == null)
            this.menuPopup = AnchorPopupWindow.create(context).setLayout(menuLayout).setListener(menuListener);

        this.menuPopup.showNear(this, selectRect, screenRect);
    }

    final void hideMenuPopup()
    {
        if (this.menuPopup != null)
            this.menuPopup.dismiss();
    }

    private void showSecondaryAt(float relativeX, float relativeY)
    {
        // The secondary popup always uses popup_webview2, whatever setMenuLayout chose.
        if (secondaryPopup == null)
        {
            secondaryPopup = AnchorPopupWindow.create(context)
                    .setLayout(R.layout.popup_webview2)
                    .setListener(this.secondaryListener);
        }
        this.secondaryPopup.showAt(this, relativeX, relativeY);
    }

    private void hideSecondaryPopup()
    {
        if (this.secondaryPopup != null)
            this.secondaryPopup.dismiss();
    }

    /**
     * Returning null from all four overrides suppresses platform action modes, leaving the popups
     * as the selection menus.
     */
    @Override
    public ActionMode startActionModeForChild(View originalView, ActionMode.Callback callback)
    {
        return null;
    }

    @Override
    public ActionMode startActionModeForChild(View originalView, ActionMode.Callback callback, int type)
    {
        return null;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback)
    {
        return null;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type)
    {
        return null;
    }

    @Override
    public void destroy()
    {
        super.destroy();

        if (menuPopup != null)
            menuPopup.release();

        if (secondaryPopup != null)
            secondaryPopup.release();

        context = null;
    }
}
