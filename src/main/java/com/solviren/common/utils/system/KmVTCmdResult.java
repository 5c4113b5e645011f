/*
 * Makes a VTCmdResult able to cross process boundaries by writing its four public fields into a
 * Parcel; CREATOR, a CmdResultCreator, is the matching reader.
 */
package com.solviren.common.utils.system;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 可跨进程传递的命令结果，按构造参数顺序写入 Parcel
 */
public class KmVTCmdResult extends VTCmdResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CmdResultCreator();

    public KmVTCmdResult(String command, int exitCode, String stdout, String stderr) {
        super(command, exitCode, stdout, stderr);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is command, exitCode, stdout, stderr, and CREATOR must read them back in that
        // order.
        dest.writeString(command);
        dest.writeInt(exitCode);
        dest.writeString(stdout);
        dest.writeString(stderr);
    }
}
