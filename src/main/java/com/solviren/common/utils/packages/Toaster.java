/*
 * Shows short messages through one shared Toast. Public show methods resolve resource ids to text
 * through ResourcesWrapper and hand a ToastTask or DelayedToastTask to TaskExecutor, either at
 * once or after delayTime. showToastNow creates the Toast on first use and updates it afterwards.
 * Debug toasts appear only when MyApplication.isDebugMode() and the application's debuggable flag
 * are both true.
 */
package com.solviren.common.utils.packages;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.solviren.common.app.MyApplication;
import com.solviren.common.thread.TaskExecutor;

import lanlalin.context.KComSdk;

/**
 * Toast工具类，复用同一个Toast对象
 */
public class Toaster {

    /**
     * Created on the first non-empty showToastNow call with the KComSdk context; later calls reuse
     * it with new text and duration.
     */
    private static Toast toast;

    // 应用是否可调试，只判断一次
    private static Boolean debuggable = null;

    public static void showResId(int resId) {
        // A failed lookup gives "" from ResourcesWrapper rather than an exception.
        CharSequence text = ResourcesWrapper.getInstance().getText(resId);
        showTextWithDuration(text, Toast.LENGTH_SHORT);
    }

    public static void showText(CharSequence text) {
        showTextWithDuration(text, Toast.LENGTH_SHORT);
    }

    public static void showResIdWithDuration(int resId, int duration) {
        CharSequence text = ResourcesWrapper.getInstance().getText(resId);
        showTextWithDuration(text, duration);
    }

    /**
     * 立即显示Toast，文本为空时不显示
     */
    static void showToastNow(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            if (toast == null) {
                toast = Toast.makeText(KComSdk.getContext(), text, duration);
            } else {
                toast.setText(text);
                toast.setDuration(duration);
            }
            if (toast != null) {
                toast.show();
            }
        } catch (Throwable t) {
            Logger.logError(t);
        }
    }

    public static void showTextWithDuration(CharSequence text, int duration) {
        TaskExecutor.execute(new ToastTask(text, duration));
    }

    public static void showResIdDelayed(int resId, long delayTime) {
        showResIdDelayedWithDuration(resId, Toast.LENGTH_SHORT, delayTime);
    }

    public static void showResIdDelayedWithDuration(int resId, int duration, long delayTime) {
        CharSequence text = ResourcesWrapper.getInstance().getText(resId);
        showTextDelayed(text, duration, delayTime);
    }

    public static void showTextDelayed(CharSequence text, int duration, long delayTime) {
        TaskExecutor.executeDelayed(new DelayedToastTask(text, duration), delayTime);
    }

    // 无法判断时返回false
    private static boolean checkDebuggable() {
        if (debuggable == null) {
            try {
                boolean debuggable = ((KComSdk.getContext().getApplicationInfo().flags
                        & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                // Cached only on success; if reading the flags throws, the field stays null, this
                // call returns false and the next call tries again.
                Toaster.debuggable = debuggable;
                return debuggable;
            } catch (Exception e) {
            }
        } else {
            return debuggable;
        }

        return false;
    }

    public static boolean isDebugMode() {
        // Short-circuits: checkDebuggable runs only when MyApplication.isDebugMode() is true.
        return (MyApplication.isDebugMode() && checkDebuggable());
    }

    /**
     * 仅在调试模式下显示，文本前加"# "
     */
    public static void showDebugText(CharSequence text) {
        if (isDebugMode()) {
            // For example, the text "ready" shows as "# ready" with LENGTH_LONG.
            showTextWithDuration("# " + text, Toast.LENGTH_LONG);
        }
    }
}
