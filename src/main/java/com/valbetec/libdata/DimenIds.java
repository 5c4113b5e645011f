/*
 * Holds Android dimension resource IDs as public static final int fields, one per resource name,
 * so other code can name a dimension of com.valbetec.libdata through these fields. Every value
 * follows the packed 0xPPTTEEEE resource ID layout: package byte 0x7f, type byte 0x09, and a
 * 16-bit entry index in the low half. The class holds no mutable state and has no methods; all but
 * one field are compile-time constants. The fields are ordered alphabetically by name, not by ID,
 * so the numbers jump around, and some indices between the smallest and largest have no field.
 */
package com.valbetec.libdata;

/**
 * com.valbetec.libdata.R 中7f09 Dimen_id
 *com.valbetec.libdata.R.dimen 对应 7f09
 * */
public final class DimenIds {
   /**
    * Worked example of the layout: 0x7f09000d splits into package 0x7f, type 0x09 and entry index
    * 0x000d, which is 13. Because the top byte 0x7f is below 0x80, every value is a positive int.
    * As compile-time constants, these values are copied into the bytecode of any class that reads
    * them, so a changed value only reaches callers after they are recompiled.
    */
   public static final int abc_action_bar_content_inset_material=0x7f09000d;
   public static final int abc_action_bar_default_height_material=0x7f090001;
   public static final int abc_action_bar_default_padding_end_material=0x7f09000e;
   public static final int abc_action_bar_default_padding_start_material=0x7f09000f;
   public static final int abc_action_bar_icon_vertical_padding_material=0x7f09001a;
   public static final int abc_action_bar_overflow_padding_end_material=0x7f09001b;
   public static final int abc_action_bar_overflow_padding_start_material=0x7f09001c;
   public static final int abc_action_bar_progress_bar_size=0x7f090002;
   public static final int abc_action_bar_stacked_max_height=0x7f09001d;
   public static final int abc_action_bar_stacked_tab_max_width=0x7f09001e;
   public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f09001f;
   public static final int abc_action_bar_subtitle_top_margin_material=0x7f090020;
   public static final int abc_action_button_min_height_material=0x7f090021;
   public static final int abc_action_button_min_width_material=0x7f090022;
   public static final int abc_action_button_min_width_overflow_material=0x7f090023;
   /**
    * This is the smallest ID in the class, entry index 0. The largest is url_text_size at index
    * 0x125. Because the abc_ block is alphabetical, low indices such as this one and 0x7f090001
    * sit mid-list while higher ones come before them.
    */
   public static final int abc_alert_dialog_button_bar_height=0x7f090000;
   public static final int abc_button_inset_horizontal_material=0x7f090024;
   public static final int abc_button_inset_vertical_material=0x7f090025;
   public static final int abc_button_padding_horizontal_material=0x7f090026;
   public static final int abc_button_padding_vertical_material=0x7f090027;
   /**
    * Indices 0x05 through 0x0c belong to this entry, the dialog fixed and min sizes, and
    * abc_search_view_text_min_width, and they are scattered through the alphabetical list. The
    * compiler does not check that a name keeps its number, and it accepts duplicate values, so
    * keep each pairing intact when reordering or adding lines.
    */
   public static final int abc_config_prefDialogWidth=0x7f090005;
   public static final int abc_control_corner_material=0x7f090028;
   public static final int abc_control_inset_material=0x7f090029;
   public static final int abc_control_padding_material=0x7f09002a;
   public static final int abc_dialog_fixed_height_major=0x7f090006;
   public static final int abc_dialog_fixed_height_minor=0x7f090007;
   public static final int abc_dialog_fixed_width_major=0x7f090008;
   public static final int abc_dialog_fixed_width_minor=0x7f090009;
   public static final int abc_dialog_list_padding_vertical_material=0x7f09002b;
   public static final int abc_dialog_min_width_major=0x7f09000a;
   public static final int abc_dialog_min_width_minor=0x7f09000b;
   public static final int abc_dialog_padding_material=0x7f09002c;
   public static final int abc_dialog_padding_top_material=0x7f09002d;
   /**
    * Both alpha entries carry type byte 0x09 like every other field, so by the class's scheme they
    * sit in the same dimen table despite the alpha wording. The same holds for
    * disabled_alpha_material_dark/light and the three highlight_alpha entries further down.
    */
   public static final int abc_disabled_alpha_material_dark=0x7f09002e;
   public static final int abc_disabled_alpha_material_light=0x7f09002f;
   public static final int abc_dropdownitem_icon_width=0x7f090030;
   public static final int abc_dropdownitem_text_padding_left=0x7f090031;
   public static final int abc_dropdownitem_text_padding_right=0x7f090032;
   public static final int abc_edit_text_inset_bottom_material=0x7f090033;
   public static final int abc_edit_text_inset_horizontal_material=0x7f090034;
   public static final int abc_edit_text_inset_top_material=0x7f090035;
   /**
    * The abc_ entries from 0x1a up to 0x4b run without gaps in name order, apart from the toolbar
    * text sizes and the few low-run names noted nearby.
    */
   public static final int abc_floating_window_z=0x7f090036;
   public static final int abc_list_item_padding_horizontal_material=0x7f090037;
   public static final int abc_panel_menu_list_width=0x7f090038;
   public static final int abc_search_view_preferred_width=0x7f090039;
   public static final int abc_search_view_text_min_width=0x7f09000c;
   public static final int abc_seekbar_track_background_height_material=0x7f09003a;
   public static final int abc_seekbar_track_progress_height_material=0x7f09003b;
   public static final int abc_select_dialog_padding_start_material=0x7f09003c;
   /**
    * Index 0x18 is the last of the low run that starts at 0x00. No field uses 0x19, so the rising
    * abc_ sequence starts again at 0x1a.
    */
   public static final int abc_switch_padding=0x7f090018;
   public static final int abc_text_size_body_1_material=0x7f09003d;
   public static final int abc_text_size_body_2_material=0x7f09003e;
   public static final int abc_text_size_button_material=0x7f09003f;
   public static final int abc_text_size_caption_material=0x7f090040;
   public static final int abc_text_size_display_1_material=0x7f090041;
   public static final int abc_text_size_display_2_material=0x7f090042;
   public static final int abc_text_size_display_3_material=0x7f090043;
   public static final int abc_text_size_display_4_material=0x7f090044;
   public static final int abc_text_size_headline_material=0x7f090045;
   public static final int abc_text_size_large_material=0x7f090046;
   public static final int abc_text_size_medium_material=0x7f090047;
   public static final int abc_text_size_menu_material=0x7f090048;
   public static final int abc_text_size_small_material=0x7f090049;
   public static final int abc_text_size_subhead_material=0x7f09004a;
   /**
    * The two toolbar text sizes use indices 0x03 and 0x04, far below the 0x3d to 0x4b range of the
    * other abc_text_size entries. That is why they look out of sequence among their neighbours.
    */
   public static final int abc_text_size_subtitle_material_toolbar=0x7f090003;
   public static final int abc_text_size_title_material=0x7f09004b;
   public static final int abc_text_size_title_material_toolbar=0x7f090004;
   /**
    * The abc_ names end at index 0x4b and the app-specific names start here at 0x4d, so no field
    * uses 0x4c. From here on the IDs mostly rise with the names. A jump in the numbers, for
    * example after 0x8b, marks an index with no field rather than a misplaced entry.
    */
   public static final int article_use_guide_icon_mar_left=0x7f09004d;
   public static final int article_use_guide_icon_width=0x7f09004e;
   public static final int backup_location_text_size=0x7f09004f;
   public static final int backup_space_text_size=0x7f090050;
   public static final int batch_checkbox_height=0x7f090051;
   public static final int batch_checkbox_width=0x7f090052;
   public static final int battery_overview_height=0x7f090053;
   public static final int button_background_height=0x7f090054;
   public static final int button_height=0x7f090055;
   public static final int button_margin_horinzontal=0x7f090056;
   public static final int button_margin_vertical=0x7f090057;
   public static final int button_spacing_horizontal=0x7f090058;
   public static final int button_text_size=0x7f090059;
   public static final int common_button_radius=0x7f09005a;
   public static final int common_divider_width=0x7f09005b;
   public static final int common_padding=0x7f09005c;
   public static final int common_widget_text_margin=0x7f09005d;
   public static final int content_marginLeft=0x7f09005e;
   public static final int content_subtitle_bar_height=0x7f09005f;
   public static final int dashboard_margin_v=0x7f090060;
   /**
    * The design_ block continues the rising run from 0x61. Eight of its entries are exceptions and
    * take indices 0x10 through 0x17 from the low run: design_navigation_max_width, the snackbar
    * inline, corner, extra-spacing, max, min and two-line sizes, and
    * design_tab_scrollable_min_width.
    */
   public static final int design_appbar_elevation=0x7f090061;
   public static final int design_bottom_sheet_modal_elevation=0x7f090062;
   public static final int design_bottom_sheet_modal_peek_height=0x7f090063;
   public static final int design_fab_border_width=0x7f090064;
   public static final int design_fab_elevation=0x7f090065;
   public static final int design_fab_image_size=0x7f090066;
   public static final int design_fab_size_mini=0x7f090067;
   public static final int design_fab_size_normal=0x7f090068;
   public static final int design_fab_translation_z_pressed=0x7f090069;
   public static final int design_navigation_elevation=0x7f09006a;
   public static final int design_navigation_icon_padding=0x7f09006b;
   public static final int design_navigation_icon_size=0x7f09006c;
   public static final int design_navigation_max_width=0x7f090010;
   public static final int design_navigation_padding_bottom=0x7f09006d;
   public static final int design_navigation_separator_vertical_padding=0x7f09006e;
   public static final int design_snackbar_action_inline_max_width=0x7f090011;
   public static final int design_snackbar_background_corner_radius=0x7f090012;
   public static final int design_snackbar_elevation=0x7f09006f;
   public static final int design_snackbar_extra_spacing_horizontal=0x7f090013;
   public static final int design_snackbar_max_width=0x7f090014;
   public static final int design_snackbar_min_width=0x7f090015;
   public static final int design_snackbar_padding_horizontal=0x7f090070;
   public static final int design_snackbar_padding_vertical=0x7f090071;
   public static final int design_snackbar_padding_vertical_2lines=0x7f090016;
   public static final int design_snackbar_text_size=0x7f090072;
   public static final int design_tab_max_width=0x7f090073;
   public static final int design_tab_scrollable_min_width=0x7f090017;
   public static final int design_tab_text_size=0x7f090074;
   public static final int design_tab_text_size_2line=0x7f090075;
   public static final int dialg_buttom_height=0x7f090076;
   public static final int dialog_bound_margin=0x7f090077;
   public static final int dialog_btn_min_height=0x7f090078;
   public static final int dialog_btn_size=0x7f090079;
   public static final int dialog_btn_text_size=0x7f09007a;
   public static final int dialog_checkbox_text=0x7f09007b;
   public static final int dialog_content_text_size=0x7f09007c;
   public static final int dialog_corner_radius=0x7f09007d;
   public static final int dialog_margin_horizontal=0x7f09007e;
   public static final int dialog_min_width=0x7f09007f;
   public static final int dialog_padding_horizontal=0x7f090080;
   public static final int dialog_padding_vertical=0x7f090081;
   public static final int dialog_primary_text=0x7f090082;
   public static final int dialog_secondary_text=0x7f090083;
   public static final int dialog_tile_icon_marginRight=0x7f090084;
   public static final int dialog_title_height=0x7f090085;
   public static final int dialog_title_min_height=0x7f090086;
   public static final int dialog_title_text_size=0x7f090087;
   public static final int dialog_width=0x7f090088;
   public static final int disabled_alpha_material_dark=0x7f090089;
   public static final int disabled_alpha_material_light=0x7f09008a;
   /**
    * This entry is index 0x8b. No field uses 0x8c through 0x8f, and the next entry,
    * filemgr_popwindow_item_heght, is 0x90.
    */
   public static final int divi_side_w=0x7f09008b;
   public static final int filemgr_popwindow_item_heght=0x7f090090;
   public static final int firewall_spinner_height=0x7f090091;
   public static final int firewall_spinner_width=0x7f090092;
   /**
    * This is the only blank final in the class. It has no initializer here and receives its value
    * exactly once, in the static block at the end, as Java requires for a static final declared
    * this way. Because of that it is not a compile-time constant. Callers read it at run time
    * instead of inlining it, it cannot serve as a switch case label or an annotation value, and
    * reading it triggers initialization of DimenIds, which reading the other fields does not.
    */
   public static final int folder_item_layout_height;
   /**
    * These three start at 0x95. The static block gives folder_item_layout_height 0x93, so index
    * 0x94 is the only unused slot between firewall_spinner_width (0x92) and here.
    */
   public static final int highlight_alpha_material_colored=0x7f090095;
   public static final int highlight_alpha_material_dark=0x7f090096;
   public static final int highlight_alpha_material_light=0x7f090097;
   public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f090098;
   public static final int item_touch_helper_swipe_escape_max_velocity=0x7f090099;
   public static final int item_touch_helper_swipe_escape_velocity=0x7f09009a;
   /**
    * This is index 0x9b, and the rising run continues without a gap through list_item_text_thirdly
    * at 0xae and the main_bottom_ entries up to 0xb4.
    */
   public static final int kr_url_text_size=0x7f09009b;
   public static final int list_footer_bar_height=0x7f09009c;
   public static final int list_header_bar_height=0x7f09009d;
   public static final int list_header_bar_height_double_line=0x7f09009e;
   public static final int list_item_checkbox_marginLeft=0x7f09009f;
   public static final int list_item_checkbox_width=0x7f0900a0;
   public static final int list_item_icon_height=0x7f0900a1;
   public static final int list_item_icon_marginRight=0x7f0900a2;
   public static final int list_item_icon_small_height=0x7f0900a3;
   public static final int list_item_icon_small_width=0x7f0900a4;
   public static final int list_item_icon_width=0x7f0900a5;
   public static final int list_item_minHeight=0x7f0900a6;
   public static final int list_item_paddingBottom=0x7f0900a7;
   public static final int list_item_paddingLeft=0x7f0900a8;
   public static final int list_item_paddingTop=0x7f0900a9;
   public static final int list_item_text_emphasized=0x7f0900aa;
   public static final int list_item_text_primary=0x7f0900ab;
   public static final int list_item_text_secondary=0x7f0900ac;
   public static final int list_item_text_secondary_marginTop=0x7f0900ad;
   public static final int list_item_text_thirdly=0x7f0900ae;
   public static final int logcat_axially_margin_left=0x7f0900af;
   public static final int main_bottom_container_height=0x7f0900b0;
   public static final int main_bottom_drawer_content_height=0x7f0900b1;
   public static final int main_bottom_drawer_height=0x7f0900b2;
   public static final int main_bottom_menu_height=0x7f0900b3;
   public static final int main_bottom_sub_container_height=0x7f0900b4;
   /**
    * main_bottom_sub_container_height ends at 0xb4 and this entry is 0xb8, so 0xb5 to 0xb7 have no
    * field. A second gap, 0xb9 to 0xc1, follows before margin_top_lock at 0xc2.
    */
   public static final int main_info_height=0x7f0900b8;
   public static final int margin_top_lock=0x7f0900c2;
   public static final int new_tag_height=0x7f0900c3;
   public static final int new_tag_width=0x7f0900c4;
   public static final int notification_large_icon_height=0x7f0900c5;
   public static final int notification_large_icon_width=0x7f0900c6;
   public static final int notification_subtext_size=0x7f0900c7;
   /**
    * The notify_center_ entries run without gaps from 0xc8 to 0xf7, one index per name in
    * alphabetical order. No free index is left inside this range, so an added name needs a number
    * outside it.
    */
   public static final int notify_center_edit_non_added_padding_top=0x7f0900c8;
   public static final int notify_center_edit_non_added_title_padding_top=0x7f0900c9;
   public static final int notify_center_edit_text_margin_bottom=0x7f0900ca;
   public static final int notify_center_edit_text_margin_top=0x7f0900cb;
   public static final int notify_center_edit_text_padding_top=0x7f0900cc;
   public static final int notify_center_edit_title_margin_top=0x7f0900cd;
   public static final int notify_center_edit_title_size=0x7f0900ce;
   public static final int notify_center_header_height=0x7f0900cf;
   public static final int notify_center_list_bg_margin_left=0x7f0900d0;
   public static final int notify_center_list_bg_margin_top=0x7f0900d1;
   public static final int notify_center_list_margin_left=0x7f0900d2;
   public static final int notify_center_qs_edit_text_height=0x7f0900d3;
   public static final int notify_center_qs_edit_title_padding_left=0x7f0900d4;
   public static final int notify_center_qs_expasion_gridview_margintop=0x7f0900d5;
   public static final int notify_center_qs_gridview_row_padding=0x7f0900d6;
   public static final int notify_center_qs_item_icon_margin_bottom=0x7f0900d7;
   public static final int notify_center_qs_item_icon_width=0x7f0900d8;
   public static final int notify_center_qs_item_text=0x7f0900d9;
   public static final int notify_center_qs_item_text_height=0x7f0900da;
   public static final int notify_center_qs_item_text_margin_top=0x7f0900db;
   public static final int notify_center_qs_item_text_padding_left=0x7f0900dc;
   public static final int notify_center_qs_item_width=0x7f0900dd;
   public static final int notify_center_qs_title_height=0x7f0900de;
   public static final int notify_center_qs_title_padding_left=0x7f0900df;
   public static final int notify_center_seekbar_width=0x7f0900e0;
   public static final int notify_center_switch_edit_brightness_big_size=0x7f0900e1;
   public static final int notify_center_switch_edit_brightness_small_size=0x7f0900e2;
   public static final int notify_center_switch_edit_padding_left=0x7f0900e3;
   public static final int notify_center_switch_edit_padding_right=0x7f0900e4;
   public static final int notify_center_switch_edit_width=0x7f0900e5;
   public static final int notify_center_switch_item_height=0x7f0900e6;
   public static final int notify_center_switch_item_text_padding_left=0x7f0900e7;
   public static final int notify_center_switch_total_height=0x7f0900e8;
   public static final int notify_center_theme_edit_height=0x7f0900e9;
   public static final int notify_center_theme_operator_but_height=0x7f0900ea;
   public static final int notify_center_theme_preview_height=0x7f0900eb;
   public static final int notify_center_theme_preview_width=0x7f0900ec;
   public static final int notify_center_theme_seekbar_height=0x7f0900ed;
   public static final int notify_center_theme_seekbar_indicator_margin_bottom=0x7f0900ee;
   public static final int notify_center_theme_seekbar_indicator_radius=0x7f0900ef;
   public static final int notify_center_theme_seekbar_padding_left_right=0x7f0900f0;
   public static final int notify_center_theme_seekbar_text_margin_left=0x7f0900f1;
   public static final int notify_center_theme_seekbar_text_margin_right=0x7f0900f2;
   public static final int notify_center_theme_seekbar_text_size=0x7f0900f3;
   public static final int notify_center_theme_thumb_height=0x7f0900f4;
   public static final int notify_center_toggle_arrow_hald_width=0x7f0900f5;
   public static final int notify_center_toggle_arrow_height=0x7f0900f6;
   public static final int notify_center_toggle_height=0x7f0900f7;
   /**
    * The run continues one index per name from 0xf8 here through run_sln_failed_size at 0x108.
    */
   public static final int ocr_title_bar_height=0x7f0900f8;
   public static final int operation_bar_shadow=0x7f0900f9;
   public static final int operation_bar_shadow_neg=0x7f0900fa;
   public static final int optimize_big_text=0x7f0900fb;
   public static final int optimize_bottom_margin=0x7f0900fc;
   public static final int optimize_execute=0x7f0900fd;
   public static final int optimize_percentage=0x7f0900fe;
   public static final int optimize_scan_result=0x7f0900ff;
   public static final int optimize_small_text=0x7f090100;
   public static final int optimize_top_margin=0x7f090101;
   public static final int pb_stroke_width=0x7f090102;
   public static final int radius_circle_inner=0x7f090103;
   public static final int root_btn_radius=0x7f090104;
   public static final int root_btn_shadow=0x7f090105;
   public static final int root_handle_radius=0x7f090106;
   public static final int root_text_primary_size=0x7f090107;
   public static final int run_sln_failed_size=0x7f090108;
   /**
    * run_sln_failed_size is 0x108 and this entry is 0x10c, leaving 0x109 to 0x10b without a field.
    * From here the values rise without a break to title_icon_width at 0x123.
    */
   public static final int shadow_height=0x7f09010c;
   public static final int size_circle_inner=0x7f09010d;
   public static final int size_circle_large=0x7f09010e;
   public static final int size_circle_larger=0x7f09010f;
   public static final int size_circle_largest=0x7f090110;
   public static final int size_circle_light=0x7f090111;
   public static final int status_bar_height=0x7f090112;
   public static final int sub_title_height=0x7f090113;
   public static final int text_dot_size=0x7f090114;
   public static final int text_main_title_size=0x7f090115;
   public static final int text_overlay_size=0x7f090116;
   public static final int text_primary_size=0x7f090117;
   public static final int text_secondary_size=0x7f090118;
   public static final int text_tab_size=0x7f090119;
   public static final int text_text_thirdly_size=0x7f09011a;
   public static final int text_title_size=0x7f09011b;
   public static final int title_bar_back_paddingLeft=0x7f09011c;
   public static final int title_bar_back_paddingRight=0x7f09011d;
   public static final int title_bar_height=0x7f09011e;
   public static final int title_bar_main_paddingLeft=0x7f09011f;
   public static final int title_bar_main_paddingRight=0x7f090120;
   public static final int title_bar_paddingLeft=0x7f090121;
   public static final int title_bar_paddingRight=0x7f090122;
   public static final int title_icon_width=0x7f090123;
   /**
    * This is the highest index in the class, 0x125, and 0x124 has no field. Indices 0 to 0x125
    * cover 294 positions. The class declares 271 fields, so 23 positions are unused: 0x19, 0x4c,
    * 0x8c to 0x8f, 0x94, 0xb5 to 0xb7, 0xb9 to 0xc1, 0x109 to 0x10b, and 0x124.
    */
   public static final int url_text_size=0x7f090125;

   static {
      // This block runs once, when DimenIds is first initialized, so any read of
      // folder_item_layout_height sees this value. 0x7f090093 follows the same scheme as the other
      // fields, with entry index 0x93 placing it between firewall_spinner_width (0x92) and
      // highlight_alpha_material_colored (0x95).
      folder_item_layout_height=0x7f090093;
   }
}
