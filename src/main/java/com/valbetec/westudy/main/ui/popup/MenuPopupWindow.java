/*
 * PopupWindow for PopupMenu that turns off scrolling of the given list layout manager while shown
 * and turns it back on when dismissed. Focusability comes from the touchable argument.
 */
package com.valbetec.westudy.main.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;

/**
 * @ClassName: MenuPopupWindow
 */
class MenuPopupWindow extends PopupWindow {
    final PopupMenu popup;
    private MyLinearLayoutManager layoutManager;

    public MenuPopupWindow(PopupMenu menu, View v, int width, int height, boolean touchable,
                           MyLinearLayoutManager manager) {
        popup = menu;
        setContentView(v);
        setWidth(width);
        setHeight(height);
        layoutManager = manager;
        setFocusable(touchable);
        setAnimationStyle(R.style.MainItemPopupAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Scrolling comes back on each dismiss, after the window itself has closed.
        layoutManager.setScrollEnabled(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        layoutManager.setScrollEnabled(false);
    }
}
