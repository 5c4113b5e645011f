/*
 * Wraps one ImageAsyncLoader built from ImageOptions and forwards cancel, pause and resume to it.
 * It also provides the two blocking helpers that the loader's decode calls on the background
 * thread: one fetches an installed app's icon and one decodes an image file, sampled down toward a
 * requested size.
 */
package com.solviren.common.utils.ui;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.packages.SafePackageManager;

import java.io.FileInputStream;
import java.io.IOException;

public class ImageLoader
{
    private AsyncLoader<Object, ImageView, LoadRequest> loader;

    public ImageLoader(ImageOptions options)
    {
        // Passing null gets a default ImageOptions, so callers may omit options.
        if (options == null)
            options = createDefaultOptions();
        setConfig(options);
    }

    private void setConfig(ImageOptions options)
    {
        loader = new ImageAsyncLoader(this, options.capacity, options.useCache, options.cacheSize);
    }

    public void cancelAll()
    {
        loader.cancel();
    }

    public void pause()
    {
        loader.pause();
    }

    public void resume()
    {
        loader.resume();
    }

    Drawable loadAppIcon(LoadRequest request)
    {
        try
        {
            return SafePackageManager.getInstance().getApplicationIcon((String) request.data);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Logger.error("k_common",  e);
        }
        // An unknown package yields null, which the loader thread drops instead of displaying.
        return null;
    }

    final Bitmap decodeFile(String path, int width, int height)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTempStorage = new byte[16 * 1024];
        options.inInputShareable = true;
        options.inPurgeable = true;

        Bitmap bitmap = null;
        FileInputStream stream = null;
        try
        {
            stream = new FileInputStream(path);
            // A zero width or height skips sampling and decodes the file at full size.
            if (height != 0 && width != 0)
            {
                // This first pass fills only outWidth and outHeight and allocates no pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFileDescriptor(stream.getFD(), null, options);
                options.inJustDecodeBounds = false;
                int w = options.outWidth;
                int h = options.outHeight;
                if (w > width || h > height)
                {
                    int scaleH = Math.round((float) h / height);
                    int scaleW = Math.round((float) w / width);
                    // The smaller ratio is taken first; the loop then raises it until the sampled
                    // pixel count is at most twice the target area. For a 1000x1000 file and a
                    // 100x400 target the ratios are 3 and 10, and 1000000/9 exceeds 80000, so
                    // scale becomes 4 (62500 pixels).
                    int scale = scaleH < scaleW ? scaleH : scaleW;
                    // A side under half its target rounds to ratio 0; the float division by zero
                    // then gives Infinity, so the loop raises scale to at least 1.
                    while (((float) (w * h) / (scale * scale)) > width * height * 2)
                    {
                        scale++;
                    }
                    options.inSampleSize = scale;
                }

            }
            bitmap = BitmapFactory.decodeFileDescriptor(stream.getFD(), null, options);
        }
        catch (IOException e)
        {
            Logger.error("k_common", e);
        }
        finally
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    Logger.error("k_common", e);
                }
            }
        }
        return bitmap;
    }

    private ImageOptions createDefaultOptions()
    {
        return new ImageOptions();
    }

}
