/*
 * Holds one page of a live-room listing: a meta block with pagination counters and a list of room
 * entries. Each entry carries its anchor, viewing, booking and featured-goods details. Each entry
 * is also a MultiItemEntity, so a BaseRecyclerViewAdapterHelper multi-type adapter reads
 * living_status through getItemType to pick the row layout. The static constants pair each of
 * three room states with a numeric code, a string key and a Chinese label. They also pair the two
 * values of the self-run flag with their labels.
 */
package com.evdania.ddshop.bean.viewer;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LiveSquareItemBean {

    /**
     * Numeric room states. getItemType returns living_status unchanged, so an entry matches one of
     * these only when its living_status uses the same numbers; any other value gives an item type
     * with no constant here.
     */
    public static final int LIVING=1;
    public static final int PLAYBACK=2;
    public static final int PREVIEW=3;

    /**
     * String keys for the same three states, in the order LIVING, PLAYBACK, PREVIEW; nothing here
     * links them to the ints, so converting between the two forms is left to the caller.
     */
    public static final String LIVING_STR="live_progress";
    public static final String PLAYBACK_STR="live_record";
    public static final String PREVIEW_STR="live_notice";

    /**
     * Chinese display labels for the three states (live now, highlight replays, live preview), in
     * the same order as the keys above.
     */
    public static final String LIVING_STR_CH="正在直播";
    public static final String PLAYBACK_STR_CH="精彩回放";
    public static final String PREVIEW_STR_CH="直播预告";

    /**
     * Text values of the self-run flag, the same values held by LiveSquareMenu's is_ziying, paired
     * with the labels for self-run and brand live; being strings, they are matched with equals
     * rather than compared as numbers.
     */
    public static final String ZIYING_TRUE_STR="1";
    public static final String ZIYING_TRUE_STR_CH="自主直播";
    public static final String ZIYING_FALSE_STR="0";
    public static final String ZIYING_FALSE_STR_CH="品牌直播";

    /**
     * Stays null until setMeta is called, so reading getMeta().getPagination() needs a null check
     * at both levels.
     */
    private MetaBean meta;
    /**
     * Rooms of the current page in list order; null until setData is called, so an unset list and
     * an empty page are different states.
     */
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class MetaBean {

        private PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * Page counters as plain ints; unset fields read as 0, so a missing total_pages looks the
         * same as zero pages. For example, current_page 2 with total_pages 3 leaves one page still
         * to load.
         */
        public static class PaginationBean {

            private int total;
            private int count;
            /**
             * Snake_case names are kept on both fields and accessors; renaming them would change
             * the keys a name-based JSON mapper binds to.
             */
            private int per_page;
            private int current_page;
            private int total_pages;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getPer_page() {
                return per_page;
            }

            public void setPer_page(int per_page) {
                this.per_page = per_page;
            }

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public int getTotal_pages() {
                return total_pages;
            }

            public void setTotal_pages(int total_pages) {
                this.total_pages = total_pages;
            }
        }
    }

    /**
     * One live room; implementing MultiItemEntity lets a multi-type adapter lay out these objects
     * directly, without a wrapper.
     */
    public static class DataBean implements MultiItemEntity {

        private String platform;
        private String title;
        private String poster;
        private String alias;
        private String anchor_name;
        private String portrait;
        /**
         * view, is_attension and booking_people are strings even where the value looks numeric or
         * boolean, so checks on them compare text.
         */
        private String view;
        private String is_attension;
        private String seller_id;
        /**
         * Boolean fields default to false, so an entry without is_current_platform, is_booking or
         * is_show_booking reads as false.
         */
        private boolean is_current_platform;
        private String id;
        /**
         * goods_count is stored apart from goods, so the two can disagree, for example a count of
         * 0 beside a filled list.
         */
        private int goods_count;
        /**
         * Room state code, also returned as the item type.
         */
        private int living_status;
        /**
         * live_time and live_time_format are both kept as text; nothing here parses them or keeps
         * them in step.
         */
        private String live_time;
        private String live_time_format;
        private String service_time;
        private String record_url;
        private String redirect;
        private String redirect_url;
        private boolean is_booking;
        private String booking_people;
        private boolean is_show_booking;
        /**
         * Featured products; null until setGoods is called, independent of goods_count.
         */
        private List<GoodsBean> goods;

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getAnchor_name() {
            return anchor_name;
        }

        public void setAnchor_name(String anchor_name) {
            this.anchor_name = anchor_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getIs_attension() {
            return is_attension;
        }

        public void setIs_attension(String is_attension) {
            this.is_attension = is_attension;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public boolean isIs_current_platform() {
            return is_current_platform;
        }

        public void setIs_current_platform(boolean is_current_platform) {
            this.is_current_platform = is_current_platform;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }

        public int getLiving_status() {
            return living_status;
        }

        public void setLiving_status(int living_status) {
            this.living_status = living_status;
        }

        public String getLive_time() {
            return live_time;
        }

        public void setLive_time(String live_time) {
            this.live_time = live_time;
        }

        public String getLive_time_format() {
            return live_time_format;
        }

        public void setLive_time_format(String live_time_format) {
            this.live_time_format = live_time_format;
        }

        public String getService_time() {
            return service_time;
        }

        public void setService_time(String service_time) {
            this.service_time = service_time;
        }

        public String getRecord_url() {
            return record_url;
        }

        public void setRecord_url(String record_url) {
            this.record_url = record_url;
        }

        public String getRedirect() {
            return redirect;
        }

        public void setRedirect(String redirect) {
            this.redirect = redirect;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public boolean isIs_booking() {
            return is_booking;
        }

        public void setIs_booking(boolean is_booking) {
            this.is_booking = is_booking;
        }

        public String getBooking_people() {
            return booking_people;
        }

        public void setBooking_people(String booking_people) {
            this.booking_people = booking_people;
        }

        public boolean isIs_show_booking() {
            return is_show_booking;
        }

        public void setIs_show_booking(boolean is_show_booking) {
            this.is_show_booking = is_show_booking;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Returns living_status as-is: an entry with living_status 2 reports item type 2, equal to
         * PLAYBACK.
         */
        @Override
        public int getItemType() {
            return living_status;
        }

        /**
         * A product shown with the room; shop_price is text, so any arithmetic on it needs parsing
         * first, while goods_id is an int.
         */
        public static class GoodsBean {
            private int goods_id;
            private String goods_name;
            private String goods_thumb;
            private String shop_price;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }


            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }
        }
    }
}
