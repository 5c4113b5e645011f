package com.valbetec.libdata;

/**
 * Style ids of libdata's dialogs.
 */
public final class StyleIdRes {
    public static final int Theme_BottomDialog = R.style.Theme_BottomDialog;
}
