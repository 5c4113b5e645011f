package com.valbetec.libdata;

/**
 * Layout id of the add-to-folder dialog.
 */
public final class LayoutIdRes {
    public static final int favorite_add_dialog = R.layout.favorite_add_dialog;
}
