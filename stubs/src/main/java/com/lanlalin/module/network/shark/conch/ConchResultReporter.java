// Stand-in for the shark transport core's conch result reporter: sends the results as cmd 21 through the transport.
package com.lanlalin.module.network.shark.conch;

import MConch.CSConchPushResult;

import com.lanlalin.module.network.shark.core.SharkServiceImpl;

public class ConchResultReporter {

    public static void report(CSConchPushResult result) {
        SharkServiceImpl shark = SharkServiceImpl.getCurrent();
        if (shark != null && result != null) {
            shark.sendRequestWithReply(21, result, null, null);
        }
    }
}
