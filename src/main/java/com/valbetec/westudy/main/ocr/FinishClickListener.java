/*
 * Finishes the add-to-existing-item screen when its back button is clicked, with nothing appended
 * or saved.
 */
package com.valbetec.westudy.main.ocr;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final OcrAddToCurActivity activity;

    FinishClickListener(OcrAddToCurActivity addToCurActivity) {
        this.activity = addToCurActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
