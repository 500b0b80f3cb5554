/*
 * Single-method callback that implementers run through ClearAciton, with no arguments.
 */
package com.evdania.ddshop.util.searchview;

/**
 * 监听搜索栏的删除ICON
 *
 */
public interface CCallBack {
    public void ClearAciton();
}
