/*
 * Reports share outcomes as stat event 393050 with four values: a kind (1 for results, 2 for
 * requests), a flag that is 0 when the code is 10 and 1 otherwise, the raw code, and an operation
 * id.
 */
package com.valbetec.westudy.wxapi;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

public class WxStatReporter {

    public static void reportShareResult(int errorCode) {
        // Uses the empty string as the operation id.
        reportShareResult(errorCode, "");
    }

    public static void reportShareResult(int errorCode, int opId) {
        // Delegates to reportShareRequest, so this overload records kind 2 as its first value.
        reportShareRequest(errorCode, String.valueOf(opId));
    }

    public static void reportShareResult(int errorCode, String opId) {
        StatEventReporter.report(393050, new String[]{String.valueOf(1),
                String.valueOf(errorCode != 10 ? 1 : 0), String.valueOf(errorCode), opId});
    }

    public static void reportShareRequest(int errorCode, String opId) {
        StatEventReporter.report(393050, new String[]{String.valueOf(2),
                String.valueOf(errorCode != 10 ? 1 : 0), String.valueOf(errorCode), opId});
    }


}
