/*
 * Read-only title holder; with no setter, title stays null unless filled reflectively.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

public class JiCaiDownSuccessBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
