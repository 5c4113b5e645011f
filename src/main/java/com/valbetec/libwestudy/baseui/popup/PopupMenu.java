/*
 * Shows a list of PopupItems in a focusable PopupWindow below an anchor view. setItems must be
 * called before show, isShowing or setOnItemClickListener, because it creates the inflater, list
 * view, adapter and window that those calls use. setBackground takes effect only if it is called
 * before setItems. The items list and inflater are package-visible so that the adapter and click
 * listener can read them.
 */
package com.valbetec.libwestudy.baseui.popup;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.libwestudy.DimensionIds;
import com.valbetec.libwestudy.DrawableIds;
import com.valbetec.libwestudy.ResourceIds;
import com.valbetec.libwestudy.LayoutIds;
import com.valbetec.libwestudy.StyleIds;

import java.util.ArrayList;
import java.util.List;

public class PopupMenu {
    List<PopupItem> items;
    private Context context;
    private ListView listView;
    private PopupWindow popupWindow;
    private boolean hidden = false;
    private Paint paint = null;
    private View anchorView;
    private Drawable background;
    private PopupAdapter adapter;
    LayoutInflater inflater;

    public PopupMenu(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
    }

    /**
     * The width is the widest item text, measured at the primary text size, plus three times that
     * size as padding, capped at five-sixths of the shorter screen side. For example, at a text
     * size of 40 px a 200 px label gives 320 px, and on a 1080x1920 screen the cap is 900 px.
     */
    private float measureWidth(List<PopupItem> items) {
        if (this.paint == null)
            this.paint = new Paint();
        this.paint.setTextSize(this.context.getResources()
                .getDimension(DimensionIds.text_primary_size));
        float __maxWidth = 0f;

        Logger.debug("language_match", "paint.getTextSize() = "
                + this.paint.getTextSize());

        for (PopupItem item : items) {
            // Empty texts are skipped; if all of them are empty, the width is only the padding.
            if (TextUtils.isEmpty(item.getText()))
                continue;
            float textlen = paint.measureText(item.getText());
            __maxWidth = Math.max(textlen, __maxWidth);
        }
        __maxWidth += this.paint.getTextSize() * 3;

        float maxVisible = Math.min(
                this.context.getResources().getDisplayMetrics().widthPixels,
                this.context.getResources().getDisplayMetrics().heightPixels) * 5.0F / 6.0F;
        Logger.debug("language_match", "maxVisible = " + maxVisible);
        Logger.debug("language_match", "__maxWidth = " + __maxWidth);
        return Math.min(__maxWidth, maxVisible);
    }

    /**
     * Wraps each string in a PopupItem with no id, color or callback.
     */
    public void setItemsFromStrings(List<String> list) {
        List<PopupItem> items = new ArrayList<PopupItem>();
        for (int i = 0; i < list.size(); i++)
            items.add(new PopupItem(list.get(i)));
        setItems(items);
    }

    public void setItems(List<PopupItem> items) {
        this.inflater = LayoutInflater.from(this.context);
        View view = this.inflater
                .inflate(LayoutIds.webview_pop_window, null);
        this.items = items;
        this.listView = ((ListView) view.findViewById(ResourceIds.list_view));
        this.adapter = new PopupAdapter(this, this.context, items);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new ItemClickListener(this));
        // The width is at least 136 dp, so short labels still get a menu of usable width.
        int width = (int) Math.max(measureWidth(items), ScreenUtil.dpToPx(136.0F));
        // The window is created focusable.
        this.popupWindow = new PopupWindow(view, width,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (this.background != null) {
            this.popupWindow.setBackgroundDrawable(this.background);
        } else {
            this.popupWindow.setBackgroundDrawable(ResourcesWrapper
                    .getInstance().getDrawable(DrawableIds.topic_bg));
        }
        this.popupWindow.setTouchable(true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(StyleIds.WindowPopupAnimation);
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * Replaces the listener set in setItems, so the items' own actions no longer run and the menu
     * is no longer dismissed on a tap.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listView.setOnItemClickListener(listener);
    }


    public void show() {
        int[] nums = new int[2];
        // The anchor's screen position is used to place the menu just below the anchor's bottom
        // edge.
        anchorView.getLocationOnScreen(nums);
        popupWindow.showAtLocation(
                anchorView,
                Gravity.TOP,
                (nums[0] - anchorView.getWidth()) / 2 - ScreenUtil.dpToPx(32),
                nums[1] + anchorView.getHeight());
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Does nothing before setItems has run or when the window is not showing.
     */
    public void dismiss() {
        if ((this.popupWindow != null) && (this.popupWindow.isShowing()))
            this.popupWindow.dismiss();
    }

}
