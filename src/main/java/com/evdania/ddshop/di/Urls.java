package com.evdania.ddshop.di;

/**
 * Shop API addresses shared by several screens.
 */
public class Urls {
    /**
     * 商品搜索
     */
    public static final String URL_SEARCH = "https://api.shop.example/api/app/v3/search/goods";
    /**
     * 搜索发现
     */
    public static final String SEARCH_FIND = "https://api.shop.example/api/app/v3/search/find";
}
