/*
 * Receives the back icon click from SearchView through BackAciton.
 */
package com.evdania.ddshop.util.searchview;

public interface bCallBack {
    public void BackAciton();
}
