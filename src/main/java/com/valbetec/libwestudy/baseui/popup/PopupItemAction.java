/*
 * Callback that an item runs when it is chosen in the popup menu.
 */
package com.valbetec.libwestudy.baseui.popup;

public abstract interface PopupItemAction
{
    public abstract void onAction();
}
