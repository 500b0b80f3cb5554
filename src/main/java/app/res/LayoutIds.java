/*
 * Holds integer IDs for layout resources as public static constants, one per layout name, so other
 * code can refer to a layout by field instead of by literal number. The class has no mutable state
 * or methods. Every value is fixed by a literal, and all but the last are compile-time constants.
 * The last one is set once in the static initializer when the class is first initialized.
 */
package app.res;

/** Resource IDs: layouts (R.layout). */

public final class LayoutIds {

    /**
     * Each trailing number is the hex literal written in decimal, e.g. 0x7f0b0002 equals
     * 2131427330. All values share the upper half 0x7f0b and rise down the list.
     */
    public static final int abc_action_bar_title_item = 0x7f0b0002; // 2131427330
    public static final int abc_action_bar_up_container = 0x7f0b0003; // 2131427331
    public static final int abc_action_menu_item_layout = 0x7f0b0004; // 2131427332
    public static final int abc_action_menu_layout = 0x7f0b0005; // 2131427333
    public static final int abc_action_mode_bar = 0x7f0b0006; // 2131427334
    public static final int abc_action_mode_close_item_material = 0x7f0b0007; // 2131427335
    public static final int abc_activity_chooser_view = 0x7f0b0008; // 2131427336
    public static final int abc_activity_chooser_view_list_item = 0x7f0b0009; // 2131427337
    public static final int abc_alert_dialog_button_bar_material = 0x7f0b000a; // 2131427338
    public static final int abc_alert_dialog_material = 0x7f0b000b; // 2131427339
    public static final int abc_alert_dialog_title_material = 0x7f0b000c; // 2131427340
    public static final int abc_cascading_menu_item_layout = 0x7f0b000d; // 2131427341
    public static final int abc_dialog_title_material = 0x7f0b000e; // 2131427342
    public static final int abc_expanded_menu_layout = 0x7f0b000f; // 2131427343
    public static final int abc_list_menu_item_checkbox = 0x7f0b0010; // 2131427344
    public static final int abc_list_menu_item_icon = 0x7f0b0011; // 2131427345
    public static final int abc_list_menu_item_layout = 0x7f0b0012; // 2131427346
    public static final int abc_list_menu_item_radio = 0x7f0b0013; // 2131427347
    public static final int abc_popup_menu_header_item_layout = 0x7f0b0014; // 2131427348
    public static final int abc_popup_menu_item_layout = 0x7f0b0015; // 2131427349
    public static final int abc_screen_content_include = 0x7f0b0016; // 2131427350
    public static final int abc_screen_simple = 0x7f0b0017; // 2131427351
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0018; // 2131427352
    public static final int abc_screen_toolbar = 0x7f0b0019; // 2131427353
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b001a; // 2131427354
    public static final int abc_search_view = 0x7f0b001b; // 2131427355
    public static final int abc_select_dialog_material = 0x7f0b001c; // 2131427356
    public static final int abc_tooltip = 0x7f0b001d; // 2131427357
    /**
     * The sequence is not contiguous: it jumps from 0x7f0b001d to 0x7f0b0204 here and again
     * further down, so no ID can be computed from a neighbour's.
     */
    public static final int item_change_clarity = 0x7f0b0204; // 2131427844
    public static final int notification_action = 0x7f0b035c; // 2131428188
    public static final int notification_action_tombstone = 0x7f0b035d; // 2131428189
    public static final int notification_template_custom_big = 0x7f0b0364; // 2131428196
    public static final int notification_template_icon_group = 0x7f0b0365; // 2131428197
    public static final int notification_template_part_chronometer = 0x7f0b0369; // 2131428201
    public static final int notification_template_part_time = 0x7f0b036a; // 2131428202
    public static final int select_dialog_item_material = 0x7f0b0467; // 2131428455
    public static final int select_dialog_multichoice_material = 0x7f0b0468; // 2131428456
    public static final int select_dialog_singlechoice_material = 0x7f0b0469; // 2131428457
    public static final int support_simple_spinner_dropdown_item = 0x7f0b0494; // 2131428500
    /**
     * Declared without an initializer, this blank final is not a compile-time constant. Other
     * classes read the field at run time instead of inlining the number, and it cannot serve as a
     * switch case label.
     */
    public static final int tx_video_palyer_controller;

    static {
        // The static block must assign this exactly once, or the class fails to compile.
        // 0x7f0b04aa equals 2131428522.
        tx_video_palyer_controller = 0x7f0b04aa; // 2131428522
    }
}
