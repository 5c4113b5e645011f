/*
 * Converts dp to pixels using the resource display density, and reads the default display's size
 * from WindowManager.
 */
package com.solviren.common.utils.system;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.solviren.common.app.MyApplication;
import com.solviren.common.utils.packages.ResourcesWrapper;

public class ScreenUtil {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dpToPx(float dp) {
        DisplayMetrics d = ResourcesWrapper.getInstance().getDisplayMetrics();
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5 px. Missing metrics give 0.
        return (d == null) ? 0 : (int) (dp * d.density + 0.5f);
    }

    public static int getScreenHeight() {
        Display display = ((WindowManager) MyApplication.getAppContext().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        Point displayMetrics = new Point();
        try {
            // Catches Throwable so that an error raised when getSize is unavailable, such as
            // NoSuchMethodError on older API levels, falls back to getHeight.
            display.getSize(displayMetrics);
        } catch (Throwable e) {
            displayMetrics.y = display.getHeight();
        }

        return displayMetrics.y;
    }


    public static int getScreenWidth() {
        Display display = ((WindowManager) MyApplication.getAppContext().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();

        Point displayMetrics = new Point();
        try {
            display.getSize(displayMetrics);
        } catch (Throwable e) {
            // Same fallback as getScreenHeight, using getWidth.
            displayMetrics.x = display.getWidth();
        }

        return displayMetrics.x;
    }
}
