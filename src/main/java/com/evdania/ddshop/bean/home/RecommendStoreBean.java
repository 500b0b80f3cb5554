/*
 * Pairs a tab name with a list of store strings and a selected flag; the flag starts false and
 * only setSelected changes it.
 */
package com.evdania.ddshop.bean.home;

import java.util.List;

public class RecommendStoreBean {

	private List<String> stores;
	private String tabName;
	private boolean isSelected;

	public List<String> getStores() {
		return stores;
	}

	public String getTabName() {
		return tabName;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setStores(List<String> stores) {
		this.stores = stores;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
}
