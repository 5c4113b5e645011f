package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class CloudAddReportTask implements Runnable {
    final CloudAddResultListener parent;
    final int i;


    CloudAddReportTask(final CloudAddResultListener parent, int i) {
        this.parent = parent;
        this.i = i;
    }

    @Override
    public void run() {
        if (i == 0) {
            // The first field 2 marks the like path, and the second is 1 on success, 2 otherwise.
            StatEventReporter.report(393118, new String[]{"2", "1"});
        } else {
            StatEventReporter.report(393118, new String[]{"2", "2"});
        }
    }


}
