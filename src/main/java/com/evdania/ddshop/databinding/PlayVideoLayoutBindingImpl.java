/*
 * Builds the concrete binding for the play-video layout. A static table gives each of 62 view ids
 * a slot from 1 to 62. mapBindings walks the inflated root into a 63-entry array with the root at
 * slot 0, and the array constructor casts every entry into its superclass field. After wiring, the
 * constructor tags the root and calls invalidateAll, which marks the binding dirty and asks for a
 * rebind. mDirtyFlags is the only mutable state; invalidateAll, hasPendingBindings and
 * executeBindings share it under the instance lock. There are no variables or observed fields, so
 * a rebind only clears that flag.
 */
package com.evdania.ddshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xjnyhg.R;

public class PlayVideoLayoutBindingImpl extends PlayVideoLayoutBinding {

    /**
     * Stays null: mapBindings is given no table of included layouts for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots must stay unique and within 1 to
     * 62, because the array holds 63 entries and slot 0 is the root. Putting a key twice would
     * replace its earlier slot in the SparseIntArray.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_portrait_bg becomes slot 1, which the constructor below casts to ImageView and passes
        // as ivPortraitBg.
        sViewsWithIds.put(R.id.iv_portrait_bg, 1);
        sViewsWithIds.put(R.id.iv_portrait_top, 2);
        sViewsWithIds.put(R.id.trtc_tc_cloud_view_main, 3);
        sViewsWithIds.put(R.id.iv_zbjs, 4);
        sViewsWithIds.put(R.id.rl_no_body, 5);
        sViewsWithIds.put(R.id.tv_no_body, 6);
        sViewsWithIds.put(R.id.danmucontainerview, 7);
        sViewsWithIds.put(R.id.danmucontainerview_svg, 8);
        sViewsWithIds.put(R.id.like_root_view, 9);
        sViewsWithIds.put(R.id.cl_click_likes, 10);
        sViewsWithIds.put(R.id.ksg_like_view, 11);
        sViewsWithIds.put(R.id.chat_rl, 12);
        sViewsWithIds.put(R.id.view_message_weight, 13);
        sViewsWithIds.put(R.id.notice_room_text_msg, 14);
        sViewsWithIds.put(R.id.recycler_text, 15);
        sViewsWithIds.put(R.id.view_message_empty_weight, 16);
        sViewsWithIds.put(R.id.rl_current_goods, 17);
        sViewsWithIds.put(R.id.fl_current_goods, 18);
        sViewsWithIds.put(R.id.rl_current_to_details, 19);
        sViewsWithIds.put(R.id.iv_current_goods_image, 20);
        sViewsWithIds.put(R.id.tv_left_count, 21);
        sViewsWithIds.put(R.id.tv_current_goods_name, 22);
        sViewsWithIds.put(R.id.ll_current_start_buy, 23);
        sViewsWithIds.put(R.id.tv_current_goods_info, 24);
        sViewsWithIds.put(R.id.after_prepare_rl, 25);
        sViewsWithIds.put(R.id.tv_video_float_window_tips, 26);
        sViewsWithIds.put(R.id.ll_bottom_view, 27);
        sViewsWithIds.put(R.id.goods_fl, 28);
        sViewsWithIds.put(R.id.goods_iv, 29);
        sViewsWithIds.put(R.id.goods_num_tv, 30);
        sViewsWithIds.put(R.id.float_window_ll, 31);
        sViewsWithIds.put(R.id.comment_show_iv, 32);
        sViewsWithIds.put(R.id.ll_resume_show_icons, 33);
        sViewsWithIds.put(R.id.head_icon_iv, 34);
        sViewsWithIds.put(R.id.room_name_tv, 35);
        sViewsWithIds.put(R.id.text_live_num, 36);
        sViewsWithIds.put(R.id.tv_store_follow, 37);
        sViewsWithIds.put(R.id.view_empty_attention_view, 38);
        sViewsWithIds.put(R.id.recyclerview_leader_board, 39);
        sViewsWithIds.put(R.id.ll_top_room_msg, 40);
        sViewsWithIds.put(R.id.like_iv, 41);
        sViewsWithIds.put(R.id.like_num_tv, 42);
        sViewsWithIds.put(R.id.room_id_tv, 43);
        sViewsWithIds.put(R.id.super_welfare_timer_rl, 44);
        sViewsWithIds.put(R.id.iv_super_welfare_little_img, 45);
        sViewsWithIds.put(R.id.super_welfare_timer_tv, 46);
        sViewsWithIds.put(R.id.welfare_timer_rl, 47);
        sViewsWithIds.put(R.id.iv_gif_welfare, 48);
        sViewsWithIds.put(R.id.welfare_timer_tv, 49);
        sViewsWithIds.put(R.id.rl_welfare_red_packet, 50);
        sViewsWithIds.put(R.id.tv_welfare_red_packet, 51);
        sViewsWithIds.put(R.id.rl_super_welfare_big_img, 52);
        sViewsWithIds.put(R.id.sll_super_welfare_data, 53);
        sViewsWithIds.put(R.id.iv_super_welfare_big_img1, 54);
        sViewsWithIds.put(R.id.tv_super_welfare_title, 55);
        sViewsWithIds.put(R.id.iv_super_welfare_big_img2, 56);
        sViewsWithIds.put(R.id.ll_right_banner, 57);
        sViewsWithIds.put(R.id.banner1, 58);
        sViewsWithIds.put(R.id.iv_go_to_buy_coupon, 59);
        sViewsWithIds.put(R.id.iv_leave_message, 60);
        sViewsWithIds.put(R.id.pb_loading, 61);
        // Last entry, slot 62. Adding another view here also means raising the 63 passed to
        // mapBindings, or the new slot falls outside the array.
        sViewsWithIds.put(R.id.svga_view, 62);
    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll. Afterwards only 0x1 is ever written, and 0 means nothing
     * is pending.
     */
    public long mDirtyFlags = -1L;

    public PlayVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 is the array size: slot 0 for the root plus slots 1 to 62 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    /**
     * Each bindings entry is cast to its field type in the superclass's parameter order. A wrong
     * index throws ClassCastException here when the types differ; for two views of the same type,
     * it swaps them without error. The 0 tells the base class that no observable fields are
     * tracked.
     */
    public PlayVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[25]
            , (com.app.abby.xbanner.XBanner) bindings[58]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (com.orzangleli.xdanmuku.DanmuContainerView) bindings[7]
            , (com.orzangleli.xdanmuku.DanmuContainerView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[30]
            , (com.example.vhalllib.view.CircularImage) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[4]
            , (com.kaisengao.likeview.like.KsgLikeView) bindings[11]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[40]
            , (com.example.vhalllib.widget.EnterRoomTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[62]
            , (android.widget.TextView) bindings[36]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[26]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[51]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            );
        // Clears the plain tag the root view carried from the inflated layout.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests never meets an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that a flag written here is seen by hasPendingBindings and executeBindings
        // running on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It only schedules the rebind, and executeBindings takes the
        // same lock when it later clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flag is 0x1, so this returns true; once
            // executeBindings has run it is 0, and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field in this class stores a variable, so the argument is dropped and true is
        // returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is written here. hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
