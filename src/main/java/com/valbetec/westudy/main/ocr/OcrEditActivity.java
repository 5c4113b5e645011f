/*
 * Hosts the OCR text editor, with OcrEditActivity2 as the page template. createTemplate also sets
 * the status bar color, and onCreate reports a statistics event after the base setup.
 */
package com.valbetec.westudy.main.ocr;

import android.os.Bundle;

import com.valbetec.libwestudy.baseui.AbsActivity2;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ocr.edit.OcrEditActivity2;

public class OcrEditActivity extends AbsActivity2 {
    @Override
    public com.solviren.common.uilib.template.PageTemplate createTemplate() {
        setStatusBarColor(-1);
        return new OcrEditActivity2(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatEventReporter.trackEvent(200140);
    }
}
