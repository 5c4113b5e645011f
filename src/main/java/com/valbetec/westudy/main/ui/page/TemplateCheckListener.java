/*
 * Switches the long picture's template when a radio button is checked: the white button selects
 * page 0 and the gray one page 1. Any other id leaves the picture unchanged.
 */
package com.valbetec.westudy.main.ui.page;

import android.widget.RadioGroup;

import com.valbetec.westudy.R;

class TemplateCheckListener implements RadioGroup.OnCheckedChangeListener {
    final NoteSharePage page;

    TemplateCheckListener(NoteSharePage page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.btn_white:
                page.longPicture.switchPage(0);
                break;
            case R.id.btn_gray:
                page.longPicture.switchPage(1);
                break;
        }
    }
}
