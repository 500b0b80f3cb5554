/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the start path: the common
 * config and bottom labels that the launcher loads, and the home tab's page, recommendations,
 * articles and hot goods; the pages built the same way that the home page links to: the public
 * pages, the industry-chain pages and the information index.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class HomeApi {

    private final ShopState state;

    HomeApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        HomeApi api = new HomeApi(state);
        server.route("v4/common_config", request -> Answer.ok(state.object("config").deepCopy()));
        server.route("v4/home/label", request -> Answer.ok(state.object("labels").deepCopy()));
        server.route("v4/home/nav", request -> Answer.ok(state.object("home").get("home_nav_content").deepCopy()));
        server.route("v4/home", api::home);
        server.route("v4/home/recommend_theme", api::recommendTheme);
        server.route("v4/home/recommend", api::recommend);
        server.route("v4/public", request -> api.designed("public_pages", "id", request.param("id")));
        server.route("v4/public/recommend", api::recommend);
        server.route("v4/industrial", request -> api.designed("industries", "industry_id", request.param("industry_id")));
        server.route("v4/industrial/recommend", api::recommend);
        server.route("v4/zixun", request -> {
            JsonObject design = state.object("zixun_page");
            JsonObject page = new JsonObject();
            page.addProperty("page_title", ShopState.text(design, "page_title"));
            page.add("data", api.fill(design.getAsJsonArray("data")));
            return Answer.ok(page);
        });
        server.route("v4/zixun_cate", request -> Answer.ok(state.list("zixun_cates").deepCopy()));
        server.route("v4/new/article", api::articles);
        server.route("v4/new/second", api::second);
        server.route("v4/getHotGoodByItemCatId", api::hotGoods);
        server.route("v3/search/find", request -> {
            JsonArray found = new JsonArray();
            state.list("search_find").forEach(row -> found.add(row.deepCopy()));
            return Answer.ok(found);
        });
        server.route("v3/search/goods", api::searchGoods);
    }

    /**
     * The home page: its stored design, with each component's items filled from the banners
     * ("banners": position), articles ("articles": category), article classes ("article_classes":
     * parent), best sellers ("hot_goods": category), best-selling stores ("hot_stores"), flash sale
     * goods ("flash_goods"), stores by category ("store_cats"), hot sale block ("hot_sale"),
     * category menu ("cate_menu": category) or recommendation by category ("recommend_cats") it
     * names. Unless has_recommend is "0", a page that ends in recommendations (is_last_recommend
     * "1") gets its recommend theme as the last component.
     */
    private Answer home(ApiRequest request) {
        JsonObject design = state.object("home");
        JsonObject page = page(design);
        if (!"0".equals(request.param("has_recommend")) && "1".equals(ShopState.text(design, "is_last_recommend"))) {
            page.getAsJsonArray("content").add(theme());
        }
        return Answer.ok(page);
    }

    /** The page of a list (list) whose field has the value, built as the home page; code 3004 when there is none. */
    private Answer designed(String list, String field, String value) {
        JsonObject design = state.find(list, field, value);
        return design == null ? Answer.fail(3004, "页面不存在") : Answer.ok(page(design));
    }

    /** A stored page design (name, is_last_recommend, nav and side ad, content) with its content filled. */
    private JsonObject page(JsonObject design) {
        JsonObject page = new JsonObject();
        page.addProperty("name", ShopState.text(design, "name"));
        page.addProperty("is_last_recommend", ShopState.text(design, "is_last_recommend"));
        page.add("home_nav_content", design.has("home_nav_content") ? design.get("home_nav_content").deepCopy() : null);
        page.add("side_advertising_content", design.has("side_advertising_content") ? design.get("side_advertising_content").deepCopy() : null);
        page.add("content", fill(design.getAsJsonArray("content")));
        return page;
    }

    /** The components of a design, each with the items it names filled in (see home). */
    private JsonArray fill(JsonArray design) {
        JsonArray content = new JsonArray();
        for (JsonElement element : design) {
            JsonObject component = element.getAsJsonObject().deepCopy();
            if (component.has("banners")) {
                String position = ShopState.text(component, "banners");
                component.remove("banners");
                component.add("items", menuItems(state.where("banners", b -> position.equals(ShopState.text(b, "position")))));
            }
            if (component.has("articles")) {
                String catId = ShopState.text(component, "articles");
                component.remove("articles");
                component.add("items", menuItems(articlesOf(catId)));
            }
            if (component.has("article_classes")) {
                String parentId = ShopState.text(component, "article_classes");
                component.remove("article_classes");
                JsonArray classes = new JsonArray();
                state.where("article_categories", c -> parentId.equals(ShopState.text(c, "parent_id"))).forEach(c -> classes.add(c.deepCopy()));
                component.add("primary_class", classes);
                component.add("items", menuItems(classes.size() == 0 ? new ArrayList<JsonObject>()
                        : articlesOf(ShopState.text(classes.get(0).getAsJsonObject(), "cat_id"))));
            }
            if (component.has("hot_goods")) {
                String catId = ShopState.text(component, "hot_goods");
                component.remove("hot_goods");
                List<JsonObject> goods = new ArrayList<>();
                bestSellers(catId, 3).forEach(g -> goods.add(goodsItem(g)));
                component.add("items", menuItems(goods));
            }
            if (component.has("hot_stores")) {
                component.remove("hot_stores");
                component.add("items", menuItems(hotStores(3)));
            }
            if (component.has("flash_goods")) {
                component.add("items", flashItems(component.remove("flash_goods").getAsJsonArray()));
            }
            if (component.has("store_cats")) {
                component.remove("store_cats");
                component.add("data", storeCategories(component));
            }
            if (component.has("hot_sale")) {
                component.remove("hot_sale");
                component.add("hot_sale_items", hotSale(component));
            }
            if (component.has("cate_menu")) {
                component.add("items", cateMenu(component.remove("cate_menu").getAsString()));
            }
            if (component.has("recommend_cats")) {
                component.remove("recommend_cats");
                component.add("data", recommendCats());
            }
            content.add(component);
        }
        return content;
    }

    /** A category's children as menu items (child_cate_id, name as cate_name, icon), then the category itself as 查看全部. */
    private JsonArray cateMenu(String catId) {
        JsonArray items = new JsonArray();
        List<JsonObject> rows = state.where("categories", c -> catId.equals(ShopState.text(c, "parent_id")));
        rows.add(state.find("categories", "cat_id", catId));
        for (JsonObject category : rows) {
            JsonObject item = new JsonObject();
            boolean all = catId.equals(ShopState.text(category, "cat_id"));
            item.addProperty("id", ShopState.text(category, "cat_id"));
            item.addProperty("child_cate_id", ShopState.text(category, "cat_id"));
            item.addProperty("name", all ? "查看全部" : ShopState.text(category, "cat_name"));
            item.addProperty("cate_name", ShopState.text(item, "name"));
            item.addProperty("title", ShopState.text(item, "name"));
            item.addProperty("icon", ShopState.text(category, "image"));
            items.add(item);
        }
        return items;
    }

    /** The recommendation block by category: the top categories that have goods, and the first page of the first one's goods. */
    private JsonObject recommendCats() {
        JsonArray categories = categoryTabs();
        int perPage = state.object("home").getAsJsonObject("recommend_theme").get("per_page").getAsInt();
        ShopState.Page first = ShopState.page(categories.size() == 0 ? new ArrayList<JsonObject>()
                : goodsOf(ShopState.text(categories.get(0).getAsJsonObject(), "cat_id")), 1, perPage);
        JsonObject data = new JsonObject();
        data.add("cat", categories);
        data.add("goods", goodsRows(first.rows));
        data.addProperty("no_last_page", first.isLast());
        return data;
    }

    private Answer recommendTheme(ApiRequest request) {
        return Answer.ok(theme());
    }

    /**
     * The recommend theme component: the top categories that have goods, and the first page of
     * the first one's goods.
     */
    private JsonObject theme() {
        JsonObject component = state.object("home").getAsJsonObject("recommend_theme").deepCopy();
        int perPage = component.has("per_page") ? component.get("per_page").getAsInt() : 10;
        component.remove("per_page");
        JsonArray categories = categoryTabs();
        JsonObject data = new JsonObject();
        data.add("recommend_good_category", categories);
        ShopState.Page first = ShopState.page(categories.size() == 0 ? new ArrayList<JsonObject>()
                : goodsOf(ShopState.text(categories.get(0).getAsJsonObject(), "cat_id")), 1, perPage);
        data.add("recommend_good_data", goodsRows(first.rows));
        data.addProperty("no_last_page", first.isLast());
        component.add("data", data);
        return component;
    }

    /** The top categories that have goods, as tabs: id, name as title and as the tab's word (cat_alars), subtitle. */
    private JsonArray categoryTabs() {
        JsonArray categories = new JsonArray();
        for (JsonObject category : state.where("categories", c -> "0".equals(ShopState.text(c, "parent_id")))) {
            if (!goodsOf(ShopState.text(category, "cat_id")).isEmpty()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("cat_id", ShopState.text(category, "cat_id"));
                tab.addProperty("cat_name", ShopState.text(category, "cat_name"));
                tab.addProperty("title", ShopState.text(category, "cat_name"));
                tab.addProperty("cat_alars", ShopState.text(category, "cat_name"));
                tab.addProperty("subtitle", ShopState.text(category, "subtitle"));
                categories.add(tab);
            }
        }
        return categories;
    }

    /** A page (page, from 1) of the goods of a category (cat_id, all when empty). */
    private Answer recommend(ApiRequest request) {
        int perPage = state.object("home").getAsJsonObject("recommend_theme").get("per_page").getAsInt();
        ShopState.Page page = ShopState.page(goodsOf(request.param("cat_id")), request.intParam("page", 1), perPage);
        JsonObject data = new JsonObject();
        data.add("goods_data", goodsRows(page.rows));
        data.addProperty("no_last_page", page.isLast());
        return Answer.ok(data);
    }

    /** Recommendation rows that are goods (type 1; other types are ads). */
    private static JsonArray goodsRows(JsonArray rows) {
        rows.forEach(row -> row.getAsJsonObject().addProperty("type", 1));
        return rows;
    }

    private Answer articles(ApiRequest request) {
        return Answer.ok(menuItems(articlesOf(request.param("cat_id"))));
    }

    /** The article categories under cat_id and the articles of cat_id. */
    private Answer second(ApiRequest request) {
        String catId = request.param("cat_id");
        JsonArray second = new JsonArray();
        state.where("article_categories", c -> catId.equals(ShopState.text(c, "parent_id"))).forEach(c -> second.add(c.deepCopy()));
        JsonObject data = new JsonObject();
        data.add("second_class", second);
        data.add("article_data", menuItems(articlesOf(catId)));
        return Answer.ok(data);
    }

    /** The best sellers of a category, at most six. */
    private Answer hotGoods(ApiRequest request) {
        JsonArray hot = new JsonArray();
        bestSellers(request.param("cat_id"), 6).forEach(g -> hot.add(g.deepCopy()));
        return Answer.ok(hot);
    }

    /** The goods of a category (all when empty) by sales, most first, at most limit. */
    private List<JsonObject> bestSellers(String catId, int limit) {
        List<JsonObject> goods = goodsOf(catId);
        goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sale_num").getAsInt()).reversed());
        return new ArrayList<>(goods.subList(0, Math.min(limit, goods.size())));
    }

    /** A goods row as a page component's item: its name as title, its sales as heat, its price, its detail's link as url. */
    private static JsonObject goodsItem(JsonObject goods) {
        JsonObject item = goods.deepCopy();
        item.addProperty("url", "mallsiteapp://app/goodsDetail?goods_id=" + ShopState.text(goods, "goods_id"));
        item.addProperty("title", ShopState.text(goods, "goods_name"));
        item.addProperty("goods_price", ShopState.text(goods, "shop_price"));
        item.addProperty("hot_value", ShopState.text(goods, "sale_num"));
        return item;
    }

    /** The stores by the sales of their goods, most first, at most limit, each with that sum as heat and its page's link as url. */
    List<JsonObject> hotStores(int limit) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject store : state.where("stores", s -> true)) {
            JsonObject item = store.deepCopy();
            item.addProperty("hot_value", state.where("goods", g -> ShopState.text(store, "seller_id").equals(ShopState.text(g, "seller_id")))
                    .stream().mapToInt(g -> g.get("sale_num").getAsInt()).sum());
            item.addProperty("url", "mallsiteapp://app/store?seller_id=" + ShopState.text(store, "seller_id"));
            stores.add(item);
        }
        stores.sort(Comparator.comparingInt((JsonObject s) -> s.get("hot_value").getAsInt()).reversed());
        return stores.subList(0, Math.min(limit, stores.size()));
    }

    /**
     * The flash sale's goods (goods_id, sale price goods_price, limit_total on sale, sold_quantity)
     * joined with their goods rows, each with the share sold as rate.
     */
    private JsonArray flashItems(JsonArray sale) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : sale) {
            JsonObject entry = element.getAsJsonObject();
            String goodsId = ShopState.text(entry, "goods_id");
            for (JsonObject goods : state.where("goods", g -> goodsId.equals(ShopState.text(g, "goods_id")))) {
                JsonObject item = goodsItem(goods);
                entry.entrySet().forEach(e -> item.add(e.getKey(), e.getValue().deepCopy()));
                double limit = entry.get("limit_total").getAsDouble();
                item.addProperty("rate", (limit <= 0 ? 0 : Math.round(entry.get("sold_quantity").getAsDouble() * 100 / limit)) + "%");
                items.add(item);
            }
        }
        return menuItems(items);
    }

    /** The top categories that have stores, each with the stores that sell goods in it. */
    private JsonObject storeCategories(JsonObject component) {
        JsonArray cats = new JsonArray();
        for (JsonObject category : state.where("categories", c -> "0".equals(ShopState.text(c, "parent_id")))) {
            List<String> sellers = new ArrayList<>();
            goodsOf(ShopState.text(category, "cat_id")).forEach(g -> sellers.add(ShopState.text(g, "seller_id")));
            JsonArray shops = new JsonArray();
            state.where("stores", s -> sellers.contains(ShopState.text(s, "seller_id"))).forEach(s -> shops.add(s.deepCopy()));
            if (shops.size() > 0) {
                JsonObject cat = new JsonObject();
                cat.addProperty("cat_id", ShopState.text(category, "cat_id"));
                cat.addProperty("cat_name", ShopState.text(category, "cat_name"));
                cat.add("shop", shops);
                cats.add(cat);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", ShopState.text(component, "title"));
        data.addProperty("url", ShopState.text(component, "url"));
        data.add("cat", cats);
        return data;
    }

    /** The hot sale block: the top categories that have goods, and the best sellers of the first. */
    private JsonObject hotSale(JsonObject component) {
        JsonObject hot = new JsonObject();
        hot.addProperty("id", ShopState.text(component, "id"));
        hot.addProperty("title", ShopState.text(component, "title"));
        hot.addProperty("title_is_show", ShopState.text(component, "is_show_title"));
        hot.addProperty("url", ShopState.text(component, "url"));
        JsonArray categories = categoryTabs();
        hot.add("category_list", categories);
        JsonArray goods = new JsonArray();
        if (categories.size() > 0) {
            bestSellers(ShopState.text(categories.get(0).getAsJsonObject(), "cat_id"), 6).forEach(g -> goods.add(g.deepCopy()));
        }
        hot.add("goods", goods);
        return hot;
    }

    /**
     * Goods whose name or keywords hold every word of keywords, within cat_id (and the categories
     * below it) and the price range, of the brands in brand_id (ids, comma-separated) when given,
     * sorted by sort_type (sale_desc, price_asc, price_desc), one page (page, from 1) at a time;
     * with the brands of the goods found before the brand filter.
     */
    private Answer searchGoods(ApiRequest request) {
        String keywords = request.param("keywords").trim();
        String catId = request.param("cat_id");
        List<JsonObject> goods = catId.isEmpty() ? state.where("goods", g -> true) : goodsOf(catId);
        double min = parsePrice(request.param("min_price"), 0);
        double max = parsePrice(request.param("max_price"), Double.MAX_VALUE);
        goods.removeIf(g -> {
            double price = parsePrice(ShopState.text(g, "shop_price"), 0);
            if (price < min || price > max) return true;
            String text = ShopState.text(g, "goods_name") + " " + ShopState.text(g, "keywords");
            for (String word : keywords.split("\\s+")) {
                if (!word.isEmpty() && !text.contains(word)) return true;
            }
            return false;
        });
        JsonArray brands = new JsonArray();
        List<String> brandIds = new ArrayList<>();
        for (JsonObject g : goods) {
            String brandId = ShopState.text(g, "brand_id");
            if (!brandId.isEmpty() && !brandIds.contains(brandId)) {
                brandIds.add(brandId);
                JsonObject brand = new JsonObject();
                brand.addProperty("brand_id", Integer.parseInt(brandId));
                brand.addProperty("brand_name", ShopState.text(g, "brand_name"));
                brands.add(brand);
            }
        }
        List<String> chosen = java.util.Arrays.asList(request.param("brand_id").split(","));
        goods.removeIf(g -> !request.param("brand_id").isEmpty() && !chosen.contains(ShopState.text(g, "brand_id")));
        switch (request.param("sort_type")) {
            case "sale_desc":
                goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sale_num").getAsInt()).reversed());
                break;
            case "price_asc":
                goods.sort(Comparator.comparingDouble(g -> parsePrice(ShopState.text(g, "shop_price"), 0)));
                break;
            case "price_desc":
                goods.sort(Comparator.comparingDouble((JsonObject g) -> parsePrice(ShopState.text(g, "shop_price"), 0)).reversed());
                break;
            default:
                break;
        }
        ShopState.Page page = ShopState.page(goods, request.intParam("page", 1), 10);
        for (JsonElement row : page.rows) {
            JsonObject g = row.getAsJsonObject();
            g.addProperty("shop_price_format", "¥" + ShopState.text(g, "shop_price"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("keywords", keywords);
        data.add("brands", brands);
        data.add("list", page.rows);
        Answer answer = Answer.ok(data);
        return answer.withMeta(page);
    }

    private static double parsePrice(String text, double otherwise) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * The goods of a category and the categories below it, by their category or their other one
     * (other_cat_id); all goods when catId is empty.
     */
    private List<JsonObject> goodsOf(String catId) {
        if (catId.isEmpty()) {
            return state.where("goods", g -> true);
        }
        List<String> ids = state.categoryAndChildren(catId);
        return state.where("goods", g -> ids.contains(ShopState.text(g, "cat_id")) || ids.contains(ShopState.text(g, "other_cat_id")));
    }

    private List<JsonObject> articlesOf(String catId) {
        return state.where("articles", a -> catId.isEmpty() || catId.equals(ShopState.text(a, "cat_id")));
    }

    /** Rows as the menu items of a page component: title and name, image and icon, url, ids. */
    private static JsonArray menuItems(List<JsonObject> rows) {
        JsonArray items = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = row.deepCopy();
            if (!item.has("name")) item.addProperty("name", ShopState.text(row, "title"));
            if (!item.has("icon")) item.addProperty("icon", ShopState.text(row, "image"));
            if (!item.has("article_id") && row.has("cat_id")) item.addProperty("article_id", ShopState.text(row, "id"));
            items.add(item);
        }
        return items;
    }
}
