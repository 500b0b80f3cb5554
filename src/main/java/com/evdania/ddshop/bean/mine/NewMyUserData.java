/*
 * Models a page as a list of components plus a recommend_need_page flag and a seller_center_url
 * string. Each ComponentListBean picks its view type in getItemType from component_name and, for
 * mine_custom, from its ComponentDataBean. The other nested beans hang off a component as
 * asset_data, custom_data, order_data, data or items and only store values. MultiItemEntity comes
 * from BaseRecyclerViewAdapterHelper, whose multi-type adapters ask each item for its view type.
 */
package com.evdania.ddshop.bean.mine;

import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * component_data stays null until set, and the setter stores the given list itself rather than a
 * copy, so later changes to that list show through.
 */
public class NewMyUserData implements Serializable {

  private List<ComponentListBean> component_data;
  private boolean recommend_need_page;
  private String seller_center_url;

  public List<ComponentListBean> getComponent_data() {
    return component_data;
  }

  public String getSeller_center_url() {
    return seller_center_url;
  }

  public boolean isRecommend_need_page() {
    return recommend_need_page;
  }

  public void setComponent_data(List<ComponentListBean> component_data) {
    this.component_data = component_data;
  }

  public void setRecommend_need_page(boolean recommend_need_page) {
    this.recommend_need_page = recommend_need_page;
  }

  public void setSeller_center_url(String seller_center_url) {
    this.seller_center_url = seller_center_url;
  }




  /**
   * One page component. custom_data and order_data share the type ComponentDataBean, so the same
   * fields serve both; width starts at 710 and height at 0 unless set.
   */
  public static class ComponentListBean implements MultiItemEntity,Serializable {
    private ComponentAssetData asset_data;
    private String component_name;
    private ComponentDataBean custom_data;
    private RecommendData data;
    private int height;
    private List< OrderRUGoodsBean> items;
    private String name;
    private ComponentDataBean order_data;
    private int width=710;

    public ComponentAssetData getAsset_data() {
      return asset_data;
    }

    public String getComponent_name() {
      return component_name;
    }

    public ComponentDataBean getCustom_data() {
      return custom_data;
    }

    public RecommendData getData() {
      return data;
    }

    public int getHeight() {
      return height;
    }

    public List< OrderRUGoodsBean> getItems() {
      return items;
    }

    public String getName() {
      return name;
    }

    public ComponentDataBean getOrder_data() {
      return order_data;
    }

    public int getWidth() {
      return width;
    }

    public void setAsset_data(ComponentAssetData asset_data) {
      this.asset_data = asset_data;
    }

    public void setComponent_name(String component_name) {
      this.component_name = component_name;
    }

    public void setCustom_data(ComponentDataBean custom_data) {
      this.custom_data = custom_data;
    }

    public void setData(RecommendData data) {
      this.data = data;
    }

    public void setHeight(int height) {
      this.height = height;
    }

    public void setItems(List< OrderRUGoodsBean> items) {
      this.items = items;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setOrder_data(ComponentDataBean order_data) {
      this.order_data = order_data;
    }

    public void setWidth(int width) {
      this.width = width;
    }

    /**
     * Maps component_name to a view type: bottom_empty_view gives 0, advertising_one 3,
     * recommend_left 4, buy_and_sell 5, and any other name Integer.MAX_VALUE. For mine_custom, a
     * null custom_data gives Integer.MAX_VALUE, plate_height -1 gives 1, and otherwise style is
     * returned as is. A style of 3 therefore yields the same type as advertising_one. Example:
     * mine_custom with plate_height 120 and style 2 returns 2.
     */
    @Override
    public int getItemType() {
      // component_name must be set before this runs, because switching on a null String throws
      // NullPointerException.
      String component_name = getComponent_name();
      switch (component_name){
        case "bottom_empty_view":
          return 0;
        case "mine_custom":
          if (getCustom_data()!=null){
            // The -1 check comes before style is read, so a component with plate_height -1 returns
            // 1 whatever its style.
            if (-1==getCustom_data().getPlate_height()){
              return 1;
            }
            return getCustom_data().getStyle();
          }
         // mine_custom without custom_data lands in the same type as an unknown name.
         return Integer.MAX_VALUE;
        case "advertising_one":
          return 3;
        case "recommend_left":
          return 4;
        case "buy_and_sell":
          return 5;
        default:
          return Integer.MAX_VALUE;
      }
    }

  }
  /**
   * Settings for a custom or order component; getItemType reads only plate_height and style, and
   * the remaining fields are stored for callers.
   */
  public static class ComponentDataBean implements Serializable{
   /*布局高度*/
   private int plate_height;
   /*布局风格*/
   private int style;


   /*菜单集合*/
   private List<HomePageBean.MenuBean> menu;
   /*一行布局多少个*/
   private int number_row;
   /*收藏数量*/
   private ComponentCollectDataBean collect;

   private String name;
   private String url;

   /**
    * Each entry of order_items is a ComponentOrderDataBean with its own count, icon, name and url.
    */
   private List<ComponentOrderDataBean> order_items;

   public ComponentCollectDataBean getCollect() {
    return collect;
   }

   public List<HomePageBean.MenuBean> getMenu() {
    return menu;
   }

   public String getName() {
    return name;
   }

   public int getNumber_row() {
    return number_row;
   }

   public List<ComponentOrderDataBean> getOrder_items() {
    return order_items;
   }

   public int getPlate_height() {
    return plate_height;
   }

   public int getStyle() {
    return style;
   }

   public String getUrl() {
    return url;
   }

   public void setCollect(ComponentCollectDataBean collect) {
    this.collect = collect;
   }

   public void setMenu(List<HomePageBean.MenuBean> menu) {
    this.menu = menu;
   }

   public void setName(String name) {
    this.name = name;
   }

   public void setNumber_row(int number_row) {
    this.number_row = number_row;
   }

   public void setOrder_items(List<ComponentOrderDataBean> order_items) {
    this.order_items = order_items;
   }

   public void setPlate_height(int plate_height) {
    this.plate_height = plate_height;
   }

   public void setStyle(int style) {
    this.style = style;
   }

   public void setUrl(String url) {
    this.url = url;
   }


  }
  /**
   * Stores a goods list and a no_last_page flag unchanged; nothing here fetches or pages data.
   */
  public static class RecommendData implements Serializable {
   private List<OrderRUGoodsBean> goods;
   private boolean no_last_page;

   public List<OrderRUGoodsBean> getGoods() {
    return goods;
   }

   public boolean isNo_last_page() {
    return no_last_page;
   }

   public void setGoods(List<OrderRUGoodsBean> goods) {
    this.goods = goods;
   }

   public void setNo_last_page(boolean no_last_page) {
    this.no_last_page = no_last_page;
   }
  }
  /**
   * Asset values are strings while each show flag is a separate boolean, so a value can be present
   * while its flag is false. duo_coin_show has no paired value here, and pay_points has no paired
   * flag.
   */
  public static class ComponentAssetData implements Serializable{
    private String bonus;
    private boolean bonus_show;
    private String coupon;
    private boolean coupon_show;
    private boolean duo_coin_show;
    private String integral;
    private boolean integral_show;
    private String pay_points;
    private String url;

    public String getBonus() {
      return bonus;
    }

    public String getCoupon() {
      return coupon;
    }

    public String getIntegral() {
      return integral;
    }

    public String getPay_points() {
      return pay_points;
    }

    public String getUrl() {
      return url;
    }

    public boolean isBonus_show() {
      return bonus_show;
    }

    public boolean isCoupon_show() {
      return coupon_show;
    }

    public boolean isDuo_coin_show() {
      return duo_coin_show;
    }

    public boolean isIntegral_show() {
      return integral_show;
    }

    public void setBonus(String bonus) {
      this.bonus = bonus;
    }

    public void setBonus_show(boolean bonus_show) {
      this.bonus_show = bonus_show;
    }

    public void setCoupon(String coupon) {
      this.coupon = coupon;
    }

    public void setCoupon_show(boolean coupon_show) {
      this.coupon_show = coupon_show;
    }

    public void setDuo_coin_show(boolean duo_coin_show) {
      this.duo_coin_show = duo_coin_show;
    }

    public void setIntegral(String integral) {
      this.integral = integral;
    }

    public void setIntegral_show(boolean integral_show) {
      this.integral_show = integral_show;
    }

    public void setPay_points(String pay_points) {
      this.pay_points = pay_points;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }
  /**
   * Counts are kept as strings, so they have to be parsed before any arithmetic.
   */
  public static class ComponentCollectDataBean implements Serializable{
   private String goods_num;
   private String shop_num;

   public String getGoods_num() {
    return goods_num;
   }

   public String getShop_num() {
    return shop_num;
   }

   public void setGoods_num(String goods_num) {
    this.goods_num = goods_num;
   }

   public void setShop_num(String shop_num) {
    this.shop_num = shop_num;
   }
  }
  /**
   * count is an int starting at 0, unlike the string counts in ComponentCollectDataBean.
   */
  public static class ComponentOrderDataBean implements Serializable{
    private int count=0;
    private String icon;
    private String name;
    private String url;

    public int getCount() {
      return count;
    }

    public String getIcon() {
      return icon;
    }

    public String getName() {
      return name;
    }

    public String getUrl() {
      return url;
    }

    public void setCount(int count) {
      this.count = count;
    }

    public void setIcon(String icon) {
      this.icon = icon;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setUrl(String url) {
      this.url = url;
    }
  }

}
