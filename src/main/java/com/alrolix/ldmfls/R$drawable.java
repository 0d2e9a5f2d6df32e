/*
 * Maps drawable resource names to the int IDs that the Android resource system uses to find them,
 * as 1351 public static final int fields on one class that cannot be instantiated. A caller passes
 * a field such as ic_launcher to a platform API like Resources.getDrawable or
 * ImageView.setImageResource, and that API resolves the int against the app's packaged resource
 * table. Nothing here changes at run time, no state is shared, and no call order applies. All
 * values share the high half 0x7f08 and, in the listing shown, climb from 0x7f0800ce to 0x7f080614
 * as the names advance in ASCII order.
 */
package com.alrolix.ldmfls;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace. Code
 * reads its fields statically, as R$drawable.ic_launcher, and code outside the class can neither
 * create nor subclass it. The $ is a legal Java identifier character, so the class must be named
 * with exactly this spelling wherever it is imported or referenced.
 */
public final class R$drawable {
  /**
   * First and lowest ID in the class: 0x7f0800ce, which is 2131230926 in decimal, the form an int
   * prints in by default. Under the platform's resource ID layout, the top byte 0x7f marks the
   * application's own package. The next byte, 0x08, is the type ID that every field here shares.
   * The low 16 bits are the entry index, which starts at 0x00ce in this listing.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800ce;
  
  /**
   * One above the previous field: 0x7f0800ce + 1 = 0x7f0800cf. These values are compile-time
   * constants, so javac copies the number itself into every class that reads the field. A caller
   * compiled against one value keeps that number until it is rebuilt, even if this line changes.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0800cf;
  
  public static final int abc_btn_borderless_material = 0x7f0800d0;
  
  /**
   * abc_btn_check_material (0x7f0800d1) and abc_btn_check_material_anim (0x7f0800d2) are separate
   * entries with separate IDs. A name that extends another sorts right after it. Passing one where
   * the other is meant loads a different drawable, and no error is raised.
   */
  public static final int abc_btn_check_material = 0x7f0800d1;
  
  public static final int abc_btn_check_material_anim = 0x7f0800d2;
  
  /**
   * The suffixes _000 and _015 order as text, not as numbers. Here that matches numeric order only
   * because both have three digits, which puts 0x7f0800d3 before 0x7f0800d4.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800d3;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800d4;
  
  public static final int abc_btn_colored_material = 0x7f0800d5;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f0800d6;
  
  public static final int abc_btn_radio_material = 0x7f0800d7;
  
  public static final int abc_btn_radio_material_anim = 0x7f0800d8;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800d9;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800da;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800db;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800dc;
  
  public static final int abc_cab_background_internal_bg = 0x7f0800dd;
  
  public static final int abc_cab_background_top_material = 0x7f0800de;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800df;
  
  public static final int abc_control_background_material = 0x7f0800e0;
  
  public static final int abc_dialog_material_background = 0x7f0800e1;
  
  public static final int abc_edit_text_material = 0x7f0800e2;
  
  public static final int abc_ic_ab_back_material = 0x7f0800e3;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800e4;
  
  public static final int abc_ic_clear_material = 0x7f0800e5;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800e6;
  
  public static final int abc_ic_go_search_api_material = 0x7f0800e7;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800e8;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800e9;
  
  public static final int abc_ic_menu_overflow_material = 0x7f0800ea;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800eb;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ec;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800ed;
  
  public static final int abc_ic_search_api_material = 0x7f0800ee;
  
  public static final int abc_ic_voice_search_api_material = 0x7f0800ef;
  
  public static final int abc_item_background_holo_dark = 0x7f0800f0;
  
  public static final int abc_item_background_holo_light = 0x7f0800f1;
  
  public static final int abc_list_divider_material = 0x7f0800f2;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f0800f3;
  
  public static final int abc_list_focused_holo = 0x7f0800f4;
  
  public static final int abc_list_longpressed_holo = 0x7f0800f5;
  
  public static final int abc_list_pressed_holo_dark = 0x7f0800f6;
  
  public static final int abc_list_pressed_holo_light = 0x7f0800f7;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800f8;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800f9;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800fa;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f0800fb;
  
  public static final int abc_list_selector_holo_dark = 0x7f0800fc;
  
  public static final int abc_list_selector_holo_light = 0x7f0800fd;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800fe;
  
  /**
   * This is the last ID whose low half fits in one byte, 0x7f0800ff. The next field carries into
   * 0x7f080100, so IDs must be compared as whole ints, never by their last byte alone.
   */
  public static final int abc_popup_background_mtrl_mult = 0x7f0800ff;
  
  /**
   * 0x7f080100 is 2131230976 in decimal, which is 50 places after the first field (0x100 − 0xce =
   * 0x32 = 50). The same offset arithmetic converts any ID here into its position in the listing.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f080100;
  
  public static final int abc_ratingbar_material = 0x7f080101;
  
  public static final int abc_ratingbar_small_material = 0x7f080102;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080103;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080104;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080105;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080106;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080107;
  
  public static final int abc_seekbar_thumb_material = 0x7f080108;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080109;
  
  public static final int abc_seekbar_track_material = 0x7f08010a;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08010b;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08010c;
  
  public static final int abc_star_black_48dp = 0x7f08010d;
  
  public static final int abc_star_half_black_48dp = 0x7f08010e;
  
  public static final int abc_switch_thumb_material = 0x7f08010f;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080110;
  
  public static final int abc_tab_indicator_material = 0x7f080111;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080112;
  
  public static final int abc_text_cursor_material = 0x7f080113;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f080114;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080115;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080116;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080117;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080118;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080119;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08011a;
  
  public static final int abc_textfield_search_material = 0x7f08011b;
  
  /**
   * A name suggesting a test resource is still an ordinary entry with its own ID, 0x7f08011c.
   * Removing or renaming it breaks compilation of any code that reads R$drawable.abc_vector_test.
   */
  public static final int abc_vector_test = 0x7f08011c;
  
  /**
   * adib_ic_wechat (0x7f08011d) sorts before every adlib_ field because 'i' precedes 'l' at the
   * third character. Its offset is 0x11d − 0xce = 79 places after the first field.
   */
  public static final int adib_ic_wechat = 0x7f08011d;
  
  /**
   * adlib_btn_bg_blue (0x7f08011e) and btn_bg_blue (0x7f080160) end alike but are distinct entries
   * 66 IDs apart. Choosing the wrong prefix in a layout or setBackgroundResource call silently
   * shows the other drawable.
   */
  public static final int adlib_btn_bg_blue = 0x7f08011e;
  
  public static final int adlib_btn_bg_red = 0x7f08011f;
  
  public static final int adlib_dislike_icon = 0x7f080120;
  
  public static final int adlib_ic_alipay = 0x7f080121;
  
  public static final int adlib_ic_arrow = 0x7f080122;
  
  public static final int adlib_ic_login_back = 0x7f080123;
  
  public static final int adlib_ic_login_wechat = 0x7f080124;
  
  public static final int adlib_ic_logo_exampple = 0x7f080125;
  
  public static final int adlib_ic_pay_select_0 = 0x7f080126;
  
  public static final int adlib_ic_pay_select_1 = 0x7f080127;
  
  public static final int adlib_ic_pop_reward_tip = 0x7f080128;
  
  public static final int adlib_ic_vip_back = 0x7f080129;
  
  public static final int adlib_ic_vip_line = 0x7f08012a;
  
  /**
   * adlib_ic_wechat (0x7f08012b) differs from adib_ic_wechat (0x7f08011d) by one letter, and the
   * two resolve to different drawables. Field names are matched exactly, so this small spelling
   * gap changes which ID a caller gets.
   */
  public static final int adlib_ic_wechat = 0x7f08012b;
  
  public static final int adlib_ic_yellow_back = 0x7f08012c;
  
  /**
   * adlib_icon_csj_tt_dislike is 0x7f08012d, while the same name without the adlib_ prefix is
   * 0x7f080295, further down. Prefixed and unprefixed copies like this recur through the class.
   * Each pair holds two independent IDs, so changing one never touches the other.
   */
  public static final int adlib_icon_csj_tt_dislike = 0x7f08012d;
  
  /**
   * adlib_icon_ks_test_app_default (0x7f08012e) has an unprefixed twin, icon_ks_test_app_default,
   * at 0x7f0802a6. Code must keep reading the variant whose artwork it means to show.
   */
  public static final int adlib_icon_ks_test_app_default = 0x7f08012e;
  
  public static final int adlib_icon_ks_test_dislike_gray = 0x7f08012f;
  
  public static final int adlib_icon_ks_test_logo_gray = 0x7f080130;
  
  public static final int adlib_mediation_btn_bg_creative = 0x7f080131;
  
  /**
   * Each field is static final with a literal initializer, so it is a constant expression and may
   * label a switch case. All values in the class differ, so any mix of them can share one switch.
   * Giving two fields the same number would make such a switch fail to compile, and both names
   * would load the same drawable.
   */
  public static final int adlib_selector_check = 0x7f080132;
  
  public static final int adlib_selector_check_box = 0x7f080133;
  
  public static final int adlib_selector_vip_pay = 0x7f080134;
  
  public static final int adlib_selector_vip_select_bg = 0x7f080135;
  
  public static final int adlib_shap_vip_btn = 0x7f080136;
  
  public static final int adlib_shape_black_load_ad_dialog_bg = 0x7f080137;
  
  public static final int adlib_shape_black_oval = 0x7f080138;
  
  public static final int adlib_shape_details_left_theme_bt = 0x7f080139;
  
  public static final int adlib_shape_details_right_theme_bt = 0x7f08013a;
  
  public static final int adlib_shape_gdt_jump_bg = 0x7f08013b;
  
  public static final int adlib_shape_input_content_bg = 0x7f08013c;
  
  public static final int adlib_shape_ks_native_dialog_btn = 0x7f08013d;
  
  public static final int adlib_shape_ks_native_item_btn_bg = 0x7f08013e;
  
  public static final int adlib_shape_login_btn_bg = 0x7f08013f;
  
  public static final int adlib_shape_login_phone_input_bg = 0x7f080140;
  
  public static final int adlib_shape_reward_window_bg = 0x7f080141;
  
  public static final int adlib_shape_vip_back = 0x7f080142;
  
  public static final int adlib_shape_vip_service_price_bg = 0x7f080143;
  
  /**
   * adlib_shape_white_conner_8 is 0x7f080144, while shape_white_conner_8 is 0x7f080500. The two
   * are listed far apart because the prefix, not the shared ending, decides the sort position.
   */
  public static final int adlib_shape_white_conner_8 = 0x7f080144;
  
  public static final int adlib_tt_ad_cover_btn_begin_bg = 0x7f080145;
  
  /**
   * adlib_tt_mute (0x7f080146) and tt_mute (0x7f0805db) are separate entries. Muting UI code that
   * is wired to one does not pick up a drawable change made under the other name.
   */
  public static final int adlib_tt_mute = 0x7f080146;
  
  /**
   * authsdk_bg_loading_dialog is 0x7f080147, or 2131231047 in decimal. That is 0x147 − 0xce = 121
   * places after the first field, matching its place in the listing.
   */
  public static final int authsdk_bg_loading_dialog = 0x7f080147;
  
  public static final int authsdk_checkbox_checked_bg = 0x7f080148;
  
  public static final int authsdk_checkbox_uncheck_bg = 0x7f080149;
  
  public static final int authsdk_dialog_login_btn_bg = 0x7f08014a;
  
  public static final int authsdk_dialog_shape_corner = 0x7f08014b;
  
  public static final int authsdk_load_dot_white = 0x7f08014c;
  
  public static final int authsdk_privacy_btn = 0x7f08014d;
  
  public static final int authsdk_privacy_btn_normal = 0x7f08014e;
  
  public static final int authsdk_privacy_btn_press = 0x7f08014f;
  
  public static final int authsdk_privacyclose_bg = 0x7f080150;
  
  public static final int authsdk_return_bg = 0x7f080151;
  
  public static final int authsdk_waiting_icon = 0x7f080152;
  
  /**
   * avd_hide_password (0x7f080153) and avd_show_password (0x7f080154) are adjacent only because
   * "hide" sorts before "show". Nothing in the class ties the two values together, so code should
   * read each one by name.
   */
  public static final int avd_hide_password = 0x7f080153;
  
  public static final int avd_show_password = 0x7f080154;
  
  public static final int background_circle = 0x7f080155;
  
  public static final int bd_bg_blur_white = 0x7f080156;
  
  public static final int bd_bg_round_corner_blue = 0x7f080157;
  
  public static final int bd_bg_square_round_corner_blue = 0x7f080158;
  
  public static final int bd_progress_bar_horizontal_blue = 0x7f080159;
  
  public static final int bd_rsp_big_red_heart = 0x7f08015a;
  
  public static final int bd_rsp_small_red_heart = 0x7f08015b;
  
  public static final int bg_float_permission_detect = 0x7f08015c;
  
  public static final int bg_full_screen_touch_disable = 0x7f08015d;
  
  public static final int bg_input_window = 0x7f08015e;
  
  public static final int bg_round_corner = 0x7f08015f;
  
  /**
   * btn_bg_blue sits at 0x7f080160, and btn_bg_creative follows at 0x7f080161. A resource ID says
   * nothing about what the drawable looks like; the platform loads whatever the packaged table
   * holds for that number.
   */
  public static final int btn_bg_blue = 0x7f080160;
  
  public static final int btn_bg_creative = 0x7f080161;
  
  public static final int btn_bg_red = 0x7f080162;
  
  /**
   * The four btn_checkbox_ fields run from 0x7f080163 to 0x7f080166. They are ordered
   * checked_mtrl, checked_to_unchecked…, unchecked_mtrl, unchecked_to_checked…, because
   * "checked_m" sorts before "checked_t" and both sort before "unchecked".
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080163;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080164;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080165;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080166;
  
  /**
   * The btn_radio_ fields follow the same pattern, from 0x7f080167 to 0x7f08016a. "off" sorts
   * before "on", so the off state and its transition come first.
   */
  public static final int btn_radio_off_mtrl = 0x7f080167;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080168;
  
  public static final int btn_radio_on_mtrl = 0x7f080169;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08016a;
  
  public static final int cpu_drama_video = 0x7f08016b;
  
  /**
   * design_bottom_navigation_item_background is 0x7f08016c. Like every field here, it is a plain
   * int, so the compiler cannot stop a drawable ID from being passed where a string or layout ID
   * is expected. Checks of that kind must come from callers or annotations outside this class.
   */
  public static final int design_bottom_navigation_item_background = 0x7f08016c;
  
  public static final int design_fab_background = 0x7f08016d;
  
  /**
   * design_ic_visibility (0x7f08016e) is followed by design_ic_visibility_off (0x7f08016f). A name
   * that is a prefix of another sorts directly before it in this listing.
   */
  public static final int design_ic_visibility = 0x7f08016e;
  
  public static final int design_ic_visibility_off = 0x7f08016f;
  
  public static final int design_password_eye = 0x7f080170;
  
  public static final int design_snackbar_background = 0x7f080171;
  
  public static final int dialog_cheap_bt_left = 0x7f080172;
  
  public static final int dialog_cheap_bt_right = 0x7f080173;
  
  public static final int dislike_icon = 0x7f080174;
  
  /**
   * dy_back_icon (0x7f080175) and dy_back_icon_black (0x7f080176) are two drawables. Swapping the
   * suffix in a caller changes the loaded image without any compile error, because both fields
   * exist.
   */
  public static final int dy_back_icon = 0x7f080175;
  
  public static final int dy_back_icon_black = 0x7f080176;
  
  public static final int dy_blue_btn_bg = 0x7f080177;
  
  /**
   * dy_close_icon and dy_close_icon_black repeat the plain-then-suffixed order, at 0x7f080178 and
   * 0x7f080179.
   */
  public static final int dy_close_icon = 0x7f080178;
  
  public static final int dy_close_icon_black = 0x7f080179;
  
  public static final int dy_coner_16_all_bg = 0x7f08017a;
  
  public static final int dy_corner_16_bg = 0x7f08017b;
  
  public static final int dy_corner_8 = 0x7f08017c;
  
  public static final int dy_grey_btn_bg = 0x7f08017d;
  
  public static final int dy_helper_laugh = 0x7f08017e;
  
  public static final int dy_helper_red_make_task = 0x7f08017f;
  
  public static final int dy_helper_white_c_14_bg = 0x7f080180;
  
  public static final int dy_little_game_top = 0x7f080181;
  
  public static final int dy_loading_bg = 0x7f080182;
  
  public static final int dy_loading_grey_circle_normal = 0x7f080183;
  
  public static final int dy_loading_yellow_circle_select = 0x7f080184;
  
  public static final int dy_progress_bar_download = 0x7f080185;
  
  public static final int dy_recommend_guide = 0x7f080186;
  
  public static final int dy_recommend_item_bg_1 = 0x7f080187;
  
  public static final int dy_recommend_item_bg_2 = 0x7f080188;
  
  public static final int dy_recommend_item_bg_3 = 0x7f080189;
  
  public static final int dy_refresh_black = 0x7f08018a;
  
  public static final int dy_sdk_title_bg = 0x7f08018b;
  
  public static final int dy_sdk_white_c_4_bg = 0x7f08018c;
  
  public static final int dy_small_icon = 0x7f08018d;
  
  /**
   * empty_drawable holds the nonzero ID 0x7f08018e (2131231118). It is a real entry in the table,
   * so passing it to a setter loads that resource rather than clearing the image.
   */
  public static final int empty_drawable = 0x7f08018e;
  
  public static final int gdt_ic_express_pause = 0x7f08018f;
  
  public static final int gdt_ic_express_play = 0x7f080190;
  
  /**
   * The ic_ fields start here at 0x7f080191. The block runs to ic_zfb_icon at 0x7f08028c, and
   * icon_ names come after it because '_' (0x5F) sorts before 'o'.
   */
  public static final int ic_add_mine = 0x7f080191;
  
  public static final int ic_add_mine_2 = 0x7f080192;
  
  public static final int ic_app_start_dialog_title_logo = 0x7f080193;
  
  public static final int ic_app_start_service = 0x7f080194;
  
  public static final int ic_arrow_back_black_24dp = 0x7f080195;
  
  public static final int ic_arrow_back_gray_24dp = 0x7f080196;
  
  public static final int ic_arrow_drop_down_white_24dp = 0x7f080197;
  
  public static final int ic_battery_voice = 0x7f080198;
  
  public static final int ic_become_vip_bg = 0x7f080199;
  
  public static final int ic_black_back = 0x7f08019a;
  
  public static final int ic_black_close = 0x7f08019b;
  
  public static final int ic_black_search = 0x7f08019c;
  
  public static final int ic_cheap_dialog_box = 0x7f08019d;
  
  public static final int ic_cheap_dialog_close = 0x7f08019e;
  
  public static final int ic_cheap_dialog_pay_bt = 0x7f08019f;
  
  public static final int ic_cheap_dialog_red_package = 0x7f0801a0;
  
  public static final int ic_check_box_false = 0x7f0801a1;
  
  public static final int ic_check_box_true = 0x7f0801a2;
  
  public static final int ic_check_white_18dp = 0x7f0801a3;
  
  public static final int ic_check_white_24dp = 0x7f0801a4;
  
  public static final int ic_chevron_left_black_24dp = 0x7f0801a5;
  
  public static final int ic_clear_white_24dp = 0x7f0801a6;
  
  public static final int ic_collect_play = 0x7f0801a7;
  
  public static final int ic_collect_ring_tab = 0x7f0801a8;
  
  public static final int ic_collect_video_tab = 0x7f0801a9;
  
  public static final int ic_create_add = 0x7f0801aa;
  
  public static final int ic_create_bg = 0x7f0801ab;
  
  /**
   * ic_create_example_0, _1 and _2 hold 0x7f0801ac, 0x7f0801ad and 0x7f0801ae. They are
   * consecutive in this listing, but nothing in the class enforces that. Code that reaches _1 by
   * adding 1 to _0 depends on this adjacency, while reading each field by name does not.
   */
  public static final int ic_create_example_0 = 0x7f0801ac;
  
  public static final int ic_create_example_1 = 0x7f0801ad;
  
  public static final int ic_create_example_2 = 0x7f0801ae;
  
  /**
   * ic_create_model_0 to _2 run from 0x7f0801af to 0x7f0801b1, right after the example fields,
   * because "example" sorts before "model". An array such as {ic_create_model_0,
   * ic_create_model_1, ic_create_model_2} stays correct even if the numbers move.
   */
  public static final int ic_create_model_0 = 0x7f0801af;
  
  public static final int ic_create_model_1 = 0x7f0801b0;
  
  public static final int ic_create_model_2 = 0x7f0801b1;
  
  public static final int ic_details_back = 0x7f0801b2;
  
  public static final int ic_dialog_close = 0x7f0801b3;
  
  public static final int ic_download_ring_tab = 0x7f0801b4;
  
  public static final int ic_download_video_tab = 0x7f0801b5;
  
  public static final int ic_ej_play = 0x7f0801b6;
  
  public static final int ic_empty_data = 0x7f0801b7;
  
  public static final int ic_empty_dracula = 0x7f0801b8;
  
  public static final int ic_empty_ring = 0x7f0801b9;
  
  public static final int ic_empty_zhihu = 0x7f0801ba;
  
  public static final int ic_enter_vip_service = 0x7f0801bb;
  
  public static final int ic_error_outline_white_24dp = 0x7f0801bc;
  
  public static final int ic_float_window = 0x7f0801bd;
  
  public static final int ic_gif = 0x7f0801be;
  
  public static final int ic_glide_default_loading = 0x7f0801bf;
  
  public static final int ic_gray_close = 0x7f0801c0;
  
  /**
   * ic_home_collect_false (0x7f0801c1) precedes ic_home_collect_true (0x7f0801c2) because "false"
   * sorts before "true". The same order recurs in other _false/_true pairs below.
   */
  public static final int ic_home_collect_false = 0x7f0801c1;
  
  public static final int ic_home_collect_true = 0x7f0801c2;
  
  public static final int ic_home_gray_false = 0x7f0801c3;
  
  public static final int ic_home_hot_lei = 0x7f0801c4;
  
  public static final int ic_home_mfls = 0x7f0801c5;
  
  public static final int ic_home_mine_false = 0x7f0801c6;
  
  public static final int ic_home_mine_true = 0x7f0801c7;
  
  public static final int ic_home_page_vip = 0x7f0801c8;
  
  public static final int ic_home_play = 0x7f0801c9;
  
  public static final int ic_home_set_ring = 0x7f0801ca;
  
  public static final int ic_home_share = 0x7f0801cb;
  
  public static final int ic_home_small_play = 0x7f0801cc;
  
  public static final int ic_home_white_false = 0x7f0801cd;
  
  public static final int ic_home_white_true = 0x7f0801ce;
  
  public static final int ic_info_outline_white_24dp = 0x7f0801cf;
  
  /**
   * ic_launcher is 0x7f0801d0, or 2131231184 in decimal. Its position is 0x1d0 − 0xce = 0x102 =
   * 258 places after the first field.
   */
  public static final int ic_launcher = 0x7f0801d0;
  
  public static final int ic_line_center_1 = 0x7f0801d1;
  
  public static final int ic_line_center_2 = 0x7f0801d2;
  
  public static final int ic_line_left = 0x7f0801d3;
  
  public static final int ic_line_right = 0x7f0801d4;
  
  public static final int ic_list_play = 0x7f0801d5;
  
  public static final int ic_listen_white = 0x7f0801d6;
  
  public static final int ic_listitem_page_bglight = 0x7f0801d7;
  
  public static final int ic_listitem_page_vip_bg = 0x7f0801d8;
  
  public static final int ic_listitem_page_vip_bg_0 = 0x7f0801d9;
  
  public static final int ic_listitem_page_vip_bg_1 = 0x7f0801da;
  
  public static final int ic_login_back = 0x7f0801db;
  
  public static final int ic_login_phone_clear = 0x7f0801dc;
  
  public static final int ic_login_phone_login_bt = 0x7f0801dd;
  
  public static final int ic_login_phone_logo_text = 0x7f0801de;
  
  public static final int ic_main_back = 0x7f0801df;
  
  public static final int ic_main_control_download = 0x7f0801e0;
  
  public static final int ic_main_control_next = 0x7f0801e1;
  
  public static final int ic_main_control_pause = 0x7f0801e2;
  
  public static final int ic_main_control_play = 0x7f0801e3;
  
  public static final int ic_main_tab_game_false = 0x7f0801e4;
  
  public static final int ic_main_tab_game_true = 0x7f0801e5;
  
  public static final int ic_main_tab_old_ring_false = 0x7f0801e6;
  
  public static final int ic_main_tab_old_ring_true = 0x7f0801e7;
  
  /**
   * ic_mine_1 to ic_mine_6 hold 0x7f0801e8 to 0x7f0801ed, and the wordier ic_mine_ names follow
   * them because digits sort before letters.
   */
  public static final int ic_mine_1 = 0x7f0801e8;
  
  public static final int ic_mine_2 = 0x7f0801e9;
  
  public static final int ic_mine_3 = 0x7f0801ea;
  
  public static final int ic_mine_4 = 0x7f0801eb;
  
  public static final int ic_mine_5 = 0x7f0801ec;
  
  public static final int ic_mine_6 = 0x7f0801ed;
  
  public static final int ic_mine_alone = 0x7f0801ee;
  
  public static final int ic_mine_arrow = 0x7f0801ef;
  
  public static final int ic_mine_down = 0x7f0801f0;
  
  public static final int ic_mine_empty = 0x7f0801f1;
  
  public static final int ic_mine_like = 0x7f0801f2;
  
  public static final int ic_mine_next = 0x7f0801f3;
  
  public static final int ic_mine_ring_false = 0x7f0801f4;
  
  public static final int ic_mine_ring_true = 0x7f0801f5;
  
  public static final int ic_mine_ringlist_add = 0x7f0801f6;
  
  public static final int ic_mine_ringlist_back = 0x7f0801f7;
  
  public static final int ic_mine_setting = 0x7f0801f8;
  
  /**
   * ic_mine_upload (0x7f0801f9) comes before ic_mine_upload_false (0x7f0801fa) and
   * ic_mine_upload_true (0x7f0801fb). The bare name is a third, separate drawable, not an alias
   * for either state.
   */
  public static final int ic_mine_upload = 0x7f0801f9;
  
  public static final int ic_mine_upload_false = 0x7f0801fa;
  
  public static final int ic_mine_upload_true = 0x7f0801fb;
  
  public static final int ic_mine_vip = 0x7f0801fc;
  
  public static final int ic_mine_vip_des_back = 0x7f0801fd;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0801fe;
  
  /**
   * ic_mtrl_chip_checked_circle ends the run of IDs below 0x200 at 0x7f0801ff.
   */
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801ff;
  
  /**
   * ic_mtrl_chip_close_circle carries over to 0x7f080200, which is 2131231232 in decimal. It is
   * the second point in the class where the low half crosses into a new hundred-hex range.
   */
  public static final int ic_mtrl_chip_close_circle = 0x7f080200;
  
  public static final int ic_music_cover_default = 0x7f080201;
  
  public static final int ic_music_cover_oval_default = 0x7f080202;
  
  public static final int ic_myring_back = 0x7f080203;
  
  public static final int ic_myring_delete = 0x7f080204;
  
  public static final int ic_myring_edit = 0x7f080205;
  
  public static final int ic_other_close = 0x7f080206;
  
  public static final int ic_page_vip = 0x7f080207;
  
  public static final int ic_page_vip_back = 0x7f080208;
  
  public static final int ic_page_vip_bg = 0x7f080209;
  
  public static final int ic_photo_camera_white_24dp = 0x7f08020a;
  
  public static final int ic_play_back = 0x7f08020b;
  
  public static final int ic_play_circle_outline_white_48dp = 0x7f08020c;
  
  public static final int ic_play_ring = 0x7f08020d;
  
  public static final int ic_play_video = 0x7f08020e;
  
  public static final int ic_player_cd = 0x7f08020f;
  
  public static final int ic_player_change_bt_front = 0x7f080210;
  
  public static final int ic_player_change_bt_next = 0x7f080211;
  
  public static final int ic_player_collect_false = 0x7f080212;
  
  public static final int ic_player_collect_true = 0x7f080213;
  
  public static final int ic_player_download = 0x7f080214;
  
  public static final int ic_player_knock = 0x7f080215;
  
  /**
   * The three loop-mode fields, list, random and single, hold 0x7f080216, 0x7f080217 and
   * 0x7f080218. Their order follows the letters l, r, s, and does not follow any playback cycle
   * the app may use.
   */
  public static final int ic_player_loop_bt_list_type = 0x7f080216;
  
  public static final int ic_player_loop_bt_random_type = 0x7f080217;
  
  public static final int ic_player_loop_bt_single_type = 0x7f080218;
  
  public static final int ic_player_menu_bt = 0x7f080219;
  
  /**
   * ic_player_play_bt_pause (0x7f08021a) precedes ic_player_play_bt_playing (0x7f08021b). A toggle
   * that swaps between them must name both fields, because the IDs carry no state meaning.
   */
  public static final int ic_player_play_bt_pause = 0x7f08021a;
  
  public static final int ic_player_play_bt_playing = 0x7f08021b;
  
  public static final int ic_player_play_read = 0x7f08021c;
  
  public static final int ic_player_set_ring_icon = 0x7f08021d;
  
  public static final int ic_player_share = 0x7f08021e;
  
  /**
   * ic_pop_reward_tip is 0x7f08021f, and its adlib_-prefixed twin is 0x7f080128. Each name maps to
   * its own entry.
   */
  public static final int ic_pop_reward_tip = 0x7f08021f;
  
  public static final int ic_pop_ring_list_right_icon = 0x7f080220;
  
  public static final int ic_pop_ringlist_add = 0x7f080221;
  
  public static final int ic_pop_ringlist_add_small = 0x7f080222;
  
  public static final int ic_pop_ringlist_join = 0x7f080223;
  
  public static final int ic_pop_ringlist_my_list = 0x7f080224;
  
  public static final int ic_pop_ringlist_to_add = 0x7f080225;
  
  public static final int ic_preview_bg = 0x7f080226;
  
  public static final int ic_preview_icon_1 = 0x7f080227;
  
  public static final int ic_preview_icon_2 = 0x7f080228;
  
  public static final int ic_preview_icon_3 = 0x7f080229;
  
  public static final int ic_preview_icon_4 = 0x7f08022a;
  
  public static final int ic_preview_radio_off = 0x7f08022b;
  
  public static final int ic_preview_radio_on = 0x7f08022c;
  
  public static final int ic_radio_bt_false = 0x7f08022d;
  
  public static final int ic_radio_choose_true = 0x7f08022e;
  
  public static final int ic_recommend_arrow = 0x7f08022f;
  
  public static final int ic_reward_pop_title = 0x7f080230;
  
  public static final int ic_ring_big_play = 0x7f080231;
  
  public static final int ic_ring_empty = 0x7f080232;
  
  public static final int ic_ring_list_add = 0x7f080233;
  
  public static final int ic_ring_list_cover = 0x7f080234;
  
  public static final int ic_ring_list_more = 0x7f080235;
  
  public static final int ic_ring_list_play = 0x7f080236;
  
  public static final int ic_ring_media_back = 0x7f080237;
  
  public static final int ic_ring_media_collect = 0x7f080238;
  
  public static final int ic_ring_media_pause = 0x7f080239;
  
  public static final int ic_ring_media_share = 0x7f08023a;
  
  public static final int ic_ring_music_back = 0x7f08023b;
  
  public static final int ic_ring_operation_cancel_collect = 0x7f08023c;
  
  public static final int ic_ring_operation_collect = 0x7f08023d;
  
  public static final int ic_ring_operation_details = 0x7f08023e;
  
  public static final int ic_ring_operation_download = 0x7f08023f;
  
  public static final int ic_ring_operation_set_ring = 0x7f080240;
  
  public static final int ic_ring_operation_share = 0x7f080241;
  
  public static final int ic_ring_small_play = 0x7f080242;
  
  public static final int ic_save_money_bg = 0x7f080243;
  
  public static final int ic_search_black = 0x7f080244;
  
  public static final int ic_search_close = 0x7f080245;
  
  public static final int ic_search_rank_0 = 0x7f080246;
  
  public static final int ic_search_rank_1 = 0x7f080247;
  
  public static final int ic_search_rank_2 = 0x7f080248;
  
  public static final int ic_secret = 0x7f080249;
  
  public static final int ic_see_use_fun = 0x7f08024a;
  
  public static final int ic_selected_oval = 0x7f08024b;
  
  public static final int ic_set_close = 0x7f08024c;
  
  public static final int ic_set_recharge_ring = 0x7f08024d;
  
  public static final int ic_set_ring = 0x7f08024e;
  
  public static final int ic_set_ring_more_tip_checked = 0x7f08024f;
  
  public static final int ic_set_ring_more_tip_checked_false = 0x7f080250;
  
  public static final int ic_splash_back = 0x7f080251;
  
  public static final int ic_splash_bg = 0x7f080252;
  
  public static final int ic_splash_txt = 0x7f080253;
  
  public static final int ic_stat_bd_notif_download = 0x7f080254;
  
  public static final int ic_suggestion = 0x7f080255;
  
  public static final int ic_tab_diy_false = 0x7f080256;
  
  public static final int ic_tab_diy_true = 0x7f080257;
  
  public static final int ic_teenager = 0x7f080258;
  
  public static final int ic_unselected_oval = 0x7f080259;
  
  public static final int ic_use_fun_pop_bg = 0x7f08025a;
  
  public static final int ic_video_like_0 = 0x7f08025b;
  
  public static final int ic_video_like_1 = 0x7f08025c;
  
  public static final int ic_video_play_down = 0x7f08025d;
  
  public static final int ic_video_search = 0x7f08025e;
  
  public static final int ic_video_search_person = 0x7f08025f;
  
  public static final int ic_video_txt = 0x7f080260;
  
  public static final int ic_vip_back_1 = 0x7f080261;
  
  public static final int ic_vip_back_2 = 0x7f080262;
  
  public static final int ic_vip_btn_2 = 0x7f080263;
  
  public static final int ic_vip_cheap_close = 0x7f080264;
  
  public static final int ic_vip_cheap_dialog_bt = 0x7f080265;
  
  public static final int ic_vip_cheap_ticket_bg = 0x7f080266;
  
  public static final int ic_vip_cheap_top_image = 0x7f080267;
  
  public static final int ic_vip_des_1 = 0x7f080268;
  
  public static final int ic_vip_des_2 = 0x7f080269;
  
  public static final int ic_vip_des_3 = 0x7f08026a;
  
  public static final int ic_vip_des_4 = 0x7f08026b;
  
  public static final int ic_vip_des_back = 0x7f08026c;
  
  public static final int ic_vip_img_1 = 0x7f08026d;
  
  public static final int ic_vip_img_2 = 0x7f08026e;
  
  public static final int ic_vip_img_3 = 0x7f08026f;
  
  public static final int ic_vip_img_4 = 0x7f080270;
  
  public static final int ic_vip_package_image_bg_1 = 0x7f080271;
  
  public static final int ic_vip_package_image_bg_2 = 0x7f080272;
  
  public static final int ic_vip_package_image_bg_3 = 0x7f080273;
  
  public static final int ic_vip_package_select_false = 0x7f080274;
  
  public static final int ic_vip_package_select_true = 0x7f080275;
  
  public static final int ic_vip_say_bg = 0x7f080276;
  
  public static final int ic_vip_service_buy_bt = 0x7f080277;
  
  public static final int ic_vip_service_page_bg = 0x7f080278;
  
  public static final int ic_vip_service_price_bg = 0x7f080279;
  
  public static final int ic_vip_service_sp_0 = 0x7f08027a;
  
  public static final int ic_vip_service_sp_1 = 0x7f08027b;
  
  public static final int ic_vip_service_sp_2 = 0x7f08027c;
  
  public static final int ic_vip_service_sp_3 = 0x7f08027d;
  
  public static final int ic_vip_service_tip_text = 0x7f08027e;
  
  public static final int ic_vip_text = 0x7f08027f;
  
  public static final int ic_vip_tip_checked = 0x7f080280;
  
  public static final int ic_vip_use_fun = 0x7f080281;
  
  public static final int ic_vivo_splash_bg = 0x7f080282;
  
  public static final int ic_vx_checked = 0x7f080283;
  
  public static final int ic_vx_icon = 0x7f080284;
  
  public static final int ic_vx_login_bg = 0x7f080285;
  
  /**
   * ic_vx_login_icon (0x7f080286) precedes ic_vx_login_icon1 (0x7f080287) and ic_vx_login_icon2
   * (0x7f080288). A shorter name sorts before any longer name that begins with it.
   */
  public static final int ic_vx_login_icon = 0x7f080286;
  
  public static final int ic_vx_login_icon1 = 0x7f080287;
  
  public static final int ic_vx_login_icon2 = 0x7f080288;
  
  public static final int ic_white_back = 0x7f080289;
  
  public static final int ic_white_close = 0x7f08028a;
  
  public static final int ic_zfb_checked = 0x7f08028b;
  
  /**
   * ic_zfb_icon at 0x7f08028c is the last ic_ field. The next field opens the icon_ block.
   */
  public static final int ic_zfb_icon = 0x7f08028c;
  
  /**
   * icon_achievement is 0x7f08028d, or 2131231373 in decimal. It is 0x28d − 0xce = 447 places
   * after the first field.
   */
  public static final int icon_achievement = 0x7f08028d;
  
  public static final int icon_ali_pay = 0x7f08028e;
  
  public static final int icon_back = 0x7f08028f;
  
  public static final int icon_black_back = 0x7f080290;
  
  public static final int icon_choose_false = 0x7f080291;
  
  public static final int icon_choose_true = 0x7f080292;
  
  public static final int icon_collect_false = 0x7f080293;
  
  public static final int icon_collect_true = 0x7f080294;
  
  /**
   * icon_csj_tt_dislike is 0x7f080295, separate from adlib_icon_csj_tt_dislike at 0x7f08012d.
   * Editing the artwork behind one name leaves the other unchanged.
   */
  public static final int icon_csj_tt_dislike = 0x7f080295;
  
  public static final int icon_desktop = 0x7f080296;
  
  public static final int icon_dialog_cheap_bg = 0x7f080297;
  
  public static final int icon_dialog_cheap_bg_1 = 0x7f080298;
  
  public static final int icon_dialog_cheap_bt = 0x7f080299;
  
  public static final int icon_dialog_cheap_time_klock = 0x7f08029a;
  
  public static final int icon_dynamic_false = 0x7f08029b;
  
  public static final int icon_dynamic_true = 0x7f08029c;
  
  public static final int icon_evaluate_ad = 0x7f08029d;
  
  public static final int icon_evaluate_close = 0x7f08029e;
  
  public static final int icon_evaluate_good = 0x7f08029f;
  
  public static final int icon_evaluate_logo = 0x7f0802a0;
  
  public static final int icon_evaluate_share = 0x7f0802a1;
  
  public static final int icon_evaluate_vip = 0x7f0802a2;
  
  public static final int icon_good_comment = 0x7f0802a3;
  
  public static final int icon_head_default = 0x7f0802a4;
  
  public static final int icon_home_download = 0x7f0802a5;
  
  /**
   * The three icon_ks_test_ fields, 0x7f0802a6 to 0x7f0802a8, mirror the adlib_icon_ks_test_
   * fields at 0x7f08012e to 0x7f080130. The offset between the two groups is 0x178 (376) entries.
   */
  public static final int icon_ks_test_app_default = 0x7f0802a6;
  
  public static final int icon_ks_test_dislike_gray = 0x7f0802a7;
  
  public static final int icon_ks_test_logo_gray = 0x7f0802a8;
  
  public static final int icon_likes = 0x7f0802a9;
  
  public static final int icon_local_screen = 0x7f0802aa;
  
  public static final int icon_login_after_bg = 0x7f0802ab;
  
  public static final int icon_login_after_bt = 0x7f0802ac;
  
  public static final int icon_login_after_tip_1 = 0x7f0802ad;
  
  public static final int icon_login_after_tip_2 = 0x7f0802ae;
  
  public static final int icon_login_after_tip_3 = 0x7f0802af;
  
  public static final int icon_login_bt_phone = 0x7f0802b0;
  
  public static final int icon_login_bt_wx = 0x7f0802b1;
  
  public static final int icon_login_close = 0x7f0802b2;
  
  public static final int icon_login_phone = 0x7f0802b3;
  
  public static final int icon_login_qq = 0x7f0802b4;
  
  public static final int icon_login_wx = 0x7f0802b5;
  
  public static final int icon_mine_about_us = 0x7f0802b6;
  
  public static final int icon_mine_arrow = 0x7f0802b7;
  
  public static final int icon_mine_collect = 0x7f0802b8;
  
  public static final int icon_mine_collect_image = 0x7f0802b9;
  
  public static final int icon_mine_collect_ring = 0x7f0802ba;
  
  public static final int icon_mine_collect_video = 0x7f0802bb;
  
  public static final int icon_mine_fun_0 = 0x7f0802bc;
  
  public static final int icon_mine_fun_1 = 0x7f0802bd;
  
  public static final int icon_mine_fun_2 = 0x7f0802be;
  
  public static final int icon_mine_fun_3 = 0x7f0802bf;
  
  public static final int icon_mine_fun_4 = 0x7f0802c0;
  
  public static final int icon_mine_fun_5 = 0x7f0802c1;
  
  public static final int icon_mine_local_image = 0x7f0802c2;
  
  public static final int icon_mine_local_video = 0x7f0802c3;
  
  public static final int icon_mine_person_arrow = 0x7f0802c4;
  
  public static final int icon_mine_push = 0x7f0802c5;
  
  public static final int icon_mine_repair = 0x7f0802c6;
  
  public static final int icon_mine_secret = 0x7f0802c7;
  
  public static final int icon_mine_set_history = 0x7f0802c8;
  
  public static final int icon_mine_setting = 0x7f0802c9;
  
  public static final int icon_mine_suggestion = 0x7f0802ca;
  
  public static final int icon_mine_title_line = 0x7f0802cb;
  
  public static final int icon_mine_top_bg = 0x7f0802cc;
  
  public static final int icon_mine_user = 0x7f0802cd;
  
  public static final int icon_mine_vip_bg = 0x7f0802ce;
  
  public static final int icon_mine_vip_card_arrow = 0x7f0802cf;
  
  public static final int icon_mine_vip_card_bg = 0x7f0802d0;
  
  public static final int icon_mine_vip_card_line = 0x7f0802d1;
  
  public static final int icon_mine_vip_logo = 0x7f0802d2;
  
  public static final int icon_mine_vip_logo_0 = 0x7f0802d3;
  
  public static final int icon_mine_vip_text_bg = 0x7f0802d4;
  
  public static final int icon_music_delete = 0x7f0802d5;
  
  public static final int icon_music_detail = 0x7f0802d6;
  
  public static final int icon_music_download = 0x7f0802d7;
  
  public static final int icon_music_num = 0x7f0802d8;
  
  public static final int icon_music_set = 0x7f0802d9;
  
  public static final int icon_music_share = 0x7f0802da;
  
  public static final int icon_pay_ali = 0x7f0802db;
  
  public static final int icon_pay_bt_checked = 0x7f0802dc;
  
  public static final int icon_pay_wx = 0x7f0802dd;
  
  public static final int icon_pre_video_bg = 0x7f0802de;
  
  public static final int icon_pre_video_bt = 0x7f0802df;
  
  public static final int icon_search = 0x7f0802e0;
  
  public static final int icon_setting = 0x7f0802e1;
  
  public static final int icon_splash_bg = 0x7f0802e2;
  
  public static final int icon_splash_flower = 0x7f0802e3;
  
  public static final int icon_splash_text_img = 0x7f0802e4;
  
  public static final int icon_static_false = 0x7f0802e5;
  
  public static final int icon_static_true = 0x7f0802e6;
  
  public static final int icon_switch_close = 0x7f0802e7;
  
  public static final int icon_switch_open = 0x7f0802e8;
  
  public static final int icon_tab_item_category_bg = 0x7f0802e9;
  
  public static final int icon_transparent = 0x7f0802ea;
  
  public static final int icon_vip = 0x7f0802eb;
  
  public static final int icon_vip_dialog_bg = 0x7f0802ec;
  
  public static final int icon_vip_dialog_close = 0x7f0802ed;
  
  public static final int icon_vip_marker = 0x7f0802ee;
  
  public static final int icon_vip_mine_vip_bg = 0x7f0802ef;
  
  public static final int icon_vip_package_bg_1 = 0x7f0802f0;
  
  public static final int icon_vip_package_bg_false = 0x7f0802f1;
  
  public static final int icon_vip_package_bg_true = 0x7f0802f2;
  
  public static final int icon_vip_package_choose = 0x7f0802f3;
  
  public static final int icon_vip_page_top_bg = 0x7f0802f4;
  
  /**
   * icon_vip_power_tip_0 to _7 hold 0x7f0802f5 to 0x7f0802fc, and icon_vip_power_tip_bg follows at
   * 0x7f0802fd because every digit sorts before 'b'.
   */
  public static final int icon_vip_power_tip_0 = 0x7f0802f5;
  
  public static final int icon_vip_power_tip_1 = 0x7f0802f6;
  
  public static final int icon_vip_power_tip_2 = 0x7f0802f7;
  
  public static final int icon_vip_power_tip_3 = 0x7f0802f8;
  
  public static final int icon_vip_power_tip_4 = 0x7f0802f9;
  
  public static final int icon_vip_power_tip_5 = 0x7f0802fa;
  
  public static final int icon_vip_power_tip_6 = 0x7f0802fb;
  
  public static final int icon_vip_power_tip_7 = 0x7f0802fc;
  
  public static final int icon_vip_power_tip_bg = 0x7f0802fd;
  
  public static final int icon_vip_text_1 = 0x7f0802fe;
  
  public static final int icon_vip_text_2 = 0x7f0802ff;
  
  /**
   * icon_vip_text_3 lands on 0x7f080300, or 2131231488 in decimal, as the low half crosses 0x2ff.
   */
  public static final int icon_vip_text_3 = 0x7f080300;
  
  public static final int icon_vip_text_4 = 0x7f080301;
  
  public static final int icon_vip_text_5 = 0x7f080302;
  
  public static final int icon_vip_time_bg = 0x7f080303;
  
  public static final int icon_wx_logo = 0x7f080304;
  
  public static final int icon_wx_pay = 0x7f080305;
  
  public static final int img_mine_head = 0x7f080306;
  
  /**
   * jz_add_volume opens the jz_ block at 0x7f080307. That block ends at jz_volume_progress_bg,
   * 0x7f080333, so it spans 0x333 − 0x307 + 1 = 45 IDs.
   */
  public static final int jz_add_volume = 0x7f080307;
  
  public static final int jz_back_normal = 0x7f080308;
  
  public static final int jz_back_pressed = 0x7f080309;
  
  public static final int jz_back_tiny_normal = 0x7f08030a;
  
  public static final int jz_back_tiny_pressed = 0x7f08030b;
  
  public static final int jz_backward_icon = 0x7f08030c;
  
  /**
   * jz_battery_level_10 is 0x7f08030d, jz_battery_level_100 is 0x7f08030e and jz_battery_level_30
   * is 0x7f08030f. The order is textual, so 100 falls between 10 and 30. Code that picks a level
   * by adding to the _10 ID would therefore land on _100, not _30.
   */
  public static final int jz_battery_level_10 = 0x7f08030d;
  
  public static final int jz_battery_level_100 = 0x7f08030e;
  
  public static final int jz_battery_level_30 = 0x7f08030f;
  
  public static final int jz_battery_level_50 = 0x7f080310;
  
  public static final int jz_battery_level_70 = 0x7f080311;
  
  public static final int jz_battery_level_90 = 0x7f080312;
  
  public static final int jz_bottom_bg = 0x7f080313;
  
  public static final int jz_bottom_progress = 0x7f080314;
  
  public static final int jz_bottom_seek_progress = 0x7f080315;
  
  public static final int jz_bottom_seek_thumb = 0x7f080316;
  
  public static final int jz_brightness_video = 0x7f080317;
  
  public static final int jz_clarity_popwindow_bg = 0x7f080318;
  
  /**
   * jz_click_back_selector, pause, play, replay and share run from 0x7f080319 to 0x7f08031e in
   * alphabetical order. These IDs are fixed only within one build's generated table.
   */
  public static final int jz_click_back_selector = 0x7f080319;
  
  public static final int jz_click_back_tiny_selector = 0x7f08031a;
  
  public static final int jz_click_pause_selector = 0x7f08031b;
  
  public static final int jz_click_play_selector = 0x7f08031c;
  
  public static final int jz_click_replay_selector = 0x7f08031d;
  
  public static final int jz_click_share_selector = 0x7f08031e;
  
  public static final int jz_close_volume = 0x7f08031f;
  
  public static final int jz_dialog_progress = 0x7f080320;
  
  public static final int jz_dialog_progress_bg = 0x7f080321;
  
  public static final int jz_enlarge = 0x7f080322;
  
  public static final int jz_forward_icon = 0x7f080323;
  
  public static final int jz_loading = 0x7f080324;
  
  public static final int jz_loading_bg = 0x7f080325;
  
  public static final int jz_pause_normal = 0x7f080326;
  
  public static final int jz_pause_pressed = 0x7f080327;
  
  public static final int jz_play_normal = 0x7f080328;
  
  public static final int jz_play_pressed = 0x7f080329;
  
  public static final int jz_restart_normal = 0x7f08032a;
  
  public static final int jz_restart_pressed = 0x7f08032b;
  
  public static final int jz_seek_thumb_normal = 0x7f08032c;
  
  public static final int jz_seek_thumb_pressed = 0x7f08032d;
  
  public static final int jz_share_normal = 0x7f08032e;
  
  public static final int jz_share_pressed = 0x7f08032f;
  
  public static final int jz_shrink = 0x7f080330;
  
  public static final int jz_title_bg = 0x7f080331;
  
  public static final int jz_volume_icon = 0x7f080332;
  
  public static final int jz_volume_progress_bg = 0x7f080333;
  
  /**
   * ksad_ad_dislike_bottom opens the ksad_ block at 0x7f080334 (2131231540). That block runs to
   * ksad_web_tip_bar_close_button at 0x7f080400, for 0x400 − 0x334 + 1 = 205 IDs.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f080334;
  
  public static final int ksad_ad_dislike_gray = 0x7f080335;
  
  public static final int ksad_ad_dislike_white = 0x7f080336;
  
  public static final int ksad_ad_hand = 0x7f080337;
  
  public static final int ksad_ad_live_end = 0x7f080338;
  
  public static final int ksad_api_default_app_icon = 0x7f080339;
  
  public static final int ksad_arrow_left = 0x7f08033a;
  
  public static final int ksad_author_icon_bg = 0x7f08033b;
  
  public static final int ksad_click_wave_bg = 0x7f08033c;
  
  public static final int ksad_compliance_view_bg = 0x7f08033d;
  
  public static final int ksad_compliance_white_bg = 0x7f08033e;
  
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f08033f;
  
  public static final int ksad_coupon_dialog_bg = 0x7f080340;
  
  public static final int ksad_default_app_icon = 0x7f080341;
  
  public static final int ksad_download_progress_mask_bg = 0x7f080342;
  
  public static final int ksad_draw_bottom_bg = 0x7f080343;
  
  public static final int ksad_draw_card_close = 0x7f080344;
  
  public static final int ksad_draw_card_white_bg = 0x7f080345;
  
  public static final int ksad_draw_concert_light_bg = 0x7f080346;
  
  public static final int ksad_draw_convert_light_press = 0x7f080347;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f080348;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f080349;
  
  public static final int ksad_draw_download_progress = 0x7f08034a;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f08034b;
  
  public static final int ksad_feed_download_progress = 0x7f08034c;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f08034d;
  
  public static final int ksad_feed_immerse_video_bg = 0x7f08034e;
  
  public static final int ksad_feed_shake_bg = 0x7f08034f;
  
  public static final int ksad_feed_webview_bg = 0x7f080350;
  
  public static final int ksad_ic_arrow_right = 0x7f080351;
  
  public static final int ksad_ic_arrow_right_main_color = 0x7f080352;
  
  public static final int ksad_ic_clock = 0x7f080353;
  
  public static final int ksad_ic_clock_grey = 0x7f080354;
  
  public static final int ksad_ic_default_user_avatar = 0x7f080355;
  
  public static final int ksad_ic_fire = 0x7f080356;
  
  public static final int ksad_ic_reflux_recommend = 0x7f080357;
  
  public static final int ksad_ic_rotate_line = 0x7f080358;
  
  public static final int ksad_ic_rotate_phone = 0x7f080359;
  
  public static final int ksad_ic_shake_hand = 0x7f08035a;
  
  public static final int ksad_ic_shake_phone = 0x7f08035b;
  
  public static final int ksad_icon_auto_close = 0x7f08035c;
  
  public static final int ksad_image_player_sweep1 = 0x7f08035d;
  
  public static final int ksad_image_player_sweep2 = 0x7f08035e;
  
  public static final int ksad_install_dialog_bg = 0x7f08035f;
  
  public static final int ksad_install_tips_bg = 0x7f080360;
  
  public static final int ksad_install_tips_bottom_bg = 0x7f080361;
  
  public static final int ksad_install_tips_btn_install_bg = 0x7f080362;
  
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080363;
  
  public static final int ksad_install_tips_ic_close = 0x7f080364;
  
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f080365;
  
  public static final int ksad_interstitial_btn_bg = 0x7f080366;
  
  public static final int ksad_interstitial_btn_voice = 0x7f080367;
  
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080368;
  
  public static final int ksad_interstitial_close = 0x7f080369;
  
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f08036a;
  
  public static final int ksad_interstitial_left_arrow = 0x7f08036b;
  
  public static final int ksad_interstitial_left_slide_bg = 0x7f08036c;
  
  public static final int ksad_interstitial_mute = 0x7f08036d;
  
  public static final int ksad_interstitial_playable_timer_bg = 0x7f08036e;
  
  public static final int ksad_interstitial_right_arrow = 0x7f08036f;
  
  public static final int ksad_interstitial_right_slide_bg = 0x7f080370;
  
  public static final int ksad_interstitial_toast_bg = 0x7f080371;
  
  public static final int ksad_interstitial_toast_logo = 0x7f080372;
  
  public static final int ksad_interstitial_unmute = 0x7f080373;
  
  public static final int ksad_interstitial_video_play = 0x7f080374;
  
  public static final int ksad_jinniu_light_sweep = 0x7f080375;
  
  /**
   * The doubled ksad_ksad_ prefix is part of the field name. Callers must spell it exactly, since
   * Java resolves fields by exact name.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080376;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080377;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080378;
  
  public static final int ksad_live_icon_corner_badge_bg = 0x7f080379;
  
  public static final int ksad_live_top_back = 0x7f08037a;
  
  public static final int ksad_logo_bg_big_radius = 0x7f08037b;
  
  public static final int ksad_logo_gray = 0x7f08037c;
  
  public static final int ksad_logo_white = 0x7f08037d;
  
  public static final int ksad_main_color_card_bg = 0x7f08037e;
  
  public static final int ksad_message_toast_2_bg = 0x7f08037f;
  
  public static final int ksad_message_toast_bg = 0x7f080380;
  
  public static final int ksad_native_video_duration_bg = 0x7f080381;
  
  public static final int ksad_navi_back_selector = 0x7f080382;
  
  public static final int ksad_navi_close_selector = 0x7f080383;
  
  public static final int ksad_navigation_back = 0x7f080384;
  
  public static final int ksad_navigation_back_pressed = 0x7f080385;
  
  public static final int ksad_navigation_close = 0x7f080386;
  
  public static final int ksad_navigation_close_pressed = 0x7f080387;
  
  public static final int ksad_notification_control_btn_bg_checked = 0x7f080388;
  
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080389;
  
  public static final int ksad_notification_default_icon = 0x7f08038a;
  
  public static final int ksad_notification_install_bg = 0x7f08038b;
  
  public static final int ksad_notification_progress = 0x7f08038c;
  
  public static final int ksad_notification_small_icon = 0x7f08038d;
  
  public static final int ksad_page_close = 0x7f08038e;
  
  public static final int ksad_photo_video_play_icon_2 = 0x7f08038f;
  
  public static final int ksad_play_again_dialog_img = 0x7f080390;
  
  public static final int ksad_play_again_dialog_img_bg = 0x7f080391;
  
  public static final int ksad_playable_pre_tips_bg = 0x7f080392;
  
  public static final int ksad_reward_apk_stars_divider = 0x7f080393;
  
  public static final int ksad_reward_apk_tags_divider = 0x7f080394;
  
  public static final int ksad_reward_call_bg = 0x7f080395;
  
  public static final int ksad_reward_card_bg = 0x7f080396;
  
  public static final int ksad_reward_card_close = 0x7f080397;
  
  public static final int ksad_reward_card_tag_bg = 0x7f080398;
  
  public static final int ksad_reward_card_tag_white_bg = 0x7f080399;
  
  public static final int ksad_reward_deep_task_icon_bg = 0x7f08039a;
  
  public static final int ksad_reward_deep_task_view_bg = 0x7f08039b;
  
  public static final int ksad_reward_follow_add = 0x7f08039c;
  
  public static final int ksad_reward_follow_arrow_down = 0x7f08039d;
  
  public static final int ksad_reward_gift = 0x7f08039e;
  
  public static final int ksad_reward_install_btn_bg = 0x7f08039f;
  
  public static final int ksad_reward_jinniu_close = 0x7f0803a0;
  
  public static final int ksad_reward_live_action_bottom_bg = 0x7f0803a1;
  
  public static final int ksad_reward_live_app_download_bg = 0x7f0803a2;
  
  public static final int ksad_reward_live_download_progress = 0x7f0803a3;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0803a4;
  
  public static final int ksad_reward_live_end_bottom_bg = 0x7f0803a5;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0803a6;
  
  public static final int ksad_reward_open_land_page_time_bg = 0x7f0803a7;
  
  public static final int ksad_reward_order_card_coupon_divider = 0x7f0803a8;
  
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0803a9;
  
  public static final int ksad_reward_origrin_live_button_bg = 0x7f0803aa;
  
  public static final int ksad_reward_preview_bottom_bg = 0x7f0803ab;
  
  public static final int ksad_reward_preview_close = 0x7f0803ac;
  
  public static final int ksad_reward_preview_top_gift = 0x7f0803ad;
  
  public static final int ksad_reward_preview_topbar_progress = 0x7f0803ae;
  
  public static final int ksad_reward_red_right_arrow = 0x7f0803af;
  
  public static final int ksad_reward_reflux_recommand = 0x7f0803b0;
  
  public static final int ksad_reward_reflux_title_close = 0x7f0803b1;
  
  public static final int ksad_reward_step_big_icon_forground = 0x7f0803b2;
  
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0803b3;
  
  public static final int ksad_reward_step_icon_checked = 0x7f0803b4;
  
  public static final int ksad_reward_task_dialog_bg = 0x7f0803b5;
  
  public static final int ksad_sdk_logo = 0x7f0803b6;
  
  public static final int ksad_seconed_confirm_bg = 0x7f0803b7;
  
  public static final int ksad_seekbar_btn_slider = 0x7f0803b8;
  
  public static final int ksad_seekbar_btn_slider_gray = 0x7f0803b9;
  
  public static final int ksad_shake_center_bg = 0x7f0803ba;
  
  public static final int ksad_shake_layout_bg = 0x7f0803bb;
  
  public static final int ksad_shake_tips_bg = 0x7f0803bc;
  
  public static final int ksad_shake_tips_icon_bg = 0x7f0803bd;
  
  public static final int ksad_skip_view_bg = 0x7f0803be;
  
  public static final int ksad_slide_hand = 0x7f0803bf;
  
  public static final int ksad_slide_hand_bg = 0x7f0803c0;
  
  public static final int ksad_splash_actionbar_bg = 0x7f0803c1;
  
  public static final int ksad_splash_bg_slide = 0x7f0803c2;
  
  public static final int ksad_splash_default_bgimg = 0x7f0803c3;
  
  public static final int ksad_splash_default_icon = 0x7f0803c4;
  
  public static final int ksad_splash_endcard_btn_bg = 0x7f0803c5;
  
  public static final int ksad_splash_endcard_close = 0x7f0803c6;
  
  public static final int ksad_splash_endcard_close_bg = 0x7f0803c7;
  
  public static final int ksad_splash_endcard_giftbox = 0x7f0803c8;
  
  public static final int ksad_splash_endcard_title = 0x7f0803c9;
  
  public static final int ksad_splash_float_white_bg = 0x7f0803ca;
  
  public static final int ksad_splash_hand = 0x7f0803cb;
  
  public static final int ksad_splash_hand_lb = 0x7f0803cc;
  
  public static final int ksad_splash_hand_lt = 0x7f0803cd;
  
  public static final int ksad_splash_hand_rb = 0x7f0803ce;
  
  public static final int ksad_splash_hand_rt = 0x7f0803cf;
  
  public static final int ksad_splash_logo = 0x7f0803d0;
  
  public static final int ksad_splash_logo_bg = 0x7f0803d1;
  
  public static final int ksad_splash_mute = 0x7f0803d2;
  
  public static final int ksad_splash_mute_pressed = 0x7f0803d3;
  
  public static final int ksad_splash_side_bg = 0x7f0803d4;
  
  public static final int ksad_splash_sound_selector = 0x7f0803d5;
  
  public static final int ksad_splash_unmute = 0x7f0803d6;
  
  public static final int ksad_splash_unmute_pressed = 0x7f0803d7;
  
  public static final int ksad_splash_vplus_close = 0x7f0803d8;
  
  public static final int ksad_split_mini_video_close_btn = 0x7f0803d9;
  
  public static final int ksad_star_checked = 0x7f0803da;
  
  public static final int ksad_star_half = 0x7f0803db;
  
  public static final int ksad_star_unchecked = 0x7f0803dc;
  
  public static final int ksad_tips_card_bg = 0x7f0803dd;
  
  public static final int ksad_toast_corner_bg = 0x7f0803de;
  
  public static final int ksad_toast_text = 0x7f0803df;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f0803e0;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f0803e1;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f0803e2;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f0803e3;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f0803e4;
  
  public static final int ksad_video_app_12_bg = 0x7f0803e5;
  
  public static final int ksad_video_app_16_bg = 0x7f0803e6;
  
  public static final int ksad_video_app_20_bg = 0x7f0803e7;
  
  public static final int ksad_video_btn_bg = 0x7f0803e8;
  
  public static final int ksad_video_closedialog_bg = 0x7f0803e9;
  
  public static final int ksad_video_install_bg = 0x7f0803ea;
  
  /**
   * ksad_video_play_165 (0x7f0803eb) and ksad_video_play_176 (0x7f0803ec) are ordered by their
   * digits as text. That agrees with numeric order here only because both suffixes have three
   * digits.
   */
  public static final int ksad_video_play_165 = 0x7f0803eb;
  
  public static final int ksad_video_play_176 = 0x7f0803ec;
  
  public static final int ksad_video_player_back_btn = 0x7f0803ed;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0803ee;
  
  public static final int ksad_video_player_fullscreen_btn = 0x7f0803ef;
  
  public static final int ksad_video_player_pause_btn = 0x7f0803f0;
  
  public static final int ksad_video_player_pause_center = 0x7f0803f1;
  
  public static final int ksad_video_player_play_btn = 0x7f0803f2;
  
  public static final int ksad_video_progress = 0x7f0803f3;
  
  public static final int ksad_video_progress_normal = 0x7f0803f4;
  
  public static final int ksad_video_reward_deep_task_icon = 0x7f0803f5;
  
  public static final int ksad_video_reward_icon = 0x7f0803f6;
  
  public static final int ksad_video_skip_icon = 0x7f0803f7;
  
  public static final int ksad_video_sound_close = 0x7f0803f8;
  
  public static final int ksad_video_sound_open = 0x7f0803f9;
  
  public static final int ksad_video_sound_selector = 0x7f0803fa;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0803fb;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0803fc;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0803fd;
  
  public static final int ksad_web_reward_task_img = 0x7f0803fe;
  
  public static final int ksad_web_reward_task_text_bg = 0x7f0803ff;
  
  /**
   * ksad_web_tip_bar_close_button reaches 0x7f080400, or 2131231744 in decimal. It is the last
   * ksad_ field, and the low half crosses 0x3ff here.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f080400;
  
  /**
   * live_loading_anim and live_loading_background hold 0x7f080401 and 0x7f080402. "anim" sorts
   * before "background".
   */
  public static final int live_loading_anim = 0x7f080401;
  
  public static final int live_loading_background = 0x7f080402;
  
  /**
   * lock is 0x7f080403 (2131231747), while unlock is 0x7f0805f7 (2131232247), 500 entries later.
   * The two names start with different letters, so they are far apart and cannot be reached from
   * each other by arithmetic.
   */
  public static final int lock = 0x7f080403;
  
  /**
   * mediation_btn_bg_creative is 0x7f080404. adlib_mediation_btn_bg_creative (0x7f080131) and
   * btn_bg_creative (0x7f080161) are two more entries with the same ending, making three separate
   * IDs in all.
   */
  public static final int mediation_btn_bg_creative = 0x7f080404;
  
  public static final int mtrl_snackbar_background = 0x7f080405;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080406;
  
  public static final int navigation_empty_icon = 0x7f080407;
  
  public static final int notification_action_background = 0x7f080408;
  
  /**
   * notification_bg (0x7f080409) is followed by notification_bg_low, _low_normal and _low_pressed,
   * then _normal and _normal_pressed, up to 0x7f08040e. Each longer name sorts directly after the
   * shorter one it begins with.
   */
  public static final int notification_bg = 0x7f080409;
  
  public static final int notification_bg_low = 0x7f08040a;
  
  public static final int notification_bg_low_normal = 0x7f08040b;
  
  public static final int notification_bg_low_pressed = 0x7f08040c;
  
  public static final int notification_bg_normal = 0x7f08040d;
  
  public static final int notification_bg_normal_pressed = 0x7f08040e;
  
  public static final int notification_icon_background = 0x7f08040f;
  
  public static final int notification_template_icon_bg = 0x7f080410;
  
  public static final int notification_template_icon_low_bg = 0x7f080411;
  
  public static final int notification_tile_bg = 0x7f080412;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080413;
  
  /**
   * The pay_ fields, 0x7f080414 to 0x7f080417, come before paytop (0x7f080418) because '_' (0x5F)
   * sorts before 't'.
   */
  public static final int pay_backrun = 0x7f080414;
  
  public static final int pay_gao = 0x7f080415;
  
  public static final int pay_qq = 0x7f080416;
  
  public static final int pay_vip = 0x7f080417;
  
  public static final int paytop = 0x7f080418;
  
  /**
   * pdlib_black_bt at 0x7f080419 opens the pdlib_ block. That block ends at pdlib_white_bt,
   * 0x7f08042d, so it spans 21 IDs.
   */
  public static final int pdlib_black_bt = 0x7f080419;
  
  public static final int pdlib_blue_bt = 0x7f08041a;
  
  public static final int pdlib_choose_false = 0x7f08041b;
  
  public static final int pdlib_choose_true = 0x7f08041c;
  
  public static final int pdlib_red_bt = 0x7f08041d;
  
  public static final int pdlib_selector_choose = 0x7f08041e;
  
  public static final int pdlib_shape_black_bg = 0x7f08041f;
  
  /**
   * The progress-bar shapes come in two sets of four colours, black, blue, red and white:
   * default_bg_ from 0x7f080420 to 0x7f080423, then select_bg_ from 0x7f080424 to 0x7f080427.
   * "default" sorts before "select", which puts every default variant first.
   */
  public static final int pdlib_shape_progress_bar_default_bg_black = 0x7f080420;
  
  public static final int pdlib_shape_progress_bar_default_bg_blue = 0x7f080421;
  
  public static final int pdlib_shape_progress_bar_default_bg_red = 0x7f080422;
  
  public static final int pdlib_shape_progress_bar_default_bg_white = 0x7f080423;
  
  public static final int pdlib_shape_progress_bar_select_bg_black = 0x7f080424;
  
  public static final int pdlib_shape_progress_bar_select_bg_blue = 0x7f080425;
  
  public static final int pdlib_shape_progress_bar_select_bg_red = 0x7f080426;
  
  public static final int pdlib_shape_progress_bar_select_bg_white = 0x7f080427;
  
  public static final int pdlib_shape_white_bg = 0x7f080428;
  
  public static final int pdlib_splash_progress_bg_black = 0x7f080429;
  
  public static final int pdlib_splash_progress_bg_blue = 0x7f08042a;
  
  public static final int pdlib_splash_progress_bg_red = 0x7f08042b;
  
  public static final int pdlib_splash_progress_bg_white = 0x7f08042c;
  
  public static final int pdlib_white_bt = 0x7f08042d;
  
  public static final int pdsdk_back_arrow = 0x7f08042e;
  
  public static final int pdsdk_shape_blue_border_22 = 0x7f08042f;
  
  public static final int pdsdk_shape_white_conner_12 = 0x7f080430;
  
  /**
   * permissionx_default_dialog_bg is 0x7f080431, and the five permissionx_ic_ fields follow up to
   * 0x7f080436. Because the values are constants, they can also appear in annotations and other
   * places that require compile-time constants.
   */
  public static final int permissionx_default_dialog_bg = 0x7f080431;
  
  public static final int permissionx_ic_alert = 0x7f080432;
  
  public static final int permissionx_ic_install = 0x7f080433;
  
  public static final int permissionx_ic_location = 0x7f080434;
  
  public static final int permissionx_ic_setting = 0x7f080435;
  
  public static final int permissionx_ic_storage = 0x7f080436;
  
  public static final int pic_app_start_pop_image = 0x7f080437;
  
  public static final int pic_head_default = 0x7f080438;
  
  public static final int progress_color = 0x7f080439;
  
  public static final int retry_bg = 0x7f08043a;
  
  public static final int seekbar_bg = 0x7f08043b;
  
  public static final int seekbar_style = 0x7f08043c;
  
  /**
   * selctor_player_collect (0x7f08043d), selctor_player_play and selctor_video_like come before
   * every selector_ field, because "selc" sorts before "sele". Callers must keep this exact
   * spelling.
   */
  public static final int selctor_player_collect = 0x7f08043d;
  
  public static final int selctor_player_play = 0x7f08043e;
  
  public static final int selctor_video_like = 0x7f08043f;
  
  /**
   * selector_category_tab_dynamic opens the selector_ block at 0x7f080440. That block ends at
   * selector_vip_special_bg, 0x7f080464, so it covers 37 IDs.
   */
  public static final int selector_category_tab_dynamic = 0x7f080440;
  
  public static final int selector_category_tab_static = 0x7f080441;
  
  public static final int selector_category_title = 0x7f080442;
  
  public static final int selector_check_box = 0x7f080443;
  
  public static final int selector_collect_ring_press = 0x7f080444;
  
  public static final int selector_collect_tab = 0x7f080445;
  
  public static final int selector_collection = 0x7f080446;
  
  public static final int selector_download_tab = 0x7f080447;
  
  public static final int selector_home_collect = 0x7f080448;
  
  public static final int selector_login_phone_verify_bt = 0x7f080449;
  
  public static final int selector_login_service_agree_choose = 0x7f08044a;
  
  public static final int selector_main_control_play = 0x7f08044b;
  
  public static final int selector_page_vip_checked = 0x7f08044c;
  
  public static final int selector_pay_button_bg = 0x7f08044d;
  
  public static final int selector_pay_choose = 0x7f08044e;
  
  public static final int selector_permission_switch = 0x7f08044f;
  
  public static final int selector_press = 0x7f080450;
  
  public static final int selector_press_1 = 0x7f080451;
  
  public static final int selector_price_bg = 0x7f080452;
  
  public static final int selector_property_add = 0x7f080453;
  
  public static final int selector_property_minus = 0x7f080454;
  
  public static final int selector_ring_operation_collect = 0x7f080455;
  
  public static final int selector_set_select = 0x7f080456;
  
  public static final int selector_switch = 0x7f080457;
  
  /**
   * selector_tab_diy to selector_tab_upload hold 0x7f080458 to 0x7f08045e, sorted by tab name.
   * These IDs carry no tab index, so code that maps a tab position to an icon needs its own table
   * of these fields.
   */
  public static final int selector_tab_diy = 0x7f080458;
  
  public static final int selector_tab_game = 0x7f080459;
  
  public static final int selector_tab_home = 0x7f08045a;
  
  public static final int selector_tab_mine = 0x7f08045b;
  
  public static final int selector_tab_old_ring = 0x7f08045c;
  
  public static final int selector_tab_ring = 0x7f08045d;
  
  public static final int selector_tab_upload = 0x7f08045e;
  
  public static final int selector_tabitem_bg = 0x7f08045f;
  
  public static final int selector_video_collect = 0x7f080460;
  
  public static final int selector_vip_discount_choose = 0x7f080461;
  
  public static final int selector_vip_package_bg = 0x7f080462;
  
  public static final int selector_vip_package_true = 0x7f080463;
  
  public static final int selector_vip_special_bg = 0x7f080464;
  
  /**
   * shape_achievement_grade0 to grade3 hold 0x7f080465 to 0x7f080468, and shape_achievement_mask
   * follows at 0x7f080469 because digits sort before letters.
   */
  public static final int shape_achievement_grade0 = 0x7f080465;
  
  public static final int shape_achievement_grade1 = 0x7f080466;
  
  public static final int shape_achievement_grade2 = 0x7f080467;
  
  public static final int shape_achievement_grade3 = 0x7f080468;
  
  public static final int shape_achievement_mask = 0x7f080469;
  
  public static final int shape_add_list_cancel_bt = 0x7f08046a;
  
  public static final int shape_add_list_cancel_bt_1 = 0x7f08046b;
  
  public static final int shape_add_list_sure_bt = 0x7f08046c;
  
  public static final int shape_add_ring_list_edit_bg = 0x7f08046d;
  
  public static final int shape_ahthor_bg = 0x7f08046e;
  
  public static final int shape_back_bg = 0x7f08046f;
  
  public static final int shape_barrage_bg_0 = 0x7f080470;
  
  public static final int shape_barrage_bg_1 = 0x7f080471;
  
  public static final int shape_barrage_bg_2 = 0x7f080472;
  
  public static final int shape_black_13 = 0x7f080473;
  
  public static final int shape_black_border_20 = 0x7f080474;
  
  public static final int shape_black_load_ad_dialog_bg = 0x7f080475;
  
  public static final int shape_black_num_bg = 0x7f080476;
  
  public static final int shape_black_top_corner_23 = 0x7f080477;
  
  public static final int shape_blue_border_20 = 0x7f080478;
  
  public static final int shape_blue_border_22 = 0x7f080479;
  
  public static final int shape_blue_border_3 = 0x7f08047a;
  
  public static final int shape_button_bg = 0x7f08047b;
  
  public static final int shape_button_bg_red = 0x7f08047c;
  
  public static final int shape_buy_back = 0x7f08047d;
  
  /**
   * shape_buy_vip_bt (0x7f08047e) precedes shape_buy_vip_bt1 (0x7f08047f). The trailing 1 makes a
   * second, independent entry rather than a numbered variant the code links to.
   */
  public static final int shape_buy_vip_bt = 0x7f08047e;
  
  public static final int shape_buy_vip_bt1 = 0x7f08047f;
  
  public static final int shape_category_title_false = 0x7f080480;
  
  public static final int shape_category_title_true = 0x7f080481;
  
  public static final int shape_category_top_conner_bg = 0x7f080482;
  
  public static final int shape_cheap_dialog_bg = 0x7f080483;
  
  public static final int shape_cheap_dialog_inner_bg = 0x7f080484;
  
  public static final int shape_cheap_dialog_lose_tip_bg = 0x7f080485;
  
  public static final int shape_cheap_dialog_time_border = 0x7f080486;
  
  public static final int shape_cheap_oval_bg = 0x7f080487;
  
  public static final int shape_cheap_time_bg = 0x7f080488;
  
  public static final int shape_commit_bt = 0x7f080489;
  
  public static final int shape_create_add_inside_bg = 0x7f08048a;
  
  public static final int shape_create_add_outside_bg = 0x7f08048b;
  
  public static final int shape_details_left_theme_bt = 0x7f08048c;
  
  public static final int shape_details_right_theme_bt = 0x7f08048d;
  
  public static final int shape_dialog_cheap_time = 0x7f08048e;
  
  public static final int shape_dialog_video_bt = 0x7f08048f;
  
  public static final int shape_dialog_vip_bt = 0x7f080490;
  
  public static final int shape_evaluate_dialog_bg = 0x7f080491;
  
  public static final int shape_evaluate_dialog_left_button = 0x7f080492;
  
  public static final int shape_evaluate_dialog_right_button = 0x7f080493;
  
  public static final int shape_finish_bottom = 0x7f080494;
  
  public static final int shape_finish_item_bg = 0x7f080495;
  
  public static final int shape_finish_top = 0x7f080496;
  
  /**
   * shape_gdt_jump_bg is 0x7f080497, while adlib_shape_gdt_jump_bg is 0x7f08013b. The two are
   * distinct resources despite the shared ending.
   */
  public static final int shape_gdt_jump_bg = 0x7f080497;
  
  public static final int shape_gray_5_border_bg = 0x7f080498;
  
  public static final int shape_gray_bg = 0x7f080499;
  
  public static final int shape_grey_back = 0x7f08049a;
  
  public static final int shape_history_text_bg = 0x7f08049b;
  
  public static final int shape_home_border = 0x7f08049c;
  
  public static final int shape_home_bt = 0x7f08049d;
  
  public static final int shape_home_bt_border = 0x7f08049e;
  
  public static final int shape_home_item_1 = 0x7f08049f;
  
  public static final int shape_home_item_1_1 = 0x7f0804a0;
  
  public static final int shape_home_left_bt = 0x7f0804a1;
  
  public static final int shape_home_right_bt = 0x7f0804a2;
  
  public static final int shape_home_search = 0x7f0804a3;
  
  public static final int shape_item_page_vip = 0x7f0804a4;
  
  public static final int shape_ks_native_dialog_btn = 0x7f0804a5;
  
  public static final int shape_ks_native_item_btn_bg = 0x7f0804a6;
  
  public static final int shape_listitem_page_vip_lightbg = 0x7f0804a7;
  
  public static final int shape_lock_bg = 0x7f0804a8;
  
  public static final int shape_lock_bg_border = 0x7f0804a9;
  
  public static final int shape_login_bg = 0x7f0804aa;
  
  public static final int shape_login_btn = 0x7f0804ab;
  
  public static final int shape_login_out_bt = 0x7f0804ac;
  
  public static final int shape_login_phone_line = 0x7f0804ad;
  
  public static final int shape_login_phone_verify_bt_false = 0x7f0804ae;
  
  public static final int shape_login_phone_verify_bt_true = 0x7f0804af;
  
  public static final int shape_main_control_bg = 0x7f0804b0;
  
  public static final int shape_main_play_bg = 0x7f0804b1;
  
  public static final int shape_mine_add = 0x7f0804b2;
  
  public static final int shape_mine_content_bg = 0x7f0804b3;
  
  public static final int shape_mine_edit = 0x7f0804b4;
  
  public static final int shape_mine_fragment_bg = 0x7f0804b5;
  
  public static final int shape_mine_part_back = 0x7f0804b6;
  
  public static final int shape_mine_person_bg = 0x7f0804b7;
  
  public static final int shape_mine_ringlist_bg = 0x7f0804b8;
  
  public static final int shape_mine_title_top_bg = 0x7f0804b9;
  
  public static final int shape_notification_action = 0x7f0804ba;
  
  public static final int shape_open_vip_white_bg = 0x7f0804bb;
  
  public static final int shape_oval_gray = 0x7f0804bc;
  
  public static final int shape_oval_white = 0x7f0804bd;
  
  public static final int shape_oval_yellow = 0x7f0804be;
  
  public static final int shape_pay_button_false = 0x7f0804bf;
  
  public static final int shape_pay_button_true = 0x7f0804c0;
  
  public static final int shape_permission_false = 0x7f0804c1;
  
  public static final int shape_permission_item_open = 0x7f0804c2;
  
  public static final int shape_permission_true = 0x7f0804c3;
  
  public static final int shape_phone_bt_commit = 0x7f0804c4;
  
  public static final int shape_player_bg = 0x7f0804c5;
  
  public static final int shape_pop_ring_arry_bt = 0x7f0804c6;
  
  public static final int shape_pop_top = 0x7f0804c7;
  
  public static final int shape_price_bg_false = 0x7f0804c8;
  
  public static final int shape_price_bg_true = 0x7f0804c9;
  
  public static final int shape_progress_bar_bg = 0x7f0804ca;
  
  public static final int shape_progress_bar_white_bg = 0x7f0804cb;
  
  public static final int shape_property_text_bg = 0x7f0804cc;
  
  public static final int shape_random_set = 0x7f0804cd;
  
  public static final int shape_red_bg = 0x7f0804ce;
  
  public static final int shape_reward_window_bg = 0x7f0804cf;
  
  public static final int shape_right_theme_bt = 0x7f0804d0;
  
  public static final int shape_ring_item_listen_num_bg = 0x7f0804d1;
  
  public static final int shape_ring_list_details_edit_bg = 0x7f0804d2;
  
  public static final int shape_search_rank_bg = 0x7f0804d3;
  
  public static final int shape_search_ring = 0x7f0804d4;
  
  public static final int shape_search_tag_bg = 0x7f0804d5;
  
  public static final int shape_search_top_bg = 0x7f0804d6;
  
  public static final int shape_search_white = 0x7f0804d7;
  
  public static final int shape_seekbar_thumb = 0x7f0804d8;
  
  public static final int shape_set_btn_back = 0x7f0804d9;
  
  public static final int shape_set_ring_bt_bg = 0x7f0804da;
  
  public static final int shape_setting_button = 0x7f0804db;
  
  public static final int shape_start_new_life = 0x7f0804dc;
  
  public static final int shape_tabitem_bg_false = 0x7f0804dd;
  
  public static final int shape_tabitem_bg_true = 0x7f0804de;
  
  public static final int shape_talent_item_grade1 = 0x7f0804df;
  
  public static final int shape_talent_item_grade2 = 0x7f0804e0;
  
  public static final int shape_talent_item_grade3 = 0x7f0804e1;
  
  public static final int shape_talent_item_normal = 0x7f0804e2;
  
  public static final int shape_talent_item_selected = 0x7f0804e3;
  
  public static final int shape_teenager_switch = 0x7f0804e4;
  
  public static final int shape_upload_edit_bg = 0x7f0804e5;
  
  public static final int shape_video_play_center = 0x7f0804e6;
  
  public static final int shape_video_play_left = 0x7f0804e7;
  
  public static final int shape_video_play_right = 0x7f0804e8;
  
  public static final int shape_vip_back_1 = 0x7f0804e9;
  
  public static final int shape_vip_bt_left = 0x7f0804ea;
  
  public static final int shape_vip_bt_right = 0x7f0804eb;
  
  public static final int shape_vip_btn_back_1 = 0x7f0804ec;
  
  public static final int shape_vip_by_service_tip_content_bg = 0x7f0804ed;
  
  public static final int shape_vip_new_bg = 0x7f0804ee;
  
  public static final int shape_vip_package_bg_1 = 0x7f0804ef;
  
  public static final int shape_vip_package_bg_2 = 0x7f0804f0;
  
  public static final int shape_vip_package_bg_3 = 0x7f0804f1;
  
  public static final int shape_vip_package_discount_bg = 0x7f0804f2;
  
  public static final int shape_vip_package_tip_bg = 0x7f0804f3;
  
  public static final int shape_vip_service_unit_text_bg = 0x7f0804f4;
  
  public static final int shape_vip_special_black = 0x7f0804f5;
  
  public static final int shape_vip_special_pink = 0x7f0804f6;
  
  public static final int shape_vip_text_bg = 0x7f0804f7;
  
  public static final int shape_vip_white_bg = 0x7f0804f8;
  
  public static final int shape_vxlogin_button_bg = 0x7f0804f9;
  
  /**
   * shape_white_50 (0x7f0804fa) comes before shape_white_5_border_bg (0x7f0804fb) because '0'
   * (0x30) sorts before '_' (0x5F). The name that reads like a larger number is listed first.
   */
  public static final int shape_white_50 = 0x7f0804fa;
  
  public static final int shape_white_5_border_bg = 0x7f0804fb;
  
  public static final int shape_white_7_border_bg = 0x7f0804fc;
  
  public static final int shape_white_9_border_bg = 0x7f0804fd;
  
  /**
   * shape_white_conner_15 (0x7f0804fe) and _19 (0x7f0804ff) come before _8 (0x7f080500), because
   * '1' sorts before '8' in text.
   */
  public static final int shape_white_conner_15 = 0x7f0804fe;
  
  public static final int shape_white_conner_19 = 0x7f0804ff;
  
  /**
   * shape_white_conner_8 crosses to 0x7f080500, or 2131232000 in decimal. It is also listed far
   * from adlib_shape_white_conner_8 at 0x7f080144.
   */
  public static final int shape_white_conner_8 = 0x7f080500;
  
  public static final int shape_white_top_corner_10 = 0x7f080501;
  
  public static final int shape_white_top_corner_14 = 0x7f080502;
  
  public static final int shape_white_top_corner_23 = 0x7f080503;
  
  public static final int splash_progress_bg = 0x7f080504;
  
  public static final int tab_line_bg = 0x7f080505;
  
  public static final int tab_ring_item = 0x7f080506;
  
  /**
   * test_level_drawable (0x7f080507) and toast_frame (0x7f080508) are ordinary entries, placed
   * just before the today_ block by the letters "te" and "to".
   */
  public static final int test_level_drawable = 0x7f080507;
  
  public static final int toast_frame = 0x7f080508;
  
  /**
   * The today_ block starts here at 0x7f080509 (2131232009) and ends at 0x7f0805d0, spanning 0x5d0
   * − 0x509 + 1 = 200 IDs. Its order follows the whole name, so the trailing digits do not decide
   * a field's position.
   */
  public static final int today_aftvepf145 = 0x7f080509;
  
  public static final int today_agwtgl11 = 0x7f08050a;
  
  public static final int today_aibbakf140 = 0x7f08050b;
  
  public static final int today_atkbpmc64 = 0x7f08050c;
  
  public static final int today_aybjgeg160 = 0x7f08050d;
  
  public static final int today_aybxsnh195 = 0x7f08050e;
  
  public static final int today_bhifylg167 = 0x7f08050f;
  
  public static final int today_bieldyd102 = 0x7f080510;
  
  public static final int today_buiaukb36 = 0x7f080511;
  
  public static final int today_byantcd80 = 0x7f080512;
  
  public static final int today_cemqmtc71 = 0x7f080513;
  
  public static final int today_chgxzid86 = 0x7f080514;
  
  public static final int today_ckpgvld89 = 0x7f080515;
  
  public static final int today_cmdgoaf130 = 0x7f080516;
  
  public static final int today_crosqnf143 = 0x7f080517;
  
  public static final int today_cxhkdwe126 = 0x7f080518;
  
  public static final int today_czwvwe4 = 0x7f080519;
  
  public static final int today_degtrce106 = 0x7f08051a;
  
  public static final int today_dhpgehg163 = 0x7f08051b;
  
  public static final int today_diiclbf131 = 0x7f08051c;
  
  public static final int today_diqywqd94 = 0x7f08051d;
  
  public static final int today_dpqkwdf133 = 0x7f08051e;
  
  public static final int today_dqbzgkd88 = 0x7f08051f;
  
  public static final int today_dsdgryc76 = 0x7f080520;
  
  public static final int today_ebmxswd100 = 0x7f080521;
  
  public static final int today_ecepam12 = 0x7f080522;
  
  public static final int today_egahnvg177 = 0x7f080523;
  
  public static final int today_ehwesbg157 = 0x7f080524;
  
  public static final int today_ekbhirc69 = 0x7f080525;
  
  public static final int today_enocvfg161 = 0x7f080526;
  
  public static final int today_eruogkh192 = 0x7f080527;
  
  public static final int today_exowwyb50 = 0x7f080528;
  
  public static final int today_fcwnui8 = 0x7f080529;
  
  public static final int today_fgrqlmg168 = 0x7f08052a;
  
  public static final int today_fkxfvzb51 = 0x7f08052b;
  
  public static final int today_ftkvpke114 = 0x7f08052c;
  
  public static final int today_fvylggc58 = 0x7f08052d;
  
  public static final int today_fwbyxwf152 = 0x7f08052e;
  
  public static final int today_gaiukzc77 = 0x7f08052f;
  
  public static final int today_gevbxif138 = 0x7f080530;
  
  public static final int today_gfuosnb39 = 0x7f080531;
  
  public static final int today_gkecud3 = 0x7f080532;
  
  public static final int today_gtkaodc55 = 0x7f080533;
  
  public static final int today_gwtdguf150 = 0x7f080534;
  
  public static final int today_hagkosg174 = 0x7f080535;
  
  public static final int today_hdviome116 = 0x7f080536;
  
  public static final int today_hdxfrug176 = 0x7f080537;
  
  public static final int today_hiftoef134 = 0x7f080538;
  
  public static final int today_hkpcgcb28 = 0x7f080539;
  
  public static final int today_hqyxnob40 = 0x7f08053a;
  
  public static final int today_hrzqrn13 = 0x7f08053b;
  
  public static final int today_hsorlh7 = 0x7f08053c;
  
  public static final int today_hulxugh188 = 0x7f08053d;
  
  public static final int today_hwayeie112 = 0x7f08053e;
  
  public static final int today_hwnrbzg181 = 0x7f08053f;
  
  public static final int today_hwsuovc73 = 0x7f080540;
  
  public static final int today_ifsqikc62 = 0x7f080541;
  
  public static final int today_imdsjjg165 = 0x7f080542;
  
  public static final int today_ioofnhb33 = 0x7f080543;
  
  public static final int today_ipcasbb27 = 0x7f080544;
  
  public static final int today_iqxzlhe111 = 0x7f080545;
  
  public static final int today_irdtrvb47 = 0x7f080546;
  
  public static final int today_isgkcqf146 = 0x7f080547;
  
  public static final int today_isgquhf137 = 0x7f080548;
  
  public static final int today_ixwceff135 = 0x7f080549;
  
  public static final int today_ixyvfg6 = 0x7f08054a;
  
  public static final int today_iyzrsuc72 = 0x7f08054b;
  
  public static final int today_jhxuxy24 = 0x7f08054c;
  
  public static final int today_jprzflf141 = 0x7f08054d;
  
  public static final int today_jpzrzsb44 = 0x7f08054e;
  
  public static final int today_jrmurfh187 = 0x7f08054f;
  
  /**
   * today_jwlxrb1 is 0x7f080550, one above today_jrmurfh187 at 0x7f08054f, because "jw" sorts
   * after "jr". This shows that the trailing number gives no ID order; callers must read these
   * fields by name.
   */
  public static final int today_jwlxrb1 = 0x7f080550;
  
  public static final int today_kbfslye128 = 0x7f080551;
  
  public static final int today_kjymgqh198 = 0x7f080552;
  
  public static final int today_kkbltse122 = 0x7f080553;
  
  public static final int today_kmasewb48 = 0x7f080554;
  
  public static final int today_koegmmh194 = 0x7f080555;
  
  public static final int today_kpxmhde107 = 0x7f080556;
  
  public static final int today_kvuhcj9 = 0x7f080557;
  
  public static final int today_lbbljjb35 = 0x7f080558;
  
  public static final int today_lcptwoe118 = 0x7f080559;
  
  public static final int today_lelwvrg173 = 0x7f08055a;
  
  public static final int today_lifepzd103 = 0x7f08055b;
  
  public static final int today_lljauab26 = 0x7f08055c;
  
  public static final int today_ltyvkwc74 = 0x7f08055d;
  
  public static final int today_lytmxxe127 = 0x7f08055e;
  
  public static final int today_lzaaqge110 = 0x7f08055f;
  
  public static final int today_lzxyheh186 = 0x7f080560;
  
  public static final int today_mdspsod92 = 0x7f080561;
  
  public static final int today_mekxjtf149 = 0x7f080562;
  
  public static final int today_mjtraoc66 = 0x7f080563;
  
  public static final int today_mktcfvd99 = 0x7f080564;
  
  public static final int today_mojghog170 = 0x7f080565;
  
  public static final int today_mqpkcf5 = 0x7f080566;
  
  public static final int today_muwswrd95 = 0x7f080567;
  
  public static final int today_muyeidd81 = 0x7f080568;
  
  public static final int today_mwtyscf132 = 0x7f080569;
  
  public static final int today_neglone117 = 0x7f08056a;
  
  public static final int today_nkbdwac52 = 0x7f08056b;
  
  public static final int today_nmqesad78 = 0x7f08056c;
  
  public static final int today_ntertjf139 = 0x7f08056d;
  
  public static final int today_nvijnhc59 = 0x7f08056e;
  
  public static final int today_odkseeb30 = 0x7f08056f;
  
  public static final int today_oezpbpd93 = 0x7f080570;
  
  public static final int today_ofazufb31 = 0x7f080571;
  
  public static final int today_ohebvah182 = 0x7f080572;
  
  public static final int today_osvmtr17 = 0x7f080573;
  
  public static final int today_oxtfrqe120 = 0x7f080574;
  
  public static final int today_oznllig164 = 0x7f080575;
  
  public static final int today_pfxufyf154 = 0x7f080576;
  
  public static final int today_pjuafk10 = 0x7f080577;
  
  public static final int today_pogybih190 = 0x7f080578;
  
  public static final int today_ppsbqng169 = 0x7f080579;
  
  public static final int today_ptnhjlb37 = 0x7f08057a;
  
  public static final int today_puedxtb45 = 0x7f08057b;
  
  public static final int today_pxrtztg175 = 0x7f08057c;
  
  public static final int today_qjodsyg180 = 0x7f08057d;
  
  public static final int today_qmmqocc54 = 0x7f08057e;
  
  public static final int today_qsbxdt19 = 0x7f08057f;
  
  public static final int today_qtkcjte123 = 0x7f080580;
  
  public static final int today_qvbrxmd90 = 0x7f080581;
  
  public static final int today_rdnxqub46 = 0x7f080582;
  
  public static final int today_repbicg158 = 0x7f080583;
  
  public static final int today_rsdqyhd85 = 0x7f080584;
  
  public static final int today_rttgyqb42 = 0x7f080585;
  
  public static final int today_rxgubjc61 = 0x7f080586;
  
  public static final int today_rxrbmic60 = 0x7f080587;
  
  public static final int today_rzekyze129 = 0x7f080588;
  
  public static final int today_safnav21 = 0x7f080589;
  
  public static final int today_seckqxb49 = 0x7f08058a;
  
  public static final int today_sjuzrp15 = 0x7f08058b;
  
  public static final int today_snyejec56 = 0x7f08058c;
  
  public static final int today_sowzqlh193 = 0x7f08058d;
  
  public static final int today_srcfwoh196 = 0x7f08058e;
  
  public static final int today_supxcfc57 = 0x7f08058f;
  
  public static final int today_sxuwtxf153 = 0x7f080590;
  
  public static final int today_syipizf155 = 0x7f080591;
  
  public static final int today_syudqpg171 = 0x7f080592;
  
  public static final int today_tcwhind91 = 0x7f080593;
  
  public static final int today_tgkgged82 = 0x7f080594;
  
  public static final int today_tiazvjd87 = 0x7f080595;
  
  public static final int today_tjbcmpb41 = 0x7f080596;
  
  public static final int today_tjvdwz25 = 0x7f080597;
  
  public static final int today_tnbnpud98 = 0x7f080598;
  
  public static final int today_togzqpc67 = 0x7f080599;
  
  public static final int today_ttaokve125 = 0x7f08059a;
  
  public static final int today_tvsxttd97 = 0x7f08059b;
  
  public static final int today_tzvjorf147 = 0x7f08059c;
  
  public static final int today_ubdegc2 = 0x7f08059d;
  
  public static final int today_uehyole115 = 0x7f08059e;
  
  public static final int today_uftjuo14 = 0x7f08059f;
  
  public static final int today_uikeuph197 = 0x7f0805a0;
  
  public static final int today_ukxzvxd101 = 0x7f0805a1;
  
  public static final int today_upympag156 = 0x7f0805a2;
  
  public static final int today_uwjilxg179 = 0x7f0805a3;
  
  public static final int today_uzbtvgf136 = 0x7f0805a4;
  
  public static final int today_uzwqnnc65 = 0x7f0805a5;
  
  public static final int today_vcalegd84 = 0x7f0805a6;
  
  public static final int today_vifplgb32 = 0x7f0805a7;
  
  public static final int today_vkarlof144 = 0x7f0805a8;
  
  public static final int today_vlplvgg162 = 0x7f0805a9;
  
  public static final int today_vofvnue124 = 0x7f0805aa;
  
  public static final int today_vrvqtq16 = 0x7f0805ab;
  
  public static final int today_vtiqxsc70 = 0x7f0805ac;
  
  public static final int today_vtuvpvf151 = 0x7f0805ad;
  
  public static final int today_vyjphsd96 = 0x7f0805ae;
  
  public static final int today_wbftts18 = 0x7f0805af;
  
  public static final int today_wfpnhkg166 = 0x7f0805b0;
  
  public static final int today_wjxusje113 = 0x7f0805b1;
  
  public static final int today_wmuqtbe105 = 0x7f0805b2;
  
  public static final int today_wnldvjh191 = 0x7f0805b3;
  
  public static final int today_wphfvbh183 = 0x7f0805b4;
  
  public static final int today_wpxbqx23 = 0x7f0805b5;
  
  public static final int today_wvglhee108 = 0x7f0805b6;
  
  public static final int today_xecuqfd83 = 0x7f0805b7;
  
  public static final int today_xekgmsf148 = 0x7f0805b8;
  
  public static final int today_xfponu20 = 0x7f0805b9;
  
  /**
   * today_xjllva0 sits at 0x7f0805ba, well inside the block, even though its trailing digit is the
   * smallest. Indexing into the block by that number would pick the wrong entry.
   */
  public static final int today_xjllva0 = 0x7f0805ba;
  
  public static final int today_xmuqjre121 = 0x7f0805bb;
  
  public static final int today_xocukdb29 = 0x7f0805bc;
  
  public static final int today_xpylwfe109 = 0x7f0805bd;
  
  public static final int today_xtpcbdh185 = 0x7f0805be;
  
  public static final int today_xukwulc63 = 0x7f0805bf;
  
  public static final int today_xykzeae104 = 0x7f0805c0;
  
  public static final int today_yasekwg178 = 0x7f0805c1;
  
  public static final int today_ybzdgdg159 = 0x7f0805c2;
  
  public static final int today_yfxqyw22 = 0x7f0805c3;
  
  public static final int today_yhjmzmf142 = 0x7f0805c4;
  
  public static final int today_yiimmrb43 = 0x7f0805c5;
  
  public static final int today_ylpcrhh189 = 0x7f0805c6;
  
  public static final int today_ymrmkqg172 = 0x7f0805c7;
  
  public static final int today_ynbohbc53 = 0x7f0805c8;
  
  public static final int today_yphhkxc75 = 0x7f0805c9;
  
  public static final int today_yskeqrh199 = 0x7f0805ca;
  
  public static final int today_yuyzoch184 = 0x7f0805cb;
  
  public static final int today_zaziamb38 = 0x7f0805cc;
  
  public static final int today_zkrsobd79 = 0x7f0805cd;
  
  public static final int today_zmzvcpe119 = 0x7f0805ce;
  
  public static final int today_zthniib34 = 0x7f0805cf;
  
  /**
   * today_zvsdwqc68 closes the today_ block at 0x7f0805d0, which is 2131232208 in decimal.
   */
  public static final int today_zvsdwqc68 = 0x7f0805d0;
  
  /**
   * tooltip_frame_dark (0x7f0805d1) precedes tooltip_frame_light (0x7f0805d2). A theme switch that
   * chooses between them must name both fields.
   */
  public static final int tooltip_frame_dark = 0x7f0805d1;
  
  public static final int tooltip_frame_light = 0x7f0805d2;
  
  /**
   * tt_ad_cover_btn_begin_bg is 0x7f0805d3, separate from adlib_tt_ad_cover_btn_begin_bg at
   * 0x7f080145.
   */
  public static final int tt_ad_cover_btn_begin_bg = 0x7f0805d3;
  
  public static final int tt_appdownloader_action_bg = 0x7f0805d4;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f0805d5;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0805d6;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0805d7;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0805d8;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0805d9;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0805da;
  
  public static final int tt_mute = 0x7f0805db;
  
  /**
   * ttdownloader_bg_appinfo_btn (0x7f0805dc) follows tt_mute (0x7f0805db), because '_' (0x5F)
   * sorts before 'd'. All the tt_ names therefore come before all the ttdownloader_ names.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0805dc;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0805dd;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f0805de;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0805df;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0805e0;
  
  public static final int ttdownloader_bg_transparent = 0x7f0805e1;
  
  public static final int ttdownloader_bg_white_corner = 0x7f0805e2;
  
  public static final int ttdownloader_dash_line = 0x7f0805e3;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f0805e4;
  
  public static final int ttdownloader_icon_download = 0x7f0805e5;
  
  public static final int ttdownloader_icon_yes = 0x7f0805e6;
  
  /**
   * The umeng_socialize_ fields run from 0x7f0805e7 to 0x7f0805f6, 16 consecutive IDs sorted by
   * their endings. They are plain ints like the rest, so share code that chooses an icon still has
   * to name the exact field.
   */
  public static final int umeng_socialize_back_icon = 0x7f0805e7;
  
  public static final int umeng_socialize_btn_bg = 0x7f0805e8;
  
  public static final int umeng_socialize_copy = 0x7f0805e9;
  
  public static final int umeng_socialize_copyurl = 0x7f0805ea;
  
  public static final int umeng_socialize_delete = 0x7f0805eb;
  
  public static final int umeng_socialize_edit_bg = 0x7f0805ec;
  
  public static final int umeng_socialize_fav = 0x7f0805ed;
  
  public static final int umeng_socialize_menu_default = 0x7f0805ee;
  
  public static final int umeng_socialize_more = 0x7f0805ef;
  
  public static final int umeng_socialize_qq = 0x7f0805f0;
  
  public static final int umeng_socialize_qzone = 0x7f0805f1;
  
  public static final int umeng_socialize_share_music = 0x7f0805f2;
  
  public static final int umeng_socialize_share_video = 0x7f0805f3;
  
  public static final int umeng_socialize_share_web = 0x7f0805f4;
  
  public static final int umeng_socialize_wechat = 0x7f0805f5;
  
  public static final int umeng_socialize_wxcircle = 0x7f0805f6;
  
  /**
   * unlock at 0x7f0805f7 closes the gap before the video_ block. Its distance from lock
   * (0x7f080403) is 0x1f4 = 500 entries.
   */
  public static final int unlock = 0x7f0805f7;
  
  /**
   * video_back opens the video_ block at 0x7f0805f8. Many names in this block mirror jz_ names,
   * for example video_dialog_progress (0x7f0805fe) and jz_dialog_progress (0x7f080320), yet each
   * name has its own ID.
   */
  public static final int video_back = 0x7f0805f8;
  
  public static final int video_backward_icon = 0x7f0805f9;
  
  public static final int video_brightness_6_white_36dp = 0x7f0805fa;
  
  public static final int video_click_error_selector = 0x7f0805fb;
  
  public static final int video_click_pause_selector = 0x7f0805fc;
  
  public static final int video_click_play_selector = 0x7f0805fd;
  
  public static final int video_dialog_progress = 0x7f0805fe;
  
  public static final int video_dialog_progress_bg = 0x7f0805ff;
  
  /**
   * video_enlarge crosses to 0x7f080600, or 2131232256 in decimal, which is the last hundred-hex
   * boundary in the class.
   */
  public static final int video_enlarge = 0x7f080600;
  
  public static final int video_error_normal = 0x7f080601;
  
  public static final int video_error_pressed = 0x7f080602;
  
  public static final int video_forward_icon = 0x7f080603;
  
  public static final int video_jump_btn_bg = 0x7f080604;
  
  public static final int video_loading = 0x7f080605;
  
  public static final int video_loading_bg = 0x7f080606;
  
  public static final int video_pause_normal = 0x7f080607;
  
  public static final int video_pause_pressed = 0x7f080608;
  
  public static final int video_play_normal = 0x7f080609;
  
  public static final int video_play_pressed = 0x7f08060a;
  
  public static final int video_progress = 0x7f08060b;
  
  public static final int video_seek_progress = 0x7f08060c;
  
  /**
   * video_seek_thumb (0x7f08060d) comes before video_seek_thumb_normal (0x7f08060e) and
   * video_seek_thumb_pressed (0x7f08060f). The bare name is a third drawable of its own.
   */
  public static final int video_seek_thumb = 0x7f08060d;
  
  public static final int video_seek_thumb_normal = 0x7f08060e;
  
  public static final int video_seek_thumb_pressed = 0x7f08060f;
  
  public static final int video_shrink = 0x7f080610;
  
  public static final int video_small_close = 0x7f080611;
  
  public static final int video_title_bg = 0x7f080612;
  
  public static final int video_volume_icon = 0x7f080613;
  
  /**
   * Last and highest ID: 0x7f080614, or 2131232276 in decimal, 0x614 − 0xce = 1350 places after
   * the first field. It is far below Integer.MAX_VALUE, so every value here is positive, and
   * sorting the ints gives the same order as the listing.
   */
  public static final int video_volume_progress_bg = 0x7f080614;
  
  /**
   * The private no-argument constructor stops code outside the class from instantiating it; the
   * class is only ever read through its static fields.
   */
  private R$drawable() {}
}
