package com.valbetec.collectlib.baseui;

import com.valbetec.common.uilib.BaseActivity;

/**
 * The page host under the collect library's name (see com.valbetec.common.uilib.BaseActivity).
 */
public class AbsActivity2 extends BaseActivity {
}
