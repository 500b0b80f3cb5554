/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the category tab: a category's
 * tree of children, three levels deep; and the goods pages by category that the home page links
 * to: a category's special list and the supermarket pages with their category tabs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class CategoryApi {

    private final ShopState state;

    private CategoryApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        CategoryApi api = new CategoryApi(state);
        server.route("v4/cate", api::cate);
        server.route("v4/cate_tree", request -> Answer.ok(api.children(request.param("cate_id"), 3)));
        server.route("v3/category/recommend", api::special);
        server.route("v3/shopcrop", api::supermarket);
        server.route("v3/shopcrop/load", request -> Answer.ok(api.goodsPage(api.supermarketGoods(request.param("type"),
                request.param("cat_id")), request.intParam("page", 1))));
    }

    /**
     * A category's special list (cat_id): its name as title, its banners (special_banners) and
     * a page (page, from 1) of the goods in it and below it, ten a page; code 3004 when no
     * category has that id.
     */
    private Answer special(ApiRequest request) {
        String catId = request.param("cat_id");
        List<JsonObject> found = categories(c -> catId.equals(ShopState.text(c, "cat_id")));
        if (found.isEmpty()) {
            return Answer.fail(3004, "分类不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", ShopState.text(found.get(0), "cat_name"));
        JsonObject share = new JsonObject();
        share.addProperty("share_title", ShopState.text(found.get(0), "cat_name"));
        share.addProperty("share_desc", ShopState.text(found.get(0), "subtitle"));
        share.addProperty("share_url", state.object("config").get("m_url").getAsString() + "/category?cat_id=" + catId);
        data.add("share_data", share);
        JsonArray banners = new JsonArray();
        state.where("special_banners", b -> catId.equals(ShopState.text(b, "cat_id"))).forEach(b -> banners.add(b.deepCopy()));
        data.add("banner", banners);
        data.add("data", goodsPage(supermarketGoods("", catId), request.intParam("page", 1)).get("data"));
        return Answer.ok(data);
    }

    /**
     * A supermarket page (type): its design in supermarkets (title, static image, banners), the
     * top categories as entries (img1, each opening its special list), and one tab per top
     * category that has goods of this supermarket (only top_cat_id when given), each holding a
     * 推荐 tag (cat_id -1) with a page (page) of the category's goods, then one tag per child
     * category; code 3004 for an unknown type.
     */
    private Answer supermarket(ApiRequest request) {
        String type = request.param("type");
        JsonObject design = state.find("supermarkets", "type", type);
        if (design == null) {
            return Answer.fail(3004, "页面不存在");
        }
        JsonObject data = design.deepCopy();
        JsonArray entries = new JsonArray();
        JsonArray tabs = new JsonArray();
        String topCatId = request.param("top_cat_id");
        for (JsonObject category : state.where("categories", c -> "0".equals(ShopState.text(c, "parent_id")))) {
            String catId = ShopState.text(category, "cat_id");
            JsonObject entry = new JsonObject();
            entry.addProperty("id", catId);
            entry.addProperty("title", ShopState.text(category, "cat_name"));
            entry.addProperty("image", ShopState.text(category, "image"));
            entry.addProperty("app_path", "mallsiteapp://app/specialClassification?cat_id=" + catId);
            entries.add(entry);
            if (supermarketGoods(type, catId).isEmpty() || !topCatId.isEmpty() && !topCatId.equals(catId)) {
                continue;
            }
            JsonArray tags = new JsonArray();
            tags.add(tab(-1, "推荐", goodsPage(supermarketGoods(type, catId), request.intParam("page", 1))));
            for (JsonObject child : state.where("categories", c -> catId.equals(ShopState.text(c, "parent_id")))) {
                tags.add(tab(Integer.parseInt(ShopState.text(child, "cat_id")), ShopState.text(child, "cat_name"), null));
            }
            JsonObject tab = tab(Integer.parseInt(catId), ShopState.text(category, "cat_name"), null);
            tab.add("secondCatArr", tags);
            tabs.add(tab);
        }
        data.add("img1", entries);
        data.add("data", tabs);
        return Answer.ok(data);
    }

    private static JsonObject tab(int catId, String name, JsonObject goods) {
        JsonObject tab = new JsonObject();
        tab.addProperty("cat_id", catId);
        tab.addProperty("cat_name", name);
        tab.add("data", goods);
        return tab;
    }

    /**
     * The goods of a supermarket (type "1": the self-run stores' goods; any other: all goods)
     * in a category and the categories below it, by their category or their other one (all when
     * catId is empty).
     */
    private List<JsonObject> supermarketGoods(String type, String catId) {
        List<String> cats = catId.isEmpty() ? null : state.categoryAndChildren(catId);
        return state.where("goods", g -> (!"1".equals(type) || "1".equals(ShopState.text(g, "is_ziying")))
                && (cats == null || cats.contains(ShopState.text(g, "cat_id")) || cats.contains(ShopState.text(g, "other_cat_id"))));
    }

    /** A page (from 1) of goods, ten a page, as {total, per_page, current_page, last_page, data}. */
    private JsonObject goodsPage(List<JsonObject> goods, int page) {
        ShopState.Page rows = ShopState.page(goods, page, 10);
        for (JsonElement row : rows.rows) {
            JsonObject g = row.getAsJsonObject();
            g.addProperty("shop_price_format", "¥" + ShopState.text(g, "shop_price"));
            g.addProperty("market_price_format", "¥" + ShopState.text(g, "market_price"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.total);
        data.addProperty("per_page", rows.perPage);
        data.addProperty("current_page", rows.currentPage);
        data.addProperty("last_page", rows.totalPages);
        data.add("data", rows.rows);
        return data;
    }

    /**
     * The category id ("0": the top) with its children in cate_data, each with its children and
     * theirs, the banners of it and the categories below it (special_banners; all for the top) and
     * its children as the top list; code 3004 when no category has that id.
     */
    private Answer cate(ApiRequest request) {
        String id = request.param("id");
        List<JsonObject> found = categories(c -> id.equals(ShopState.text(c, "cat_id")));
        if (!"0".equals(id) && found.isEmpty()) {
            return Answer.fail(3004, "分类不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", found.isEmpty() ? "" : ShopState.text(found.get(0), "cat_name"));
        data.add("cate_data", children(id, 3));
        List<String> ids = "0".equals(id) ? null : state.categoryAndChildren(id);
        JsonArray banners = new JsonArray();
        state.where("special_banners", b -> ids == null || ids.contains(ShopState.text(b, "cat_id"))).forEach(b -> banners.add(b.deepCopy()));
        data.add("banner", banners);
        JsonArray top = new JsonArray();
        for (JsonObject category : categories(c -> id.equals(ShopState.text(c, "parent_id")))) {
            JsonObject row = new JsonObject();
            row.addProperty("cat_id", ShopState.text(category, "cat_id"));
            row.addProperty("cat_name", ShopState.text(category, "cat_name"));
            top.add(row);
        }
        data.add("top", top);
        return Answer.ok(data);
    }

    /** The children of parentId as the app's category rows, each with its own, levels deep. */
    private JsonArray children(String parentId, int levels) {
        JsonArray rows = new JsonArray();
        for (JsonObject category : categories(c -> parentId.equals(ShopState.text(c, "parent_id")))) {
            JsonObject row = new JsonObject();
            row.addProperty("cat_id", ShopState.text(category, "cat_id"));
            row.addProperty("name", ShopState.text(category, "cat_name"));
            row.addProperty("parent_id", parentId);
            row.addProperty("logo", ShopState.text(category, "image"));
            row.add("children", levels > 1 ? children(ShopState.text(category, "cat_id"), levels - 1) : new JsonArray());
            rows.add(row);
        }
        return rows;
    }

    /** The categories and the sub-categories below them that pass the test. */
    private List<JsonObject> categories(Predicate<JsonObject> test) {
        List<JsonObject> rows = state.where("categories", test);
        rows.addAll(state.where("sub_categories", test));
        return rows;
    }
}
