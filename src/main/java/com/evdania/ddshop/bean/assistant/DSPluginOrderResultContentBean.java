/*
 * Wraps a list of order rows two levels deep, so callers reach it through getData().getData().
 * Either level stays null until its setter is called.
 */
package com.evdania.ddshop.bean.assistant;

import com.evdania.ddshop.bean.order.OrderBean;
import java.io.Serializable;
import java.util.List;

public class DSPluginOrderResultContentBean implements Serializable {
    /**
     * Holds only the inner bean, never the list directly.
     */
    private DSPluginOrderResultListDataBean data;

    public DSPluginOrderResultListDataBean getData() {
        return data;
    }

    public void setData(DSPluginOrderResultListDataBean data) {
        this.data = data;
    }

    public static class DSPluginOrderResultListDataBean implements Serializable {
        private List<OrderBean.OrderListBean.DataBean> data;

        public List<OrderBean.OrderListBean.DataBean> getData() {
            return data;
        }

        public void setData(List<OrderBean.OrderListBean.DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
        }
    }
}
