/*
 * Holds trend chart data as a list of day labels and a list of price series, each series being a
 * list of string values.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class ZiXunTrendChartBean implements Serializable {
    private List<String> days;
    private List<IndexPriceBean> index_price;

    public List<String> getDays() {
        return days;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public List<IndexPriceBean> getIndex_price() {
        return index_price;
    }

    public void setIndex_price(List<IndexPriceBean> index_price) {
        this.index_price = index_price;
    }

    /**
     * This nested type must stay Serializable because the outer bean keeps a list of it; otherwise
     * Java serialization throws NotSerializableException.
     */
    public static class IndexPriceBean implements Serializable {
        private List<String> data;

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }
}
