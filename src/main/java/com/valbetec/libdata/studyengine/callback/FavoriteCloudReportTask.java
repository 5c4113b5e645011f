/*
 * Reports the server outcome of a cloud item delete to StatEventReporter on a thread-pool thread.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class FavoriteCloudReportTask implements Runnable {
    final FavoriteCloudAddListener parent;
    final int retCode;


    FavoriteCloudReportTask(final FavoriteCloudAddListener parent, int retCode) {
        this.parent = parent;
        this.retCode = retCode;
    }

    @Override
    public void run() {
        // The first value "1" marks this path, where CloudAddReportTask sends "2"; the second
        // value is "1" for code 0 and "2" for any other code.
        if (retCode == 0) {
            StatEventReporter.report(393118, new String[]{"1", "1"});
        } else {
            StatEventReporter.report(393118, new String[]{"1", "2"});
        }
    }


}
