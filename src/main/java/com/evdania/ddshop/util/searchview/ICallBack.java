/*
 * Single-method callback that receives the search name through SearchAciton.
 */
package com.evdania.ddshop.util.searchview;

/**
 * 監聽搜索栏的搜索ICON
 *
 */
public interface ICallBack {
    public void SearchAciton(String SeachName);
}
