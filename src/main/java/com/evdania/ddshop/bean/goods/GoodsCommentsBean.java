/*
 * Holds one page of comment data as a plain bean: a list of entries, the tag and title groups
 * shown beside them, and a last-page flag. No method here computes, checks or copies anything.
 * Each getter returns the stored reference, and each setter replaces it. The nested TitleBean,
 * DataBean and TagsBean carry the per-item fields, and each DataBean nests a GoodsBean. Anything
 * left unset reads as null for references, false for booleans and 0 for ints.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsCommentsBean implements Serializable {

    private List<DataBean> data;
    /**
     * Being a primitive, this reads false when never set, and that looks the same as an explicit
     * false.
     */
    private boolean on_last_page;
    /**
     * tags and title stay null until their setters run, so getTags and getTitle can return null
     * and callers must check before iterating.
     */
    private List<TagsBean> tags;
    private List<TitleBean> title;

    /**
     * Returns the held list itself, not a copy, so adding to or removing from it changes this
     * bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public List<TitleBean> getTitle() {
        return title;
    }

    public boolean isOn_last_page() {
        return on_last_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setOn_last_page(boolean on_last_page) {
        this.on_last_page = on_last_page;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setTitle(List<TitleBean> title) {
        this.title = title;
    }

    /**
     * Title entry whose count and has_img are Strings, not numbers or booleans; a caller summing
     * counts must parse first, e.g. "12" becomes 12 through Integer.parseInt.
     */
    public static class TitleBean {
        /**
         * count
         */
        private String count;
        /**
         * has_img
         */
        private String has_img;
        /**
         * name
         */
        private String name;
        /**
         * type
         */
        private String type;

        /**
         * Unlike the other fields, selected starts false and changes only through setSelected.
         */
        private boolean selected;

        public String getCount() {
            return count;
        }

        /**
         * Returns the raw text; a test on it has to compare strings rather than read a boolean.
         */
        public String getHas_img() {
            return has_img;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setHas_img(String has_img) {
            this.has_img = has_img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Holds one entry; the six int fields (bus_rank, delivery_rank, price_rank, product_rank,
     * rank, sales_rank) read 0 when unset, the same as a real 0.
     */
    public static class DataBean {
        /**
         * bus_rank
         */
        private int bus_rank;
        /**
         * content
         */
        private String content;
        /**
         * created_at
         */
        private String created_at;
        /**
         * delivery_rank
         */
        private int delivery_rank;

        /**
         * The only nested object in an entry; it is null until set, so getGoods().getGoods_id()
         * needs a null check first.
         */
        private GoodsBean goods;
        /**
         * images
         */
        private List<String> images;
        /**
         * is_anonymous
         */
        private String is_anonymous;
        /**
         * portrait
         */
        private String portrait;
        /**
         * price_rank
         */
        private int price_rank;
        /**
         * product_rank
         */
        private int product_rank;
        /**
         * rank
         */
        private int rank;
        /**
         * sales_rank
         */
        private int sales_rank;
        /**
         * user_name
         */
        private String user_name;

        public int getBus_rank() {
            return bus_rank;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getDelivery_rank() {
            return delivery_rank;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * Returns the held list or null; editing the returned list edits this entry.
         */
        public List<String> getImages() {
            return images;
        }

        /**
         * The value is a String, so an anonymity test compares text rather than reading a boolean.
         */
        public String getIs_anonymous() {
            return is_anonymous;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getPrice_rank() {
            return price_rank;
        }

        public int getProduct_rank() {
            return product_rank;
        }

        public int getRank() {
            return rank;
        }

        public int getSales_rank() {
            return sales_rank;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setBus_rank(int bus_rank) {
            this.bus_rank = bus_rank;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDelivery_rank(int delivery_rank) {
            this.delivery_rank = delivery_rank;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setIs_anonymous(String is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPrice_rank(int price_rank) {
            this.price_rank = price_rank;
        }

        public void setProduct_rank(int product_rank) {
            this.product_rank = product_rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSales_rank(int sales_rank) {
            this.sales_rank = sales_rank;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Nested bean for the item an entry refers to, with three String fields and no logic.
         */
        public static class GoodsBean implements Serializable{
            /**
             * goods_id
             */
            private String goods_id;
            /**
             * goods_name
             */
            private String goods_name;
            /**
             * goods_thumb
             */
            private String goods_thumb;

            /**
             * Kept as a String, so a value such as "0012" keeps its leading zeros, which parsing
             * to int would drop.
             */
            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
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
        }
    }

    /**
     * Has the same count, name and type fields as TitleBean but lacks has_img and selected, so
     * turning one into the other means copying the three fields.
     */
    public static class TagsBean {
        /**
         * count
         */
        private String count;
        /**
         * name
         */
        private String name;
        /**
         * type
         */
        private String type;

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
