/*
 * Wraps a single list of goods entries; the list starts null and is replaced whole by setData.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActCategoryList  implements Serializable {
    private List<CustomActGoodsBean> data;

    public List<CustomActGoodsBean> getData() {
        return data;
    }

    public void setData(List<CustomActGoodsBean> data) {
        this.data = data;
    }
}
