package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.westudy.main.util.AppUtil;

/**
 * Confirm button of the hint shown after the WeChat number was copied: opens WeChat, where the
 * number can be pasted.
 */
class HintDialogListener implements View.OnClickListener {
    final WxAssistantPage page;

    HintDialogListener(WxAssistantPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        AppUtil.launchApp(page.getContext());
    }
}
