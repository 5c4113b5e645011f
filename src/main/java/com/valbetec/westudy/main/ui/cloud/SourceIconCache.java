/*
 * Loads source and icon pairs from a cloud list and shares them across callers until the garbage
 * collector reclaims them. getSourceIconMap turns the list into a new source-to-URL map on every
 * call. loadSourceIcons keeps the list behind a weak reference and rebuilds it under a class lock
 * when the reference is missing or has been cleared.
 */
package com.valbetec.westudy.main.ui.cloud;

import BELNONOR.CommElementInfo;
import BELNONOR.CommList;

import com.valbetec.libwestudy.network.cloudlist.CloudListManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SourceIconCache {
    /**
     * Volatile, so a list published inside the lock is seen by threads that read it outside the
     * lock; null until the first load that finds the list.
     */
    private static volatile Reference<List<SourceIcon>> cachedIcons;

    private SourceIconCache() {
    }

    /**
     * When a source appears twice, the map keeps the URL of the later pair, because each put
     * replaces the earlier one. Each caller gets its own map, so changing it leaves the cached
     * list untouched.
     */
    public static Map<String, String> getSourceIconMap() {
        Map<String, String> map = new HashMap();
        Iterator iterator = loadSourceIcons().iterator();
        while (iterator.hasNext()) {
            SourceIcon icon = (SourceIcon) iterator.next();
            map.put(icon.getSource(), icon.getIconUrl());
        }
        return map;
    }

    private static List<SourceIcon> loadSourceIcons() {
        List icons;
        if (cachedIcons != null) {
            icons = cachedIcons.get();
            if (icons != null) {
                return icons;
            }
        }
        // Second check under the lock: another thread may have filled the cache while this one
        // waited, and then that list is returned instead of loading again.
        synchronized (SourceIconCache.class) {
            if (cachedIcons != null) {
                icons = cachedIcons.get();
                if (icons != null) {
                    return icons;
                }
            }
            List result;
            CommList commList = CloudListManager.getInstance().getCommList(40578);
            // A missing list or vector returns an empty list without touching cachedIcons, so the
            // next call asks the manager again.
            if ((commList == null) || (commList.vctCommList == null)) {
                result = Collections.emptyList();
            } else {
                icons = new ArrayList();
                Iterator it = commList.vctCommList.iterator();
                CommElementInfo info;
                while (it.hasNext()) {
                    info = (CommElementInfo) it.next();

                    // A failure on one entry skips that entry, and the loop goes on with the rest.
                    try {
                        String source = info.data1;
                        String iconUrl = info.data2;
                        icons.add(new SourceIcon(source, iconUrl));
                    } catch (Throwable t) {
                    }
                }

                // The weak reference lets the list be reclaimed once no caller holds it; the next
                // call then sees get() return null and rebuilds the list.
                cachedIcons = new WeakReference(icons);
                result = icons;
            }
            return result;
        }
    }
}
