/*
 * Background task that stores the first IMEI from TelephonyInfo.getImeiList(true) in
 * TelephonyInfo.cachedImei. When the list is null or empty, it stores the fixed fifteen-zero
 * fallback instead.
 */
package com.solviren.common.utils.system;

import com.solviren.common.thread.TaskRunner;

import java.util.List;

final class ImeiLoader extends TaskRunner {
    ImeiLoader() {
    }

    @Override
    public void run() {
        List<String> targetList = TelephonyInfo.getImeiList(true);
        if (targetList != null && targetList.size() > 0) {
            TelephonyInfo.cachedImei = targetList.get(0);
        } else {
            TelephonyInfo.cachedImei = "000000000000000";
        }
    }
}
