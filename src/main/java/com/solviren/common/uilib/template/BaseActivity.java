package com.solviren.common.uilib.template;

/**
 * The page host under the template package's name (see com.valbetec.common.uilib.BaseActivity).
 */
public class BaseActivity extends com.valbetec.common.uilib.BaseActivity {
}
