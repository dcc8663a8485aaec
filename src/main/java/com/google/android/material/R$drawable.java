/*
 * Holds int constants that identify drawable resources by number, one public static final field
 * per drawable, in an abstract class with no methods and no state beyond these values. Nothing
 * here runs: each field is a compile-time constant, so any class that reads one gets the literal
 * copied into its own bytecode when compiled, and an edited value only reaches such a class after
 * it is recompiled. Fields are listed in ascending name order, their values rise in that same
 * order, and every value shares the high half 0x7f07.
 */
package com.google.android.material;

/**
 * Being abstract, the class cannot be created with new, and since every field is static no
 * instance is ever needed to read one. The $ is an ordinary identifier character here, so Java
 * source refers to the class as R$drawable in full. There are 188 constants in all, and each value
 * is distinct because the values strictly increase from top to bottom.
 */
public abstract class R$drawable {
    /**
     * Each value is a plain int with a constant initializer, so it can serve as a case label in a
     * switch. Two names stand for the same drawable only if their ints are equal, and no two
     * fields here share a value. This first entry, 0x7f07002a, is the smallest value in the class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07002a;
    public static final int abc_action_bar_item_background_material = 0x7f07002b;
    public static final int abc_btn_borderless_material = 0x7f07002c;
    public static final int abc_btn_check_material = 0x7f07002d;
    public static final int abc_btn_check_material_anim = 0x7f07002e;
    /**
     * Neighbouring names that differ only in a numeric suffix get consecutive values when nothing
     * sorts between them: 0x7f07002f here and 0x7f070030 on the next field. Sorting is character
     * by character, so a suffix of 000 comes before 015.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002f;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070030;
    public static final int abc_btn_colored_material = 0x7f070031;
    public static final int abc_btn_default_mtrl_shape = 0x7f070032;
    public static final int abc_btn_radio_material = 0x7f070033;
    public static final int abc_btn_radio_material_anim = 0x7f070034;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070035;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070036;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070037;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070038;
    public static final int abc_cab_background_internal_bg = 0x7f070039;
    public static final int abc_cab_background_top_material = 0x7f07003a;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07003b;
    public static final int abc_control_background_material = 0x7f07003c;
    public static final int abc_dialog_material_background = 0x7f07003d;
    public static final int abc_edit_text_material = 0x7f07003e;
    public static final int abc_ic_ab_back_material = 0x7f07003f;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070040;
    public static final int abc_ic_clear_material = 0x7f070041;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070042;
    public static final int abc_ic_go_search_api_material = 0x7f070043;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070044;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070045;
    public static final int abc_ic_menu_overflow_material = 0x7f070046;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070047;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070048;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070049;
    public static final int abc_ic_search_api_material = 0x7f07004a;
    public static final int abc_ic_voice_search_api_material = 0x7f07004b;
    public static final int abc_item_background_holo_dark = 0x7f07004c;
    public static final int abc_item_background_holo_light = 0x7f07004d;
    public static final int abc_list_divider_material = 0x7f07004e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07004f;
    public static final int abc_list_focused_holo = 0x7f070050;
    public static final int abc_list_longpressed_holo = 0x7f070051;
    public static final int abc_list_pressed_holo_dark = 0x7f070052;
    public static final int abc_list_pressed_holo_light = 0x7f070053;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070054;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070055;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070056;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070057;
    public static final int abc_list_selector_holo_dark = 0x7f070058;
    public static final int abc_list_selector_holo_light = 0x7f070059;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07005a;
    public static final int abc_popup_background_mtrl_mult = 0x7f07005b;
    public static final int abc_ratingbar_indicator_material = 0x7f07005c;
    public static final int abc_ratingbar_material = 0x7f07005d;
    public static final int abc_ratingbar_small_material = 0x7f07005e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070060;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070061;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070062;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070063;
    public static final int abc_seekbar_thumb_material = 0x7f070064;
    public static final int abc_seekbar_tick_mark_material = 0x7f070065;
    public static final int abc_seekbar_track_material = 0x7f070066;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070067;
    public static final int abc_spinner_textfield_background_material = 0x7f070068;
    public static final int abc_star_black_48dp = 0x7f070069;
    public static final int abc_star_half_black_48dp = 0x7f07006a;
    public static final int abc_switch_thumb_material = 0x7f07006b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07006c;
    public static final int abc_tab_indicator_material = 0x7f07006d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006e;
    public static final int abc_text_cursor_material = 0x7f07006f;
    public static final int abc_text_select_handle_left_mtrl = 0x7f070070;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f070071;
    public static final int abc_text_select_handle_right_mtrl = 0x7f070072;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070073;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070074;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070075;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070076;
    public static final int abc_textfield_search_material = 0x7f070077;
    public static final int abc_vector_test = 0x7f070078;
    /**
     * The avd_ pair takes 0x7f070079 and 0x7f07007a, directly after abc_vector_test at 0x7f070078,
     * and that ends the run of values that increase by one at a time.
     */
    public static final int avd_hide_password = 0x7f070079;
    public static final int avd_show_password = 0x7f07007a;
    /**
     * Values are not contiguous across the class. avd_show_password above is 0x7f07007a and this
     * field is 0x7f070098, a jump of 30, so an id must never be found by adding an offset to a
     * neighbour's value; read the named constant instead.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070098;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070099;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07009a;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07009b;
    public static final int btn_radio_off_mtrl = 0x7f07009c;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07009d;
    public static final int btn_radio_on_mtrl = 0x7f07009e;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07009f;
    /**
     * Another gap: the btn_radio_on_to_off entry above ends at 0x7f07009f and this one starts at
     * 0x7f0700b7, 24 higher, even though the names are adjacent in sort order.
     */
    public static final int design_fab_background = 0x7f0700b7;
    public static final int design_ic_visibility = 0x7f0700b8;
    public static final int design_ic_visibility_off = 0x7f0700b9;
    public static final int design_password_eye = 0x7f0700ba;
    public static final int design_snackbar_background = 0x7f0700bb;
    /**
     * ic_arrow_back_black_24 is 0x7f0700c4, 9 above design_snackbar_background at 0x7f0700bb. The
     * ic_ names from here on are spread out with gaps between small groups.
     */
    public static final int ic_arrow_back_black_24 = 0x7f0700c4;
    public static final int ic_call_answer = 0x7f0700c8;
    public static final int ic_call_answer_low = 0x7f0700c9;
    public static final int ic_call_answer_video = 0x7f0700ca;
    public static final int ic_call_answer_video_low = 0x7f0700cb;
    public static final int ic_call_decline = 0x7f0700cc;
    public static final int ic_call_decline_low = 0x7f0700cd;
    public static final int ic_clear_black_24 = 0x7f0700d0;
    public static final int ic_clock_black_24dp = 0x7f0700d2;
    public static final int ic_keyboard_black_24dp = 0x7f0700de;
    /**
     * The ic_m3_ names come before the ic_mtrl_ names because '3' sorts before 't'. That is why
     * 0x7f0700e4 to 0x7f0700e6 come first, followed by 0x7f0700e8 to 0x7f0700eb.
     */
    public static final int ic_m3_chip_check = 0x7f0700e4;
    public static final int ic_m3_chip_checked_circle = 0x7f0700e5;
    public static final int ic_m3_chip_close = 0x7f0700e6;
    public static final int ic_mtrl_checked_circle = 0x7f0700e8;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700e9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700ea;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700eb;
    public static final int ic_search_black_24 = 0x7f0700fb;
    /**
     * The low half moves from 0x00fb on ic_search_black_24 to 0x0104 here, past 0x00ff. The fields
     * are full ints, so nothing wraps, and the upper 0x7f07 half stays the same.
     */
    public static final int indeterminate_static = 0x7f070104;
    /**
     * m3_ sorts before material_ because '3' precedes 'a', so the m3_ block (0x7f070111 to
     * 0x7f07011b) comes ahead of the material_ block, which starts at 0x7f07011c.
     */
    public static final int m3_avd_hide_password = 0x7f070111;
    public static final int m3_avd_show_password = 0x7f070112;
    public static final int m3_bottom_sheet_drag_handle = 0x7f070113;
    public static final int m3_password_eye = 0x7f070114;
    public static final int m3_popupmenu_background_overlay = 0x7f070115;
    public static final int m3_radiobutton_ripple = 0x7f070116;
    public static final int m3_selection_control_ripple = 0x7f070117;
    public static final int m3_tabs_background = 0x7f070118;
    public static final int m3_tabs_line_indicator = 0x7f070119;
    public static final int m3_tabs_rounded_line_indicator = 0x7f07011a;
    public static final int m3_tabs_transparent_background = 0x7f07011b;
    public static final int material_cursor_drawable = 0x7f07011c;
    public static final int material_ic_calendar_black_24dp = 0x7f07011d;
    public static final int material_ic_clear_black_24dp = 0x7f07011e;
    public static final int material_ic_edit_black_24dp = 0x7f07011f;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070120;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070121;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070122;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070123;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070124;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070125;
    public static final int mtrl_bottomsheet_drag_handle = 0x7f070127;
    /**
     * A bare name sorts before its longer variants. mtrl_checkbox_button is 0x7f070128 and
     * mtrl_checkbox_button_checked_unchecked is 0x7f070129. The _icon_ variants (0x7f07012a to
     * 0x7f070130) then come before _unchecked_checked (0x7f070131), because 'i' precedes 'u'.
     */
    public static final int mtrl_checkbox_button = 0x7f070128;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f070129;
    public static final int mtrl_checkbox_button_icon = 0x7f07012a;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f07012b;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f07012c;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f07012d;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f07012e;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f07012f;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070130;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f070131;
    public static final int mtrl_dialog_background = 0x7f070132;
    public static final int mtrl_dropdown_arrow = 0x7f070133;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070134;
    public static final int mtrl_ic_arrow_drop_up = 0x7f070135;
    public static final int mtrl_ic_cancel = 0x7f070136;
    public static final int mtrl_ic_check_mark = 0x7f070137;
    public static final int mtrl_ic_checkbox_checked = 0x7f070138;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f070139;
    public static final int mtrl_ic_error = 0x7f07013a;
    public static final int mtrl_ic_indeterminate = 0x7f07013b;
    public static final int mtrl_navigation_bar_item_background = 0x7f07013c;
    public static final int mtrl_popupmenu_background = 0x7f07013d;
    public static final int mtrl_popupmenu_background_overlay = 0x7f07013e;
    /**
     * The mtrl_switch_thumb names take ten consecutive values, from 0x7f07013f to 0x7f070148.
     * Within the group they follow the same character order: _checked, _checked_pressed,
     * _checked_unchecked, and then the _pressed and _unchecked variants.
     */
    public static final int mtrl_switch_thumb = 0x7f07013f;
    public static final int mtrl_switch_thumb_checked = 0x7f070140;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f070141;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f070142;
    public static final int mtrl_switch_thumb_pressed = 0x7f070143;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f070144;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f070145;
    public static final int mtrl_switch_thumb_unchecked = 0x7f070146;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f070147;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f070148;
    /**
     * The two mtrl_switch_track names sit at 0x7f070149 and 0x7f07014a. They come directly after
     * the last mtrl_switch_thumb value because "thumb" sorts before "track".
     */
    public static final int mtrl_switch_track = 0x7f070149;
    public static final int mtrl_switch_track_decoration = 0x7f07014a;
    public static final int mtrl_tabs_default_indicator = 0x7f07014b;
    public static final int navigation_empty_icon = 0x7f07014c;
    /**
     * The notification_ names, together with notify_panel_notification_icon_bg, form a run of 13
     * consecutive values, from 0x7f07014d to 0x7f070159. notification_ sorts before notify_
     * because 'c' precedes 'y'.
     */
    public static final int notification_action_background = 0x7f07014d;
    public static final int notification_bg = 0x7f07014e;
    public static final int notification_bg_low = 0x7f07014f;
    public static final int notification_bg_low_normal = 0x7f070150;
    public static final int notification_bg_low_pressed = 0x7f070151;
    public static final int notification_bg_normal = 0x7f070152;
    public static final int notification_bg_normal_pressed = 0x7f070153;
    public static final int notification_icon_background = 0x7f070154;
    public static final int notification_oversize_large_icon_bg = 0x7f070155;
    public static final int notification_template_icon_bg = 0x7f070156;
    public static final int notification_template_icon_low_bg = 0x7f070157;
    public static final int notification_tile_bg = 0x7f070158;
    public static final int notify_panel_notification_icon_bg = 0x7f070159;
    /**
     * The values jump again here, from 0x7f070159 on the line above to 0x7f070161, a gap of 8.
     * Code comparing or iterating ids must not assume each next name is exactly one higher.
     */
    public static final int test_level_drawable = 0x7f070161;
    public static final int tooltip_frame_dark = 0x7f070162;
    /**
     * This last field, 0x7f070163, holds the largest value in the class. Like every field above
     * it, it is inlined into callers at compile time, so changing it without rebuilding its users
     * leaves them holding the old number.
     */
    public static final int tooltip_frame_light = 0x7f070163;
}
