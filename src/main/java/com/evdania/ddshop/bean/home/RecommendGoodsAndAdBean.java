/*
 * Carries a list of ad image strings and an int type; the list is null and the type 0 until set.
 */
package com.evdania.ddshop.bean.home;

import java.util.List;

public class RecommendGoodsAndAdBean {
	private List<String> adImages;
	private int type;

	public List<String> getAdImages() {
		return adImages;
	}

	public int getType() {
		return type;
	}

	public void setAdImages(List<String> adImages) {
		this.adImages = adImages;
	}

	public void setType(int type) {
		this.type = type;
	}
}
