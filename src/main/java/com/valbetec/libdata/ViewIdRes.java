/*
 * Lists view ids as int constants keyed by name. Most fields take a literal on their declaration
 * and are compile-time constants; twenty-five are blank finals that the static block at the end
 * assigns. Some names, such as center, fill or scroll, match layout attribute values, yet every
 * entry is just one int id. All values fall in a single range, 2131623936 to 2131624575, which
 * overlaps neither StringIdRes values nor DrawableIdRes.ic_launcher.
 */
package com.valbetec.libdata;

/**
 * Has no methods. Each use is a field read; for example, ViewIdRes.title gives 2131624067.
 */
public final class ViewIdRes {
	/**
	 * Constant variables like this are copied into each reading class at compile time. Editing a
	 * number here changes nothing for those callers until they are recompiled, and reading such a
	 * field does not initialize ViewIdRes.
	 */
	public static final int action0 = 2131624489;
	public static final int action_bar = 2131624089;
	/**
	 * Holds the smallest value in the table, 2131623936. The largest is op_right at 2131624575, so
	 * every id here lies in that 640-value span.
	 */
	public static final int action_bar_activity_content = 2131623936;
	public static final int action_bar_container = 2131624088;
	public static final int action_bar_root = 2131624084;
	public static final int action_bar_spinner = 2131623937;
	public static final int action_bar_subtitle = 2131624059;
	public static final int action_bar_title = 2131624058;
	public static final int action_context_bar = 2131624090;
	public static final int action_divider = 2131624493;
	public static final int action_menu_divider = 2131623938;
	public static final int action_menu_presenter = 2131623939;
	public static final int action_mode_bar = 2131624086;
	public static final int action_mode_bar_stub = 2131624085;
	public static final int action_mode_close_button = 2131624060;
	public static final int activity_chooser_view_content = 2131624061;
	public static final int add_new_cancel = 2131624359;
	public static final int add_new_edit_layout = 2131624358;
	public static final int add_new_edittext = 2131624360;
	public static final int add_new_sure = 2131624361;
	public static final int alertTitle = 2131624073;
	public static final int allow_btn = 2131623940;
	public static final int always = 2131624037;
	public static final int beginning = 2131624035;
	/**
	 * Names such as beginning, bottom, center and left are single ids, not bit masks. For example,
	 * center is 2131624016 and center_horizontal is 2131624017: consecutive values, not separate
	 * bits.
	 */
	public static final int bottom = 2131624015;
	/**
	 * Blank final, assigned 2131624297 in the static block. It is not a constant expression, so it
	 * cannot be a switch case label or an annotation value. A read from another class initializes
	 * ViewIdRes first if that has not happened yet.
	 */
	public static final int bottom_camera;
	public static final int bottom_textView = 2131624516;
	public static final int buttonPanel = 2131624068;
	public static final int button_left = 2131624320;
	public static final int button_line = 2131624289;
	public static final int button_right = 2131624321;
	public static final int cam_right_text;
	public static final int cancel_action = 2131624490;
	public static final int center = 2131624016;
	public static final int center_horizontal = 2131624017;
	public static final int center_vertical = 2131624018;
	public static final int checkbox = 2131624081;
	public static final int chronometer = 2131624495;
	public static final int circle = 2131624045;
	public static final int circle_square = 2131624046;
	public static final int clip_horizontal = 2131624030;
	public static final int clip_vertical = 2131624031;
	/**
	 * close and count hold 2131624352 and 2131624355, inside the run of static-block ids from
	 * 2131624342 to 2131624355.
	 */
	public static final int close;
	public static final int collapseActionView = 2131624038;
	public static final int collect_count = 2131624241;
	public static final int container = 2131623941;
	public static final int contentPanel = 2131624074;
	public static final int count;
	public static final int covery_v = 2131623942;
	public static final int crop_image_photo;
	public static final int custom = 2131624047;
	public static final int customPanel = 2131624079;
	public static final int decor_content_parent = 2131624087;
	public static final int default_activity_button = 2131624064;
	public static final int deny_btn = 2131623943;
	public static final int design_bottom_sheet = 2131624307;
	public static final int design_menu_item_action_area = 2131624314;
	public static final int design_menu_item_action_area_stub = 2131624313;
	public static final int design_menu_item_text = 2131624312;
	public static final int design_navigation_view = 2131624311;
	/**
	 * The dialog_choice_ ids run 2131624566 to 2131624571: left content, img and text first, then
	 * right in the same order. wv_popup_list_item (2131624572) and op_bar, op_left and op_right
	 * (2131624573 to 2131624575) follow.
	 */
	public static final int dialog_choice_left_content = 2131624566;
	public static final int dialog_choice_left_img = 2131624567;
	public static final int dialog_choice_left_text = 2131624568;
	public static final int dialog_choice_right_content = 2131624569;
	public static final int dialog_choice_right_img = 2131624570;
	public static final int dialog_choice_right_text = 2131624571;
	public static final int disableHome = 2131624000;
	public static final int edit_query = 2131624091;
	public static final int end = 2131624019;
	public static final int end_padder = 2131624499;
	public static final int enterAlways = 2131624007;
	public static final int enterAlwaysCollapsed = 2131624008;
	public static final int exitUntilCollapsed = 2131624009;
	public static final int expand_activities_button = 2131624062;
	public static final int expand_icon_iv = 2131623944;
	public static final int expanded_menu = 2131624080;
	/**
	 * Shares its name with DrawableIdRes.favorite_add but holds its own value, 2131624345; image
	 * likewise differs from StringIdRes.image (2131624063 here, 2131165380 there). A name alone
	 * does not pick one entry across the tables, so always qualify it by class.
	 */
	public static final int favorite_add;
	public static final int favorite_outer_logo;
	public static final int favorite_title;
	public static final int favorite_title_layout;
	public static final int fill = 2131624032;
	public static final int fill_horizontal = 2131624033;
	public static final int fill_vertical = 2131624020;
	public static final int fit_image = 2131624048;
	public static final int fixed = 2131624043;
	public static final int fouce_view;
	public static final int free = 2131624049;
	public static final int home = 2131623945;
	public static final int homeAsUp = 2131624001;
	public static final int icon = 2131624066;
	public static final int ifRoom = 2131624039;
	public static final int image = 2131624063;
	public static final int imageView_layout = 2131624479;
	public static final int image_icon = 2131624523;
	public static final int image_photo;
	public static final int info = 2131624498;
	public static final int item_icon = 2131624315;
	public static final int item_title = 2131624316;
	public static final int item_touch_helper_previous_elevation = 2131623946;
	public static final int iv_arrow = 2131624432;
	public static final int iv_icon = 2131624512;
	public static final int left = 2131624021;
	public static final int left_button = 2131624288;
	public static final int left_iv = 2131623947;
	public static final int left_tv = 2131623948;
	public static final int line1 = 2131624494;
	public static final int line3 = 2131624497;
	public static final int linearLayoutButtons = 2131624319;
	public static final int listMode = 2131623997;
	public static final int list_divider_v = 2131623949;
	public static final int list_item = 2131624065;
	public static final int list_title = 2131623950;
	public static final int list_title_name_tv = 2131623951;
	public static final int list_view = 2131623952;
	public static final int ln = 2131624286;
	public static final int loading_progress = 2131623953;
	/**
	 * The lv_ ids group by prefix. no_pic takes 2131624471 to 2131624473, and one_pic takes 474,
	 * 476 and 477. three_pic takes 478 and 480 to 485, and lv_url_title takes 486. tilte_layout
	 * (475) and imageView_layout (479) sit between the groups.
	 */
	public static final int lv_no_pic_app_name = 2131624473;
	public static final int lv_no_pic_new_tag = 2131624472;
	public static final int lv_no_pic_title = 2131624471;
	public static final int lv_one_pic_app_name = 2131624477;
	public static final int lv_one_pic_image = 2131624474;
	public static final int lv_one_pic_title = 2131624476;
	public static final int lv_three_pic_app_icon = 2131624483;
	public static final int lv_three_pic_app_name = 2131624484;
	public static final int lv_three_pic_fir_image = 2131624480;
	public static final int lv_three_pic_sec_image = 2131624481;
	public static final int lv_three_pic_therd_image = 2131624482;
	public static final int lv_three_pic_time = 2131624485;
	public static final int lv_three_pic_title = 2131624478;
	public static final int lv_url_title = 2131624486;
	public static final int media_actions = 2131624492;
	public static final int middle = 2131624036;
	public static final int mini = 2131624034;
	public static final int multiply = 2131624025;
	/**
	 * The five named_ ids are blank finals with consecutive values, 2131624347 to 2131624351. The
	 * order of names does not follow those values: cancel is 349, edit is 350 and confirm is 351.
	 */
	public static final int named_cancel;
	public static final int named_confirm;
	public static final int named_edit;
	public static final int named_favorite_layout;
	public static final int named_line;
	public static final int navigation_header_container = 2131624310;
	public static final int never = 2131624040;
	public static final int nick_name = 2131624237;
	public static final int none = 2131624002;
	public static final int none_scroll_container = 2131624318;
	public static final int normal = 2131623998;
	public static final int not_show = 2131624055;
	public static final int notice_dot = 2131624515;
	public static final int notice_red_dot = 2131624305;
	/**
	 * The ocr_ ids run 2131624294 to 2131624302. ocr_image_mark (2131624294) is the only one with
	 * a literal initializer; the static block assigns the rest.
	 */
	public static final int ocr_bottom_tip;
	public static final int ocr_cam_btn;
	public static final int ocr_from_ablum;
	public static final int ocr_from_ablum_layout;
	public static final int ocr_image_mark = 2131624294;
	public static final int ocr_rephoto;
	public static final int op_bar = 2131624573;
	public static final int op_left = 2131624574;
	public static final int op_right = 2131624575;
	public static final int open_prompt = 2131623954;
	public static final int operation_bar = 2131623955;
	public static final int operation_check_box = 2131623956;
	public static final int operation_first_btn = 2131623957;
	public static final int operation_fourth_btn = 2131623958;
	public static final int operation_second_btn = 2131623959;
	public static final int operation_third_btn = 2131623960;
	public static final int parallax = 2131624013;
	public static final int parentPanel = 2131624070;
	public static final int permission_control_description_tv = 2131623961;
	public static final int permission_icon_iv = 2131623962;
	public static final int permission_name_tv = 2131623963;
	public static final int pin = 2131624014;
	public static final int popup_window_iv = 2131624527;
	public static final int popup_window_list_item = 2131624526;
	public static final int procwall_log_page_tag_content = 2131623964;
	public static final int procwall_log_page_tag_header = 2131623965;
	public static final int procwall_log_page_tag_header_info = 2131623966;
	public static final int progress_circular = 2131623967;
	public static final int progress_horizontal = 2131623968;
	public static final int prompt_btn = 2131623969;
	public static final int radio = 2131624083;
	/**
	 * The digits in the ratio_ names are part of the name only. ratio_16_9 is 2131624050, and the
	 * four ratio_ ids are the consecutive values 2131624050 to 2131624053.
	 */
	public static final int ratio_16_9 = 2131624050;
	public static final int ratio_3_4 = 2131624051;
	public static final int ratio_4_3 = 2131624052;
	public static final int ratio_9_16 = 2131624053;
	/**
	 * Assigned 2131624346 in the static block, between favorite_add (2131624345) and named_line
	 * (2131624347).
	 */
	public static final int recycler_view;
	public static final int right = 2131624022;
	public static final int right_btn = 2131623970;
	public static final int right_button = 2131624287;
	public static final int right_iv = 2131623971;
	public static final int right_oper_event = 2131623972;
	public static final int right_tv = 2131624304;
	public static final int right_view = 2131624517;
	/**
	 * root_view, text_view and count take the last three values of the static block's upper run,
	 * 2131624353 to 2131624355.
	 */
	public static final int root_view;
	public static final int screen = 2131624026;
	public static final int scroll = 2131624010;
	public static final int scrollIndicatorDown = 2131624078;
	public static final int scrollIndicatorUp = 2131624075;
	public static final int scrollView = 2131624076;
	public static final int scroll_container = 2131624317;
	public static final int scrollable = 2131624044;
	public static final int search_badge = 2131624093;
	public static final int search_bar = 2131624092;
	public static final int search_button = 2131624094;
	public static final int search_close_btn = 2131624099;
	public static final int search_edit_frame = 2131624095;
	public static final int search_go_btn = 2131624101;
	public static final int search_mag_icon = 2131624096;
	public static final int search_plate = 2131624097;
	public static final int search_src_text = 2131624098;
	public static final int search_voice_btn = 2131624102;
	public static final int select_dialog_listview = 2131624103;
	public static final int selected_panel = 2131623973;
	public static final int shortcut = 2131624082;
	public static final int showCustom = 2131624003;
	public static final int showHome = 2131624004;
	public static final int showTitle = 2131624005;
	public static final int show_always = 2131624056;
	public static final int show_on_touch = 2131624057;
	public static final int slider_header = 2131623974;
	public static final int snackbar_action = 2131624309;
	public static final int snackbar_text = 2131624308;
	public static final int snap = 2131624011;
	public static final int software_description_tv = 2131623975;
	public static final int software_icon_iv = 2131623976;
	public static final int software_name_tv = 2131623977;
	public static final int software_num_tv = 2131623978;
	public static final int spacer = 2131624069;
	public static final int split_action_bar = 2131623979;
	public static final int square = 2131624054;
	public static final int src_atop = 2131624027;
	public static final int src_in = 2131624028;
	public static final int src_over = 2131624029;
	public static final int start = 2131624023;
	public static final int status_bar_latest_event_content = 2131624491;
	public static final int submit_area = 2131624100;
	public static final int sync_count = 2131624524;
	public static final int tabMode = 2131623999;
	/**
	 * The tab_line_ and tab_text_ ids form one consecutive block, 2131623980 to 2131623985, with
	 * lines before texts. The tag_ ids follow at 2131623986 to 2131623988.
	 */
	public static final int tab_line_first = 2131623980;
	public static final int tab_line_second = 2131623981;
	public static final int tab_line_third = 2131623982;
	public static final int tab_text_first = 2131623983;
	public static final int tab_text_second = 2131623984;
	public static final int tab_text_third = 2131623985;
	public static final int tag_first = 2131623986;
	public static final int tag_second = 2131623987;
	public static final int tag_third = 2131623988;
	/**
	 * text, text1, text2 and text3 hold 2131624199, 2131624513, 2131624496 and 2131624514. The
	 * digit in a name gives no order or offset: text2 is lower than text1.
	 */
	public static final int text = 2131624199;
	public static final int text1 = 2131624513;
	public static final int text2 = 2131624496;
	public static final int text3 = 2131624514;
	public static final int textSpacerNoButtons = 2131624077;
	public static final int text_view;
	public static final int tilte_layout = 2131624475;
	public static final int time = 2131624388;
	public static final int title = 2131624067;
	public static final int title_bar = 2131623989;
	public static final int title_template = 2131624072;
	public static final int title_tv = 2131623990;
	public static final int top = 2131624024;
	public static final int topPanel = 2131624071;
	public static final int top_textView = 2131624105;
	public static final int touch_outside = 2131624306;
	public static final int tv_desc = 2131624511;
	public static final int tv_title = 2131624429;
	public static final int unisntall_page_tag_content = 2131623991;
	public static final int unisntall_page_tag_header = 2131623992;
	public static final int unisntall_page_tag_header_info = 2131623993;
	public static final int up = 2131623994;
	public static final int useLogo = 2131624006;
	public static final int video_preview;
	public static final int view = 2131624291;
	public static final int view_offset_helper = 2131623995;
	public static final int view_pager = 2131623996;
	public static final int white_right_tv = 2131624290;
	public static final int withText = 2131624041;
	public static final int wrap_content = 2131624012;
	public static final int wv_popup_list_item = 2131624572;

	static {
		// Runs once, when ViewIdRes is first initialized, such as on the first outside read of one
		// of these twenty-five fields. Its values form two runs, 2131624292 to 2131624303 and
		// 2131624342 to 2131624355. Inside the first run, 2131624294 belongs to the literal field
		// ocr_image_mark.
		bottom_camera = 2131624297;
		cam_right_text = 2131624303;
		close = 2131624352;
		count = 2131624355;
		crop_image_photo = 2131624295;
		favorite_add = 2131624345;
		favorite_outer_logo = 2131624344;
		favorite_title = 2131624343;
		favorite_title_layout = 2131624342;
		fouce_view = 2131624296;
		image_photo = 2131624293;
		named_cancel = 2131624349;
		named_confirm = 2131624351;
		named_edit = 2131624350;
		named_favorite_layout = 2131624348;
		named_line = 2131624347;
		ocr_bottom_tip = 2131624298;
		ocr_cam_btn = 2131624300;
		ocr_from_ablum = 2131624302;
		ocr_from_ablum_layout = 2131624301;
		ocr_rephoto = 2131624299;
		recycler_view = 2131624346;
		root_view = 2131624353;
		text_view = 2131624354;
		// Assigned last, although its value is the lowest of the block. Each assignment uses only
		// a literal and reads no other field, so the order of lines inside the block has no effect
		// on the results.
		video_preview = 2131624292;
	}
}
