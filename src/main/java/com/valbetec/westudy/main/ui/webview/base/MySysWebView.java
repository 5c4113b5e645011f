/*
 * Extends the platform WebView so text selection shows the app's menu rather than the caller's.
 * Both startActionMode overrides ignore the given callback and use a lazily built
 * SysActionModeCallback. That callback inflates the resource picked by setMenuLayout and forwards
 * taps to the listener from setMenuListeners. showActionMode starts a separate selection callback
 * directly and keeps the mode for finishActionMode. The constructors also remove a named
 * JavaScript interface by reflection.
 */
package com.valbetec.westudy.main.ui.webview.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.solviren.common.utils.system.SdkVersion;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.popup.OnItemSelectedListener;

/**
 * Android系统自带WebView封装
 */
public class MySysWebView extends WebView
{
    // 上下文菜单
    int menuRes = R.menu.context_menu;
    /**
     * Set only by showActionMode; modes started through the startActionMode overrides are not
     * stored here.
     */
    ActionMode actionMode;

    OnItemSelectedListener menuListener, secondaryMenuListener;

    /**
     * Each is created on first use and dropped in destroy.
     */
    private ActionMode.Callback menuCallback, selectionMenuCallback;

    public MySysWebView(Context context)
    {
        super(context);
        removeSearchBoxBridge();
    }

    public MySysWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        removeSearchBoxBridge();
    }

    public MySysWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        removeSearchBoxBridge();
    }

    private void removeSearchBoxBridge()
    {
        try
        {
            // removeJavascriptInterface exists from API 11 on, and any reflection failure is
            // swallowed so construction goes on regardless.
            if (11 <= SdkVersion.getSdkInt())
            {
                getClass().getSuperclass()
                        .getDeclaredMethod("removeJavascriptInterface", new Class[] { String.class })
                        .invoke(this, new Object[] { "searchBoxJavaBridge_" });
            }
        }
        catch (Throwable localThrowable)
        {
        }
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback)
    {
        if (null == this.menuCallback)
        {
            createMenuCallback();
        }

        // The caller's callback is discarded, so the platform's default selection menu is replaced
        // by menuCallback.
        return super.startActionMode(menuCallback);
    }

    @SuppressLint("NewApi")
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type)
    {
        if (null == this.menuCallback)
        {
            createMenuCallback();
        }

        // 0即ActionMode.TYPE_PRIMARY
        return super.startActionMode(menuCallback, 0);
    }

    @Override
    public void destroy()
    {
        super.destroy();

        // 移除引用，以免内存泄漏
        selectionMenuCallback = null;
        menuCallback = null;
    }

    public void setMenuLayout(boolean hasNote)
    {
        if (hasNote)
            menuRes = R.menu.context_menu;
        else
            menuRes = R.menu.context_menu_without_note;
    }

    public void setMenuListeners(OnItemSelectedListener menuListener, OnItemSelectedListener secondaryMenuListener)
    {
        this.menuListener = menuListener;
        this.secondaryMenuListener = secondaryMenuListener;
    }

    public void onActionModeHidden()
    {
    }

    /**
     * Finishes only the mode recorded by showActionMode.
     */
    public void finishActionMode(MotionEvent event)
    {
        if (actionMode != null)
        {
            actionMode.finish();
        }
    }

    public void showActionMode()
    {
        if (null == selectionMenuCallback)
        {
            createSelectionCallback();
        }

        // Calling super bypasses this class's overrides, which would swap in menuCallback. Below
        // API 23 the one-argument form is used; otherwise type 0 (primary) is passed, as in the
        // overrides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            actionMode = super.startActionMode(selectionMenuCallback);
        }
        else
        {
            actionMode = super.startActionMode(selectionMenuCallback, 0);
        }
    }

    private void createMenuCallback()
    {
        this.menuCallback = new SysActionModeCallback(this);
    }

    private void createSelectionCallback()
    {
        this.selectionMenuCallback = new SelectionActionModeCallback(this);
    }
}
