package com.valbetec.westudy.main.ui.base;

import android.view.MotionEvent;

import com.valbetec.libwestudy.baseui.AbsActivity2;
import com.valbetec.westudy.R;

/**
 * A page host that closes when the user swipes right from the left edge of the screen, and
 * slides out to the right when it finishes.
 */
public class KcBaseSwipeBackActivity extends AbsActivity2 {
    /**
     * A swipe must start in the left twentieth of the screen and travel a third of its width.
     */
    private static final float EDGE_FRACTION = 0.05f;
    private static final float DISTANCE_FRACTION = 0.33f;

    private float downX = -1;
    private float downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int width = getWindow().getDecorView().getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX() <= width * EDGE_FRACTION ? ev.getX() : -1;
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downX >= 0) {
                    float dx = ev.getX() - downX;
                    float dy = Math.abs(ev.getY() - downY);
                    downX = -1;
                    if (width > 0 && dx > width * DISTANCE_FRACTION && dx > dy * 2) {
                        finish();
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                downX = -1;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
