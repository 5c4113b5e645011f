/*
 * Service that registers a clipboard change listener on its first start and keeps the time of the
 * last change for a 200 ms repeat check.
 */
package com.valbetec.westudy.main.entrance.clipboard;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.framework.service.BaseService;

public class ClipboardWatchService extends BaseService {

    ClipboardManager clipboardManager;
    public ClipboardWatchService() {
    }

    @Override
    protected void onServiceCreate(Context context) {
        super.onServiceCreate(context);
    }

    @Override
    protected void onServiceStart(Intent intent) {
        super.onServiceStart(intent);
        // The null check means repeated starts register only one ClipChangeListener.
        // lastChangeTime is reset just before.
        if (clipboardManager == null) {
            lastChangeTime = 0L;
            clipboardManager = (ClipboardManager) ServiceLauncher.getAppContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.addPrimaryClipChangedListener(new ClipChangeListener(this));
        }
    }

    private long lastChangeTime;

    // 距上次剪贴板变化不足 200 毫秒时返回 true
    final boolean isRapidRepeat() {
        long currentTime = System.currentTimeMillis();
        boolean ret = false;
        if (currentTime - lastChangeTime < 200L) {
            ret = true;
        }
        lastChangeTime = currentTime;
        return ret;
    }
}
