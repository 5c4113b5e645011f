/*
 * Lists string resource ids as int constants keyed by name. Most fields take a literal on their
 * declaration; eighteen are blank finals that the static block at the end assigns. The class has
 * no methods, and its only state is these static finals, so each use is a plain field read. The
 * literal values run from 2131165184 to 2131165585, with gaps, so the table covers only some
 * values in that span.
 */
package com.valbetec.libdata;

public final class StringIdRes {
	/**
	 * Literal-initialized fields are constant variables: javac copies the value into every class
	 * that reads them. Changing a number here reaches those callers only after they are
	 * recompiled, and reading such a field never starts initialization of StringIdRes.
	 */
	public static final int abc_action_bar_home_description = 2131165184;
	public static final int abc_action_bar_home_description_format = 2131165185;
	public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
	public static final int abc_action_bar_up_description = 2131165187;
	public static final int abc_action_menu_overflow_description = 2131165188;
	public static final int abc_action_mode_done = 2131165189;
	public static final int abc_activity_chooser_view_see_all = 2131165190;
	public static final int abc_activitychooserview_choose_application = 2131165191;
	public static final int abc_capital_off = 2131165192;
	public static final int abc_capital_on = 2131165193;
	public static final int abc_search_hint = 2131165194;
	public static final int abc_searchview_description_clear = 2131165195;
	public static final int abc_searchview_description_query = 2131165196;
	public static final int abc_searchview_description_search = 2131165197;
	public static final int abc_searchview_description_submit = 2131165198;
	public static final int abc_searchview_description_voice = 2131165199;
	public static final int abc_shareactionprovider_share_with = 2131165200;
	public static final int abc_shareactionprovider_share_with_application = 2131165201;
	public static final int abc_toolbar_collapse_description = 2131165202;
	/**
	 * No field holds 2131165204 through 2131165217: add_like at 2131165218 follows directly after
	 * the highest abc_ or status_bar_ value.
	 */
	public static final int add_like = 2131165218;
	public static final int add_new_folder = 2131165219;
	/**
	 * Blank final: there is no initializer here, and the static block assigns it exactly once. The
	 * compiler rejects a second assignment or a missing one.
	 */
	public static final int app_name;
	public static final int appbar_scrolling_view_behavior = 2131165231;
	public static final int back = 2131165232;
	public static final int bottom_sheet_behavior = 2131165234;
	public static final int brower = 2131165235;
	public static final int cancel = 2131165242;
	public static final int cancel_like = 2131165243;
	public static final int cancel_with_count_down = 2131165245;
	public static final int character_counter_pattern = 2131165253;
	public static final int create_your_first_folder = 2131165270;
	public static final int description = 2131165276;
	/**
	 * fast_collect through favorite_collect_success are blank finals whose static-block values are
	 * consecutive, 2131165286 to 2131165289.
	 */
	public static final int fast_collect;
	public static final int favorite_add_outer_title;
	public static final int favorite_add_title;
	public static final int favorite_collect_success;
	public static final int feedback_us = 2131165301;
	public static final int folder_article_exist;
	public static final int folder_batch = 2131165305;
	public static final int folder_batch_add = 2131165306;
	public static final int folder_batch_done = 2131165307;
	public static final int folder_batch_no_list = 2131165308;
	public static final int folder_cannt_edit_toast = 2131165309;
	public static final int folder_delete = 2131165310;
	public static final int folder_deleted = 2131165311;
	public static final int folder_priv = 2131165312;
	public static final int folder_private = 2131165313;
	public static final int folder_publ = 2131165314;
	public static final int folder_public = 2131165315;
	public static final int folder_rename = 2131165316;
	public static final int folder_setting_failed = 2131165317;
	public static final int folder_share = 2131165318;
	public static final int folder_sort = 2131165319;
	public static final int folder_view = 2131165320;
	public static final int font_size = 2131165321;
	public static final int helper_copy_net_detail;
	public static final int helper_other = 2131165355;
	public static final int helper_system_share_detail;
	public static final int heml_disclaimer_1;
	public static final int heml_disclaimer_2;
	public static final int image = 2131165380;
	public static final int new_folder_created_tips = 2131165413;
	public static final int new_folder_exist = 2131165414;
	public static final int new_folder_failed;
	public static final int new_folder_long_click = 2131165416;
	public static final int new_folder_name_for = 2131165417;
	public static final int new_folder_name_not_null;
	public static final int ocr_add_title = 2131165429;
	public static final int ocr_cam_ablum = 2131165430;
	public static final int ocr_cam_area = 2131165431;
	public static final int ocr_cam_choose_area = 2131165432;
	public static final int ocr_cam_finish = 2131165433;
	public static final int ocr_cam_ing = 2131165434;
	public static final int ocr_cam_ing_toast = 2131165435;
	public static final int ocr_cam_rephoto = 2131165436;
	public static final int ocr_count_tip = 2131165437;
	public static final int ocr_edit_title_bar = 2131165438;
	public static final int ocr_no_count_today;
	public static final int ocr_open_cam_permission;
	public static final int ocr_put_in_camera = 2131165441;
	public static final int ocr_put_in_cur = 2131165442;
	public static final int ok = 2131165443;
	public static final int share_friends = 2131165487;
	public static final int share_pyq = 2131165497;
	/**
	 * Placed by its name under s, although its value, 2131165203, is one above
	 * abc_toolbar_collapse_description at 2131165202. Declaration order follows names, not values.
	 */
	public static final int status_bar_notification_info_overflow = 2131165203;
	public static final int webview_add_to_folder = 2131165541;
	public static final int webview_added_to_folder = 2131165542;
	public static final int webview_addr_str = 2131165543;
	public static final int webview_error_network = 2131165544;
	public static final int webview_error_str = 2131165545;
	public static final int webview_readed = 2131165546;
	/**
	 * The wx_ ids fill 2131165575 to 2131165585 without a gap. The four blank finals among them
	 * (cancel, denied, not_supported, success) take 576, 577, 582 and 584, between literal
	 * neighbours.
	 */
	public static final int wx_login_get_access_success = 2131165575;
	public static final int wx_share_cancel;
	public static final int wx_share_denied;
	public static final int wx_share_dialog_share2friend_text = 2131165578;
	public static final int wx_share_dialog_share2timeline_text = 2131165579;
	public static final int wx_share_dialog_title = 2131165580;
	public static final int wx_share_friend = 2131165581;
	public static final int wx_share_not_supported;
	public static final int wx_share_setting_text = 2131165583;
	public static final int wx_share_success;
	public static final int wx_share_timeline = 2131165585;

	static {
		// Runs once, when the class is first initialized. These eighteen fields are not constant
		// variables, so a read such as StringIdRes.app_name from another class fetches the value
		// at run time and starts this block if it has not run yet. For the same reason, none of
		// them can serve as a switch case label or an annotation element value.
		app_name = 2131165228;
		fast_collect = 2131165286;
		favorite_add_outer_title = 2131165287;
		favorite_add_title = 2131165288;
		favorite_collect_success = 2131165289;
		folder_article_exist = 2131165304;
		helper_copy_net_detail = 2131165351;
		helper_system_share_detail = 2131165361;
		heml_disclaimer_1 = 2131165377;
		heml_disclaimer_2 = 2131165378;
		// new_folder_failed (2131165415) and new_folder_name_not_null (2131165418) sit between
		// literal-initialized neighbours at 2131165414, 2131165416 and 2131165417. Whether a field
		// gets its value here or on its declaration says nothing about which value it has.
		new_folder_failed = 2131165415;
		new_folder_name_not_null = 2131165418;
		ocr_no_count_today = 2131165439;
		ocr_open_cam_permission = 2131165440;
		wx_share_cancel = 2131165576;
		wx_share_denied = 2131165577;
		wx_share_not_supported = 2131165582;
		wx_share_success = 2131165584;
	}
}
