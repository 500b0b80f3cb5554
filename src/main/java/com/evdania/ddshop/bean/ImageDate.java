/*
 * Keeps one shared map from keys to weakly held GoodsGalleryBean lists, filled by save and read by
 * retrieve.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.goods.GoodsGalleryBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 以弱引用按 key 缓存图片列表
 */
public class ImageDate {
    private static final ImageDate HOLDER = new ImageDate();
    Map<String, WeakReference<List<GoodsGalleryBean>>> data = new HashMap<>();

    public static ImageDate getInstance() {
        return HOLDER;
    }

    /**
     * The key must already have been saved, and the result is null once the list has been
     * reclaimed.
     */
    public List<GoodsGalleryBean> retrieve(final String key) {
        return data.get(key).get();
    }

    public void save(final String key, final List<GoodsGalleryBean> adults) {
        data.put(key, new WeakReference<List<GoodsGalleryBean>>(adults));
    }
}
