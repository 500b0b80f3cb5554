/*
 * Models a category response as a tree of nested static classes. The outer object carries an int
 * code, a message string and a DataBean, and DataBean branches into recommend, banner, top and
 * childs_class. Every nested class implements Serializable but the outer class does not, so a
 * DataBean or any of its parts can be Java-serialized on its own while the whole response cannot.
 * Each level only stores and returns references, with no checks, defaults or derived values, so
 * any list or child object that was never set is null.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryEntity {

    /**
     * Defaults to 0 when never set, which this class does not distinguish from an explicit 0.
     */
    private int code;
    private DataBean data;
    private String messege;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessege() {
        return messege;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessege(String messege) {
        this.messege = messege;
    }

    /**
     * Holds four independent branches, none of which is required here, so a caller should
     * null-check each getter before descending.
     */
    public static class DataBean implements Serializable {

        private RecommendBean recommend;
        /**
         * Banners here use the smaller BannerBean type, not BannerEntity, so the two are not
         * interchangeable.
         */
        private List<BannerBean> banner;
        private List<TopBean> top;
        private ChildsClassBean childs_class;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        public void setRecommend(RecommendBean recommend) {
            this.recommend = recommend;
        }

        public ChildsClassBean getChilds_class() {
            return childs_class;
        }

        public void setChilds_class(ChildsClassBean childs_class) {
            this.childs_class = childs_class;
        }

        /**
         * Holds five String fields only. Unlike BannerEntity it has no show flags, times or sort
         * order, and its seckill_id is a String.
         */
        public static class BannerBean implements Serializable {

            private String image;
            private String imagetype;
            private String seckill_id;
            private String title;
            private String url;

            public String getImage() {
                return image;
            }

            public String getImagetype() {
                return imagetype;
            }

            public String getSeckill_id() {
                return seckill_id;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }


            public void setImage(String image) {
                this.image = image;
            }

            public void setImagetype(String imagetype) {
                this.imagetype = imagetype;
            }

            public void setSeckill_id(String seckill_id) {
                this.seckill_id = seckill_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

        /**
         * Pairs a category id and name with a mutable isSelected flag that starts false. The flag
         * belongs to each instance, so marking one entry does not unmark the others.
         */
        public static class TopBean implements Serializable {

            private String cat_id;
            private String cat_name;
            private boolean isSelected;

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
        }

        /**
         * Holds two unrelated lists, brands and categorys, and either one can be null
         * independently of the other.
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
             * Carries the same three String fields as ChildsClassBean.BrandBean but is a separate
             * type, so one cannot be passed where the other is expected without copying.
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
             * Has the same cat_id, cat_name and logo fields as NoChildBean and ChildBean, again as
             * a distinct type.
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

        /**
         * Keeps cat_id as an int, while every other cat_id in this file is a String. Comparing it
         * with a TopBean or CategorysBean id therefore needs a conversion.
         */
        public static class ChildsClassBean implements Serializable {

            private int cat_id;
            private List<BrandBean> brand;
            private CategoryBean category;

            public int getCat_id() {
                return cat_id;
            }

            public List<BrandBean> getBrand() {
                return brand;
            }

            public CategoryBean getCategory() {
                return category;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public void setBrand(List<BrandBean> brand) {
                this.brand = brand;
            }

            public void setCategory(CategoryBean category) {
                this.category = category;
            }

            public static class BrandBean implements Serializable {

                private String brand_id;
                private String brand_name;
                private String brand_logo;

                public String getBrand_id() {
                    return brand_id;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public String getBrand_logo() {
                    return brand_logo;
                }

                public void setBrand_id(String brand_id) {
                    this.brand_id = brand_id;
                }

                public void setBrand_name(String brand_name) {
                    this.brand_name = brand_name;
                }

                public void setBrand_logo(String brand_logo) {
                    this.brand_logo = brand_logo;
                }
            }

            /**
             * Splits entries into two lists. child holds ChildBeanX entries that each carry their
             * own child list, and no_child holds NoChildBean entries that have no list field at
             * all.
             */
            public static class CategoryBean implements Serializable {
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
                 * Forms the middle level of a three-level tree that runs from CategoryBean.child
                 * through ChildBeanX down to ChildBean. The type does not enforce that its child
                 * list has entries.
                 */
                public static class ChildBeanX implements Serializable {

                    private String cat_id;
                    private String cat_name;
                    private String logo;
                    /**
                     * Stored by reference. The deepest level, ChildBean, has no list of its own,
                     * so the tree stops there.
                     */
                    private List<ChildBean> child;

                    public String getCat_id() {
                        return cat_id;
                    }

                    public String getCat_name() {
                        return cat_name;
                    }

                    public String getLogo() {
                        return logo;
                    }

                    public List<ChildBean> getChild() {
                        return child;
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

                    public void setChild(List<ChildBean> child) {
                        this.child = child;
                    }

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
                 * Has the same fields as ChildBean but is not nested under ChildBeanX, so code
                 * that handles both must treat them as separate types.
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
    }
}
