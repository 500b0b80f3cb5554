/*
 * Models a response with an int code, a message and one DataBean payload. DataBean nests typed
 * lists and sub-objects for the banner, menu, recommend, zhi_recommend, article and image-group
 * data. Each class is a plain holder: values go in through setters and come out through getters
 * unchanged, with no validation, defaults or derived fields. Nested beans are static, so each can
 * be created without an enclosing instance. Every class except the outer one implements
 * Serializable.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer type does not implement Serializable, unlike DataBean, so Java serialization of it
 * throws NotSerializableException; pass getData() where serialization is needed.
 */
public class HomePageEntity {

    /**
     * code is a primitive int, so an absent value reads as 0 and cannot be told apart from an
     * explicit 0; nothing here interprets it.
     */
    private int code;
    private String message;
    /**
     * data stays null until setData is called, so callers must null-check it before reading nested
     * lists.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the held DataBean itself, so changes made through it are seen by every holder of
     * this entity.
     */
    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Object and list fields start as null and int fields as 0, so a payload that was never filled
     * is all nulls and zeros.
     */
    public static class DataBean implements Serializable{

        /**
         * catebottom, catetop, imgbottom and imgtop share one shape, a name plus up and down
         * lists, but they are four distinct types, so a value of one cannot be assigned to
         * another.
         */
        private CatebottomBean catebottom;
        private CatetopBean catetop;
        private ImgbottomBean imgbottom;
        private ImgtopBean imgtop;
        /**
         * cart_number and server_time are int, so values above 2147483647 cannot be held and
         * negative values are accepted unchanged.
         */
        private int cart_number;
        private int server_time;
        /**
         * privacy_policy and user_agree are plain strings, and no link or format check is made on
         * them.
         */
        private String privacy_policy;
        private String user_agree;
        private ActivityImgBean activity_img;
        /**
         * banner and menu are typed lists of two classes with identical fields, but a MenuBean is
         * not a BannerBean, so the lists cannot be swapped.
         */
        private List<BannerBean> banner;
        /**
         * img1 to img4, store, bonus_img and screen_img are untyped lists, so elements can only be
         * read as Object and callers must cast or inspect each one.
         */
        private List<?> img1;
        private List<?> img2;
        private List<?> img3;
        private List<?> img4;
        private List<MenuBean> menu;
        /**
         * recommend and zhi_recommend hold different element types; ZhiRecommendBean has sign but
         * no market price or formatted price fields.
         */
        private List<RecommendBean> recommend;
        private List<ZhiRecommendBean> zhi_recommend;
        private List<ArticleBean> article;
        private List<?> store;
        private List<?> bonus_img;
        private List<?> screen_img;

        /**
         * Null when no activity_img was set.
         */
        public ActivityImgBean getActivity_img() {
            return activity_img;
        }

        /**
         * Each list getter returns the stored reference with no copy, so mutating a returned list
         * changes this DataBean too.
         */
        public List<ArticleBean> getArticle() {
            return article;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * Because of the wildcard type, callers can read elements as Object but can add only null
         * without a cast.
         */
        public List<?> getBonus_img() {
            return bonus_img;
        }

        /**
         * Returns 0 both when the count is zero and when it was never set.
         */
        public int getCart_number() {
            return cart_number;
        }

        public CatebottomBean getCatebottom() {
            return catebottom;
        }

        public CatetopBean getCatetop() {
            return catetop;
        }

        public List<?> getImg1() {
            return img1;
        }

        public List<?> getImg2() {
            return img2;
        }

        public List<?> getImg3() {
            return img3;
        }

        public List<?> getImg4() {
            return img4;
        }

        public ImgbottomBean getImgbottom() {
            return imgbottom;
        }

        public ImgtopBean getImgtop() {
            return imgtop;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public List<?> getScreen_img() {
            return screen_img;
        }

        /**
         * Returned exactly as set, with no conversion to any date or clock type.
         */
        public int getServer_time() {
            return server_time;
        }

        /**
         * Like the image lists, store has no element type fixed by this class.
         */
        public List<?> getStore() {
            return store;
        }

        public String getUser_agree() {
            return user_agree;
        }

        public List<ZhiRecommendBean> getZhi_recommend() {
            return zhi_recommend;
        }

        /**
         * Setters store the argument as given, including null, and replace any earlier value.
         */
        public void setActivity_img(ActivityImgBean activity_img) {
            this.activity_img = activity_img;
        }

        /**
         * The list passed in is kept, not copied, so later changes made by the caller show through
         * this bean.
         */
        public void setArticle(List<ArticleBean> article) {
            this.article = article;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        /**
         * The wildcard lets a list of any element type be stored here.
         */
        public void setBonus_img(List<?> bonus_img) {
            this.bonus_img = bonus_img;
        }

        public void setCart_number(int cart_number) {
            this.cart_number = cart_number;
        }

        public void setCatebottom(CatebottomBean catebottom) {
            this.catebottom = catebottom;
        }

        public void setCatetop(CatetopBean catetop) {
            this.catetop = catetop;
        }

        public void setImg1(List<?> img1) {
            this.img1 = img1;
        }

        public void setImg2(List<?> img2) {
            this.img2 = img2;
        }

        public void setImg3(List<?> img3) {
            this.img3 = img3;
        }

        public void setImg4(List<?> img4) {
            this.img4 = img4;
        }

        public void setImgbottom(ImgbottomBean imgbottom) {
            this.imgbottom = imgbottom;
        }

        public void setImgtop(ImgtopBean imgtop) {
            this.imgtop = imgtop;
        }

        /**
         * Replacing the list drops the previous one entirely, and items are not merged.
         */
        public void setMenu(List<MenuBean> menu) {
            this.menu = menu;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public void setRecommend(List<RecommendBean> recommend) {
            this.recommend = recommend;
        }

        public void setScreen_img(List<?> screen_img) {
            this.screen_img = screen_img;
        }

        /**
         * No range or sign check is made on server_time.
         */
        public void setServer_time(int server_time) {
            this.server_time = server_time;
        }

        public void setStore(List<?> store) {
            this.store = store;
        }

        public void setUser_agree(String user_agree) {
            this.user_agree = user_agree;
        }

        public void setZhi_recommend(List<ZhiRecommendBean> zhi_recommend) {
            this.zhi_recommend = zhi_recommend;
        }

        /**
         * Groups a name with up and down lists of unspecified element type, and both lists are
         * null until set.
         */
        public static class CatebottomBean implements Serializable {

            private String name;
            /**
             * down and up are independent lists, and nothing ties their sizes or orders together.
             */
            private List<?> down;
            private List<?> up;

            public List<?> getDown() {
                return down;
            }

            public String getName() {
                return name;
            }

            public List<?> getUp() {
                return up;
            }

            public void setDown(List<?> down) {
                this.down = down;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUp(List<?> up) {
                this.up = up;
            }
        }

        /**
         * Same fields and accessors as CatebottomBean, but declared as a separate class.
         */
        public static class CatetopBean implements Serializable {

            private String name;
            private List<?> down;
            private List<?> up;

            public List<?> getDown() {
                return down;
            }

            public String getName() {
                return name;
            }

            public List<?> getUp() {
                return up;
            }

            public void setDown(List<?> down) {
                this.down = down;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUp(List<?> up) {
                this.up = up;
            }
        }

        /**
         * Same shape again, and a change to one of these four classes does not carry over to the
         * others.
         */
        public static class ImgbottomBean implements Serializable {

            private String name;
            private List<?> down;
            private List<?> up;

            public List<?> getDown() {
                return down;
            }

            public String getName() {
                return name;
            }

            public List<?> getUp() {
                return up;
            }

            public void setDown(List<?> down) {
                this.down = down;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUp(List<?> up) {
                this.up = up;
            }
        }

        /**
         * getUp and getDown return the stored lists themselves, so reading code must null-check
         * each one.
         */
        public static class ImgtopBean implements Serializable {

            private String name;
            private List<?> down;
            private List<?> up;

            public List<?> getDown() {
                return down;
            }

            public String getName() {
                return name;
            }

            public List<?> getUp() {
                return up;
            }

            public void setDown(List<?> down) {
                this.down = down;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUp(List<?> up) {
                this.up = up;
            }
        }

        /**
         * Holds one banner item with id, cateid, sort, seckill_id and the time fields as int and
         * the rest as strings; the int fields read 0 when unset.
         */
        public static class BannerBean implements Serializable {

            private int id;
            private String title;
            private int cateid;
            /**
             * url, web_url and mini_url are three separate link strings, and this class never
             * chooses among them.
             */
            private String url;
            private String web_url;
            private String mini_url;
            private String imagetype;
            /**
             * time_type, start_time and end_time are stored apart, and nothing here checks that
             * start_time comes before end_time.
             */
            private int time_type;
            private int start_time;
            private int end_time;
            /**
             * seckill_id reads 0 when unset, the same as an explicit 0.
             */
            private int seckill_id;
            /**
             * is_show, web_is_show and mini_is_show are strings, not booleans, so callers compare
             * text and must handle null.
             */
            private String is_show;
            private String web_is_show;
            private String mini_is_show;
            /**
             * sort is only stored, and lists of these beans keep whatever order they were set in.
             */
            private int sort;
            /**
             * theme_color is an unchecked string, and whatever format the source sends is kept.
             */
            private String theme_color;
            private String image;

            public int getCateid() {
                return cateid;
            }

            public int getEnd_time() {
                return end_time;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getImagetype() {
                return imagetype;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getMini_is_show() {
                return mini_is_show;
            }

            public String getMini_url() {
                return mini_url;
            }

            public int getSeckill_id() {
                return seckill_id;
            }

            public int getSort() {
                return sort;
            }

            public int getStart_time() {
                return start_time;
            }

            public String getTheme_color() {
                return theme_color;
            }

            public int getTime_type() {
                return time_type;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getWeb_is_show() {
                return web_is_show;
            }

            public String getWeb_url() {
                return web_url;
            }

            /**
             * Int setters take any value, and no check is made that cateid refers to anything.
             */
            public void setCateid(int cateid) {
                this.cateid = cateid;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImagetype(String imagetype) {
                this.imagetype = imagetype;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setMini_is_show(String mini_is_show) {
                this.mini_is_show = mini_is_show;
            }

            public void setMini_url(String mini_url) {
                this.mini_url = mini_url;
            }

            public void setSeckill_id(int seckill_id) {
                this.seckill_id = seckill_id;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setTheme_color(String theme_color) {
                this.theme_color = theme_color;
            }

            public void setTime_type(int time_type) {
                this.time_type = time_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWeb_is_show(String web_is_show) {
                this.web_is_show = web_is_show;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }

        /**
         * Field for field the same as BannerBean but a separate type, so a change to BannerBean
         * does not reach this class.
         */
        public static class MenuBean implements Serializable {

            private int id;
            private String title;
            private int cateid;
            private String url;
            private String web_url;
            private String mini_url;
            private String imagetype;
            private int time_type;
            /**
             * start_time and end_time are ints with no ordering check, as in BannerBean.
             */
            private int start_time;
            private int end_time;
            private int seckill_id;
            /**
             * The visibility flags are strings here too, and each is null when unset.
             */
            private String is_show;
            private String web_is_show;
            private String mini_is_show;
            /**
             * sort is a plain int and has no effect on list order inside this class.
             */
            private int sort;
            private String theme_color;
            private String image;

            public int getCateid() {
                return cateid;
            }

            public int getEnd_time() {
                return end_time;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getImagetype() {
                return imagetype;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getMini_is_show() {
                return mini_is_show;
            }

            public String getMini_url() {
                return mini_url;
            }

            public int getSeckill_id() {
                return seckill_id;
            }

            public int getSort() {
                return sort;
            }

            public int getStart_time() {
                return start_time;
            }

            public String getTheme_color() {
                return theme_color;
            }

            public int getTime_type() {
                return time_type;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getWeb_is_show() {
                return web_is_show;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setCateid(int cateid) {
                this.cateid = cateid;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImagetype(String imagetype) {
                this.imagetype = imagetype;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setMini_is_show(String mini_is_show) {
                this.mini_is_show = mini_is_show;
            }

            public void setMini_url(String mini_url) {
                this.mini_url = mini_url;
            }

            public void setSeckill_id(int seckill_id) {
                this.seckill_id = seckill_id;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setTheme_color(String theme_color) {
                this.theme_color = theme_color;
            }

            public void setTime_type(int time_type) {
                this.time_type = time_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWeb_is_show(String web_is_show) {
                this.web_is_show = web_is_show;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }

        /**
         * Holds one goods entry with prices kept both raw and formatted as separate strings, so
         * setting shop_price does not update shop_price_format, or the reverse.
         */
        public static class RecommendBean implements Serializable{

            private String goods_id;
            private String goods_name;
            private String image;
            private String unit;
            private String shop_price_format;
            private String market_price_format;
            /**
             * is_ziying is an int while the prices are strings, and an unset value reads 0.
             */
            private int is_ziying;
            /**
             * shop_price and market_price are strings, so no rounding happens here and callers
             * must parse them before doing arithmetic.
             */
            private String shop_price;
            private String market_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getImage() {
                return image;
            }

            public int getIs_ziying() {
                return is_ziying;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getMarket_price_format() {
                return market_price_format;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getShop_price_format() {
                return shop_price_format;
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

            public void setImage(String image) {
                this.image = image;
            }

            public void setIs_ziying(int is_ziying) {
                this.is_ziying = is_ziying;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public void setMarket_price_format(String market_price_format) {
                this.market_price_format = market_price_format;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setShop_price_format(String shop_price_format) {
                this.shop_price_format = shop_price_format;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * Like RecommendBean but with a sign string and only shop_price, so the two types cannot
         * share a list without conversion.
         */
        public static class ZhiRecommendBean implements Serializable{

            private String goods_id;
            private String goods_name;
            private String image;
            private String unit;
            /**
             * sign is stored and returned unchanged, and nothing here checks or uses it.
             */
            private String sign;
            private String shop_price;
            /**
             * is_ziying is an int here too and reads 0 when unset.
             */
            private int is_ziying;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getImage() {
                return image;
            }

            public int getIs_ziying() {
                return is_ziying;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getSign() {
                return sign;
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

            public void setImage(String image) {
                this.image = image;
            }

            public void setIs_ziying(int is_ziying) {
                this.is_ziying = is_ziying;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * article_id is an int, so a missing id reads as 0, while title stays null until set.
         */
        public static class ArticleBean implements Serializable{

            private int article_id;
            private String title;

            public int getArticle_id() {
                return article_id;
            }

            public String getTitle() {
                return title;
            }

            public void setArticle_id(int article_id) {
                this.article_id = article_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Pairs a name with an untyped data list whose elements come back as Object and need a
         * cast.
         */
        public static class ActivityImgBean implements Serializable{

            private String name;
            private List<?> data;

            /**
             * Returns the stored list itself, or null when it was never set.
             */
            public List<?> getData() {
                return data;
            }

            public String getName() {
                return name;
            }

            /**
             * Replaces the list reference without copying it.
             */
            public void setData(List<?> data) {
                this.data = data;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
