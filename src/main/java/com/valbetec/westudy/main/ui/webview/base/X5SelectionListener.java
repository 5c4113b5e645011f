/*
 * Receives X5 selection events for a MyX5WebView and maps two of them to popups.
 * updateHelperWidget shows the menu at the selection, and hideSelectionView hides it once
 * selection mode has ended. The other callbacks are empty or return null.
 */
package com.valbetec.westudy.main.ui.webview.base;

import android.graphics.Rect;

import com.tencent.smtt.export.external.interfaces.ISelectionInterface;

/**
 * 腾讯回调函数
 */
class X5SelectionListener implements ISelectionInterface
{
    final MyX5WebView webView;

    X5SelectionListener(MyX5WebView webView)
    {
        this.webView = webView;
    }

    @Override
    public void onSelectionChange(Rect rect, Rect rect1, int i, int i1, short i2)
    {
    }

    @Override
    public void onSelectionBegin(Rect rect, Rect rect1, int i, int i1, short i2)
    {
    }

    @Override
    public void onSelectionBeginFailed(int i, int i1)
    {
    }

    @Override
    public void onSelectionDone(Rect rect, boolean b)
    {
    }

    /**
     * Hide requests while a selection is still active are ignored, so the menu stays up while the
     * handles move.
     */
    @Override
    public void hideSelectionView()
    {
        // 仍处于选择模式时不隐藏
        if (!webView.getX5WebViewExtension().isSelectionMode())
        {
            // 手动隐藏菜单
            webView.hideMenuPopup();
        }
    }

    @Override
    public void updateHelperWidget(Rect selectRect, Rect visibleRect)
    {
        // 显示选择菜单
        webView.showMenuAt(selectRect, visibleRect);
    }

    @Override
    public void onSelectCancel()
    {
    }

    @Override
    public void setText(String s, boolean b)
    {
    }

    /**
     * No text is supplied back to X5.
     */
    @Override
    public String getText()
    {
        return null;
    }

    @Override
    public void onRetrieveFingerSearchContextResponse(String s, String s1, int i)
    {
    }
}
