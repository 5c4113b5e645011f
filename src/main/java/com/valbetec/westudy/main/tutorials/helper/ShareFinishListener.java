/*
 * Finish-button handler that closes the share tutorial's activity and plays the slide-right exit;
 * Android needs the transition set right after finish.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

import com.valbetec.westudy.R;

class ShareFinishListener implements View.OnClickListener{
    final ShareHelperPage page;

    ShareFinishListener(ShareHelperPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.getActivity().finish();
        page.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
