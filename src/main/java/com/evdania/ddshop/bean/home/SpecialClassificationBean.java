/*
 * Models a page payload with a title, share data, a list of banner entries and a list of goods
 * entries, all null until set. The two nested classes are static, so banners and goods can be
 * built and serialized without an outer instance. Every type declared here implements
 * Serializable. Java serialization of the outer bean still works only while the share-data type it
 * references is serializable too.
 */
package com.evdania.ddshop.bean.home;

import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;

import java.io.Serializable;
import java.util.List;

/**
 * 限时抢购标签实体
 */

public class SpecialClassificationBean implements Serializable{

	private String title;
	/**
	 * Typed as the share-data class nested in GoodsOrderDoneSuccessBean. SupermarketBean's own
	 * ShareDataBean is a separate class and cannot be assigned here without copying its fields.
	 */
	private GoodsOrderDoneSuccessBean.ShareDataBean share_data;
	/**
	 * Either list stays null until set, so callers check for null before iterating.
	 */
	private List<BannerBean> banner;
	private List<DataBean> data;

	public String getTitle() { return title; }

	public GoodsOrderDoneSuccessBean.ShareDataBean getShare_data() {
		return share_data;
	}

	public List<BannerBean> getBanner() { return banner; }

	public List<DataBean> getData() { return data; }

	public void setTitle(String title) { this.title = title; }

	public void setShare_data(GoodsOrderDoneSuccessBean.ShareDataBean share_data) {
		this.share_data = share_data;
	}

	public void setBanner(List<BannerBean> banner) { this.banner = banner; }

	/**
	 * Stores the given list reference as is, without copying.
	 */
	public void setData(List<DataBean> data) { this.data = data; }


	/**
	 * One banner entry. Ids, sort and time values are ints that read 0 when absent, while show
	 * flags such as is_show stay strings that read null.
	 */
	public static class BannerBean implements Serializable{
		private int id;
		/**
		 * sort is only stored; nothing here orders banners by it.
		 */
		private int sort;
		private int cateid;
		private int time_type;
		private int seckill_id;
		/**
		 * start_time and end_time are plain ints with no unit or range check here, so any time
		 * comparison is up to the caller.
		 */
		private int start_time;
		private int end_time;
		private String is_show;
		/**
		 * Declared Object, so it holds whatever value was assigned, and callers must test its
		 * runtime type before casting.
		 */
		private Object imagetype;
		private String title;
		private String image;
		private String url;
		private String web_url;
		private String web_is_show;
		private String mini_url;
		private String mini_is_show;
		private String app_path;
		private String web_path;
		private String theme_color;

		public int getId() {
			return id;
		}

		public int getSort() {
			return sort;
		}

		public int getCateid() {
			return cateid;
		}

		public int getTime_type() {
			return time_type;
		}

		public int getSeckill_id() {
			return seckill_id;
		}

		public int getStart_time() {
			return start_time;
		}

		public int getEnd_time() {
			return end_time;
		}

		public String getIs_show() {
			return is_show;
		}

		public Object getImagetype() {
			return imagetype;
		}

		public String getTitle() {
			return title;
		}

		public String getImage() {
			return image;
		}

		public String getUrl() {
			return url;
		}

		public String getWeb_url() {
			return web_url;
		}

		public String getWeb_is_show() {
			return web_is_show;
		}

		public String getMini_url() {
			return mini_url;
		}

		public String getMini_is_show() {
			return mini_is_show;
		}

		public String getApp_path() {
			return app_path;
		}

		public String getWeb_path() {
			return web_path;
		}

		public String getTheme_color() {
			return theme_color;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setSort(int sort) {
			this.sort = sort;
		}

		public void setCateid(int cateid) {
			this.cateid = cateid;
		}

		public void setTime_type(int time_type) {
			this.time_type = time_type;
		}

		public void setSeckill_id(int seckill_id) {
			this.seckill_id = seckill_id;
		}

		public void setStart_time(int start_time) {
			this.start_time = start_time;
		}

		public void setEnd_time(int end_time) {
			this.end_time = end_time;
		}

		public void setIs_show(String is_show) {
			this.is_show = is_show;
		}

		public void setImagetype(Object imagetype) {
			this.imagetype = imagetype;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setWeb_url(String web_url) {
			this.web_url = web_url;
		}

		public void setWeb_is_show(String web_is_show) {
			this.web_is_show = web_is_show;
		}

		public void setMini_url(String mini_url) {
			this.mini_url = mini_url;
		}

		public void setMini_is_show(String mini_is_show) {
			this.mini_is_show = mini_is_show;
		}

		public void setApp_path(String app_path) {
			this.app_path = app_path;
		}

		public void setWeb_path(String web_path) {
			this.web_path = web_path;
		}

		public void setTheme_color(String theme_color) {
			this.theme_color = theme_color;
		}
	}

	/**
	 * One goods entry. Prices come both raw and preformatted as separate strings, and nothing here
	 * keeps the two consistent.
	 */
	public static class DataBean implements Serializable {

		private String image;
		private String market_price;
		private String sign;
		private String shop_price_format;
		private String market_price_format;
		private String attribute_source;
		private String shop_name;
		private String seller_id;
		private String is_group;
		private String unit;
		private String act_type;
		private String shop_price;
		private String goods_name;
		private String goods_id;
		/**
		 * The only int among the goods fields, so it reads 0 when unset rather than null.
		 */
		private int is_ziying;

		public int getIs_ziying() {
			return is_ziying;
		}

		public void setIs_ziying(int is_ziying) {
			this.is_ziying = is_ziying;
		}

		/**
		 * Turns the stored text into a boolean: only the exact strings "1" and "true" give true.
		 * "0", null, "TRUE" and " 1" all give false. Calling equals on the literal avoids a
		 * NullPointerException when the field is null.
		 */
		public boolean isIs_group() {
			return "1".equals(is_group) || "true".equals(is_group);
		}

		public String getImage() {
			return image;
		}

		public String getMarket_price() {
			return market_price;
		}

		public String getSign() {
			return sign;
		}

		public String getShop_price_format() {
			return shop_price_format;
		}

		public String getMarket_price_format() {
			return market_price_format;
		}

		public String getAttribute_source() {
			return attribute_source;
		}

		public String getShop_name() {
			return shop_name;
		}

		public String getSeller_id() {
			return seller_id;
		}

		public String getUnit() {
			return unit;
		}

		public String getAct_type() {
			return act_type;
		}

		public String getShop_price() {
			return shop_price;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public String getGoods_id() {
			return goods_id;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public void setMarket_price(String market_price) {
			this.market_price = market_price;
		}

		public void setSign(String sign) {
			this.sign = sign;
		}

		public void setShop_price_format(String shop_price_format) {
			this.shop_price_format = shop_price_format;
		}

		public void setMarket_price_format(String market_price_format) {
			this.market_price_format = market_price_format;
		}

		public void setAttribute_source(String attribute_source) {
			this.attribute_source = attribute_source;
		}

		public void setShop_name(String shop_name) {
			this.shop_name = shop_name;
		}

		public void setSeller_id(String seller_id) {
			this.seller_id = seller_id;
		}

		/**
		 * Takes the raw text that isIs_group later interprets; no getter returns that text itself.
		 */
		public void setIs_group(String is_group) {
			this.is_group = is_group;
		}

		public void setUnit(String unit) {
			this.unit = unit;
		}

		public void setAct_type(String act_type) {
			this.act_type = act_type;
		}

		public void setShop_price(String shop_price) {
			this.shop_price = shop_price;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}
	}

}
