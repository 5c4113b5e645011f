/*
 * Callback receiving the edited text once a change is complete.
 */
package com.valbetec.westudy.main.ui.view;

import android.text.Editable;

/**
 *  文本改变监听
 */
public interface TextAfterChangeListener {
    void afterTextChanged(Editable s);
}
