/*
 * Serializable data holder for one item of a home-page component. It has many optional text,
 * number and flag fields plus three lists of ChannelItemDataBean entries. Apart from getItemType,
 * every accessor just reads or writes its field and returns stored references rather than copies.
 * getItemType parses the type string again on each call, so after setType the next call reports
 * the new type, while the nested ChannelItemDataBean keeps its own type string that nothing here
 * parses. Unset object fields stay null, booleans false and doubles 0.0.
 */
package com.evdania.ddshop.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One home-page component item. Its numeric item type comes from the string type field through
 * getItemType, which overrides the method declared by MultiItemEntity. All nested data must stay Serializable
 * for the object to serialize.
 */
public class ComponentItemBaseData implements Serializable, MultiItemEntity
{
    private String add_time;
    private String address;
    private String alias;
    private String article_id;
    private String cate_name;
    private String change;
    private String child_cate_id;
    private String cover_picture;
    /**
     * One of three lists of ChannelItemDataBean entries; it is null until set, and the getter
     * hands back this same list.
     */
    private List<ChannelItemDataBean> custom_data;
    private String file_url;
    private String gif;
    private String goods_name;
    /**
     * The price fields, such as goods_price and index_price, are text, so a value like 19.90 must
     * be parsed before any arithmetic.
     */
    private String goods_price;
    private String goods_thumb;
    private String h5_url;
    private String hot_value;
    private String icon;
    private String img;
    private String img_url;
    private String index_price;
    /**
     * The four is_ flags are separate booleans that default to false, and nothing in this class
     * links one to another.
     */
    private boolean is_ad;
    private boolean is_login;
    private boolean is_need_login;
    private boolean is_need_vip;
    private String label;
    private String label_bg_color;
    /**
     * Held as a double, unlike the text price fields; an unset value reads 0.0, and a limit of 50
     * reads back as 50.0.
     */
    private double limit_total;
    private String meeting_link;
    private String move_img;
    private String name;
    private String p;
    private String poster;
    /**
     * A flat list like custom_data; null until set.
     */
    private List<ChannelItemDataBean> price_data;
    private String rate;
    private String shop_logo;
    private String shop_name;
    /**
     * A double, so a whole count such as 120 reads back as 120.0; formatting it for display is
     * left to the caller.
     */
    private double sold_quantity;
    private String status;
    private String status_text;
    private String subtitle;
    private String subtitle_font_color;
    private String time;
    private String title_style;
    /**
     * Raw text form of the item type; getItemType parses it on every call instead of caching a
     * number.
     */
    private String type;

    /**
     * A nested list in which each inner list is one group of entries. The outer list or any inner
     * one may be null or empty, so check both levels before indexing.
     */
    private List<List<ChannelItemDataBean>> up_down_data;
    private String video_url;

    public String getAdd_time()
    {
        return add_time;
    }

    public String getAddress()
    {
        return address;
    }

    public String getAlias()
    {
        return alias;
    }

    public String getArticle_id()
    {
        return article_id;
    }

    public String getCate_name()
    {
        return cate_name;
    }

    public String getChange()
    {
        return change;
    }

    public String getChild_cate_id()
    {
        return child_cate_id;
    }

    public String getCover_picture()
    {
        return cover_picture;
    }

    public List<ChannelItemDataBean> getCustom_data()
    {
        return custom_data;
    }

    public String getFile_url()
    {
        return file_url;
    }

    public String getGif()
    {
        return gif;
    }

    public String getGoods_name()
    {
        return goods_name;
    }

    public String getGoods_price()
    {
        return goods_price;
    }

    public String getGoods_thumb()
    {
        return goods_thumb;
    }

    public String getH5_url()
    {
        return h5_url;
    }

    public String getHot_value()
    {
        return hot_value;
    }

    public String getIcon()
    {
        return icon;
    }

    public String getImg()
    {
        return img;
    }

    public String getImg_url()
    {
        return img_url;
    }

    public String getIndex_price()
    {
        return index_price;
    }

    /**
     * Gives MultiItemEntity adapters a number to choose a layout by. Parsing runs on each call, so
     * its cost, and any stack trace, repeat with every lookup.
     */
    @Override
    public int getItemType()
    {
        try
        {
            // Accepts only an optional sign followed by decimal digits: 5 gives 5 and -5 gives -5,
            // while 5.0, a value padded with spaces, or null all throw and fall to the catch.
            return Integer.parseInt(type);
        }
        catch (Exception e)
        {
            // Any Exception is caught, so the method never throws; each failed parse prints a
            // stack trace, once per call.
            e.printStackTrace();

            return Integer.MIN_VALUE; // type 无法解析时返回一个很小的负数
        }
    }

    public String getLabel()
    {
        return label;
    }

    public String getLabel_bg_color()
    {
        return label_bg_color;
    }

    public double getLimit_total()
    {
        return limit_total;
    }

    public String getMeeting_link()
    {
        return meeting_link;
    }

    public String getMove_img()
    {
        return move_img;
    }

    public String getName()
    {
        return name;
    }

    public String getP()
    {
        return p;
    }

    public String getPoster()
    {
        return poster;
    }

    public List<ChannelItemDataBean> getPrice_data()
    {
        return price_data;
    }

    public String getRate()
    {
        return rate;
    }

    public String getShop_logo()
    {
        return shop_logo;
    }

    public String getShop_name()
    {
        return shop_name;
    }

    public double getSold_quantity()
    {
        return sold_quantity;
    }

    public String getStatus()
    {
        return status;
    }

    public String getStatus_text()
    {
        return status_text;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public String getSubtitle_font_color()
    {
        return subtitle_font_color;
    }

    public String getTime()
    {
        return time;
    }

    public String getTitle_style()
    {
        return title_style;
    }

    public String getType()
    {
        return type;
    }

    /**
     * Returns the outer list itself, so changes to it or to its inner lists alter this item.
     */
    public List<List<ChannelItemDataBean>> getUp_down_data()
    {
        return up_down_data;
    }

    public String getVideo_url()
    {
        return video_url;
    }

    public boolean isIs_ad()
    {
        return is_ad;
    }

    public boolean isIs_login()
    {
        return is_login;
    }

    public boolean isIs_need_login()
    {
        return is_need_login;
    }

    public boolean isIs_need_vip()
    {
        return is_need_vip;
    }

    public void setAdd_time(String add_time)
    {
        this.add_time = add_time;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    public void setArticle_id(String article_id)
    {
        this.article_id = article_id;
    }

    public void setCate_name(String cate_name)
    {
        this.cate_name = cate_name;
    }

    public void setChange(String change)
    {
        this.change = change;
    }

    public void setChild_cate_id(String child_cate_id)
    {
        this.child_cate_id = child_cate_id;
    }

    public void setCover_picture(String cover_picture)
    {
        this.cover_picture = cover_picture;
    }

    public void setCustom_data(List<ChannelItemDataBean> custom_data)
    {
        this.custom_data = custom_data;
    }

    public void setFile_url(String file_url)
    {
        this.file_url = file_url;
    }

    public void setGif(String gif)
    {
        this.gif = gif;
    }

    public void setGoods_name(String goods_name)
    {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price)
    {
        this.goods_price = goods_price;
    }

    public void setGoods_thumb(String goods_thumb)
    {
        this.goods_thumb = goods_thumb;
    }

    public void setH5_url(String h5_url)
    {
        this.h5_url = h5_url;
    }

    public void setHot_value(String hot_value)
    {
        this.hot_value = hot_value;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public void setImg(String img)
    {
        this.img = img;
    }

    public void setImg_url(String img_url)
    {
        this.img_url = img_url;
    }

    public void setIndex_price(String index_price)
    {
        this.index_price = index_price;
    }

    public void setIs_ad(boolean is_ad)
    {
        this.is_ad = is_ad;
    }

    public void setIs_login(boolean is_login)
    {
        this.is_login = is_login;
    }

    public void setIs_need_login(boolean is_need_login)
    {
        this.is_need_login = is_need_login;
    }

    public void setIs_need_vip(boolean is_need_vip)
    {
        this.is_need_vip = is_need_vip;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public void setLabel_bg_color(String label_bg_color)
    {
        this.label_bg_color = label_bg_color;
    }

    public void setLimit_total(double limit_total)
    {
        this.limit_total = limit_total;
    }

    public void setMeeting_link(String meeting_link)
    {
        this.meeting_link = meeting_link;
    }

    public void setMove_img(String move_img)
    {
        this.move_img = move_img;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setP(String p)
    {
        this.p = p;
    }

    public void setPoster(String poster)
    {
        this.poster = poster;
    }

    public void setPrice_data(List<ChannelItemDataBean> price_data)
    {
        this.price_data = price_data;
    }

    public void setRate(String rate)
    {
        this.rate = rate;
    }

    public void setShop_logo(String shop_logo)
    {
        this.shop_logo = shop_logo;
    }

    public void setShop_name(String shop_name)
    {
        this.shop_name = shop_name;
    }

    public void setSold_quantity(double sold_quantity)
    {
        this.sold_quantity = sold_quantity;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStatus_text(String status_text)
    {
        this.status_text = status_text;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public void setSubtitle_font_color(String subtitle_font_color)
    {
        this.subtitle_font_color = subtitle_font_color;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public void setTitle_style(String title_style)
    {
        this.title_style = title_style;
    }

    /**
     * Takes effect on the next getItemType call, because nothing is cached.
     */
    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * Keeps the caller's outer list reference, and the inner lists are kept exactly as given.
     */
    public void setUp_down_data(List<List<ChannelItemDataBean>> up_down_data)
    {
        this.up_down_data = up_down_data;
    }

    public void setVideo_url(String video_url)
    {
        this.video_url = video_url;
    }

    /**
     * Element of the three lists. It is static nested, so it serializes without the enclosing
     * item, and its own type field stays text that is never parsed here.
     */
    public static class ChannelItemDataBean implements Serializable
    {
        private String change;
        private String image;
        /**
         * index_price and price are separate text fields, and setting one leaves the other
         * unchanged.
         */
        private String index_price;
        private String price;
        private String produce_name;
        private String type;
        private String url;

        public String getChange()
        {
            return change;
        }

        public String getImage()
        {
            return image;
        }

        public String getIndex_price()
        {
            return index_price;
        }

        public String getPrice()
        {
            return price;
        }

        public String getProduce_name()
        {
            return produce_name;
        }

        public String getType()
        {
            return type;
        }

        public String getUrl()
        {
            return url;
        }

        public void setChange(String change)
        {
            this.change = change;
        }

        public void setImage(String image)
        {
            this.image = image;
        }

        public void setIndex_price(String index_price)
        {
            this.index_price = index_price;
        }

        public void setPrice(String price)
        {
            this.price = price;
        }

        public void setProduce_name(String produce_name)
        {
            this.produce_name = produce_name;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }
    }

    /**
     * Declared after the nested class but still an ordinary instance field; only a getter exists,
     * so code outside the class cannot assign it through a method.
     */
    private String image;

    public String getImage()
    {
        return image;
    }
}
