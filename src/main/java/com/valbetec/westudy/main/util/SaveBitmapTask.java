/*
 * Writes the bitmap as a full-quality PNG into a subfolder, reports the result through the
 * callback, then asks the media scanner to index the file.
 */
package com.valbetec.westudy.main.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SaveBitmapTask implements Runnable {
    final File dir;
    final Bitmap bitmap;
    final ImageSaveCallback callback;
    final Context context;

    SaveBitmapTask(File mPath, Bitmap bitmap, ImageSaveCallback listener, Context context) {
        this.dir = mPath;
        this.bitmap = bitmap;
        this.callback = listener;
        this.context = context;
    }

    @Override
    public void run() {
        File dir = new File(this.dir, "ValmeTro");
        if (!dir.exists()) {
            // The mkdir result is ignored; if the folder is still missing, opening the file throws
            // and onFailure is reported.
            dir.mkdir();
        }
        // Names have one-second precision, so two saves in the same second write to the same file.
        String timeStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = timeStr + ".png";
        File file = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            callback.onSuccess();
        } catch (Exception e) {
            callback.onFailure();
        }

        // The scan broadcast goes out whether or not the write succeeded.
        Uri uri = Uri.fromFile(file);
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
