/*
 * Reports the outcome of a cloud like to StatEventReporter on a thread-pool thread.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class CloudAddReportTask implements Runnable {
    final CloudAddResultListener parent;
    final int retCode;


    CloudAddReportTask(final CloudAddResultListener parent, int retCode) {
        this.parent = parent;
        this.retCode = retCode;
    }

    @Override
    public void run() {
        // A code of 0 sends "1" as the second value and any other code sends "2"; the first value
        // "2" sets this report apart from FavoriteCloudReportTask, which sends "1".
        if (retCode == 0) {
            StatEventReporter.report(393118, new String[]{"2", "1"});
        } else {
            StatEventReporter.report(393118, new String[]{"2", "2"});
        }
    }


}
