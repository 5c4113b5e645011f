/*
 * Orders DataItemNew items newest first by mAddTime; the load callbacks pass it to
 * Collections.sort. The stored manager takes no part in comparing.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.Comparator;

class AddTimeComparator implements Comparator {
    final StudyItemManager manager;


    AddTimeComparator(final StudyItemManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // This is a raw Comparator, so an element that is not a DataItemNew throws
        // ClassCastException, which the load callbacks catch.
        return compareAddTime((DataItemNew) lhs, (DataItemNew) rhs);
    }

    public int compareAddTime(DataItemNew item1, DataItemNew item2) {
        // Example: add times 200 and 100 put 200 first. Equal add times return 0.
        return item2.mAddTime > item1.mAddTime ? 1 : (item2.mAddTime < item1.mAddTime ? -1 : 0);
    }


}
