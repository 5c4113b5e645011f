/*
 * Starts the crash reporting SDK and tags its reports with a version string taken from the
 * installed package. initCrashReport is the public entry point. It initialises CrashReport with
 * the debug flag, then uses the same context to set the string built by buildProductVersion. That
 * string is versionName read through SafePackageManager, with MyApplication's build number
 * appended.
 */
package com.valbetec.libwestudy.crashreport;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.utils.packages.SafePackageManager;
import com.tencent.feedback.eup.CrashReport;

public class CrashReportInitializer {

    public static void initCrashReport(Context context, boolean isDebug) {
        CrashReport.initCrashReport(context, isDebug);
        CrashReport.setProductVersion(context, buildProductVersion(context));
    }

    /**
     * 构建产品版本：versionName（四段及以上时只取前三段）+ "." + build号
     */
    private static String buildProductVersion(Context context) {
        String productVersion = "";
        PackageManager pm = SafePackageManager.getInstance();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            // A missing package leaves packageInfo null, so only the build suffix ends up in the
            // result.
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignore) {

        }
        if (packageInfo != null && !TextUtils.isEmpty(packageInfo.versionName)) {
            String[] split = packageInfo.versionName.split("\\.");
            if (split != null && split.length >= 4) {
                productVersion = split[0] + "." + split[1] + "." + split[2]; // 取前三段
            } else {
                productVersion = packageInfo.versionName;
            }

        }

        // 追加build号
        productVersion = productVersion + "." + MyApplication.getBuildNumber();

        return productVersion;
    }
}
