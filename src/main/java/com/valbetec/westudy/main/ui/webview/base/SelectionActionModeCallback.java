package com.valbetec.westudy.main.ui.webview.base;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.valbetec.westudy.R;

/**
 * 已有标注的二级菜单回调：唯一一项（删除）以下标0交给二级菜单监听
 */
class SelectionActionModeCallback implements SelectionMenuCallback
{
    final MySysWebView webView;

    SelectionActionModeCallback(MySysWebView webView)
    {
        this.webView = webView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu)
    {
        // Same entries, in the same order, as the X5 view's secondary popup.
        menu.add(Menu.NONE, 0, 0, R.string.delete);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu)
    {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem)
    {
        if (webView.secondaryMenuListener != null)
            webView.secondaryMenuListener.onItemSelected(menuItem.getItemId());

        actionMode.finish();

        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode)
    {
        if (webView.actionMode == actionMode)
            webView.actionMode = null;
    }
}
