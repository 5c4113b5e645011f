package com.valbetec.westudy.main.entrance.floatwindow;

import android.view.View;
import android.view.WindowManager;

/**
 * Holds the entrance's floating view while it is in the window manager.
 */
public class FloatWindowManager {
    private static FloatWindowManager instance = null;

    private View floatView;

    private FloatWindowManager() {
    }

    public static synchronized FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    public synchronized boolean isShowing() {
        return floatView != null && floatView.getParent() != null;
    }

    /**
     * Takes a shown view out of the window manager and forgets it.
     */
    public synchronized void release() {
        if (isShowing()) {
            try {
                WindowManager wm = (WindowManager) floatView.getContext().getSystemService("window");
                wm.removeView(floatView);
            } catch (Throwable e) {
            }
        }
        floatView = null;
    }
}
