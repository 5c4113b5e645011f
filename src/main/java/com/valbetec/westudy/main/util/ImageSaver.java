/*
 * Saves a bitmap as a PNG under external storage by handing it to SaveBitmapTask on a new thread.
 */
package com.valbetec.westudy.main.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

import java.io.File;

public class ImageSaver {

    // 保存图片
    public static void saveBitmap(Context context, Bitmap bitmap, ImageSaveCallback listener) {
        File mPath = getSdCardDir();

        // Without mounted external storage only a toast is shown, and the listener is never
        // called.
        if (mPath == null) {
            String shotText = ResourcesWrapper.getInstance().getString(R.string.check_has_sdcard);
            Toaster.showText(shotText);
            return;
        }

        // The listener therefore runs on this background thread, not on the caller's thread.
        new Thread(new SaveBitmapTask(mPath, bitmap, listener, context)).start();
    }

    // 获取路径
    private static File getSdCardDir() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory();
        }
        return null;
    }
}
