/*
 * Maps one information-page component bean to an integer item type, chosen by its component_name
 * and, for one component, its show_style. Most names map to a single fixed number. An unknown or
 * null name yields Integer.MIN_VALUE.
 */
package com.evdania.ddshop.util;

import com.evdania.ddshop.bean.information.ZiXunPublicPageBean;

public class ZiXunPublicPageUtils {

    /**
     * Returns the type code for the bean, for example "advertising_one" gives 9 and "public_image"
     * gives 31. The bean itself must not be null, since its getters are called directly.
     */
    public static int getHomeItemType(ZiXunPublicPageBean bean) {
        int itemType;
        if ("theme_advertising".equals(bean.getComponent_name())) {
            itemType = 7;
        } else {
            if ("advertising_one".equals(bean.getComponent_name())) {
                itemType = 9;
            } else if ("advertising_two".equals(bean.getComponent_name())) {
                itemType = 10;
            } else if ("advertising_three".equals(bean.getComponent_name())) {
                // Only this component looks at show_style: "2" gives 28, and any other value,
                // including null, gives 11.
                if ("2".equals(bean.getShow_style())) {
                    itemType = 28;
                } else {
                    itemType = 11;
                }
            } else if ("zixun_app_index".equals(bean.getComponent_name())) {
                itemType = 22;
            } else if ("zixun_macro_futures".equals(bean.getComponent_name())) {
                itemType = 23;
            } else if ("meeting".equals(bean.getComponent_name())) {
                itemType = 24;
            } else if ("zixun_article".equals(bean.getComponent_name())) {
                itemType = 25;
            } else if ("zixun_video".equals(bean.getComponent_name())) {
                itemType = 26;
            } else if ("zixun_quick_link".equals(bean.getComponent_name())) {
                itemType = 30;
            } else if ("public_image".equals(bean.getComponent_name())) {
                itemType = 31;
            } else {
                // 错误，未知类型
                itemType = Integer.MIN_VALUE;
            }
        }
        return itemType;
    }
}
