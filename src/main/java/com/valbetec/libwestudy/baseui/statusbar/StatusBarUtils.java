/*
 * Colors the window's status bar on API 23 and later, and for light colors switches its icons to
 * dark. applyStatusBarColorFromView takes the color from a view's ColorDrawable background and
 * passes it to setStatusBarColor. For light colors that method first tries a vendor-specific
 * dark-icon flag through reflection and otherwise uses the platform light-status-bar flag. Below
 * API 23 both methods do nothing.
 */
package com.valbetec.libwestudy.baseui.statusbar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solviren.common.utils.system.SdkVersion;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    @SuppressLint("NewApi")
    public static void applyStatusBarColorFromView(Window win, View topView) {
        if (SdkVersion.getSdkInt() >= 23) { // only 6.0+
            int color;
            try {
                // A null or non-ColorDrawable background throws and leaves the bar unchanged, and
                // so does a fully transparent color 0.
                color = ((ColorDrawable) topView.getBackground()).getColor();
                if (color == 0) return;
            } catch (Exception e) {
                //解析失败透明色代表
                return;
            }
            StatusBarUtils.setStatusBarColor(win, color);
        }
    }

    @SuppressLint("NewApi")
    public static void setStatusBarColor(Window window, int color) {
        if (SdkVersion.getSdkInt() >= 23) {
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            boolean isLightColor = isLightColor(red, green, blue);
            if (isLightColor) {
                if (!trySetMiuiDarkStatusBar(window)) {

                    //  google design narrow 6.0 dark icons on white color
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }

            // Translucent status must be cleared and system bar backgrounds enabled for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }


    /**
     * 判断是否浅色
     * */
    private static boolean isLightColor(int red, int green, int blue) {
        // A color counts as light only when every channel exceeds 240: 0xFFF5F5F5 (245 each) is
        // light, but 0xFFFFFFF0 (blue 240) is not.
        int threshold = 240; // 阈值
        return red > threshold && green > threshold && blue > threshold;
    }


    /**
     * 尝试设置成黑色statusbar(miui)
     */
    private static boolean trySetMiuiDarkStatusBar(Window window) {
        boolean res = false;
        boolean isMiuiV9 = false;
        try {
            // The vendor version is read through the hidden SystemProperties.get by reflection;
            // any failure leaves the version check false.
            Class propClass = Class.forName("android.os.SystemProperties");
            Method get = propClass.getDeclaredMethod("get", new Class[]{String.class});
            String miuiVersion = (String) get.invoke(propClass, new Object[]{"ro.miui.ui.version.name"});

            if ("V9".equals(miuiVersion)) isMiuiV9 = true;
        } catch (Exception exception) {
        }

        // When the version reads V9, or the flag class or the setExtraFlags method is missing,
        // this returns false and the caller uses the platform flag instead.
        if (window != null && !isMiuiV9) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);

                res = true;
            } catch (Exception e) {
            }
        }

        return res;
    }

}
