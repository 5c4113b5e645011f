/*
 * Holds 271 named int constants and nothing else: there are no methods, no instance fields and no
 * static initializer. Each field is public, static, final and set from an integer literal, so it
 * is a constant variable whose value is copied into every class that reads it when that class is
 * built. If a value here changes, each class that reads it must be rebuilt, or it keeps the old
 * number. All values lie from 2131296256 to 2131296549 and no two fields share one, so any set of
 * these fields can serve as distinct case labels in one switch. Fields are declared in name order,
 * not value order, so neighbouring lines do not always hold neighbouring numbers.
 */
package com.valbetec.libwestudy;

/**
 * Final, so it cannot be subclassed. No constructor is declared, so Java supplies a public
 * no-argument one, but an instance carries no state and every field is reached through the class
 * name. The span from 2131296256 to 2131296549 has 294 slots; 271 are taken and 23 are held by no
 * field, so stepping through the range by one does not land on a field each time.
 */
public final class DimensionIds {
    /**
     * The abc_ fields run from here through abc_text_size_title_material_toolbar, 67 in all.
     * Between them they hold every value from 2131296256 to 2131296271, plus 2131296280 and
     * 2131296282 to 2131296331. The sixteen low values are spread across the group by name rather
     * than kept together. For example, this field is 2131296269 while the next one down is
     * 2131296257, so the position of a line says little about its number.
     */
    public static final int abc_action_bar_content_inset_material = 2131296269;
    public static final int abc_action_bar_default_height_material = 2131296257;
    public static final int abc_action_bar_default_padding_end_material = 2131296270;
    public static final int abc_action_bar_default_padding_start_material = 2131296271;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296282;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296283;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296284;
    public static final int abc_action_bar_progress_bar_size = 2131296258;
    public static final int abc_action_bar_stacked_max_height = 2131296285;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296286;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296287;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296288;
    public static final int abc_action_button_min_height_material = 2131296289;
    public static final int abc_action_button_min_width_material = 2131296290;
    public static final int abc_action_button_min_width_overflow_material = 2131296291;
    /**
     * Holds the lowest value in the class, 2131296256, even though it is the sixteenth field
     * declared. This shows that the value order and the name order part ways inside the abc_
     * group.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131296256;
    public static final int abc_button_inset_horizontal_material = 2131296292;
    public static final int abc_button_inset_vertical_material = 2131296293;
    public static final int abc_button_padding_horizontal_material = 2131296294;
    public static final int abc_button_padding_vertical_material = 2131296295;
    /**
     * From abc_config_prefDialogWidth at 2131296261 to abc_dialog_min_width_minor at 2131296267,
     * the low values climb in name order. abc_dialog_list_padding_vertical_material, which falls
     * between them by name, takes 2131296299 from the higher run instead.
     */
    public static final int abc_config_prefDialogWidth = 2131296261;
    public static final int abc_control_corner_material = 2131296296;
    public static final int abc_control_inset_material = 2131296297;
    public static final int abc_control_padding_material = 2131296298;
    public static final int abc_dialog_fixed_height_major = 2131296262;
    public static final int abc_dialog_fixed_height_minor = 2131296263;
    public static final int abc_dialog_fixed_width_major = 2131296264;
    public static final int abc_dialog_fixed_width_minor = 2131296265;
    public static final int abc_dialog_list_padding_vertical_material = 2131296299;
    public static final int abc_dialog_min_width_major = 2131296266;
    public static final int abc_dialog_min_width_minor = 2131296267;
    public static final int abc_dialog_padding_material = 2131296300;
    public static final int abc_dialog_padding_top_material = 2131296301;
    public static final int abc_disabled_alpha_material_dark = 2131296302;
    public static final int abc_disabled_alpha_material_light = 2131296303;
    public static final int abc_dropdownitem_icon_width = 2131296304;
    public static final int abc_dropdownitem_text_padding_left = 2131296305;
    public static final int abc_dropdownitem_text_padding_right = 2131296306;
    public static final int abc_edit_text_inset_bottom_material = 2131296307;
    public static final int abc_edit_text_inset_horizontal_material = 2131296308;
    public static final int abc_edit_text_inset_top_material = 2131296309;
    public static final int abc_floating_window_z = 2131296310;
    public static final int abc_list_item_padding_horizontal_material = 2131296311;
    public static final int abc_panel_menu_list_width = 2131296312;
    public static final int abc_search_view_preferred_width = 2131296313;
    public static final int abc_search_view_text_min_width = 2131296268;
    public static final int abc_seekbar_track_background_height_material = 2131296314;
    public static final int abc_seekbar_track_progress_height_material = 2131296315;
    public static final int abc_select_dialog_padding_start_material = 2131296316;
    /**
     * At 2131296280 this field sits just above the design_ group's highest low value, 2131296279.
     * No field holds 2131296281, and the abc_ run picks up again at 2131296282 with
     * abc_action_bar_icon_vertical_padding_material.
     */
    public static final int abc_switch_padding = 2131296280;
    public static final int abc_text_size_body_1_material = 2131296317;
    public static final int abc_text_size_body_2_material = 2131296318;
    public static final int abc_text_size_button_material = 2131296319;
    public static final int abc_text_size_caption_material = 2131296320;
    public static final int abc_text_size_display_1_material = 2131296321;
    public static final int abc_text_size_display_2_material = 2131296322;
    public static final int abc_text_size_display_3_material = 2131296323;
    public static final int abc_text_size_display_4_material = 2131296324;
    public static final int abc_text_size_headline_material = 2131296325;
    public static final int abc_text_size_large_material = 2131296326;
    public static final int abc_text_size_medium_material = 2131296327;
    public static final int abc_text_size_menu_material = 2131296328;
    public static final int abc_text_size_small_material = 2131296329;
    public static final int abc_text_size_subhead_material = 2131296330;
    public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
    public static final int abc_text_size_title_material = 2131296331;
    /**
     * Ends the abc_ group with 2131296260. The field just above it, abc_text_size_title_material,
     * is 2131296331, the group's highest value. No field holds 2131296332, and the next field
     * starts at 2131296333.
     */
    public static final int abc_text_size_title_material_toolbar = 2131296260;
    /**
     * From here to the end, values rise with the names, starting at 2131296333. The only exception
     * is the eight design_ fields whose values fall between 2131296272 and 2131296279.
     */
    public static final int article_use_guide_icon_mar_left = 2131296333;
    public static final int article_use_guide_icon_width = 2131296334;
    public static final int backup_location_text_size = 2131296335;
    public static final int backup_space_text_size = 2131296336;
    public static final int batch_checkbox_height = 2131296337;
    public static final int batch_checkbox_width = 2131296338;
    public static final int battery_overview_height = 2131296339;
    /**
     * The button_ fields take the six consecutive values from 2131296340 to 2131296345, in name
     * order.
     */
    public static final int button_background_height = 2131296340;
    public static final int button_height = 2131296341;
    public static final int button_margin_horinzontal = 2131296342;
    public static final int button_margin_vertical = 2131296343;
    public static final int button_spacing_horizontal = 2131296344;
    public static final int button_text_size = 2131296345;
    public static final int common_button_radius = 2131296346;
    public static final int common_divider_width = 2131296347;
    public static final int common_padding = 2131296348;
    public static final int common_widget_text_margin = 2131296349;
    public static final int content_marginLeft = 2131296350;
    public static final int content_subtitle_bar_height = 2131296351;
    public static final int dashboard_margin_v = 2131296352;
    /**
     * Of the 29 design_ fields, 21 take the consecutive values 2131296353 to 2131296373 in name
     * order. The other 8 take 2131296272 to 2131296279, also in name order, and the two sets are
     * interleaved by name. For example, design_navigation_max_width is 2131296272 yet sits between
     * fields holding 2131296364 and 2131296365.
     */
    public static final int design_appbar_elevation = 2131296353;
    public static final int design_bottom_sheet_modal_elevation = 2131296354;
    public static final int design_bottom_sheet_modal_peek_height = 2131296355;
    public static final int design_fab_border_width = 2131296356;
    public static final int design_fab_elevation = 2131296357;
    public static final int design_fab_image_size = 2131296358;
    public static final int design_fab_size_mini = 2131296359;
    public static final int design_fab_size_normal = 2131296360;
    public static final int design_fab_translation_z_pressed = 2131296361;
    public static final int design_navigation_elevation = 2131296362;
    public static final int design_navigation_icon_padding = 2131296363;
    public static final int design_navigation_icon_size = 2131296364;
    public static final int design_navigation_max_width = 2131296272;
    public static final int design_navigation_padding_bottom = 2131296365;
    public static final int design_navigation_separator_vertical_padding = 2131296366;
    public static final int design_snackbar_action_inline_max_width = 2131296273;
    public static final int design_snackbar_background_corner_radius = 2131296274;
    public static final int design_snackbar_elevation = 2131296367;
    public static final int design_snackbar_extra_spacing_horizontal = 2131296275;
    public static final int design_snackbar_max_width = 2131296276;
    public static final int design_snackbar_min_width = 2131296277;
    public static final int design_snackbar_padding_horizontal = 2131296368;
    public static final int design_snackbar_padding_vertical = 2131296369;
    /**
     * Shares a name stem with design_snackbar_padding_vertical (2131296369) but holds 2131296278.
     * Neither value can be derived from the other by a fixed offset.
     */
    public static final int design_snackbar_padding_vertical_2lines = 2131296278;
    public static final int design_snackbar_text_size = 2131296370;
    public static final int design_tab_max_width = 2131296371;
    public static final int design_tab_scrollable_min_width = 2131296279;
    public static final int design_tab_text_size = 2131296372;
    public static final int design_tab_text_size_2line = 2131296373;
    /**
     * The dialog-prefixed fields from here to dialog_width take the consecutive values 2131296374
     * to 2131296392.
     */
    public static final int dialg_buttom_height = 2131296374;
    public static final int dialog_bound_margin = 2131296375;
    public static final int dialog_btn_min_height = 2131296376;
    public static final int dialog_btn_size = 2131296377;
    public static final int dialog_btn_text_size = 2131296378;
    public static final int dialog_checkbox_text = 2131296379;
    public static final int dialog_content_text_size = 2131296380;
    public static final int dialog_corner_radius = 2131296381;
    public static final int dialog_margin_horizontal = 2131296382;
    public static final int dialog_min_width = 2131296383;
    public static final int dialog_padding_horizontal = 2131296384;
    public static final int dialog_padding_vertical = 2131296385;
    public static final int dialog_primary_text = 2131296386;
    public static final int dialog_secondary_text = 2131296387;
    public static final int dialog_tile_icon_marginRight = 2131296388;
    public static final int dialog_title_height = 2131296389;
    public static final int dialog_title_min_height = 2131296390;
    public static final int dialog_title_text_size = 2131296391;
    public static final int dialog_width = 2131296392;
    /**
     * These two fields (2131296393 and 2131296394) differ in value from
     * abc_disabled_alpha_material_dark and _light (2131296302 and 2131296303). Each pair is
     * therefore distinct, and a check against one pair does not match the other.
     */
    public static final int disabled_alpha_material_dark = 2131296393;
    public static final int disabled_alpha_material_light = 2131296394;
    public static final int divi_side_w = 2131296395;
    /**
     * No field holds 2131296396 to 2131296399: divi_side_w is 2131296395 and this field is
     * 2131296400.
     */
    public static final int filemgr_popwindow_item_heght = 2131296400;
    public static final int firewall_spinner_height = 2131296401;
    public static final int firewall_spinner_width = 2131296402;
    public static final int folder_item_layout_height = 2131296403;
    /**
     * No field holds 2131296404, the value between folder_item_layout_height (2131296403) and this
     * field (2131296405). The highlight_ trio runs from 2131296405 to 2131296407, and the
     * item_touch_helper_ trio follows at 2131296408 to 2131296410.
     */
    public static final int highlight_alpha_material_colored = 2131296405;
    public static final int highlight_alpha_material_dark = 2131296406;
    public static final int highlight_alpha_material_light = 2131296407;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296408;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131296409;
    public static final int item_touch_helper_swipe_escape_velocity = 2131296410;
    public static final int kr_url_text_size = 2131296411;
    /**
     * The list_ fields take the consecutive values 2131296412 to 2131296430, in name order.
     */
    public static final int list_footer_bar_height = 2131296412;
    public static final int list_header_bar_height = 2131296413;
    public static final int list_header_bar_height_double_line = 2131296414;
    public static final int list_item_checkbox_marginLeft = 2131296415;
    public static final int list_item_checkbox_width = 2131296416;
    public static final int list_item_icon_height = 2131296417;
    public static final int list_item_icon_marginRight = 2131296418;
    public static final int list_item_icon_small_height = 2131296419;
    public static final int list_item_icon_small_width = 2131296420;
    public static final int list_item_icon_width = 2131296421;
    public static final int list_item_minHeight = 2131296422;
    public static final int list_item_paddingBottom = 2131296423;
    public static final int list_item_paddingLeft = 2131296424;
    public static final int list_item_paddingTop = 2131296425;
    public static final int list_item_text_emphasized = 2131296426;
    public static final int list_item_text_primary = 2131296427;
    public static final int list_item_text_secondary = 2131296428;
    public static final int list_item_text_secondary_marginTop = 2131296429;
    public static final int list_item_text_thirdly = 2131296430;
    public static final int logcat_axially_margin_left = 2131296431;
    public static final int main_bottom_container_height = 2131296432;
    public static final int main_bottom_drawer_content_height = 2131296433;
    public static final int main_bottom_drawer_height = 2131296434;
    public static final int main_bottom_menu_height = 2131296435;
    public static final int main_bottom_sub_container_height = 2131296436;
    /**
     * Jumps from 2131296436 to 2131296440, so no field holds 2131296437 to 2131296439.
     */
    public static final int main_info_height = 2131296440;
    /**
     * Jumps again to 2131296450, leaving the nine values 2131296441 to 2131296449 held by no
     * field.
     */
    public static final int margin_top_lock = 2131296450;
    public static final int new_tag_height = 2131296451;
    public static final int new_tag_width = 2131296452;
    public static final int notification_large_icon_height = 2131296453;
    public static final int notification_large_icon_width = 2131296454;
    public static final int notification_subtext_size = 2131296455;
    /**
     * The 48 notify_center_ fields take the consecutive values 2131296456 to 2131296503 in name
     * order. Adding a field by name in the middle of this run would need a value already taken,
     * unless it went to a slot outside the run.
     */
    public static final int notify_center_edit_non_added_padding_top = 2131296456;
    public static final int notify_center_edit_non_added_title_padding_top = 2131296457;
    public static final int notify_center_edit_text_margin_bottom = 2131296458;
    public static final int notify_center_edit_text_margin_top = 2131296459;
    public static final int notify_center_edit_text_padding_top = 2131296460;
    public static final int notify_center_edit_title_margin_top = 2131296461;
    public static final int notify_center_edit_title_size = 2131296462;
    public static final int notify_center_header_height = 2131296463;
    public static final int notify_center_list_bg_margin_left = 2131296464;
    public static final int notify_center_list_bg_margin_top = 2131296465;
    public static final int notify_center_list_margin_left = 2131296466;
    public static final int notify_center_qs_edit_text_height = 2131296467;
    public static final int notify_center_qs_edit_title_padding_left = 2131296468;
    public static final int notify_center_qs_expasion_gridview_margintop = 2131296469;
    public static final int notify_center_qs_gridview_row_padding = 2131296470;
    public static final int notify_center_qs_item_icon_margin_bottom = 2131296471;
    public static final int notify_center_qs_item_icon_width = 2131296472;
    public static final int notify_center_qs_item_text = 2131296473;
    public static final int notify_center_qs_item_text_height = 2131296474;
    public static final int notify_center_qs_item_text_margin_top = 2131296475;
    public static final int notify_center_qs_item_text_padding_left = 2131296476;
    public static final int notify_center_qs_item_width = 2131296477;
    public static final int notify_center_qs_title_height = 2131296478;
    public static final int notify_center_qs_title_padding_left = 2131296479;
    public static final int notify_center_seekbar_width = 2131296480;
    public static final int notify_center_switch_edit_brightness_big_size = 2131296481;
    public static final int notify_center_switch_edit_brightness_small_size = 2131296482;
    public static final int notify_center_switch_edit_padding_left = 2131296483;
    public static final int notify_center_switch_edit_padding_right = 2131296484;
    public static final int notify_center_switch_edit_width = 2131296485;
    public static final int notify_center_switch_item_height = 2131296486;
    public static final int notify_center_switch_item_text_padding_left = 2131296487;
    public static final int notify_center_switch_total_height = 2131296488;
    public static final int notify_center_theme_edit_height = 2131296489;
    public static final int notify_center_theme_operator_but_height = 2131296490;
    public static final int notify_center_theme_preview_height = 2131296491;
    public static final int notify_center_theme_preview_width = 2131296492;
    public static final int notify_center_theme_seekbar_height = 2131296493;
    public static final int notify_center_theme_seekbar_indicator_margin_bottom = 2131296494;
    public static final int notify_center_theme_seekbar_indicator_radius = 2131296495;
    public static final int notify_center_theme_seekbar_padding_left_right = 2131296496;
    public static final int notify_center_theme_seekbar_text_margin_left = 2131296497;
    public static final int notify_center_theme_seekbar_text_margin_right = 2131296498;
    public static final int notify_center_theme_seekbar_text_size = 2131296499;
    public static final int notify_center_theme_thumb_height = 2131296500;
    public static final int notify_center_toggle_arrow_hald_width = 2131296501;
    public static final int notify_center_toggle_arrow_height = 2131296502;
    public static final int notify_center_toggle_height = 2131296503;
    public static final int ocr_title_bar_height = 2131296504;
    public static final int operation_bar_shadow = 2131296505;
    public static final int operation_bar_shadow_neg = 2131296506;
    /**
     * The optimize_ fields take the consecutive values 2131296507 to 2131296513.
     */
    public static final int optimize_big_text = 2131296507;
    public static final int optimize_bottom_margin = 2131296508;
    public static final int optimize_execute = 2131296509;
    public static final int optimize_percentage = 2131296510;
    public static final int optimize_scan_result = 2131296511;
    public static final int optimize_small_text = 2131296512;
    public static final int optimize_top_margin = 2131296513;
    public static final int pb_stroke_width = 2131296514;
    public static final int radius_circle_inner = 2131296515;
    public static final int root_btn_radius = 2131296516;
    public static final int root_btn_shadow = 2131296517;
    public static final int root_handle_radius = 2131296518;
    public static final int root_text_primary_size = 2131296519;
    public static final int run_sln_failed_size = 2131296520;
    /**
     * No field holds 2131296521 to 2131296523: run_sln_failed_size is 2131296520 and this field is
     * 2131296524.
     */
    public static final int shadow_height = 2131296524;
    /**
     * The size_circle_ fields take the consecutive values 2131296525 to 2131296529.
     */
    public static final int size_circle_inner = 2131296525;
    public static final int size_circle_large = 2131296526;
    public static final int size_circle_larger = 2131296527;
    public static final int size_circle_largest = 2131296528;
    public static final int size_circle_light = 2131296529;
    public static final int status_bar_height = 2131296530;
    public static final int sub_title_height = 2131296531;
    /**
     * The text_ fields take the consecutive values 2131296532 to 2131296539, in name order.
     */
    public static final int text_dot_size = 2131296532;
    public static final int text_main_title_size = 2131296533;
    public static final int text_overlay_size = 2131296534;
    public static final int text_primary_size = 2131296535;
    public static final int text_secondary_size = 2131296536;
    public static final int text_tab_size = 2131296537;
    public static final int text_text_thirdly_size = 2131296538;
    public static final int text_title_size = 2131296539;
    /**
     * The title_bar_ fields take the consecutive values 2131296540 to 2131296546, and
     * title_icon_width follows at 2131296547.
     */
    public static final int title_bar_back_paddingLeft = 2131296540;
    public static final int title_bar_back_paddingRight = 2131296541;
    public static final int title_bar_height = 2131296542;
    public static final int title_bar_main_paddingLeft = 2131296543;
    public static final int title_bar_main_paddingRight = 2131296544;
    public static final int title_bar_paddingLeft = 2131296545;
    public static final int title_bar_paddingRight = 2131296546;
    public static final int title_icon_width = 2131296547;
    /**
     * Holds the highest value, 2131296549. No field holds 2131296548. Over the whole class that
     * makes 294 slots minus 23 held by no field, which matches the 271 fields and confirms no
     * value is used twice.
     */
    public static final int url_text_size = 2131296549;
}
