/*
 * Loads avatars and icons into ImageViews from three sources in turn: the in-memory map of soft
 * references, a PNG file under the app's files directory, and a Picasso download run by
 * AvatarDownloadTask or IconDownloadTask, which fills both the map and the file. Each file name is
 * cut from the end of the URL, so loadAvatar, preloadIcon and the download tasks must derive it
 * the same way. downloadText separately fetches a URL body as a string. saveBitmapToFile lets
 * preloadIcon write an avatar file ahead of time.
 */
package com.valbetec.westudy.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.RoundedCornersTransform;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * @describe 显示图片
 */

public class ImageLoader {
    /**
     * Built once when the class loads, from the launcher context. It ends with a separator, so a
     * file name can be appended directly.
     */
    public final static String filesDirPrefix = ServiceLauncher.getContext().getFilesDir() + File.separator;//返回 /data/data/<application package>/files目录
    /**
     * No separator follows main, so icon files sit in the files directory with main as a name
     * prefix.
     */
    public final static String mainIconPath = ServiceLauncher.getContext().getFilesDir() + File.separator + "main"; //主页图标
    /**
     * Null until a download task assigns it. Each download task replaces it with a new map holding
     * one entry.
     */
    public static Map<String, SoftReference<Bitmap>> bitmapCache = null;  //图片缓存

    /**
     * Returns null for a null or empty URL, or when building the URL or opening the connection
     * throws.
     */
    public static String downloadText(String url){
        if(TextUtils.isEmpty(url))
            return null;

        String response ;
        ByteArrayOutputStream baos = null;
        URL httpUrl;
        HttpURLConnection conn;
        InputStream is;
        try {
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            httpUrl = new URL(url);
            conn = (HttpURLConnection) httpUrl.openConnection();
            is = null;
            // A failure in getInputStream or in reading is caught here, so the method returns
            // whatever bytes were read, which may be an empty string.
            try {
                is = conn.getInputStream();
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
            } catch (Throwable t) {
                // 读取失败时保留已读到的内容
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (Throwable t) {
                }
            }
            // new String(byte[]) decodes with the platform default charset.
            response = new String(baos.toByteArray());
        } catch (Throwable t) {
            response = null;
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (Throwable t) {
            }
        }

        return response;
    }

    /**
     * Tries the cache first, then the file, then a download. A cache hit is handed to
     * TaskExecutor.post instead of being set on the view directly.
     */
    public static final void loadAvatar(String url, ImageView imageView) {

        Bitmap bm = null;
        // The map is null before any download. A cleared soft reference also yields null, and the
        // lookup falls through to the file.
        if (null != bitmapCache) {
            SoftReference<Bitmap> bmReference = bitmapCache.get(url);
            if (null != bmReference) {
                bm = bmReference.get();
            }
        }

        if (null != bm) {
            TaskExecutor.post(new ImageApplyRunnable(imageView, bm));
        } else {
            int urlLength = null == url ? 0 : url.length();
            // The name is the 20 characters that end 5 characters before the end of the URL. For a
            // URL ending in a 20-character hash plus .jpeg, that is the hash plus .png. A URL
            // shorter than 25 characters makes substring throw. A null URL maps to user_icon.png
            // followed by .png.
            File file = new File(filesDirPrefix + (null == url ? "user_icon.png" : url.substring(urlLength - 25, urlLength - 5)) + ".png");
            if (file.exists()) {
                // Picasso loads the file into the view at 140x140 pixels and shows the default
                // avatar while loading and on error.
                Picasso
                        .with(MyApplication.getAppContext())
                        .load(file)
                        .placeholder(ResourcesWrapper.getInstance().getDrawable(R.drawable.user_icon_defualt_big))
                        .error(ResourcesWrapper.getInstance().getDrawable(R.drawable.user_icon_defualt_big))
                        .resize(70 * 2, 70 * 2)
                        .into(imageView);
            } else {
                // The task downloads, caches and shows the bitmap, then saves it to this same
                // file.
                new AvatarDownloadTask(url, imageView, file).start();
            }
        }


    }

    /**
     * Same order as loadAvatar (cache, file, download), but icons are not rounded or resized.
     */
    public static final void loadIcon(String url, ImageView imageView) {
        Bitmap b = null;
        if (null != bitmapCache) {
            SoftReference<Bitmap> br = bitmapCache.get(url);
            if (null != br) {
                b = br.get();
            }
        }


        if (null != b) {
            TaskExecutor.post(new IconApplyRunnable(imageView, b));
        } else {
            int urlLength = null == url ? 0 : url.length();
            // Takes the 5 characters before the last 5. For example, .../0123456789.webp gives
            // main56789.png. A null URL gives main.png followed by .png, and a URL shorter than 10
            // characters makes substring throw.
            File file = new File(mainIconPath + (null == url ? ".png" : url.substring(urlLength - 10, urlLength - 5)) + ".png");

            if (file.exists()) {
                // Picasso loads the file with the default search drawable as placeholder and on
                // error.
                Picasso.with(MyApplication.getAppContext())
                        .load(file)
                        .placeholder(ResourcesWrapper.getInstance().getDrawable(R.drawable.default_serach))
                        .error(ResourcesWrapper.getInstance().getDrawable(R.drawable.default_serach))
                        .into(imageView);

            } else {
                new IconDownloadTask(url, imageView, file).start();
            }
        }
    }

    /**
     * Saves the user's head picture under the file name loadAvatar reads. A URL shorter than 25
     * characters saves nothing.
     */
    public static final void preloadIcon(String url) {
        int urlLength = null == url ? 0 : url.length();
        // The check matches the 25-character slice below, so substring cannot go out of range.
        if (urlLength >= 25) {
            // This call blocks on the download inside saveBitmapToFile, so callers need a
            // background thread.
            saveBitmapToFile(url, filesDirPrefix + url.substring(urlLength - 25, urlLength - 5) + ".png");
        }
    }

    /**
     * Picasso's get() blocks and may not be called on the main thread. Any failure is swallowed.
     * The file at path is overwritten, and quality 100 is ignored for PNG. The bitmap is rounded
     * as AvatarDownloadTask saves it, so loadAvatar shows the file as it is.
     */
    public static final void saveBitmapToFile(String url, String path){
        BufferedOutputStream bos = null;
        try {
            Bitmap b = Picasso
                    .with(MyApplication.getAppContext())
                    .load(url)
                    .transform(new RoundedCornersTransform(50, 50, 50, 50, 0))
                    .get();
            // Unlike AvatarDownloadTask, this neither caches nor shows the bitmap. It only writes
            // the file.
            File file = new File(path);
            bos = new BufferedOutputStream(new FileOutputStream(file));
            b.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } catch (Throwable t) {
        } finally {
            try {
                if(bos != null){
                    bos.close();
                }
            } catch (IOException e) {

            }
        }
    }

}
