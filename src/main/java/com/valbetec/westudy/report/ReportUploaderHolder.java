/*
 * Holds the single ReportUploader, created when this class is first initialized.
 */
package com.valbetec.westudy.report;

class ReportUploaderHolder {
    static final ReportUploader instance = new ReportUploader();

    ReportUploaderHolder() {
    }
}
