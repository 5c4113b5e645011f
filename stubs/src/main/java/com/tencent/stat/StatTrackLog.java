// Stand-in for the MTA analytics SDK's StatTrackLog: writes the app's crash trail lines to the Android log.
package com.tencent.stat;

import android.util.Log;

public class StatTrackLog {

    public static void log(String msg) {
        Log.i("StatTrackLog", String.valueOf(msg));
    }
}
