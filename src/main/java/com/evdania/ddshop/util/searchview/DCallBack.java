/*
 * Single-method callback that receives the query string through QueryAciton.
 */
package com.evdania.ddshop.util.searchview;

/**
 * 监听搜索栏的查询
 *
 */
public interface DCallBack {
    public void QueryAciton(String Query);
}
