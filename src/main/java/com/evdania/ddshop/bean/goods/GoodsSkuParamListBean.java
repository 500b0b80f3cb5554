package com.evdania.ddshop.bean.goods;

import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable counterpart of GoodsSkuParamBean, with sku typed as GoodsSkuBean. Java
 * serialization of an instance also needs every element of param to be serializable.
 */
public class GoodsSkuParamListBean implements Serializable {

    /**
     * id : 82
     * shop_price : 2.00
     * group_price : 2.00
     * price_ladder :
     * number : null
     * format_shop_price : ￥2.00
     * format_group_price : ￥2.00
     * format_goods_number : 0件
     * seckill_id : 28
     * deleted_at : null
     */

    /**
     * id : 82
     * shop_price : 2.00
     * group_price : 2.00
     * price_ladder :
     * number : null
     * format_shop_price : ￥2.00
     * format_group_price : ￥2.00
     * format_goods_number : 0件
     * seckill_id : 28           //秒杀抢购的id
     * deleted_at : null
     */

    private List<IntegralGoodsSpecsBean> param;
    /**
     * Null when the response carries no sku object, so check it before reading prices through it.
     */
    private GoodsSkuBean sku;

    public List<IntegralGoodsSpecsBean> getParam() {
        return param;
    }

    public GoodsSkuBean getSku() {
        return sku;
    }

    public void setParam(List<IntegralGoodsSpecsBean> param) {
        this.param = param;
    }

    public void setSku(GoodsSkuBean sku) {
        this.sku = sku;
    }
}
