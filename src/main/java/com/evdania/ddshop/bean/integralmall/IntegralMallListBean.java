/*
 * Holds one page of integral-mall goods for list loading. The outer bean carries an int more-pages
 * indicator and share data, and wraps a ListBean holding paging values, a goods list and further
 * scalars. Every nested type is a static Serializable class with only getters and setters, so
 * values are stored and returned exactly as set and start as null, 0 or false.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralMallListBean implements Serializable {

    private ListBean list;
    /**
     * The indicator is an int rather than a boolean, and this class gives no meaning to particular
     * values; an unset field reads 0.
     */
    private int is_more;
    private ShareDataBean share_data;

    public int getIs_more() {
        return is_more;
    }

    public ListBean getList() {
        return list;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public void setIs_more(int is_more) {
        this.is_more = is_more;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * The paging block differs from IntegralMallBean.IntegralClassDataBean: it lacks prev_page_url
     * and adds share_data, time and integral_num, so the two classes are not interchangeable.
     */
    public static class ListBean implements Serializable {

        private int current_page;
        private String first_page_url;
        private int from;
        private int last_page;
        private String last_page_url;
        private String next_page_url;
        private String path;
        private int per_page;
        private int to;
        private int total;
        /**
         * Share data appears both here and on the outer bean. The two fields are independent, so
         * setting one leaves the other unchanged and readers must pick which one to use.
         */
        private ShareDataBean share_data;
        /**
         * The field is a primitive int, so it reads 0 when unset and must fit the signed 32-bit
         * range.
         */
        private int time;
        /**
         * The value is a String, unlike the int paging fields beside it. An integral_num also
         * appears on each DataBean, and nothing here keeps the two in step.
         */
        private String integral_num;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public String getFirst_page_url() {
            return first_page_url;
        }

        public int getFrom() {
            return from;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getLast_page_url() {
            return last_page_url;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public String getPath() {
            return path;
        }

        public int getPer_page() {
            return per_page;
        }

        public ShareDataBean getShare_data() {
            return share_data;
        }

        public int getTime() {
            return time;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public int getTo() {
            return to;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public void setNext_page_url(String next_page_url) {
            this.next_page_url = next_page_url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setShare_data(ShareDataBean share_data) {
            this.share_data = share_data;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * A goods entry with eight String fields. Unlike
         * IntegralMallBean.IntegralClassDataBean.DataBean it has no goods_link, so goods links are
         * not available from this type.
         */
        public static class DataBean implements Serializable {

            private String goods_id;
            private String goods_thumb;
            private String goods_name;
            private String integral_num;
            private String seller_id;
            private String shop_price;
            private String unit;
            private String integral_money;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getIntegral_money() {
                return integral_money;
            }

            public String getIntegral_num() {
                return integral_num;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getUnit() {
                return unit;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public void setIntegral_money(String integral_money) {
                this.integral_money = integral_money;
            }

            public void setIntegral_num(String integral_num) {
                this.integral_num = integral_num;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }

    /**
     * The class has the same fields as IntegralMallBean.ShareDataBean but is separate, so share
     * data from one bean must be copied field by field to move into the other.
     */
    public static class ShareDataBean implements Serializable {

        private String share_title;
        private String share_keywords;
        private String share_desc;
        private String share_url;
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_keywords() {
            return share_keywords;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public ShareWechatMiniDTO getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public void setShare_keywords(String share_keywords) {
            this.share_keywords = share_keywords;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        /**
         * The primitive mini_program_type and with_share_ticket default to 0 and false when unset,
         * so an unset value looks the same as an explicit 0 or false.
         */
        public static class ShareWechatMiniDTO implements Serializable {

            private String path;
            private String user_name;
            private int mini_program_type;
            private String web_path_url;
            private String hd_image_data;
            private boolean with_share_ticket;

            public String getHd_image_data() {
                return hd_image_data;
            }

            public int getMini_program_type() {
                return mini_program_type;
            }

            public String getPath() {
                return path;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }

            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setWeb_path_url(String web_path_url) {
                this.web_path_url = web_path_url;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }
        }
    }
}
