/*
 * Tells whether the app may draw a floating window. Devices where DeviceInfo.isVivo() holds are
 * checked by querying two vendor permission providers. All others call AppOpsManager.checkOp
 * through reflection, passing the calling uid and the package name. A failure on the AppOps path
 * yields false, while a failure on the provider path leaves the answer as allowed.
 */
package com.valbetec.libwestudy.platform;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;

import com.solviren.common.app.MyApplication;
import com.solviren.common.utils.system.DeviceInfo;

import java.lang.reflect.Method;

public class FloatWindowPermission {

    public static boolean canShowFloatWindow() {
        boolean canShow = false;
        int uid = Binder.getCallingUid();
        Context context = MyApplication.getAppContext();
        String packageName = context.getPackageName();

        if (DeviceInfo.isVivo()) {//特殊界面机型,有专属悬浮窗权限管理界面需查询
            canShow = checkVivoFloatWindow(context);
        } else {// 通过AppOps接口判断，24为悬浮窗权限
            Object ops = context.getSystemService("appops");
            if (ops != null) {
                Method method = null;
                try {
                    // If checkOp cannot be found, method stays null and the result stays false.
                    method = ops.getClass().getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                } catch (NoSuchMethodException ignore) {

                }
                if (method != null) {
                    int int_result;
                    try {
                        int_result = ((Integer) method.invoke(ops, new Object[]{Integer.valueOf(24), Integer.valueOf(uid), packageName})).intValue();
                        // Mode 0 is AppOpsManager.MODE_ALLOWED. Any other mode, or an exception
                        // from the call, leaves the result false.
                        canShow = (int_result == 0);
                    } catch (Exception ignore) {

                    }
                }
            }
        }

        return canShow;
    }

    private static boolean checkVivoFloatWindow(Context context) {
        Uri[] uris = new Uri[]{Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"), Uri.parse("content://com" +
                ".iqoo.secure.provider.secureprovider/allowfloatwindowapp")};
        String[] keys = new String[]{"currentmode", "currentlmode"};
        // Starts as allowed and can only become false. A provider with no rows for this package,
        // or a first row with a non-zero mode, forces false, while null cursors and failed queries
        // change nothing. Example: mode 0 from the first provider and no rows from the second
        // gives false.
        boolean canShow = true;
        for (int i = 0; i < uris.length; i++) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uris[i], null, "pkgname=?", new String[]{context.getPackageName()}, null);
                if (cursor != null) {
                    if (cursor.getCount() == 0) {
                        canShow = false; // 没有查询到记录，不能开启
                    } else if (cursor.moveToNext()) {
                        // keys[i] names the mode column of uris[i].
                        int currentmode = cursor.getInt(cursor.getColumnIndex(keys[i]));
                        if (currentmode != 0) {
                            canShow = false;
                        }
                    }
                }
            } catch (Throwable e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return canShow;
    }

}
