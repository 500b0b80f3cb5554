package com.evdania.ddshop.bean.store;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/*
*
* 店铺参数（店铺首页数据）
* */
public class StoreIndexLoopBean implements MultiItemEntity, Serializable {
    private String cat_name;
    /**
     * Three payload slots (loop_list, module_values, values) sit side by side. Each is null until
     * set, so readers must check the one they use.
     */
    private List<StoreCouponBean> loop_list;
    private int module_type;
    private StoreGoodsTitleBean module_values;
    private List<StoreIndexBannerBean> values;

    public String getCat_name() {
        return cat_name;
    }

    @Override
    public int getItemType() {
        // Returns module_type, so this and getModule_type always agree. Changing module_type
        // changes the item type this entry reports through MultiItem.
        return module_type;
    }

    public List<StoreCouponBean> getLoop_list() {
        return loop_list;
    }

    public int getModule_type() {
        return module_type;
    }

    public StoreGoodsTitleBean getModule_values() {
        return module_values;
    }

    public List<StoreIndexBannerBean> getValues() {
        return values;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setLoop_list(List<StoreCouponBean> loop_list) {
        this.loop_list = loop_list;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public void setModule_values(StoreGoodsTitleBean module_values) {
        this.module_values = module_values;
    }

    public void setValues(List<StoreIndexBannerBean> values) {
        this.values = values;
    }
}
