/*
 * Rebuilds KmVTCmdResult objects from a Parcel during Parcelable unmarshalling, and creates typed
 * arrays of them.
 */
package com.solviren.common.utils.system;

import android.os.Parcel;
import android.os.Parcelable;

final class CmdResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return createResult(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newResultArray(size);
    }

    /**
     * Reads the fields in the fixed order string, int, string, string. This order must match the
     * order in which they were written.
     */
    public KmVTCmdResult createResult(Parcel parcel) {
        return new KmVTCmdResult(parcel.readString(),
                parcel.readInt(), parcel.readString(),
                parcel.readString());
    }

    public KmVTCmdResult[] newResultArray(int size) {
        return new KmVTCmdResult[size];
    }
}
