/*
 * Models one block of a custom activity page, with its type, timing fields, style objects and
 * nested lists such as params, basic_data and activity_info. The adapter library's multi-item
 * interface calls getItemType to pick a view layout for each block. That method reads act_type,
 * the static itemTypes table and style_type together, and it can overwrite act_type. As a result,
 * the type a block reports depends on whether getItemType has already run. The other methods are
 * plain accessors with no checks, so any list or nested object may be null when the source omits
 * it.
 */
package com.evdania.ddshop.bean.customact;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Implementing Serializable lets a block go through Java serialization. That only succeeds at
 * runtime if every non-transient field type it holds is serializable too.
 */
public class CustomActInfoBean implements MultiItemEntity, Serializable {

    private int act_type; // 活动类型
    private String id;
    private List<CustomActParamsBean> params; //params参数内部有 act_type、image、type、value、sort
    private String act_logo;
    private String name;
    private List<CustomBasicDataBean> basic_data;
    private int coupon_style_type;
    /**
     * Counts for the layout only when act_type is 27. Then 6, 7, 8 or 9 becomes the item type, and
     * any other value maps the block to Integer.MIN_VALUE.
     */
    private int style_type;
    private int sort;
    private int start_time;
    private int end_time;
    private int now_time;
    private CustomActGoodsStyleBean goods_style;
    private CustomActCategoryBean category_data;
    private CustomActStyleParamsBean style_params;
    private CustomActCountDownBean count_down;
    private CustomActGameBean game;

    private int href_type;
    /**
     * Starts false and changes only through setTimeFlag; nothing in this class reads it.
     */
    private boolean timeFlag = false;

    private List<CustomActivityInfoData> activity_info;
    private List<CustomActIdsData> act_ids_data;

    // act_type values that have a matching item layout
    private static List itemTypes = Arrays.asList(
            0,
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            14,
            15,
            16,
            17,
            18,
            19,
            20,
            21,
            22,
            23,
            24,
            25,
            26,
            27,
            29,
            30,

            Integer.MAX_VALUE,
            Integer.MIN_VALUE
    );

    /**
     * Returns the layout key. Types missing from itemTypes, for example 12, 13 or 28, give
     * Integer.MIN_VALUE, type 27 is resolved through style_type, and every other listed type comes
     * back unchanged.
     */
    @Override
    public int getItemType() {
        // contains compares boxed Integers with equals, so act_type 5 matches the listed 5.
        // Integer.MIN_VALUE and Integer.MAX_VALUE are listed as well, so they are returned as
        // themselves.
        if (!itemTypes.contains(act_type)) {
            return Integer.MIN_VALUE;
        } else if(27==act_type){
            // type 27 is shown with the layout of its style type (6 to 9 only)
            if(6==style_type||7==style_type||8==style_type||9==style_type){
                // Example: act_type 27 with style_type 7 stores 7 in act_type and returns 7. From
                // then on act_type is no longer 27, so a later call takes the plain branch and
                // still returns 7, and getAct_type also reports 7.
                setAct_type(style_type);
                return getAct_type();
            }else {
                // With a style_type outside 6 to 9, say 5, act_type stays 27 and the block gets
                // the same Integer.MIN_VALUE key as an unlisted type.
                return Integer.MIN_VALUE;
            }
        } else {
            return act_type;
        }

    }

    public List<CustomActIdsData> getAct_ids_data() {
        return act_ids_data;
    }

    public String getAct_logo() {
        return act_logo;
    }

    public int getAct_type() {
        return act_type;
    }

    public List<CustomActivityInfoData> getActivity_info() {
        return activity_info;
    }

    public List<CustomBasicDataBean> getBasic_data() {
        return basic_data;
    }

    public CustomActCategoryBean getCategory_data() {
        return category_data;
    }

    public CustomActCountDownBean getCount_down() {
        return count_down;
    }

    public int getCoupon_style_type() {
        return coupon_style_type;
    }

    public int getEnd_time() {
        return end_time;
    }

    public CustomActGameBean getGame() {
        return game;
    }

    public CustomActGoodsStyleBean getGoods_style() {
        return goods_style;
    }

    public int getHref_type() {
        return href_type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNow_time() {
        return now_time;
    }

    public List<CustomActParamsBean> getParams() {
        return params;
    }

    public int getSort() {
        return sort;
    }

    public int getStart_time() {
        return start_time;
    }

    public CustomActStyleParamsBean getStyle_params() {
        return style_params;
    }

    public int getStyle_type() {
        return style_type;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setAct_ids_data(List<CustomActIdsData> act_ids_data) {
        this.act_ids_data = act_ids_data;
    }

    public void setAct_logo(String act_logo) {
        this.act_logo = act_logo;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public void setActivity_info(List<CustomActivityInfoData> activity_info) {
        this.activity_info = activity_info;
    }

    public void setBasic_data(List<CustomBasicDataBean> basic_data) {
        this.basic_data = basic_data;
    }

    public void setCategory_data(CustomActCategoryBean category_data) {
        this.category_data = category_data;
    }

    public void setCount_down(CustomActCountDownBean count_down) {
        this.count_down = count_down;
    }

    public void setCoupon_style_type(int coupon_style_type) {
        this.coupon_style_type = coupon_style_type;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setGame(CustomActGameBean game) {
        this.game = game;
    }

    public void setGoods_style(CustomActGoodsStyleBean goods_style) {
        this.goods_style = goods_style;
    }

    public void setHref_type(int href_type) {
        this.href_type = href_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNow_time(int now_time) {
        this.now_time = now_time;
    }

    public void setParams(List<CustomActParamsBean> params) {
        this.params = params;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStyle_params(CustomActStyleParamsBean style_params) {
        this.style_params = style_params;
    }

    public void setStyle_type(int style_type) {
        this.style_type = style_type;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }
}
