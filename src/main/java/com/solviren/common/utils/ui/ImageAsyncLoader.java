/*
 * Adapts the generic loader to images. decode runs on the loader thread and turns a LoadRequest
 * into an Integer resource id, a Drawable or a Bitmap; display runs on the main thread and picks
 * the ImageView setter by the result's runtime type; sizeOf gives the cost MemoryCache charges for
 * each cached entry.
 */
package com.solviren.common.utils.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

class ImageAsyncLoader extends AsyncLoader<Object, ImageView, LoadRequest>
{

    /**
     * Supplies the app-icon and file-decoding work that decode delegates to; set once in the
     * constructor.
     */
    final ImageLoader owner;

    ImageAsyncLoader(ImageLoader owner, int capacity, boolean useCache, int cacheSize)
    {
        super(capacity, useCache, cacheSize);
        this.owner = owner;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void display(ImageView container, Object result)
    {
        if (result != null)
        {
            if (result instanceof Integer)
            {
                container.setImageResource((Integer) result);
            }
            else if (result instanceof Drawable)
            {
                container.setImageDrawable((Drawable) result);
            }
            else if (result instanceof Bitmap)
            {
                container.setImageBitmap((Bitmap) result);
            }
        }
    }

    @Override
    public Object decode(LoadRequest request)
    {
        Object result = null;
        // A type other than 0, 1 or 2 leaves the result null, and runLoop posts no display message
        // for a null result.
        switch (request.type)
        {
        // application icon, data is the package name
        case 0:
            result = owner.loadAppIcon(request);
            break;
        // data is the result itself
        case 1:
            result = request.data;
            break;
        // data is a file path
        case 2:
            result = owner.decodeFile((String) request.data, request.width, request.height);
            break;
        }

        return result;
    }

    @Override
    public int sizeOf(Object result)
    {
        int height = 0;
        // An Integer resource id costs 1, a Drawable its bounds area in pixels (0 if its bounds
        // were never set), and a Bitmap its bytes, e.g. 400 row bytes times 50 rows gives 20000.
        if (result != null)
        {
            if (result instanceof Integer)
            {
                height = 1;
            }
            else if (result instanceof Drawable)
            {
                height = ((Drawable) result).getBounds().width() * ((Drawable) result).getBounds().height();
            }
            else if (result instanceof Bitmap)
            {
                height = ((Bitmap) result).getRowBytes() * ((Bitmap) result).getHeight();
            }
        }
        return height;

    }

}
