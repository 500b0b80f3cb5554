/*
 * Serializable holder for a page title and a list of PublicPageBean entries; each accessor reads
 * or writes its field directly and returns stored references, and both fields stay null until set.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class HomeIndexPageBean implements Serializable
{
    private List<PublicPageBean> data;
    private String page_title;

    public List<PublicPageBean> getData()
    {
        return data;
    }

    public String getPage_title()
    {
        return page_title;
    }

    public void setData(List<PublicPageBean> data)
    {
        this.data = data;
    }

    public void setPage_title(String page_title)
    {
        this.page_title = page_title;
    }
}
