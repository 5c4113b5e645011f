/*
 * Page with no behavior of its own beyond BasePage, built from the given Context.
 */
package com.valbetec.westudy.transfer;

import android.content.Context;

import com.valbetec.libwestudy.baseui.BasePage;

public class TransferPage extends BasePage {

    public TransferPage(Context context) {
        super(context);
    }
}
