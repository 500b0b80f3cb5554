/*
 * Pairs an SKU, typed as IntegralShopDetailBean.SkuBean, with the list of IntegralGoodsSpecsBean
 * spec values that select it, matching the sku and param keys of the sample above.
 */
package com.evdania.ddshop.bean.goods;

import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.integralmall.IntegralShopDetailBean;

import java.util.List;

public class GoodsSkuParamBean {

    /**
     * sku : {"id":82,"shop_price":"2.00","group_price":"2.00","price_ladder":"","number":null,"format_shop_price":"￥2.00","format_group_price":"￥2.00","format_goods_number":"0件","seckill_id":28,"deleted_at":null}
     * param : [{"name":"颜色","attr_value_id":701},{"name":"内存","attr_value_id":1142},{"name":"新增尺码","attr_value_id":1220}]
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
     * seckill_id : 28
     * deleted_at : null
     */

    private List<IntegralGoodsSpecsBean> param;
    /**
     * Same sku/param shape as GoodsSkuParamListBean, but with the integral-mall SKU type, and this
     * class is not Serializable.
     */
    private IntegralShopDetailBean.SkuBean sku;


}
