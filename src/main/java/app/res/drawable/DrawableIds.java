/*
 * Holds a fixed table of named int ids as public static final fields of one final class, which
 * other code reads by field name. Most fields get their value in the declaration and are
 * compile-time constants, while six are blank finals that the static initializer at the end of the
 * class fills in. Fields are declared in name order, and their values rise in that same order with
 * no repeats. There are gaps where values have no field here. There are no methods and no other
 * state, so the only ordering concern is class initialization for the six late-assigned ids.
 */
package app.res.drawable;

/**
 * The class is final and holds only static fields, so readers never need an instance. Every field
 * is public and final, so any code can read it, but nothing can reassign it after initialization.
 */
public final class DrawableIds {
    /**
     * A field with a constant initializer like this one is a constant variable. javac copies its
     * value into every class that reads it, and it may serve as a switch case label or annotation
     * argument. If a value here changes, readers compiled against the old class keep the old
     * number until they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * From the first field to abc_vector_test, each field is exactly one above the previous, so
     * the value is 2131230722 plus the field's position counted from the package line. For
     * example, the sixth field, abc_btn_check_to_on_mtrl_000, is 2131230732.
     */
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
    /**
     * abc_vector_test closes a run of 86 fields over 86 consecutive values, from 2131230727 to
     * 2131230812.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The values skip from 2131230812 to 2131230822. The nine values in between have no field
     * here, so any search of this class for one of them finds no name.
     */
    public static final int alert_message_alert_icon = 2131230822;
    public static final int alert_message_background = 2131230823;
    public static final int arrow_down = 2131230834;
    public static final int avd_hide_password = 2131230835;
    public static final int avd_show_password = 2131230836;
    /**
     * Another gap: avd_show_password is 2131230836 and the next field is 2131230910.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230910;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230911;
    public static final int btn_checkbox_unchecked_mtrl = 2131230912;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230913;
    public static final int btn_radio_off_mtrl = 2131230928;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230929;
    public static final int btn_radio_on_mtrl = 2131230930;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230931;
    /**
     * check, circle_border and circle_solid stand alone at 2131230974, 2131230977 and 2131230980,
     * with no fields for the values between them.
     */
    public static final int check = 2131230974;
    public static final int circle_border = 2131230977;
    public static final int circle_solid = 2131230980;
    /**
     * A run of 19 consecutive values starts here at 2131231019 and ends at 2131231037 on the last
     * of these nineteen fields.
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
     * Six consecutive values, 2131231066 to 2131231071, then isolated values until the next run.
     */
    public static final int design_bottom_navigation_item_background = 2131231066;
    public static final int design_fab_background = 2131231067;
    public static final int design_ic_visibility = 2131231068;
    public static final int design_ic_visibility_off = 2131231069;
    public static final int design_password_eye = 2131231070;
    public static final int design_snackbar_background = 2131231071;
    public static final int empty_logo_for_country = 2131231091;
    public static final int googleg_disabled_color_18 = 2131231100;
    public static final int googleg_standard_color_18 = 2131231101;
    public static final int gradient_category_tile = 2131231102;
    public static final int ic_bees_loading = 2131231149;
    public static final int ic_delete_white = 2131231166;
    public static final int ic_dot = 2131231169;
    public static final int ic_mtrl_checked_circle = 2131231203;
    public static final int ic_mtrl_chip_checked_black = 2131231204;
    public static final int ic_mtrl_chip_checked_circle = 2131231205;
    public static final int ic_mtrl_chip_close_circle = 2131231206;
    /**
     * This is a blank final, so it is not a constant variable. Readers load it from the field at
     * run time, and it cannot be a switch case label or annotation argument. The compiler requires
     * exactly one assignment, made in the static block: 2131231219. That value sits between
     * 2131231206 above and 2131231227 below, so the ascending order still holds.
     */
    public static final int ic_returnable;
    public static final int ic_testlauncher_foreground = 2131231227;
    /**
     * The values run 2131231278 to 2131231284, then resume at 2131231286 on
     * mtrl_dialog_background, skipping 2131231285.
     */
    public static final int material_ic_calendar_black_24dp = 2131231278;
    public static final int material_ic_clear_black_24dp = 2131231279;
    public static final int material_ic_edit_black_24dp = 2131231280;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231281;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231282;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231283;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231284;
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
     * The run 2131231301 to 2131231308 breaks at notification_template_icon_bg, which is
     * 2131231310, so 2131231309 has no field here.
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
     * These nine fields take consecutive values 2131231362 to 2131231370.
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
     * From here through rewards_tab_background, 45 fields take consecutive values 2131231381 to
     * 2131231425. This includes the five blank finals in the range, whose static-block values fill
     * their slots exactly.
     */
    public static final int rewards_button_disabled = 2131231381;
    public static final int rewards_button_outlined_background = 2131231382;
    public static final int rewards_button_outlined_disabled = 2131231383;
    public static final int rewards_button_outlined_pressed = 2131231384;
    public static final int rewards_button_pressed_primary = 2131231385;
    public static final int rewards_button_primary_background = 2131231386;
    public static final int rewards_button_shadow = 2131231387;
    public static final int rewards_button_state = 2131231388;
    public static final int rewards_button_text_color = 2131231389;
    public static final int rewards_challenge_product_quantity_background = 2131231390;
    public static final int rewards_edit_text = 2131231391;
    public static final int rewards_edit_text_disabled = 2131231392;
    public static final int rewards_error_layout_corner_radius = 2131231393;
    public static final int rewards_hub_banner = 2131231394;
    public static final int rewards_ic_check = 2131231395;
    public static final int rewards_ic_check_grey = 2131231396;
    public static final int rewards_ic_check_outline_green = 2131231397;
    public static final int rewards_ic_check_primary_color = 2131231398;
    public static final int rewards_ic_clear_red = 2131231399;
    public static final int rewards_ic_close_24 = 2131231400;
    /**
     * This blank final is set to 2131231401 in the static block. That is one above
     * rewards_ic_close_24 and one below rewards_ic_error, so the consecutive run is unbroken even
     * though the value arrives late.
     */
    public static final int rewards_ic_close_toolbar;
    public static final int rewards_ic_error = 2131231402;
    public static final int rewards_ic_info = 2131231403;
    public static final int rewards_ic_minus = 2131231404;
    public static final int rewards_ic_minus_disabled = 2131231405;
    public static final int rewards_ic_minus_pressed = 2131231406;
    public static final int rewards_ic_plus = 2131231407;
    public static final int rewards_ic_plus_disabled = 2131231408;
    public static final int rewards_ic_plus_pressed = 2131231409;
    public static final int rewards_info_layout_corner_radius = 2131231410;
    /**
     * This blank final gets 2131231411 in the static block, between 2131231410 above and
     * 2131231412 below.
     */
    public static final int rewards_list_divider;
    public static final int rewards_outlined_button_state = 2131231412;
    public static final int rewards_outlined_button_text_state = 2131231413;
    public static final int rewards_photo_upload_success = 2131231414;
    /**
     * These three blank finals receive 2131231415, 2131231416 and 2131231417 in the static block.
     * Each matches its position between rewards_photo_upload_success, at 2131231414, and
     * rewards_points_background, at 2131231418.
     */
    public static final int rewards_placeholder_brands_empty;
    public static final int rewards_placeholder_gone;
    public static final int rewards_placeholder_header_empty;
    public static final int rewards_points_background = 2131231418;
    public static final int rewards_points_gift_icon = 2131231419;
    public static final int rewards_qty_picker_button_minus = 2131231420;
    public static final int rewards_qty_picker_button_plus = 2131231421;
    public static final int rewards_qty_picker_edit_text = 2131231422;
    public static final int rewards_qty_picker_font_color = 2131231423;
    public static final int rewards_quantity_editor_text_field_bg = 2131231424;
    public static final int rewards_tab_background = 2131231425;
    /**
     * The values jump from 2131231425 to 2131231443 here, and again to 2131231483 on the next
     * field.
     */
    public static final int rounded_edges = 2131231443;
    public static final int test_custom_background = 2131231483;
    public static final int tooltip_frame_dark = 2131231496;
    /**
     * The ascending order holds through this last field, whose value, 2131231497, is the largest
     * in the class.
     */
    public static final int tooltip_frame_light = 2131231497;

    // These ids are set at class initialization, so they are not compile-time constants.
    static {
        // Runs once during class initialization. Each line is the single assignment its blank
        // final requires, so deleting a line or assigning a field twice fails to compile. Moving a
        // value back into the field's declaration would make it a constant again, and readers
        // would then get it inlined.
        ic_returnable = 2131231219;
        rewards_ic_close_toolbar = 2131231401;
        rewards_list_divider = 2131231411;
        // These three assignments continue in declaration order with consecutive values. Each
        // stays one above the value assigned before it, matching the neighbours of these fields in
        // the declarations above.
        rewards_placeholder_brands_empty = 2131231415;
        rewards_placeholder_gone = 2131231416;
        rewards_placeholder_header_empty = 2131231417;
    }
}
