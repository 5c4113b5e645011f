package com.valbetec.libdata;

/**
 * Layout id of the OCR camera view.
 */
public final class LayoutRes {
    public static final int camera_view = R.layout.camera_view;
}
