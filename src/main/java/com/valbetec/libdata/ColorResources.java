/*
 * Holds a fixed table of named int constants that other code reads by field name, with no methods
 * and no state that changes after class initialization. Most fields get their value where they are
 * declared. A few are declared without a value and are assigned once in the static block at the
 * end, so they behave differently for callers, as the comments on those fields describe. No two
 * fields share a value. Within the main run the values rise with the alphabetical field order, and
 * one later range holds a smaller group that sits outside that order.
 */
package com.valbetec.libdata;

/**
 * Every member is static, so the class is only a namespace for the constants. Declaring it final
 * stops subclasses from adding to or hiding these names, and each field lookup always goes
 * straight to this class.
 */
public final class ColorResources {
    /**
     * A static final int with a constant initializer is a constant variable, so javac copies its
     * value into every class that reads it rather than loading this class. If a value here
     * changes, any class compiled against the old value keeps using the old number until that
     * class is recompiled too.
     */
    public static final int ab_default_blue_color = 2131558400;
    public static final int ab_pressed_blue_color = 2131558401;
    /**
     * This value, 2131558819, and the abc_ entries below it up to 2131558828 come from a range
     * placed after the main run. Its neighbour ab_pressed_blue_color is 2131558401, so field order
     * and value order differ here. Do not derive one field's value from the field next to it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131558819;
    public static final int abc_background_cache_hint_selector_material_light = 2131558820;
    public static final int abc_color_highlight_material = 2131558821;
    /**
     * The value drops back into the main run here: 2131558402 follows ab_pressed_blue_color at
     * 2131558401, and the alphabetical sequence continues from this field.
     */
    public static final int abc_input_method_navigation_guard = 2131558402;
    public static final int abc_primary_text_disable_only_material_dark = 2131558822;
    public static final int abc_primary_text_disable_only_material_light = 2131558823;
    public static final int abc_primary_text_material_dark = 2131558824;
    public static final int abc_primary_text_material_light = 2131558825;
    public static final int abc_search_url_text = 2131558826;
    public static final int abc_search_url_text_normal = 2131558403;
    public static final int abc_search_url_text_pressed = 2131558404;
    public static final int abc_search_url_text_selected = 2131558405;
    public static final int abc_secondary_text_material_dark = 2131558827;
    public static final int abc_secondary_text_material_light = 2131558828;
    public static final int accent_material_dark = 2131558406;
    public static final int accent_material_light = 2131558407;
    public static final int ad_flash_ignore_text = 2131558408;
    public static final int ad_flash_text = 2131558409;
    public static final int adblock_log_detail_btn_pressed = 2131558410;
    public static final int adblock_new_tag_bg = 2131558411;
    public static final int adblock_new_tag_text = 2131558412;
    public static final int adblock_weak_hint_bg = 2131558413;
    public static final int ai_art_bg = 2131558414;
    public static final int ai_baby_care_bg = 2131558415;
    public static final int ai_basket_bg = 2131558416;
    public static final int ai_beauty_bg = 2131558417;
    public static final int ai_car_bg = 2131558418;
    public static final int ai_com_bg = 2131558419;
    public static final int ai_constel_bg = 2131558420;
    public static final int ai_culture_bg = 2131558421;
    public static final int ai_design_bg = 2131558422;
    public static final int ai_digital_bg = 2131558423;
    public static final int ai_edu_bg = 2131558424;
    public static final int ai_ent_bg = 2131558425;
    public static final int ai_fashion_bg = 2131558426;
    public static final int ai_fin_bg = 2131558427;
    public static final int ai_food_bg = 2131558428;
    public static final int ai_football_bg = 2131558429;
    public static final int ai_funny_bg = 2131558430;
    public static final int ai_game_bg = 2131558431;
    public static final int ai_health_bg = 2131558432;
    public static final int ai_history_bg = 2131558433;
    public static final int ai_junshi_bg = 2131558434;
    public static final int ai_life_bg = 2131558435;
    public static final int ai_meitu_bg = 2131558436;
    public static final int ai_music_bg = 2131558437;
    public static final int ai_novel_bg = 2131558438;
    public static final int ai_other_bg = 2131558439;
    public static final int ai_pe_bg = 2131558440;
    public static final int ai_pet_bg = 2131558441;
    public static final int ai_phi_law_bg = 2131558442;
    public static final int ai_photography_bg = 2131558443;
    public static final int ai_prog_net_bg = 2131558444;
    public static final int ai_religion_bg = 2131558445;
    public static final int ai_running_bg = 2131558446;
    public static final int ai_tech_science_bg = 2131558447;
    public static final int ai_trip_bg = 2131558448;
    public static final int allow_label = 2131558449;
    public static final int app_name = 2131558450;
    public static final int ask_label = 2131558451;
    public static final int backgroud_main_bottom = 2131558452;
    public static final int background_color_primary = 2131558453;
    public static final int background_color_secondary = 2131558454;
    public static final int background_color_title_bar = 2131558455;
    public static final int background_color_title_bar_underline = 2131558456;
    public static final int background_color_title_button_pressed = 2131558457;
    public static final int background_color_title_text_pressed = 2131558458;
    public static final int background_floating_material_dark = 2131558459;
    public static final int background_floating_material_light = 2131558460;
    public static final int background_material_dark = 2131558461;
    public static final int background_material_light = 2131558462;
    public static final int background_tab_bg = 2131558463;
    public static final int background_tab_pressed = 2131558464;
    public static final int backup_detail_panel_bg = 2131558465;
    /**
     * Blank final: it has no initializer here and gets 2131558466 in the static block, which fits
     * between backup_detail_panel_bg at 2131558465 and black_gray at 2131558467. Because it is not
     * a constant expression, readers load the field at run time, and that first read starts class
     * initialization. It also cannot serve as a switch case label, unlike the fields that have
     * initializers.
     */
    public static final int black;
    public static final int black_gray = 2131558467;
    public static final int blue_1 = 2131558468;
    public static final int blue_dark = 2131558469;
    public static final int bottom_menu_text_grey_color = 2131558470;
    public static final int bright_foreground_disabled_material_dark = 2131558471;
    public static final int bright_foreground_disabled_material_light = 2131558472;
    public static final int bright_foreground_inverse_material_dark = 2131558473;
    public static final int bright_foreground_inverse_material_light = 2131558474;
    public static final int bright_foreground_material_dark = 2131558475;
    public static final int bright_foreground_material_light = 2131558476;
    public static final int btn_cancel_blue_color = 2131558477;
    public static final int btn_default_blue_color = 2131558478;
    public static final int btn_default_red_color = 2131558479;
    public static final int btn_default_white_color = 2131558480;
    /**
     * No field holds 2131558481 or 2131558482, so the run jumps from btn_default_white_color at
     * 2131558480 to 2131558483 here. Any new value must still not match an existing one.
     */
    public static final int btn_pressed_blue_color = 2131558483;
    public static final int btn_pressed_red_color = 2131558484;
    public static final int btn_pressed_white_color = 2131558485;
    public static final int build_picture_share_click = 2131558486;
    public static final int build_picture_share_normal = 2131558487;
    public static final int button_material_dark = 2131558488;
    public static final int button_material_light = 2131558489;
    /**
     * The run jumps from button_material_light at 2131558489 to 2131558500, and no field in this
     * class holds a value from 2131558490 through 2131558499.
     */
    public static final int color_description = 2131558500;
    public static final int color_description2 = 2131558501;
    public static final int color_header = 2131558502;
    public static final int color_header_bg = 2131558503;
    public static final int common_tab_below = 2131558504;
    public static final int common_tab_top_color = 2131558505;
    public static final int cyan = 2131558506;
    public static final int design_fab_shadow_end_color = 2131558507;
    public static final int design_fab_shadow_mid_color = 2131558508;
    public static final int design_fab_shadow_start_color = 2131558509;
    public static final int design_fab_stroke_end_inner_color = 2131558510;
    public static final int design_fab_stroke_end_outer_color = 2131558511;
    public static final int design_fab_stroke_top_inner_color = 2131558512;
    public static final int design_fab_stroke_top_outer_color = 2131558513;
    public static final int design_snackbar_background_color = 2131558514;
    public static final int design_textinput_error_color_dark = 2131558515;
    public static final int design_textinput_error_color_light = 2131558516;
    public static final int dialog_background = 2131558517;
    public static final int dialog_background_gray = 2131558518;
    public static final int dialog_background_white = 2131558519;
    public static final int dialog_bg = 2131558520;
    public static final int dialog_bottom_btn_text = 2131558521;
    public static final int dialog_bottom_cancel_color = 2131558522;
    public static final int dialog_bottom_line = 2131558523;
    public static final int dialog_button_pressed_color = 2131558524;
    public static final int dialog_content_primary_text = 2131558525;
    public static final int dialog_content_secondary_text = 2131558526;
    public static final int dialog_line = 2131558527;
    public static final int dialog_list_item_default_bg = 2131558528;
    public static final int dialog_list_item_focus_bg = 2131558529;
    public static final int dialog_text_1 = 2131558530;
    public static final int dialog_text_2 = 2131558531;
    public static final int dialog_text_3 = 2131558532;
    public static final int dialog_text_4 = 2131558533;
    public static final int dialog_title_primary_text = 2131558534;
    public static final int dialog_title_secondary_text = 2131558535;
    public static final int dialog_top_line = 2131558536;
    public static final int dim_foreground_disabled_material_dark = 2131558537;
    public static final int dim_foreground_disabled_material_light = 2131558538;
    public static final int dim_foreground_material_dark = 2131558539;
    public static final int dim_foreground_material_light = 2131558540;
    public static final int favorite_list_line = 2131558541;
    /**
     * Blank final that the static block assigns 2131558542, the value just after
     * favorite_list_line at 2131558541. As with black, the value is read at run time, is not
     * copied into callers, and cannot be a case label. The next value in the run is
     * file_mgr_new_file at 2131558546.
     */
    public static final int favorite_search_bg;
    public static final int file_mgr_new_file = 2131558546;
    public static final int file_mgr_operate_blue = 2131558547;
    public static final int file_mgr_operate_blue_divider = 2131558548;
    public static final int file_mgr_operate_blue_press = 2131558549;
    public static final int file_mgr_operate_divider = 2131558550;
    public static final int file_mgr_operate_select = 2131558551;
    public static final int file_mgr_popup_list_divider = 2131558552;
    public static final int file_mgr_popup_list_item_press = 2131558553;
    public static final int filemgr_edittext_stroke = 2131558554;
    public static final int filemgr_navigate_bar_bg = 2131558555;
    public static final int filemgr_panel_bg = 2131558556;
    public static final int filemgr_permission_dialog_bg = 2131558557;
    public static final int filemgr_select_panel_bg = 2131558558;
    public static final int folder_bottom_long_click = 2131558559;
    public static final int folder_selected = 2131558560;
    public static final int folder_title_line = 2131558561;
    public static final int font_size_filled_color = 2131558562;
    public static final int forbid_label = 2131558563;
    public static final int foreground_material_dark = 2131558564;
    public static final int foreground_material_light = 2131558565;
    public static final int gen_title_bar_bg = 2131558566;
    public static final int gen_title_bar_tv = 2131558567;
    public static final int general_desc_text_color = 2131558568;
    public static final int general_no_item_text_color = 2131558569;
    public static final int general_text_color = 2131558570;
    public static final int general_text_color_secondary = 2131558571;
    public static final int ghost_white = 2131558572;
    public static final int global_background = 2131558573;
    public static final int global_background_white = 2131558574;
    public static final int global_card_edges = 2131558575;
    public static final int global_card_edges_with_alpha = 2131558576;
    public static final int global_divider_color = 2131558577;
    /**
     * Blank final that the static block assigns 2131558578, between global_divider_color at
     * 2131558577 and global_green_text at 2131558579. Code that reads it needs this class to be
     * initialized first, and the JVM does that on first access.
     */
    public static final int global_green;
    public static final int global_green_text = 2131558579;
    public static final int global_list_view_card = 2131558580;
    public static final int global_pressed_color = 2131558581;
    public static final int global_primary_black_text_color = 2131558582;
    public static final int global_primary_blue_color = 2131558583;
    public static final int global_secondly_grey_text_color = 2131558584;
    public static final int global_sub_text = 2131558585;
    public static final int global_title_text = 2131558586;
    public static final int global_touch_bg = 2131558587;
    public static final int gray_dark = 2131558588;
    public static final int gray_light = 2131558589;
    public static final int green = 2131558590;
    public static final int grid_divider_0 = 2131558591;
    public static final int grid_divider_1 = 2131558592;
    public static final int gridview_bg_default = 2131558593;
    public static final int gridview_bg_pressed = 2131558594;
    public static final int gridview_text_color = 2131558595;
    public static final int guide_page_background = 2131558596;
    public static final int highlight_green = 2131558597;
    public static final int highlighted_text_material_dark = 2131558598;
    public static final int highlighted_text_material_light = 2131558599;
    public static final int hint_foreground_material_dark = 2131558600;
    public static final int hint_foreground_material_light = 2131558601;
    public static final int input_text_color = 2131558602;
    /**
     * No field holds 2131558603 or 2131558604, so the run goes from input_text_color at 2131558602
     * to 2131558605 here.
     */
    public static final int list_item_divider = 2131558605;
    public static final int list_item_focus_bg = 2131558606;
    public static final int list_item_header_color = 2131558607;
    public static final int list_item_sub_text = 2131558608;
    public static final int list_item_sub_title = 2131558609;
    public static final int list_item_text = 2131558610;
    public static final int list_item_text_primary_color = 2131558611;
    public static final int list_item_text_secondary_color = 2131558612;
    public static final int list_items_all_software_title = 2131558613;
    public static final int list_items_all_software_title_pressed = 2131558614;
    public static final int list_items_default_bg = 2131558615;
    public static final int list_items_focus_bg = 2131558616;
    public static final int list_view_divider = 2131558617;
    public static final int list_view_divider_high_light = 2131558618;
    public static final int list_view_item_bg_default = 2131558619;
    public static final int list_view_item_bg_default_high_light = 2131558620;
    public static final int list_view_item_bg_default_high_light2 = 2131558621;
    public static final int loading_dialog_bg_color = 2131558622;
    public static final int log_expand_bg = 2131558623;
    public static final int log_expand_text1 = 2131558624;
    public static final int log_times_color = 2131558625;
    public static final int logcat_point_select = 2131558626;
    public static final int main_bottom_defalut = 2131558627;
    public static final int main_bottom_divider = 2131558628;
    public static final int main_divider_grey_color = 2131558629;
    public static final int main_entire_bg = 2131558630;
    public static final int main_find_tab_select_color = 2131558631;
    public static final int main_find_tab_unselect_color = 2131558632;
    public static final int main_item_helper_tx = 2131558633;
    public static final int main_item_line = 2131558634;
    public static final int main_item_pop_text = 2131558635;
    public static final int main_item_pressed = 2131558636;
    public static final int main_item_source_text = 2131558637;
    public static final int main_item_tag_bg = 2131558638;
    public static final int main_item_title_text = 2131558639;
    public static final int main_log_default_blue_color = 2131558640;
    public static final int main_log_default_gray_color = 2131558641;
    public static final int main_search_bar_bg = 2131558642;
    public static final int main_search_bar_border = 2131558643;
    public static final int main_search_bar_tx = 2131558644;
    /**
     * Blank final that gets 2131558645 in the static block. It follows main_search_bar_tx at
     * 2131558644, and the next field takes 2131558646.
     */
    public static final int main_tab_select_color;
    /**
     * Blank final that gets 2131558646 in the static block. The run then resumes with
     * material_blue_grey_800 at 2131558647, so both tab fields fill the two values between their
     * neighbours.
     */
    public static final int main_tab_unselect_color;
    public static final int material_blue_grey_800 = 2131558647;
    public static final int material_blue_grey_900 = 2131558648;
    public static final int material_blue_grey_950 = 2131558649;
    public static final int material_deep_teal_200 = 2131558650;
    public static final int material_deep_teal_500 = 2131558651;
    public static final int material_grey_100 = 2131558652;
    public static final int material_grey_300 = 2131558653;
    public static final int material_grey_50 = 2131558654;
    public static final int material_grey_600 = 2131558655;
    public static final int material_grey_800 = 2131558656;
    public static final int material_grey_850 = 2131558657;
    public static final int material_grey_900 = 2131558658;
    public static final int migration_divider = 2131558659;
    public static final int notify_center_close_white = 2131558660;
    public static final int notify_center_default_background_color = 2131558661;
    public static final int notify_center_edit_bg = 2131558662;
    public static final int notify_center_item_bg_click = 2131558663;
    public static final int notify_center_qs_brightness_progress = 2131558664;
    public static final int notify_center_qs_brightness_progress_bg = 2131558665;
    public static final int notify_center_tint_color = 2131558666;
    public static final int notify_center_toogle_debug_bg = 2131558667;
    public static final int notify_floating_contents = 2131558668;
    public static final int notify_floating_indicator_normal_color = 2131558669;
    public static final int notify_floating_indicator_selected_color = 2131558670;
    public static final int notify_floating_km_title = 2131558671;
    public static final int notify_floating_list_view_divider = 2131558672;
    public static final int notify_floating_pinner_title = 2131558673;
    public static final int notify_floating_time = 2131558674;
    public static final int notify_floating_title = 2131558675;
    public static final int notify_floating_title_bg = 2131558676;
    public static final int ocr_cam_bottom_text = 2131558677;
    public static final int ocr_cam_view_text = 2131558678;
    public static final int ocr_richtext_bg = 2131558679;
    public static final int ocr_title_text = 2131558680;
    public static final int omp_execute_result_color = 2131558681;
    public static final int omp_scaning_color = 2131558682;
    public static final int one_key_root_btn_nomal = 2131558683;
    public static final int one_key_root_btn_pressed = 2131558684;
    public static final int one_key_root_divide_color = 2131558685;
    public static final int one_key_root_green = 2131558686;
    public static final int one_key_root_guide_handle_nomal = 2131558687;
    public static final int one_key_root_guide_handle_press = 2131558688;
    public static final int one_key_root_restart_color = 2131558689;
    public static final int one_key_root_sub_text_color = 2131558690;
    public static final int one_key_root_text_color = 2131558691;
    public static final int one_key_root_translucent = 2131558692;
    public static final int one_key_root_vertical_divide_color = 2131558693;
    public static final int opt_desc_red_color = 2131558694;
    public static final int pb_blue = 2131558695;
    public static final int pb_blue_dark = 2131558696;
    public static final int pb_green = 2131558697;
    public static final int pb_green_dark = 2131558698;
    public static final int pb_grey = 2131558699;
    public static final int pb_red = 2131558700;
    public static final int pb_red_dark = 2131558701;
    public static final int pb_white = 2131558702;
    public static final int pc_kr_url = 2131558703;
    public static final int pm_button_bg = 2131558704;
    public static final int pm_count_down_warning = 2131558705;
    public static final int popup_window_select_tip = 2131558706;
    public static final int popwindow_bg = 2131558707;
    public static final int pressed_gray = 2131558708;
    public static final int primary_dark_material_dark = 2131558709;
    public static final int primary_dark_material_light = 2131558710;
    public static final int primary_material_dark = 2131558711;
    public static final int primary_material_light = 2131558712;
    public static final int primary_text_default_material_dark = 2131558713;
    public static final int primary_text_default_material_light = 2131558714;
    public static final int primary_text_disabled_material_dark = 2131558715;
    public static final int primary_text_disabled_material_light = 2131558716;
    public static final int procwall_head_pressed = 2131558717;
    public static final int procwall_head_second_text = 2131558718;
    public static final int procwall_setting_head = 2131558719;
    public static final int progress_bg = 2131558720;
    public static final int progress_pro = 2131558721;
    public static final int pure_mode_close_lv = 2131558722;
    public static final int pure_mode_gradient_end_color = 2131558723;
    public static final int pure_mode_running_tv = 2131558724;
    public static final int red = 2131558725;
    public static final int red_dot = 2131558726;
    public static final int request_dialog_title_text = 2131558727;
    public static final int ripple_material_dark = 2131558728;
    public static final int ripple_material_light = 2131558729;
    public static final int root_noroot_warnning_bar_normal = 2131558730;
    public static final int root_noroot_warnning_bar_pressed = 2131558731;
    public static final int search_catalog_text = 2131558732;
    public static final int search_catalog_title_text = 2131558733;
    public static final int search_highlight_color = 2131558734;
    public static final int search_item_source_color = 2131558735;
    public static final int search_item_tag_color = 2131558736;
    public static final int search_item_title_color = 2131558737;
    public static final int secondary_text_default_material_dark = 2131558738;
    public static final int secondary_text_default_material_light = 2131558739;
    public static final int secondary_text_disabled_material_dark = 2131558740;
    public static final int secondary_text_disabled_material_light = 2131558741;
    public static final int setting_background_tab_pressed = 2131558742;
    /**
     * No field holds 2131558743, so the run goes from setting_background_tab_pressed at 2131558742
     * to this value.
     */
    public static final int setting_pressed_color = 2131558744;
    public static final int shadow_color = 2131558745;
    /**
     * No field holds 2131558746, so the run goes from shadow_color at 2131558745 to 2131558747.
     */
    public static final int slide_header_title_default = 2131558747;
    public static final int slide_header_title_line = 2131558748;
    public static final int slide_main_bg = 2131558749;
    public static final int slide_main_title2_line = 2131558750;
    public static final int slide_main_title2_txt = 2131558751;
    public static final int slider_header_bg = 2131558752;
    public static final int sub_title_bg = 2131558753;
    public static final int sub_title_text_color = 2131558754;
    public static final int switch_btn_bg_off = 2131558755;
    public static final int switch_btn_bg_on = 2131558756;
    public static final int switch_btn_text_color_off = 2131558757;
    public static final int switch_btn_text_color_on = 2131558758;
    public static final int switch_thumb_disabled_material_dark = 2131558759;
    public static final int switch_thumb_disabled_material_light = 2131558760;
    /**
     * Together with the light variant below it, this value, 2131558829, comes after the abc_ range
     * ends at 2131558828. The neighbouring switch_thumb_disabled fields are 2131558759 and
     * 2131558760, and the normal variants continue the main run at 2131558761.
     */
    public static final int switch_thumb_material_dark = 2131558829;
    public static final int switch_thumb_material_light = 2131558830;
    public static final int switch_thumb_normal_material_dark = 2131558761;
    public static final int switch_thumb_normal_material_light = 2131558762;
    public static final int switcher_off = 2131558763;
    public static final int switcher_off_bg = 2131558764;
    public static final int switcher_on = 2131558765;
    public static final int switcher_on_bg = 2131558766;
    public static final int tab_switch_default_color = 2131558767;
    public static final int tab_vertical_line = 2131558768;
    /**
     * Blank final that the static block assigns 2131558769, between tab_vertical_line at
     * 2131558768 and template_title_text at 2131558770. Its value is read from this class at run
     * time, not inlined.
     */
    public static final int template_main_title_text;
    public static final int template_title_text = 2131558770;
    public static final int template_top_btn_normal = 2131558771;
    public static final int template_top_btn_pressed = 2131558772;
    public static final int text_color = 2131558773;
    public static final int text_primary_color = 2131558774;
    public static final int text_secondary_color = 2131558775;
    public static final int text_system_tag = 2131558776;
    public static final int text_title_color = 2131558777;
    public static final int text_title_secodary_color = 2131558778;
    public static final int text_warning_color = 2131558779;
    public static final int theme_divid = 2131558780;
    public static final int theme_font = 2131558781;
    public static final int theme_mask = 2131558782;
    public static final int theme_preview_bg = 2131558783;
    public static final int tips_green_dark = 2131558784;
    public static final int toolbox_app_share_bar_progress = 2131558785;
    public static final int toolbox_app_share_bg_bar = 2131558786;
    public static final int toolbox_handle_pressed = 2131558787;
    public static final int toolbox_item_bg_color_default = 2131558788;
    public static final int toolbox_item_bg_color_press = 2131558789;
    public static final int tools_page_bg = 2131558790;
    public static final int topic_desc = 2131558791;
    public static final int topic_tab_divider = 2131558792;
    public static final int topic_title_unselected = 2131558793;
    /**
     * Blank final that the static block assigns 2131558794, between topic_title_unselected at
     * 2131558793 and transparent_white at 2131558795.
     */
    public static final int transparent;
    public static final int transparent_white = 2131558795;
    public static final int uninstall_core_text_color = 2131558796;
    public static final int uninstall_item_header_color = 2131558797;
    public static final int uninstall_item_slide_color = 2131558798;
    public static final int uninstall_item_subtitle_color = 2131558799;
    public static final int uninstall_recover_btn_normal = 2131558800;
    public static final int uninstall_recover_btn_pressed = 2131558801;
    public static final int update_bar_bg = 2131558802;
    public static final int update_bar_finish_progress = 2131558803;
    public static final int update_bar_press_bg = 2131558804;
    public static final int update_bar_progress = 2131558805;
    public static final int update_bar_progress_bg = 2131558806;
    public static final int update_bar_second_progress = 2131558807;
    public static final int update_bar_update_again = 2131558808;
    public static final int webview_added_folder = 2131558809;
    public static final int webview_title = 2131558810;
    /**
     * Blank final that the static block assigns 2131558811, just before white_light at 2131558812.
     */
    public static final int white;
    /**
     * 2131558812 is the highest value in the main run. No field holds a value from 2131558813
     * through 2131558818, and the out-of-order abc_ group begins at 2131558819.
     */
    public static final int white_light = 2131558812;

    static {
        // The JVM runs this block once, during class initialization, which starts the first time
        // another class reads one of the eight blank finals. The compiler requires each blank
        // final to be assigned exactly once here, so removing a line or adding a second assignment
        // fails to compile. The assignments read no other field, so reordering them changes no
        // value.
        black = 2131558466;
        favorite_search_bg = 2131558542;
        global_green = 2131558578;
        main_tab_select_color = 2131558645;
        main_tab_unselect_color = 2131558646;
        template_main_title_text = 2131558769;
        transparent = 2131558794;
        white = 2131558811;
    }
}
