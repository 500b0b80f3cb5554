/*
 * Wraps one page of MyJiCaiOrderBean entries with a hasPage flag that reads false until set; the
 * list stays null until setList is called.
 */
package com.evdania.ddshop.bean.jicai;

import java.util.List;

public class MyJiCaiOrderListBean {

    private List<MyJiCaiOrderBean> list;

    private boolean hasPage;

    public List<MyJiCaiOrderBean> getList() {
        return list;
    }

    public boolean isHasPage() {
        return hasPage;
    }

    public void setHasPage(boolean hasPage) {
        this.hasPage = hasPage;
    }

    public void setList(List<MyJiCaiOrderBean> list) {
        this.list = list;
    }
}
