/*
 * Declares animation resource ids as integer constants, one field per animation name, so code can
 * refer to an animation through these fields. Most fields are set inline, while two are assigned
 * in the static block.
 */
package com.valbetec.libwestudy;

public final class AnimResources {

    public static final int abc_fade_in = 2131034112;

    public static final int abc_fade_out = 2131034113;

    public static final int abc_grow_fade_in_from_bottom = 2131034114;

    public static final int abc_popup_enter = 2131034115;

    public static final int abc_popup_exit = 2131034116;

    public static final int abc_shrink_fade_out_from_bottom = 2131034117;

    public static final int abc_slide_in_bottom = 2131034118;

    public static final int abc_slide_in_top = 2131034119;

    public static final int abc_slide_out_bottom = 2131034120;

    public static final int abc_slide_out_top = 2131034121;

    public static final int bottom_btn_enter_in = 2131034122;

    public static final int bottom_btn_exit_out = 2131034123;

    public static final int design_bottom_sheet_slide_in = 2131034126;

    public static final int design_bottom_sheet_slide_out = 2131034127;

    public static final int design_fab_in = 2131034128;

    public static final int design_fab_out = 2131034129;

    public static final int design_snackbar_in = 2131034130;

    public static final int design_snackbar_out = 2131034131;

    public static final int dialog_in_bottom = 2131034132;

    public static final int dialog_out_bottom = 2131034133;

    public static final int logcat_enter_in = 2131034136;

    public static final int logcat_exit_out = 2131034137;

    public static final int logcat_not_change = 2131034138;

    public static final int main_in = 2131034139;

    public static final int main_item_hide_anim = 2131034140;

    public static final int main_item_show_anim = 2131034141;

    public static final int main_out = 2131034142;

    public static final int popup_hide_anim = 2131034143;

    public static final int popup_show_anim = 2131034144;

    public static final int slide_left_in = 2131034150;

    public static final int slide_left_out = 2131034151;

    /**
     * This field and slide_right_out are assigned in the static block, not inline, so they are not
     * compile-time constants. Code that uses them reads the field at run time instead of having
     * the value copied in, and neither can serve as a switch case label. The inline constants are
     * copied into the classes that use them, so changing one of those values takes effect only
     * after those classes are recompiled.
     */
    public static final int slide_right_in;

    public static final int slide_right_out;

    public static final int window_hide_anim = 2131034154;

    public static final int window_show_anim = 2131034155;

    static {
        // Runs once when the class initializes, before any code can read these two fields.
        slide_right_in = 2131034152;
        slide_right_out = 2131034153;
    }
}
