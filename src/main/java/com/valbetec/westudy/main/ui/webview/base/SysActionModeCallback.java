/*
 * Builds and handles the selection menu that MySysWebView starts in place of the platform one. It
 * inflates the view's current menuRes and turns item ids into indices for the view's menuListener.
 */
package com.valbetec.westudy.main.ui.webview.base;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.valbetec.westudy.R;

/**
 * 气泡菜单操作回调函数
 */
class SysActionModeCallback implements SelectionMenuCallback
{
    final MySysWebView webView;

    SysActionModeCallback(MySysWebView webView)
    {
        this.webView = webView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu)
    {
        MenuInflater inflater = actionMode.getMenuInflater();
        inflater.inflate(webView.menuRes, menu);

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu)
    {
        // Returning false reports the menu as unchanged, so nothing is refreshed here.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem)
    {
        // The mapping is highlight 0, note 1, copy 2, share 3; e.g. tapping copy calls
        // onItemSelected(2) and then finishes the mode.
        int clickIndex = 0;

        switch (menuItem.getItemId())
        {
            // 高亮
            case R.id.highlight:
                break;
            // 笔记
            case R.id.note:
                clickIndex = 1;
                break;
            // 复制
            case R.id.copy:
                clickIndex = 2;
                break;
            // 分享
            case R.id.share:
                clickIndex = 3;
                break;
            default:
                // Unknown items return false without notifying the listener or finishing the mode.
                return false;
        }

        if (webView.menuListener != null)
            webView.menuListener.onItemSelected(clickIndex);

        actionMode.finish();

        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode)
    {
    }
}
