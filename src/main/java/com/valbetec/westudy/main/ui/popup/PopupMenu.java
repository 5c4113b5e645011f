/*
 * Shows PopupItems in a one-row grid inside a MenuPopupWindow over an anchor view, animating each
 * item in as the adapter binds it. show must run first: it builds the content, the RecyclerView,
 * the adapter and the window without displaying them, and showAtAnchor then places the window. The
 * adapter reads mainMode and listener directly, and ShowEndListener sets animationDone.
 */
package com.valbetec.westudy.main.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import com.valbetec.libwestudy.baseui.popup.PopupItem;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;

import java.util.List;

/**
 * @ClassName: PopupMenu
 */
public class PopupMenu {

    private Context context;
    private RecyclerView recyclerView;
    private MenuPopupWindow popupWindow;
    private List<PopupItem> items;

    private PopupItemAdapter adapter;
    private LayoutInflater inflater;
    private View anchor;
    private MyLinearLayoutManager layoutManager;
    /**
     * Highest position animated so far, so each position animates at most once.
     */
    private int lastPosition = -1;
    boolean animationDone = false;
    private boolean delayEnabled = false;
    boolean mainMode = true;

    public PopupMenu(Context context, View anchor, MyLinearLayoutManager layoutManager,
                     boolean mainMode) {
        this.context = context;
        this.anchor = anchor;
        this.layoutManager = layoutManager;
        this.mainMode = mainMode;
    }

    public void show(View v, List<PopupItem> item) {
        inflater = LayoutInflater.from(context);

        View popupView = inflater.inflate(R.layout.main_item_pop_window, null);

        this.items = item;

        recyclerView = (RecyclerView) popupView.findViewById(R.id.main_item_pw);
        // The span count equals the item count, so all items share one row; an empty list fails
        // here because GridLayoutManager rejects a span count below 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, item.size());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PopupItemAdapter(this, context);
        adapter.setItems(item);
        recyclerView.setAdapter(adapter);

        // The height is two pixels less than v's height.
        popupWindow = new MenuPopupWindow(this, popupView, RecyclerView.LayoutParams.MATCH_PARENT,
                v.getHeight() - 2, true, this.layoutManager);

        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources()
                .getColor(R.color.white)));

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
    }

    public boolean isShowing() {
        // popupWindow is null until show has run.
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showAtAnchor() {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Placed one pixel below the anchor's top edge on screen.
        popupWindow.showAtLocation(anchor, Gravity.TOP, location[0], location[1] + 1);
    }

    OnItemClickListener listener;

    public void setListener2(OnItemClickListener listener2) {
        this.listener = listener2;
    }

    void animateItem(View view, int position) {
        if (!animationDone) {
            if (position > 0) {
                // Once a position above 0 is bound, items are staggered by 100 ms per position;
                // for example, position 3 waits 300 ms.
                delayEnabled = true;
            }
            if (position > lastPosition) {
                lastPosition = position;
                // Each item starts 500 px lower and fully transparent, then slides up and fades in
                // over 350 ms, overshooting more in main mode.
                view.setTranslationY(500);
                view.setAlpha(0.0f);
                ViewPropertyAnimator animator = view.animate().translationY(0).alpha(1)
                        .setStartDelay((delayEnabled) ? (position * 100) : 0)
                        .setInterpolator(new OvershootInterpolator(mainMode ? 2.0f : 1.0f))
                        .setDuration(350).setListener(new ShowEndListener(this));
                animator.start();
            }
        }
    }

}
