/*
 * Maps drawable names to fixed int ids held in public static final fields, so other code can refer
 * to a drawable by field name instead of by a bare number. Most fields get their value in an
 * initializer and are therefore compile-time constants. Eight fields are blank finals that get
 * their value only in the static block at the end, which changes how callers can use them. Across
 * both kinds, the values strictly ascend in declaration order and no two fields share a value,
 * though the sequence has gaps.
 */
package app.drawable;

/**
 * The class is final and declares only static fields, so it holds no state per instance and
 * nothing can subclass it to add or shadow ids. A caller reads a value such as DrawableIds.check
 * and passes the int on.
 */
public final class DrawableIds {
	/**
	 * The abc_ run is unbroken: it starts at 2131230727 and adds one per line, so abc_vector_test,
	 * 85 lines later, is 2131230727 + 85 = 2131230812.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	public static final int abc_action_bar_item_background_material = 2131230728;
	public static final int abc_btn_borderless_material = 2131230729;
	public static final int abc_btn_check_material = 2131230730;
	public static final int abc_btn_check_material_anim = 2131230731;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public static final int abc_btn_colored_material = 2131230734;
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	public static final int abc_btn_radio_material = 2131230736;
	public static final int abc_btn_radio_material_anim = 2131230737;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	public static final int abc_cab_background_internal_bg = 2131230742;
	public static final int abc_cab_background_top_material = 2131230743;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	public static final int abc_control_background_material = 2131230745;
	public static final int abc_dialog_material_background = 2131230746;
	public static final int abc_edit_text_material = 2131230747;
	public static final int abc_ic_ab_back_material = 2131230748;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	public static final int abc_ic_clear_material = 2131230750;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	public static final int abc_ic_go_search_api_material = 2131230752;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_overflow_material = 2131230755;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	public static final int abc_ic_search_api_material = 2131230759;
	public static final int abc_ic_star_black_16dp = 2131230760;
	public static final int abc_ic_star_black_36dp = 2131230761;
	public static final int abc_ic_star_black_48dp = 2131230762;
	public static final int abc_ic_star_half_black_16dp = 2131230763;
	public static final int abc_ic_star_half_black_36dp = 2131230764;
	public static final int abc_ic_star_half_black_48dp = 2131230765;
	public static final int abc_ic_voice_search_api_material = 2131230766;
	public static final int abc_item_background_holo_dark = 2131230767;
	public static final int abc_item_background_holo_light = 2131230768;
	public static final int abc_list_divider_material = 2131230769;
	public static final int abc_list_divider_mtrl_alpha = 2131230770;
	public static final int abc_list_focused_holo = 2131230771;
	public static final int abc_list_longpressed_holo = 2131230772;
	public static final int abc_list_pressed_holo_dark = 2131230773;
	public static final int abc_list_pressed_holo_light = 2131230774;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
	public static final int abc_list_selector_background_transition_holo_light = 2131230776;
	public static final int abc_list_selector_disabled_holo_dark = 2131230777;
	public static final int abc_list_selector_disabled_holo_light = 2131230778;
	public static final int abc_list_selector_holo_dark = 2131230779;
	public static final int abc_list_selector_holo_light = 2131230780;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
	public static final int abc_popup_background_mtrl_mult = 2131230782;
	public static final int abc_ratingbar_indicator_material = 2131230783;
	public static final int abc_ratingbar_material = 2131230784;
	public static final int abc_ratingbar_small_material = 2131230785;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
	public static final int abc_seekbar_thumb_material = 2131230791;
	public static final int abc_seekbar_tick_mark_material = 2131230792;
	public static final int abc_seekbar_track_material = 2131230793;
	public static final int abc_spinner_mtrl_am_alpha = 2131230794;
	public static final int abc_spinner_textfield_background_material = 2131230795;
	public static final int abc_switch_thumb_material = 2131230796;
	public static final int abc_switch_track_mtrl_alpha = 2131230797;
	public static final int abc_tab_indicator_material = 2131230798;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
	public static final int abc_text_cursor_material = 2131230800;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
	public static final int abc_textfield_default_mtrl_alpha = 2131230808;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
	public static final int abc_textfield_search_material = 2131230811;
	public static final int abc_vector_test = 2131230812;
	/**
	 * The sequence jumps from 2131230812 to 2131230822, so no field here holds the nine values in
	 * between. Code must not assume that an id plus one is the id of the next field.
	 */
	public static final int alert_message_alert_icon = 2131230822;
	public static final int alert_message_background = 2131230823;
	public static final int arrow_down = 2131230834;
	public static final int avd_hide_password = 2131230835;
	public static final int avd_show_password = 2131230836;
	/**
	 * Blank final with no initializer: Java requires exactly one assignment, which the static
	 * block makes (2131230845, between 2131230836 above and 2131230910 below). It is not a
	 * constant expression, so it cannot serve as a switch case label or an annotation value.
	 * Reading it from another class also first runs this class's initialization.
	 */
	public static final int back;
	public static final int btn_checkbox_checked_mtrl = 2131230910;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230911;
	public static final int btn_checkbox_unchecked_mtrl = 2131230912;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230913;
	public static final int btn_radio_off_mtrl = 2131230928;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230929;
	public static final int btn_radio_on_mtrl = 2131230930;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230931;
	public static final int button_background = 2131230950;
	public static final int check = 2131230974;
	public static final int circle_border = 2131230977;
	public static final int circle_solid = 2131230980;
	/**
	 * The common_ block is contiguous, running from 2131231019 to 2131231037 for 19 fields with no
	 * gaps.
	 */
	public static final int common_full_open_on_phone = 2131231019;
	public static final int common_google_signin_btn_icon_dark = 2131231020;
	public static final int common_google_signin_btn_icon_dark_focused = 2131231021;
	public static final int common_google_signin_btn_icon_dark_normal = 2131231022;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131231023;
	public static final int common_google_signin_btn_icon_disabled = 2131231024;
	public static final int common_google_signin_btn_icon_light = 2131231025;
	public static final int common_google_signin_btn_icon_light_focused = 2131231026;
	public static final int common_google_signin_btn_icon_light_normal = 2131231027;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131231028;
	public static final int common_google_signin_btn_text_dark = 2131231029;
	public static final int common_google_signin_btn_text_dark_focused = 2131231030;
	public static final int common_google_signin_btn_text_dark_normal = 2131231031;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131231032;
	public static final int common_google_signin_btn_text_disabled = 2131231033;
	public static final int common_google_signin_btn_text_light = 2131231034;
	public static final int common_google_signin_btn_text_light_focused = 2131231035;
	public static final int common_google_signin_btn_text_light_normal = 2131231036;
	public static final int common_google_signin_btn_text_light_normal_background = 2131231037;
	/**
	 * 2131231065 opens a new run after a gap of 28 from 2131231037; the design_ fields that follow
	 * take 2131231066 through 2131231071 in order.
	 */
	public static final int delivery_instruction_border = 2131231065;
	public static final int design_bottom_navigation_item_background = 2131231066;
	public static final int design_fab_background = 2131231067;
	public static final int design_ic_visibility = 2131231068;
	public static final int design_ic_visibility_off = 2131231069;
	public static final int design_password_eye = 2131231070;
	public static final int design_snackbar_background = 2131231071;
	public static final int edit_circle_background = 2131231081;
	public static final int empty_logo_for_country = 2131231091;
	public static final int googleg_disabled_color_18 = 2131231100;
	public static final int googleg_standard_color_18 = 2131231101;
	public static final int gradient_category_tile = 2131231102;
	/**
	 * Initializer constants and static-block fields are interleaved from here, and the values
	 * still ascend across both kinds. For example, 2131231133 here, 2131231140 for the next field
	 * (set in the static block), then 2131231141.
	 */
	public static final int ic_baseline_add_24 = 2131231133;
	/**
	 * Assigned 2131231140 in the static block, so the limits described for back apply here too.
	 */
	public static final int ic_baseline_close_24;
	public static final int ic_baseline_refresh_24 = 2131231141;
	public static final int ic_baseline_remove_24 = 2131231142;
	public static final int ic_bees_loading = 2131231149;
	/**
	 * Assigned 2131231151 in the static block, which falls between 2131231149 above and 2131231166
	 * below.
	 */
	public static final int ic_bees_logo_placeholder;
	public static final int ic_delete_white = 2131231166;
	public static final int ic_dot = 2131231169;
	/**
	 * Assigned 2131231182 in the static block; this field and the next are one apart, and the
	 * checkmark constant below then skips 2131231184.
	 */
	public static final int ic_icon_boleto;
	/**
	 * Assigned 2131231183 in the static block. Like the other blank finals, it cannot be used
	 * where Java requires a constant expression.
	 */
	public static final int ic_icon_cash;
	public static final int ic_icon_checkmark = 2131231185;
	/**
	 * Assigned 2131231186 in the static block, directly after the initializer constant 2131231185
	 * above.
	 */
	public static final int ic_icon_credit;
	public static final int ic_mtrl_checked_circle = 2131231203;
	public static final int ic_mtrl_chip_checked_black = 2131231204;
	public static final int ic_mtrl_chip_checked_circle = 2131231205;
	public static final int ic_mtrl_chip_close_circle = 2131231206;
	/**
	 * Assigned 2131231209 in the static block, which leaves a gap of two after 2131231206.
	 */
	public static final int ic_outline_info_24;
	/**
	 * Assigned 2131231218 in the static block. It is the last blank final in declaration order,
	 * and the next value, 2131231278, is 60 higher.
	 */
	public static final int ic_recycle;
	/**
	 * The material_ run is contiguous, with seven fields from 2131231278 to 2131231284.
	 */
	public static final int material_ic_calendar_black_24dp = 2131231278;
	public static final int material_ic_clear_black_24dp = 2131231279;
	public static final int material_ic_edit_black_24dp = 2131231280;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231281;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231282;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231283;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231284;
	/**
	 * 2131231286 skips 2131231285, and the mtrl_ run then continues one per line to 2131231294.
	 */
	public static final int mtrl_dialog_background = 2131231286;
	public static final int mtrl_dropdown_arrow = 2131231287;
	public static final int mtrl_ic_arrow_drop_down = 2131231288;
	public static final int mtrl_ic_arrow_drop_up = 2131231289;
	public static final int mtrl_ic_cancel = 2131231290;
	public static final int mtrl_ic_error = 2131231291;
	public static final int mtrl_popupmenu_background = 2131231292;
	public static final int mtrl_popupmenu_background_dark = 2131231293;
	public static final int mtrl_tabs_default_indicator = 2131231294;
	public static final int navigation_empty_icon = 2131231297;
	/**
	 * The notification_ run climbs one per line from 2131231301 to 2131231308. It then skips
	 * 2131231309, and the next line takes 2131231310.
	 */
	public static final int notification_action_background = 2131231301;
	public static final int notification_bg = 2131231302;
	public static final int notification_bg_low = 2131231303;
	public static final int notification_bg_low_normal = 2131231304;
	public static final int notification_bg_low_pressed = 2131231305;
	public static final int notification_bg_normal = 2131231306;
	public static final int notification_bg_normal_pressed = 2131231307;
	public static final int notification_icon_background = 2131231308;
	public static final int notification_template_icon_bg = 2131231310;
	public static final int notification_template_icon_low_bg = 2131231311;
	public static final int notification_tile_bg = 2131231312;
	public static final int notify_panel_notification_icon_bg = 2131231313;
	/**
	 * The three payment_method_option_item_background fields take consecutive values from
	 * 2131231330 to 2131231332.
	 */
	public static final int payment_method_option_item_background = 2131231330;
	public static final int payment_method_option_item_background_state_default = 2131231331;
	public static final int payment_method_option_item_background_state_selected = 2131231332;
	/**
	 * The nine quantity_editor_ fields are consecutive from 2131231362 to 2131231370. Each state
	 * variant has its own id rather than one derived from another field.
	 */
	public static final int quantity_editor_circle_minus = 2131231362;
	public static final int quantity_editor_circle_minus_disabled = 2131231363;
	public static final int quantity_editor_circle_minus_pressed = 2131231364;
	public static final int quantity_editor_circle_minus_state = 2131231365;
	public static final int quantity_editor_circle_plus = 2131231366;
	public static final int quantity_editor_circle_plus_disabled = 2131231367;
	public static final int quantity_editor_circle_plus_pressed = 2131231368;
	public static final int quantity_editor_circle_plus_state = 2131231369;
	public static final int quantity_editor_text_field_bg = 2131231370;
	/**
	 * Gap of 73 from 2131231370 to 2131231443, the widest between neighbouring fields.
	 */
	public static final int rounded_edges = 2131231443;
	public static final int test_custom_background = 2131231483;
	public static final int tooltip_frame_dark = 2131231496;
	public static final int tooltip_frame_light = 2131231497;
	/**
	 * Largest value in the class, 2131231505, so every field here lies between 2131230727 and
	 * 2131231505.
	 */
	public static final int truck_image = 2131231505;

	static {
		// Runs once, when the class is initialized, before any of these eight fields can be read,
		// so no caller sees them at their default of zero. Each blank final must be assigned
		// exactly once on every path: removing a line or adding a second assignment to the same
		// field stops compilation. The assignments do not depend on one another, so their order
		// here has no effect. Values in initializers are constants, copied into code that uses
		// them when that code is compiled, so changing one needs those callers rebuilt. A change
		// made here is picked up at run time instead.
		back = 2131230845;
		ic_baseline_close_24 = 2131231140;
		ic_bees_logo_placeholder = 2131231151;
		ic_icon_boleto = 2131231182;
		ic_icon_cash = 2131231183;
		ic_icon_credit = 2131231186;
		ic_outline_info_24 = 2131231209;
		ic_recycle = 2131231218;
	}
}
