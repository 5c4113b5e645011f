// Stand-in for the MTA track SDK's DebugMode: the debug levels passed to its init.
package com.tencent.mta.track;

public enum DebugMode {
    DEBUG_OFF, DEBUG_ONLY, DEBUG_AND_TRACK
}
