package com.valbetec.common.uilib;

import android.app.Activity;

/**
 * Declares nothing of its own, so it behaves exactly like Activity.
 */
public class BaseActivity extends Activity
{
}
