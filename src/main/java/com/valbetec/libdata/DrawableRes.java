/*
 * Copies the OCR camera drawable ids from this package's R class into public constants with the
 * same names, so other code can refer to them through DrawableRes.
 */
package com.valbetec.libdata;

/**
 * Drawable ids of the OCR camera screen.
 */
public final class DrawableRes {
    public static final int ocr_cam = R.drawable.ocr_cam;
    public static final int ocr_cam_btn_selector = R.drawable.ocr_cam_btn_selector;
    public static final int ocr_cam_btn_un_selector = R.drawable.ocr_cam_btn_un_selector;
    public static final int ocr_cam_done = R.drawable.ocr_cam_done;
    public static final int ocr_from_ablum = R.drawable.ocr_from_ablum;
    public static final int ocr_undo_check = R.drawable.ocr_undo_check;
}
