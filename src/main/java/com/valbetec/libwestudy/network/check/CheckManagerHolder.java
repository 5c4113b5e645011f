/*
 * Holds the single CheckManager, created when this holder class is first initialized.
 */
package com.valbetec.libwestudy.network.check;

class CheckManagerHolder { static final CheckManager INSTANCE = new CheckManager();
}
