/*
 * Orders DataItemNew items by mAddTime, newest first; LoadItemsCallback sorts each loaded list
 * with it.
 */
package com.valbetec.libdata.ocr.cache;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.Comparator;

class ItemTimeComparator implements Comparator {
    final OcrCache cache;
    
    ItemTimeComparator(OcrCache c){
        cache = c;
    }

    @Override
    public int compare(Object itemLeftObj, Object itemRightObj) {
        return compareByAddTime((DataItemNew) itemLeftObj, (DataItemNew) itemRightObj);
    }

    public int compareByAddTime(DataItemNew itemLeft, DataItemNew itemRight) {
        // Compares instead of subtracting, so large times cannot overflow; for left 5 and right 9
        // it returns 1, placing left after right.
        return itemRight.mAddTime > itemLeft.mAddTime ? 1 : (itemRight.mAddTime < itemLeft.mAddTime ? -1 : 0);
    }
}
