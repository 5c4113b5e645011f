package com.valbetec.libwestudy.baseui;

import com.valbetec.common.uilib.BaseActivity;

/**
 * The page host under another name (see com.valbetec.common.uilib.BaseActivity).
 */
public class AbsActivity2 extends BaseActivity {
}
