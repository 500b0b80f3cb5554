/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the store page: a store (a row
 * of "stores", looked up by its seller id) with its follow state for the signed-in user (the
 * user's collect_shops), its goods by page, newest first and by category, its categories, its
 * card and its membership. A store that does not exist answers 4001, the code the app's server gives for it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class StoreApi {

    private final ShopState state;

    private StoreApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        StoreApi api = new StoreApi(state);
        server.route("v3/shop/index", api::index);
        server.route("v3/shop/show", api::show);
        server.route("v3/shop/card", api::card);
        server.route("v3/shop/toShopSign", api::sign);
        server.route("v3/shop/allGoods", api::allGoods);
        server.route("v3/shop/newGoods", api::newGoods);
        server.route("v3/shop/catlist", api::catList);
        server.route("v3/membership/show", api::membership);
        server.route("v3/collect/shop/attentionOrCancelShop", api::follow);
    }

    /** The store's head (shop_info), its goods pages' names (store_nav), its modules (loop_list) and share data. */
    private Answer index(ApiRequest request) {
        JsonObject store = store(request.param("id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        String sellerId = ShopState.text(store, "seller_id");
        JsonObject info = new JsonObject();
        info.addProperty("seller_id", sellerId);
        info.addProperty("shop_name", ShopState.text(store, "shop_name"));
        info.addProperty("shop_logo", ShopState.text(store, "shop_logo"));
        info.addProperty("wap_signboard", ShopState.text(store, "wap_signboard"));
        info.addProperty("sign", ShopState.text(store, "sign"));
        info.addProperty("is_ziying", ShopState.text(store, "sign_type"));
        info.addProperty("kf_tel", ShopState.text(store, "kf_tel"));
        info.addProperty("rank", store.has("rank") ? store.get("rank").getAsInt() : 0);
        info.addProperty("focus_count", String.valueOf(state.followers(sellerId)));
        info.addProperty("collect_shop", follows(request, sellerId) ? "1" : "0");
        JsonArray nav = new JsonArray();
        for (JsonElement name : state.list("store_nav")) {
            JsonObject item = new JsonObject();
            item.add("name", name);
            nav.add(item);
        }
        JsonObject share = new JsonObject();
        share.addProperty("share_title", ShopState.text(store, "shop_name"));
        share.addProperty("share_desc", ShopState.text(store, "shop_desc"));
        share.addProperty("share_image", ShopState.text(store, "shop_logo"));
        share.addProperty("share_url", "");
        JsonObject hot = new JsonObject();
        hot.addProperty("is_show", false);
        JsonObject data = new JsonObject();
        data.add("shop_info", info);
        data.add("nav", nav);
        data.add("loop_list", modules(store));
        data.addProperty("server_is_show", ShopState.text(store, "kf_tel").isEmpty() ? "0" : "1");
        data.add("share_data", share);
        data.add("hot_heat", hot);
        return Answer.ok(data);
    }

    /**
     * The store's goods modules (module_type 3): one a category its goods are in, in the order the
     * goods name them, titled with the category's name and holding its goods.
     */
    private JsonArray modules(JsonObject store) {
        Map<String, JsonObject> byCat = new LinkedHashMap<>();
        for (JsonObject g : goods(store)) {
            JsonObject cat = category(ShopState.text(g, "cat_id"));
            if (cat == null) continue;
            JsonObject module = byCat.computeIfAbsent(ShopState.text(cat, "cat_id"), id -> {
                JsonObject values = new JsonObject();
                values.addProperty("title", ShopState.text(cat, "cat_name"));
                values.addProperty("categoryId", id);
                JsonObject m = new JsonObject();
                m.addProperty("module_type", 3);
                m.addProperty("cat_name", ShopState.text(cat, "cat_name"));
                m.add("module_values", values);
                m.add("loop_list", new JsonArray());
                return m;
            });
            String[] price = ShopState.text(g, "shop_price").split("\\.");
            JsonObject row = goodsRow(g);
            row.addProperty("seller_id", ShopState.text(g, "seller_id"));
            row.addProperty("shop_price_integer", price[0]);
            row.addProperty("shop_price_decimal", price.length > 1 ? price[1] : "00");
            module.getAsJsonArray("loop_list").add(row);
        }
        JsonArray modules = new JsonArray();
        byCat.values().forEach(modules::add);
        return modules;
    }

    /** The store's details and whether the signed-in user follows it (follow "1"). */
    private Answer show(ApiRequest request) {
        JsonObject store = store(request.param("id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        String sellerId = ShopState.text(store, "seller_id");
        JsonObject data = new JsonObject();
        data.addProperty("id", sellerId);
        data.addProperty("seller_id", sellerId);
        data.addProperty("shop_name", ShopState.text(store, "shop_name"));
        data.addProperty("shop_logo", ShopState.text(store, "shop_logo"));
        data.addProperty("com_profile", ShopState.text(store, "shop_desc"));
        data.addProperty("sign", ShopState.text(store, "sign"));
        data.addProperty("is_ziying", ShopState.text(store, "sign_type"));
        data.addProperty("kf_tel", ShopState.text(store, "kf_tel"));
        data.addProperty("rank", ShopState.text(store, "rank"));
        data.addProperty("focus_counts", String.valueOf(state.followers(sellerId)));
        data.addProperty("follow", follows(request, sellerId) ? "1" : "0");
        return Answer.ok(data);
    }

    /** The store's card: none unless its row names a mini program (mini_code, path). */
    private Answer card(ApiRequest request) {
        JsonObject store = store(request.param("seller_id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_card", String.valueOf(!ShopState.text(store, "mini_code").isEmpty()));
        data.addProperty("mini_code", ShopState.text(store, "mini_code"));
        data.addProperty("path", ShopState.text(store, "path"));
        data.addProperty("id_tel", ShopState.text(store, "kf_tel"));
        return Answer.ok(data);
    }

    /** A visit to the store, kept once a store in the signed-in user's signed_shops. */
    private Answer sign(ApiRequest request) {
        JsonObject store = store(request.param("id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        JsonObject user = user(request);
        if (user != null && !AccountApi.array(user, "signed_shops").contains(store.get("seller_id"))) {
            AccountApi.array(user, "signed_shops").add(store.get("seller_id"));
        }
        return Answer.ok(new JsonObject());
    }

    /** The store's goods, ten a page (page, from 1), in data with last_page and total_pages. */
    private Answer allGoods(ApiRequest request) {
        JsonObject store = store(request.param("id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods(store)) {
            rows.add(goodsRow(g));
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), 10);
        JsonObject data = new JsonObject();
        data.add("data", page.rows);
        data.addProperty("last_page", page.totalPages);
        data.addProperty("total_pages", page.totalPages);
        return Answer.ok(data).withMeta(page);
    }

    /** The store's goods newest first (the highest id, or add_time when the row has one), ten a page, grouped by date. */
    private Answer newGoods(ApiRequest request) {
        JsonObject store = store(request.param("id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        List<JsonObject> goods = goods(store);
        goods.sort(Comparator.comparing((JsonObject g) -> ShopState.text(g, "add_time"))
                .thenComparingLong(g -> Long.parseLong(ShopState.text(g, "goods_id"))).reversed());
        ShopState.Page page = ShopState.page(goods, request.intParam("page", 1), 10);
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (int i = 0; i < page.rows.size(); i++) {
            JsonObject g = page.rows.get(i).getAsJsonObject();
            JsonObject row = goodsRow(g);
            row.addProperty("add_time", ShopState.text(g, "add_time"));
            byDate.computeIfAbsent(ShopState.text(g, "add_time"), date -> new JsonArray()).add(row);
        }
        JsonArray data = new JsonArray();
        byDate.forEach((date, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("date", date);
            group.add("list", list);
            data.add(group);
        });
        return Answer.ok(data).withMeta(page);
    }

    /** The categories the store's goods are in, each under its parent (child). */
    private Answer catList(ApiRequest request) {
        JsonObject store = store(request.param("seller_id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        Map<String, JsonObject> parents = new LinkedHashMap<>();
        for (JsonObject g : goods(store)) {
            String catId = ShopState.text(g, "cat_id");
            JsonObject cat = category(catId);
            if (cat == null) continue;
            JsonObject parent = category(ShopState.text(cat, "parent_id"));
            JsonObject top = parents.computeIfAbsent(parent == null ? catId : ShopState.text(parent, "cat_id"),
                    id -> cateRow(parent == null ? cat : parent));
            JsonObject row = cateRow(cat);
            if (parent != null && !top.getAsJsonArray("child").contains(row)) {
                top.getAsJsonArray("child").add(row);
            }
        }
        JsonArray data = new JsonArray();
        parents.values().forEach(data::add);
        return Answer.ok(data);
    }

    /**
     * The store's membership for the signed-in user: status true when the user is among the
     * store's members, and the store's member ranks (vip_ranks: name and rights) as list.
     */
    private Answer membership(ApiRequest request) {
        JsonObject store = store(request.param("seller_id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        JsonObject user = user(request);
        boolean member = user != null && store.has("members") && store.getAsJsonArray("members").contains(user.get("user_id"));
        JsonObject data = new JsonObject();
        data.addProperty("status", member);
        data.addProperty("name", ShopState.text(store, "shop_name"));
        data.add("list", store.has("vip_ranks") ? store.get("vip_ranks").deepCopy() : new JsonArray());
        return Answer.ok(data);
    }

    /** Follows the store for the signed-in user, or stops following it when the user does. */
    private Answer follow(ApiRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return Answer.fail(403, "请先登录");
        }
        JsonObject store = store(request.param("seller_id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        JsonArray followed = AccountApi.array(user, "collect_shops");
        boolean now = !followed.remove(store.get("seller_id"));
        if (now) {
            followed.add(store.get("seller_id"));
        }
        return Answer.ok(new JsonObject());
    }

    private JsonObject store(String sellerId) {
        return state.find("stores", "seller_id", sellerId);
    }

    private List<JsonObject> goods(JsonObject store) {
        String sellerId = ShopState.text(store, "seller_id");
        return state.where("goods", g -> sellerId.equals(ShopState.text(g, "seller_id")));
    }

    private JsonObject category(String catId) {
        return state.find("categories", "cat_id", catId);
    }

    private static JsonObject cateRow(JsonObject cat) {
        JsonObject row = new JsonObject();
        row.addProperty("seller_cat_id", ShopState.text(cat, "cat_id"));
        row.addProperty("cat_name", ShopState.text(cat, "cat_name"));
        row.addProperty("is_show", "1");
        row.add("child", new JsonArray());
        return row;
    }

    /** A goods as the store's lists show it (AllGoodsBean, StoreNewGoodsBean). */
    private static JsonObject goodsRow(JsonObject g) {
        JsonObject row = new JsonObject();
        row.addProperty("goods_id", ShopState.text(g, "goods_id"));
        row.addProperty("goods_name", ShopState.text(g, "goods_name"));
        row.addProperty("goods_thumb", ShopState.text(g, "goods_thumb"));
        row.addProperty("shop_price", ShopState.text(g, "shop_price"));
        row.addProperty("market_price", ShopState.text(g, "market_price"));
        row.addProperty("unit", ShopState.text(g, "unit"));
        row.addProperty("is_ziying", ShopState.text(g, "is_ziying"));
        row.addProperty("sales_volume", ShopState.text(g, "sale_num"));
        return row;
    }

    /** The signed-in user of the request's Access-Token (or its token parameter), or null. */
    private JsonObject user(ApiRequest request) {
        JsonObject user = state.user(request.header("Access-Token"));
        return user != null ? user : state.user(request.param("token"));
    }

    private boolean follows(ApiRequest request, String sellerId) {
        JsonObject user = user(request);
        return user != null && AccountApi.array(user, "collect_shops").contains(new JsonPrimitive(sellerId));
    }
}
