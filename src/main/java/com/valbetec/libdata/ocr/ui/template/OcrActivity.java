package com.valbetec.libdata.ocr.ui.template;

import BELNONOR.OCRRecognizeReq;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.valbetec.libdata.ocr.service.OcrResult;
import com.valbetec.libwestudy.baseui.AbsActivity2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the OCR screens: picks or shoots a picture, stores photos under getPicturePath, and
 * sends a picture file to OcrService on a worker thread. The result comes back to onOcrResult on
 * the UI thread.
 */
public abstract class OcrActivity extends AbsActivity2 {

    /**
     * Directory and file name for the next photo.
     */
    protected abstract String[] getPicturePath();

    protected abstract void onOcrResult(OcrResult result);

    /**
     * 3 picks a picture from the gallery; other codes shoot one with the camera app into
     * getPicturePath. The picture comes back in onActivityResult under the same code.
     */
    public void pickImage(int requestCode) {
        Intent intent;
        if (requestCode == 3) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        } else {
            String[] path = getPicturePath();
            File dir = new File(path[0]);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dir, path[1])));
        }
        try {
            startActivityForResult(intent, requestCode);
        } catch (Throwable e) {
            // no app takes the intent
        }
    }

    /**
     * Writes the bitmap as a JPEG to getPicturePath and returns the file's path, or null when it
     * cannot be written.
     */
    public String saveBitmap(Bitmap bitmap) {
        String[] path = getPicturePath();
        if (bitmap == null || path == null || path.length < 2) {
            return null;
        }
        File dir = new File(path[0]);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, path[1]);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            return file.getAbsolutePath();
        } catch (Throwable e) {
            return null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Recognises the picture file. An unreadable file gives result -1 with empty text.
     */
    public void startOcr(String picturePath) {
        new Thread(new OcrTask(this, picturePath)).start();
    }

    /**
     * The whole file, or an empty array when it cannot be read.
     */
    protected byte[] readFileBytes(String path) {
        if (path == null) {
            return new byte[0];
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (Throwable e) {
            return new byte[0];
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    OCRRecognizeReq buildRequest(byte[] imageData) {
        OCRRecognizeReq req = new OCRRecognizeReq();
        req.imageData = imageData;
        return req;
    }

    void deliverResult(OcrResult result) {
        runOnUiThread(new OcrResultRunnable(this, result));
    }
}
