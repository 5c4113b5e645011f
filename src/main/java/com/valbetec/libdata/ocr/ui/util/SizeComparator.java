/*
 * Orders camera sizes by width alone, ascending, and ignores heights, so two sizes of equal width
 * compare as equal. CameraSizeSelector sorts with it before scanning for a match.
 */
package com.valbetec.libdata.ocr.ui.util;

import android.hardware.Camera;

import java.util.Comparator;

class SizeComparator implements Comparator {
    final CameraSizeSelector selector;

    SizeComparator(CameraSizeSelector cameraSizeSelector) {
        this.selector = cameraSizeSelector;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // The raw Comparator casts both arguments, so anything other than a Camera.Size throws
        // ClassCastException.
        return compareSizes((Camera.Size) obj, (Camera.Size) obj2);
    }

    public int compareSizes(Camera.Size size, Camera.Size size2) {
        if (size.width == size2.width) {
            return 0;
        }
        return size.width > size2.width ? 1 : -1;
    }
}
