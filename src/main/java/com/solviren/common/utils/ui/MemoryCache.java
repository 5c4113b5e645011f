/*
 * An LruCache whose entry sizes come from the owning loader's sizeOf, so the cacheSize limit is in
 * the units that sizeOf returns. A sizeOf that throws makes its entry count as 0.
 */
package com.solviren.common.utils.ui;

import android.support.v4.util.LruCache;

import com.solviren.common.utils.packages.Logger;

class MemoryCache extends LruCache
{

    final AsyncLoader loader;

    MemoryCache(AsyncLoader loader, int cacheSize)
    {
        super(cacheSize);
        this.loader = loader;
    }

    @Override
    protected int sizeOf(Object key, Object drawable)
    {
        // Keys are the Integer cache keys that AsyncLoader stores.
        return computeSize((Integer) key, drawable);
    }

    @SuppressWarnings("unchecked")
    protected int computeSize(Integer key, Object result)
    {
        int size = 0;
        try
        {
            size = loader.sizeOf(result);
        }
        catch (Throwable e)
        {
            Logger.error(e);
        }
        return size;
    }

}
