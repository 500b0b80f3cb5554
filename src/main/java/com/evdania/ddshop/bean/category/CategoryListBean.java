/*
 * Holds the lists and blocks that make up one category listing: banners, a list of category tree
 * nodes, a top list, a recommendation block and a nested child-class block. ChildsClassBean splits
 * its categories through CategoryBean into entries that carry a further list (ChildBeanX holding
 * ChildBean) and flat entries (NoChildBean), so that nesting goes at most three levels deep. Every
 * type is a Serializable static nested holder whose setters store values and references as given,
 * with no validation. Each field is null, 0 or false until set.
 */
package com.evdania.ddshop.bean.category;

import java.io.Serializable;
import java.util.List;

public class CategoryListBean implements Serializable {
    private List<BannerBean> banner;
    /**
     * Reuses CateThreeLevelBean, so each entry may carry its own children and the list forms a
     * tree rather than flat rows.
     */
    private List<CateThreeLevelBean> cate_data;
    private ChildsClassBean childs_class;
    private String name;
    private RecommendBean recommend;
    /**
     * Entries may be built with any of TopBean's constructors, so the isSelected value on each one
     * depends on how it was made.
     */
    private List<TopBean> top;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<CateThreeLevelBean> getCate_data() {
        return cate_data;
    }

    public ChildsClassBean getChilds_class() {
        return childs_class;
    }

    public String getName() {
        return name;
    }

    public RecommendBean getRecommend() {
        return recommend;
    }

    public List<TopBean> getTop() {
        return top;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setCate_data(List<CateThreeLevelBean> cate_data) {
        this.cate_data = cate_data;
    }

    public void setChilds_class(ChildsClassBean childs_class) {
        this.childs_class = childs_class;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }

    public void setTop(List<TopBean> top) {
        this.top = top;
    }

    /**
     * Banner entries mix int and string ids: cateid and id are ints defaulting to 0, while
     * seckill_id is a string defaulting to null, so an absent value looks different for each.
     */
    public static class BannerBean implements Serializable {
        private String app_path;
        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
         */
        private int cateid;
        private int id;
        private String image;
        private String imagetype;
        private String mini_url;
        private String seckill_id;
        /**
         * Kept as an unparsed string, so any color parsing and its failure handling happen in the
         * caller.
         */
        private String theme_color;
        private String title;
        /**
         * Stored apart from app_path, mini_url, web_path and web_url, and no method here picks
         * among them.
         */
        private String url;
        private String web_path;
        private String web_url;

        public String getApp_path() {
            return app_path;
        }

        public int getCateid() {
            return cateid;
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

        public String getMini_url() {
            return mini_url;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public String getTheme_color() {
            return theme_color;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getWeb_path() {
            return web_path;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public void setCateid(int cateid) {
            this.cateid = cateid;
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

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setTheme_color(String theme_color) {
            this.theme_color = theme_color;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }

    /**
     * Unlike the other holders this type has constructors, and the one used decides the starting
     * value of isSelected.
     */
    public static class TopBean implements Serializable {
        private String cat_id;
        private String cat_name;
        /**
         * The same naming split applies here: the field is isSelected, while its accessors are
         * isSelected and setSelected.
         */
        private boolean isSelected;

        /**
         * Sets all three fields, so for example new TopBean("5", "All", true) starts out selected.
         */
        public TopBean(String cat_id, String cat_name, boolean isSelected) {
            this.cat_id = cat_id;
            this.cat_name = cat_name;
            this.isSelected = isSelected;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Leaves isSelected at false, so new TopBean("5", "All") starts unselected and matches the
         * three-argument form called with false.
         */
        public TopBean(String cat_id, String cat_name) {
            this.cat_id = cat_id;
            this.cat_name = cat_name;
        }

        /**
         * Leaves both strings null and isSelected false. Because other constructors are declared,
         * Java would not supply a no-argument one, so this explicit constructor is what keeps
         * plain new TopBean() available.
         */
        public TopBean() {

        }
    }

    /**
     * Links a cat_id to a brand list and a CategoryBean, and nothing checks that the nested
     * categories belong to that cat_id.
     */
    public static class ChildsClassBean implements Serializable {
        private List<BrandBean> brand;
        private String cat_id;
        private CategoryBean category;

        public List<BrandBean> getBrand() {
            return brand;
        }

        public String getCat_id() {
            return cat_id;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public void setBrand(List<BrandBean> brand) {
            this.brand = brand;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setCategory(CategoryBean category) {
            this.category = category;
        }

        /**
         * Has the same three string fields as RecommendBean.BrandsBean but is a separate type, so
         * values must be copied field by field to move between them.
         */
        public static class BrandBean implements Serializable {
            private String brand_id;
            private String brand_logo;
            private String brand_name;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public void setBrand_logo(String brand_logo) {
                this.brand_logo = brand_logo;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }
        }

        /**
         * Splits categories into two lists: child holds entries with their own ChildBean list, and
         * no_child holds flat entries with the same three string fields.
         */
        public static class CategoryBean implements Serializable {
            /**
             * Either list may be null when never set, so callers iterating both need null checks.
             */
            private List<ChildBeanX> child;
            private List<NoChildBean> no_child;

            public List<ChildBeanX> getChild() {
                return child;
            }

            public List<NoChildBean> getNo_child() {
                return no_child;
            }

            public void setChild(List<ChildBeanX> child) {
                this.child = child;
            }

            public void setNo_child(List<NoChildBean> no_child) {
                this.no_child = no_child;
            }

            /**
             * Middle level of the nested categories; its child list holds ChildBean leaves, which
             * have no list of their own, so the nesting stops at that depth.
             */
            public static class ChildBeanX implements Serializable {
                private String cat_id;
                private String cat_name;
                private List<ChildBean> child;
                private String logo;

                public String getCat_id() {
                    return cat_id;
                }

                public String getCat_name() {
                    return cat_name;
                }

                public List<ChildBean> getChild() {
                    return child;
                }

                public String getLogo() {
                    return logo;
                }

                public void setCat_id(String cat_id) {
                    this.cat_id = cat_id;
                }

                public void setCat_name(String cat_name) {
                    this.cat_name = cat_name;
                }

                public void setChild(List<ChildBean> child) {
                    this.child = child;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                /**
                 * Leaf level, holding only cat_id, cat_name and logo with no child field.
                 */
                public static class ChildBean implements Serializable {
                    private String cat_id;
                    private String cat_name;
                    private String logo;

                    public String getCat_id() {
                        return cat_id;
                    }

                    public String getCat_name() {
                        return cat_name;
                    }

                    public String getLogo() {
                        return logo;
                    }

                    public void setCat_id(String cat_id) {
                        this.cat_id = cat_id;
                    }

                    public void setCat_name(String cat_name) {
                        this.cat_name = cat_name;
                    }

                    public void setLogo(String logo) {
                        this.logo = logo;
                    }
                }
            }

            /**
             * Has the same fields as ChildBean but is a distinct class, so code that handles both
             * must treat them separately or copy fields across.
             */
            public static class NoChildBean implements Serializable {
                private String cat_id;
                private String cat_name;
                private String logo;

                public String getCat_id() {
                    return cat_id;
                }

                public String getCat_name() {
                    return cat_name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setCat_id(String cat_id) {
                    this.cat_id = cat_id;
                }

                public void setCat_name(String cat_name) {
                    this.cat_name = cat_name;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }
            }
        }
    }

    /**
     * Groups brands and categories as two independent lists, and neither is linked to the other or
     * to top.
     */
    public static class RecommendBean implements Serializable {
        private List<BrandsBean> brands;
        private List<CategorysBean> categorys;

        public List<BrandsBean> getBrands() {
            return brands;
        }

        public List<CategorysBean> getCategorys() {
            return categorys;
        }

        public void setBrands(List<BrandsBean> brands) {
            this.brands = brands;
        }

        public void setCategorys(List<CategorysBean> categorys) {
            this.categorys = categorys;
        }

        /**
         * Mirrors ChildsClassBean.BrandBean field for field.
         */
        public static class BrandsBean implements Serializable {
            private String brand_id;
            private String brand_logo;
            private String brand_name;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public void setBrand_logo(String brand_logo) {
                this.brand_logo = brand_logo;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }
        }

        /**
         * Has the same fields as NoChildBean and ChildBean, yet is another distinct type.
         */
        public static class CategorysBean implements Serializable {
            private String cat_id;
            private String cat_name;
            private String logo;

            public String getCat_id() {
                return cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
