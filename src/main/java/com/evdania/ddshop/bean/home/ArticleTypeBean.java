/*
 * Serializable holder for a page of categories: a page title, a list of ContentBean entries that
 * each pair an int id with a name, and share settings with an optional mini-program block. Each
 * accessor reads or writes one field directly and returns stored references rather than copies, so
 * unset lists and objects are null.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class ArticleTypeBean implements Serializable
{
    /**
     * Holds whatever list the setter was given and is null until set; edits made through
     * getContent change this bean's data.
     */
    private List<ContentBean> content;
    private String page_title;
    private ShareDataBean share_data;

    public List<ContentBean> getContent()
    {
        return content;
    }

    public String getPage_title()
    {
        return page_title;
    }

    public ShareDataBean getShare_data()
    {
        return share_data;
    }

    public void setContent(List<ContentBean> content)
    {
        this.content = content;
    }

    public void setPage_title(String page_title)
    {
        this.page_title = page_title;
    }

    public void setShare_data(ShareDataBean share_data)
    {
        this.share_data = share_data;
    }

    /**
     * Lacks the logo field that ArticleInfoBean.ShareDataBean has; the two are separate classes
     * and cannot stand in for each other.
     */
    public static class ShareDataBean implements Serializable
    {
        private String share_desc;
        private String share_title;
        private String share_url;
        /**
         * Null when no mini-program block is set, so reading its path or user name needs a null
         * check first.
         */
        private ShareWechatMiniDTO share_wechat_mini;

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
         * Static nested inside ShareDataBean. It matches the ShareWechatMiniDTO in ArticleInfoBean
         * field for field but is a distinct type.
         */
        public static class ShareWechatMiniDTO implements Serializable
        {
            private String hd_image_data;
            /**
             * Plain int with no range check; it reads 0 when never set.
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

    /**
     * One category entry. It is static nested, so it carries no reference to the enclosing bean
     * and serializes on its own.
     */
    public static class ContentBean implements Serializable
    {
        /**
         * An unset id reads 0, and this class cannot tell that apart from an id that was set to 0.
         */
        private int cat_id;
        private String cat_name;

        public int getCat_id()
        {
            return cat_id;
        }

        public String getCat_name()
        {
            return cat_name;
        }

        public void setCat_id(int cat_id)
        {
            this.cat_id = cat_id;
        }

        public void setCat_name(String cat_name)
        {
            this.cat_name = cat_name;
        }
    }
}
