package com.valbetec.westudy.main.ui.dialog;

import android.view.View;

/**
 * One entry of a BottomActionSheet: a title, an icon and what a tap does.
 */
public class ActionSheetItem {
    String title;
    int drawableRes;
    final View.OnClickListener listener;

    public ActionSheetItem(String title, int drawableRes, View.OnClickListener listener) {
        this.title = title;
        this.drawableRes = drawableRes;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
