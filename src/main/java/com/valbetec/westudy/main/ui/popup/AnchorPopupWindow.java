/*
 * Wraps a PopupWindow whose content is an inflated layout of tappable children, shown horizontally
 * centered near a target view. setLayout must run before showing, and the listener receives the
 * 0-based index of the tapped child. showNear computes a vertical screen position and records it
 * in location, so a repeat call with the same y does nothing. dismiss clears that record.
 */
package com.valbetec.westudy.main.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valbetec.westudy.R;

/**
 * @ClassName: AnchorPopupWindow
 */
public class AnchorPopupWindow implements View.OnClickListener {

    /**
     * Last shown x and y on screen; -10000 in both means no position has been recorded.
     */
    private int[] location;
    private Context context;
    private OnItemSelectedListener listener;
    /**
     * Rects kept from the last computePosition call with non-null arguments and reused by showOn
     * until dismiss clears them.
     */
    private Rect anchorRect;
    private Rect visibleRect;
    private PopupWindow popupWindow;

    private AnchorPopupWindow(Context context) {
        this.context = context;
        this.popupWindow = new PopupWindow(context);
        location = new int[]{-10000, -10000};
    }

    public static AnchorPopupWindow create(Context context) {
        return new AnchorPopupWindow(context);
    }

    public AnchorPopupWindow setLayout(int layoutRes) {
        View contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(
                R.color.transparent)));
        // The content root must be a ViewGroup, and only its direct children get this click
        // listener.
        ViewGroup group = (ViewGroup) contentView;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            group.getChildAt(i).setOnClickListener(this);
        }
        return this;
    }

    public AnchorPopupWindow setListener(OnItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void showNear(View target, Rect anchorRect, Rect visibleRect) {
        int[] position = computePosition(target, anchorRect, visibleRect);
        // Returns early when the window was released, the inputs gave no position, or the popup
        // was already placed at this y.
        if (popupWindow == null || position == null || location[1] == position[1]) {
            return;
        }
        popupWindow.dismiss();
        // Shown only when y lies strictly inside the screen height, then raised 48 dp; at density
        // 2 and y 800 the top goes to 704. location is updated even when nothing is shown.
        if (position[1] > 0 && position[1] < getScreenHeight()) {
            popupWindow.showAtLocation(target, Gravity.CENTER_HORIZONTAL | Gravity.TOP,
                    0, position[1] - dpToPx(48));
        }
        location[0] = position[0];
        location[1] = position[1];
    }

    public void showAt(View target, final float left, final float top) {
        int[] position = computePositionAt(target, left, top);
        if (popupWindow == null || position == null) {
            return;
        }
        popupWindow.dismiss();
        // Only top is used, because the gravity centers the popup horizontally; location is not
        // updated here.
        popupWindow.showAtLocation(target, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, position[1]);
    }

    public void showOn(View target) {
        showNear(target, anchorRect, visibleRect);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        location[1] = location[0] = -10000;
        visibleRect = null;
        anchorRect = null;
    }

    @Override
    public void onClick(View v) {
        ViewGroup group = (ViewGroup) v.getParent();
        int index = group.indexOfChild(v);
        if (listener != null) {
            listener.onItemSelected(index);
        }
        dismiss();
    }

    public void release() {
        popupWindow.dismiss();
        popupWindow = null;
        context = null;
    }

    private int[] computePosition(View target, Rect anchorRect, Rect visibleRect) {
        int[] position = null;
        if (target != null && anchorRect != null && visibleRect != null) {
            this.anchorRect = anchorRect;
            this.visibleRect = visibleRect;
            position = new int[2];
            int[] loc = new int[2];
            target.getLocationOnScreen(loc);
            // Example: target at y 200 and anchorRect.top 50 give 250, under 300; visibleRect.top
            // 100 gives 300, under 500, so y becomes 200 plus visibleRect.bottom.
            int anchorOffset = loc[1] + anchorRect.top;
            int visibleOffset = loc[1] + visibleRect.top;
            if (anchorOffset < 300) {
                if (visibleOffset < 500) {
                    position[0] = 0;
                    position[1] = loc[1] + visibleRect.bottom;
                } else {
                    position[0] = 0;
                    position[1] = visibleOffset;
                }
            } else {
                position[0] = 0;
                position[1] = anchorOffset;
            }
        }
        return position;
    }

    private int[] computePositionAt(View target, float left, float top) {
        if (target != null) {
            return new int[]{(int) left, (int) top};
        }
        return null;
    }

    private int dpToPx(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    private int getScreenHeight() {
        int v = 0;
        // Any context other than an Activity yields 0, which makes the range check in showNear
        // fail.
        if (context != null && context instanceof Activity) {
            Point p = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getSize(p);
            v = p.y;
        }
        return v;
    }
}
