/*
 * Integer identifiers for animation resources, held as static final int constants on a final class
 * with no other members. Names group by prefix: abc_, btn_checkbox_, btn_radio_, fragment_,
 * picture_anim_ and ucrop_. Values rise by one within each run of lines, and some runs start after
 * a gap in the numbering. Since each field is a compile-time constant, Java copies its value into
 * the code that reads it, so changing a value here means recompiling that code too.
 */
package push.resource;

public final class AnimResources {
    /**
     * These twelve values run one after another, from 2130771968 through 2130771979.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The numbering jumps here from 2130771979 to 2130771992, so the values in between belong to
     * none of these names.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771992;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771993;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771994;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771995;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771996;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771997;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771998;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771999;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772000;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772001;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772002;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772003;
    /**
     * This constant stands alone, between the radio-button run and the picture_anim_ run.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772015;
    public static final int picture_anim_album_dismiss = 2130772032;
    public static final int picture_anim_album_show = 2130772033;
    public static final int picture_anim_anticipate_interpolator = 2130772034;
    public static final int picture_anim_down_out = 2130772035;
    public static final int picture_anim_enter = 2130772036;
    public static final int picture_anim_exit = 2130772037;
    public static final int picture_anim_fade_in = 2130772038;
    public static final int picture_anim_fade_out = 2130772039;
    public static final int picture_anim_modal_in = 2130772040;
    public static final int picture_anim_modal_out = 2130772041;
    public static final int picture_anim_overshoot_interpolator = 2130772042;
    public static final int picture_anim_up_in = 2130772043;
    /**
     * The ucrop_ run starts after another jump, from 2130772043 to 2130772052.
     */
    public static final int ucrop_anim_fade_in = 2130772052;
    public static final int ucrop_close = 2130772053;
    public static final int ucrop_item_animation_fall_down = 2130772054;
    public static final int ucrop_layout_animation_fall_down = 2130772055;
    public static final int ucrop_loader_circle_path = 2130772056;
    public static final int ucrop_loader_circle_scale = 2130772057;
}
