/*
 * Carries one integer attention flag for goods, which stays 0 until setIs_attention is called.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsAttentionBean implements Serializable {
    private int is_attention;

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }
}
