/*
 * Serializable data holder for an article page: a list of detail entries, a list of hot entries,
 * share data and two contact strings, with a static nested class for each element shape. A
 * DetailBean may carry a SubscribeBean, and the ShareDataBean may carry a ShareWechatMiniDTO, so
 * the data forms a tree from the outer bean down through its lists and share object to their
 * nested objects. Every accessor reads or writes one field directly, with no checks and no
 * copying. Unset object fields are null, ints are 0 and booleans are false. For the whole tree to
 * serialize, every list placed in it must be a Serializable implementation.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class ArticleInfoBean implements Serializable
{
    private String contribute_email;
    private String contribute_phone;
    /**
     * Holds whatever list the setter was given and is null until set, so callers should check for
     * both null and empty before indexing.
     */
    private List<DetailBean> detail;
    /**
     * Handled like detail: it is the stored reference and is null until set.
     */
    private List<HotBean> hot;
    /**
     * Kept as text rather than a boolean, so callers must compare the string itself; it is null
     * when never set.
     */
    private String is_zixun_article;
    private ShareDataBean share_data;

    public String getContribute_email()
    {
        return contribute_email;
    }

    public String getContribute_phone()
    {
        return contribute_phone;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<DetailBean> getDetail()
    {
        return detail;
    }

    public List<HotBean> getHot()
    {
        return hot;
    }

    public String getIs_zixun_article()
    {
        return is_zixun_article;
    }

    /**
     * Returns the nested object itself, which is null when not set, so chained reads such as
     * getShare_url need a null check first.
     */
    public ShareDataBean getShare_data()
    {
        return share_data;
    }

    public void setContribute_email(String contribute_email)
    {
        this.contribute_email = contribute_email;
    }

    public void setContribute_phone(String contribute_phone)
    {
        this.contribute_phone = contribute_phone;
    }

    /**
     * Stores the caller's reference, so later edits to that list show up here; an ArrayList
     * serializes with the bean, while a list type that is not Serializable makes serialization
     * fail.
     */
    public void setDetail(List<DetailBean> detail)
    {
        this.detail = detail;
    }

    public void setHot(List<HotBean> hot)
    {
        this.hot = hot;
    }

    public void setIs_zixun_article(String is_zixun_article)
    {
        this.is_zixun_article = is_zixun_article;
    }

    public void setShare_data(ShareDataBean share_data)
    {
        this.share_data = share_data;
    }

    /**
     * Static nested, so instances hold no reference to an enclosing ArticleInfoBean and can be
     * created and serialized on their own; it is reached through DetailBean.getSubscribe.
     */
    public static class SubscribeBean implements Serializable
    {
        private String id;
        private String image;
        /**
         * A real boolean here, while DetailBean keeps its own is_collect as a String, so the two
         * cannot be compared without converting one of them.
         */
        private boolean is_collect;
        private String name;

        public String getId()
        {
            return id;
        }

        public String getImage()
        {
            return image;
        }

        public String getName()
        {
            return name;
        }

        public boolean isIs_collect()
        {
            return is_collect;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setImage(String image)
        {
            this.image = image;
        }

        public void setIs_collect(boolean is_collect)
        {
            this.is_collect = is_collect;
        }

        public void setName(String name)
        {
            this.name = name;
        }
    }

    /**
     * Element type of the hot list; every field is copied in and out unchanged.
     */
    public static class HotBean implements Serializable
    {
        private String add_time;
        /**
         * An int here but a String in DetailBean, so matching a hot entry to a detail entry needs
         * a conversion, for example the int 42 against the text 42; an unset value reads 0.
         */
        private int article_id;
        private String cat_name;
        /**
         * Stored as text, so arithmetic or numeric sorting on the count needs parsing first, and
         * the caller must handle text that is not a number.
         */
        private String click_count;
        private String file_url;
        /**
         * Defaults to false when no value was set.
         */
        private boolean need_login;
        private String title;

        public String getAdd_time()
        {
            return add_time;
        }

        public int getArticle_id()
        {
            return article_id;
        }

        public String getCat_name()
        {
            return cat_name;
        }

        public String getClick_count()
        {
            return click_count;
        }

        public String getFile_url()
        {
            return file_url;
        }

        public String getTitle()
        {
            return title;
        }

        public boolean isNeed_login()
        {
            return need_login;
        }

        public void setAdd_time(String add_time)
        {
            this.add_time = add_time;
        }

        public void setArticle_id(int article_id)
        {
            this.article_id = article_id;
        }

        public void setCat_name(String cat_name)
        {
            this.cat_name = cat_name;
        }

        public void setClick_count(String click_count)
        {
            this.click_count = click_count;
        }

        public void setFile_url(String file_url)
        {
            this.file_url = file_url;
        }

        public void setNeed_login(boolean need_login)
        {
            this.need_login = need_login;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }
    }

    /**
     * Element type of the detail list and the widest shape in this class; it mixes text flags,
     * counts kept as text, and one int category id.
     */
    public static class DetailBean implements Serializable
    {
        private String abstract_url;
        private String add_time;
        /**
         * Text here, unlike the int article_id in HotBean; it is null when unset.
         */
        private String article_id;
        private String article_type;
        private String article_type_sign;
        private String author;
        /**
         * The only int among the category fields; cat_name stays text, and an unset cat_id reads
         * 0.
         */
        private int cat_id;
        private String cat_name;
        private String click_count;
        private String collect_num;
        private String content;
        private String description;
        private String file_url;
        /**
         * Independent of file_url: setting one never changes the other.
         */
        private String file_url1;
        /**
         * A text flag, unlike the boolean is_collect in SubscribeBean, so callers compare the
         * string; null means it was never set.
         */
        private String is_collect;
        private String is_like;
        /**
         * Counts here are text, so changing one in place means parsing, adding and storing the
         * result back as a string, for example 9 becoming 10.
         */
        private String like_num;
        private boolean need_login;
        /**
         * May be null when no subscription object is attached; getSubscribe returns the same
         * instance that was set.
         */
        private SubscribeBean subscribe;
        private String title;

        public String getAbstract_url()
        {
            return abstract_url;
        }

        public String getAdd_time()
        {
            return add_time;
        }

        public String getArticle_id()
        {
            return article_id;
        }

        public String getArticle_type()
        {
            return article_type;
        }

        public String getArticle_type_sign()
        {
            return article_type_sign;
        }

        public String getAuthor()
        {
            return author;
        }

        public int getCat_id()
        {
            return cat_id;
        }

        public String getCat_name()
        {
            return cat_name;
        }

        public String getClick_count()
        {
            return click_count;
        }

        public String getCollect_num()
        {
            return collect_num;
        }

        public String getContent()
        {
            return content;
        }

        public String getDescription()
        {
            return description;
        }

        public String getFile_url()
        {
            return file_url;
        }

        public String getFile_url1()
        {
            return file_url1;
        }

        public String getIs_collect()
        {
            return is_collect;
        }

        public String getIs_like()
        {
            return is_like;
        }

        public String getLike_num()
        {
            return like_num;
        }

        public SubscribeBean getSubscribe()
        {
            return subscribe;
        }

        public String getTitle()
        {
            return title;
        }

        public boolean isNeed_login()
        {
            return need_login;
        }

        public void setAbstract_url(String abstract_url)
        {
            this.abstract_url = abstract_url;
        }

        public void setAdd_time(String add_time)
        {
            this.add_time = add_time;
        }

        public void setArticle_id(String article_id)
        {
            this.article_id = article_id;
        }

        public void setArticle_type(String article_type)
        {
            this.article_type = article_type;
        }

        public void setArticle_type_sign(String article_type_sign)
        {
            this.article_type_sign = article_type_sign;
        }

        public void setAuthor(String author)
        {
            this.author = author;
        }

        public void setCat_id(int cat_id)
        {
            this.cat_id = cat_id;
        }

        public void setCat_name(String cat_name)
        {
            this.cat_name = cat_name;
        }

        public void setClick_count(String click_count)
        {
            this.click_count = click_count;
        }

        public void setCollect_num(String collect_num)
        {
            this.collect_num = collect_num;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public void setDescription(String description)
        {
            this.description = description;
        }

        public void setFile_url(String file_url)
        {
            this.file_url = file_url;
        }

        public void setFile_url1(String file_url1)
        {
            this.file_url1 = file_url1;
        }

        public void setIs_collect(String is_collect)
        {
            this.is_collect = is_collect;
        }

        public void setIs_like(String is_like)
        {
            this.is_like = is_like;
        }

        public void setLike_num(String like_num)
        {
            this.like_num = like_num;
        }

        public void setNeed_login(boolean need_login)
        {
            this.need_login = need_login;
        }

        public void setSubscribe(SubscribeBean subscribe)
        {
            this.subscribe = subscribe;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }


    }

    /**
     * Share settings for the article. It has the same shape as ArticleTypeBean.ShareDataBean plus
     * logo, but it is a separate class, so one cannot be assigned to the other.
     */
    public static class ShareDataBean implements Serializable
    {
        private String logo;
        private String share_desc;
        private String share_title;
        private String share_url;
        /**
         * Nested mini-program share settings; null when not set.
         */
        private ShareWechatMiniDTO share_wechat_mini;

        public String getLogo()
        {
            return logo;
        }

        public String getShare_desc()
        {
            return share_desc;
        }

        public String getShare_title()
        {
            return share_title;
        }

        public String getShare_url()
        {
            return share_url;
        }

        public ShareWechatMiniDTO getShare_wechat_mini()
        {
            return share_wechat_mini;
        }

        public void setLogo(String logo)
        {
            this.logo = logo;
        }

        public void setShare_desc(String share_desc)
        {
            this.share_desc = share_desc;
        }

        public void setShare_title(String share_title)
        {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url)
        {
            this.share_url = share_url;
        }

        public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini)
        {
            this.share_wechat_mini = share_wechat_mini;
        }

        /**
         * Static nested inside ShareDataBean. It matches the ShareWechatMiniDTO in ArticleTypeBean
         * field for field but is a distinct type.
         */
        public static class ShareWechatMiniDTO implements Serializable
        {
            private String hd_image_data;
            /**
             * Stored as a plain int with no range check; it reads 0 when never set.
             */
            private int mini_program_type;
            private String path;
            private String user_name;
            private String web_path_url;
            /**
             * Defaults to false when unset.
             */
            private boolean with_share_ticket;

            public String getHd_image_data()
            {
                return hd_image_data;
            }

            public int getMini_program_type()
            {
                return mini_program_type;
            }

            public String getPath()
            {
                return path;
            }

            public String getUser_name()
            {
                return user_name;
            }

            public String getWeb_path_url()
            {
                return web_path_url;
            }

            public boolean isWith_share_ticket()
            {
                return with_share_ticket;
            }

            public void setHd_image_data(String hd_image_data)
            {
                this.hd_image_data = hd_image_data;
            }

            public void setMini_program_type(int mini_program_type)
            {
                this.mini_program_type = mini_program_type;
            }

            public void setPath(String path)
            {
                this.path = path;
            }

            public void setUser_name(String user_name)
            {
                this.user_name = user_name;
            }

            public void setWeb_path_url(String web_path_url)
            {
                this.web_path_url = web_path_url;
            }

            public void setWith_share_ticket(boolean with_share_ticket)
            {
                this.with_share_ticket = with_share_ticket;
            }
        }
    }
}
