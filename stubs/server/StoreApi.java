/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the store page: a store (a row
 * of "stores", looked up by its seller id) with its follow state for the signed-in user (the
 * user's collect_shops), its goods by page, newest first and by category, its categories, its
 * card and its membership (a member's request kept in the store's member_requests, accepted at
 * once unless the store's vip_check is "1", when it waits for the seller), its licence images
 * (three_one, seller_images), the store street, and the signed-in user's followed stores (listed,
 * pinned to the top, unfollowed in bulk). A store that does not exist answers 4001, the code the
 * app's server gives for it.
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
        server.route("v3/membership/store", ShopApiServer.signedIn(state, api::applyMembership));
        server.route("v3/shop/license", api::license);
        server.route("v3/shop/streetlist", api::street);
        server.route("v3/collect/shop", ShopApiServer.signedIn(state, api::followed));
        server.route("v3/collect/shop/top", ShopApiServer.signedIn(state, api::pin));
        server.route("v3/collect/shop/edit", ShopApiServer.signedIn(state, api::unfollowAll));
    }

    /**
     * The store's head (shop_info), its goods pages' names (store_nav), its modules (loop_list), its
     * chat setting (server_is_show), its share data with its page's address, and its place in the
     * stores' hot list (hot_heat, see hotPlace) with the list's address.
     */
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
        share.addProperty("share_url", ShopState.text(state.object("config"), "m_url") + "/store?seller_id=" + sellerId);
        int place = hotPlace(store);
        JsonObject hot = new JsonObject();
        hot.addProperty("is_show", place > 0);
        hot.addProperty("top", String.valueOf(place));
        hot.addProperty("h5_url", ShopState.text(state.object("config"), "m_url") + "/store_rank");
        JsonObject data = new JsonObject();
        data.add("shop_info", info);
        data.add("nav", nav);
        data.add("loop_list", modules(store));
        data.addProperty("server_is_show", ShopState.text(store, "server_is_show"));
        data.add("share_data", share);
        data.add("hot_heat", hot);
        return Answer.ok(data);
    }

    /**
     * The store's place in the stores' hot list, as the home's 店铺榜 ranks them (by the sales of
     * their goods, most first, three places), or 0 when it holds none.
     */
    private int hotPlace(JsonObject store) {
        List<JsonObject> hot = new HomeApi(state).hotStores(3);
        for (int i = 0; i < hot.size(); i++) {
            if (ShopState.text(hot.get(i), "seller_id").equals(ShopState.text(store, "seller_id"))) {
                return i + 1;
            }
        }
        return 0;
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
        data.addProperty("kf_qq", ShopState.text(store, "kf_qq"));
        data.addProperty("country", ShopState.text(store, "country"));
        data.addProperty("province", ShopState.text(store, "province"));
        data.addProperty("city", ShopState.text(store, "city"));
        data.addProperty("shop_address", ShopState.text(store, "shop_address"));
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
     * The store's membership for the signed-in user: status true when the user's request was
     * accepted, with its rank (ranks); the state of the user's request (rank_status, "-1" when
     * none); the user's nickname; and the store's member ranks (vip_ranks: name and rights) as list.
     */
    private Answer membership(ApiRequest request) {
        JsonObject store = store(request.param("seller_id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        JsonObject user = user(request);
        JsonObject asked = user == null ? null : memberRequest(store, user);
        JsonObject data = new JsonObject();
        data.addProperty("status", asked != null && "1".equals(ShopState.text(asked, "check_status")));
        data.addProperty("ranks", ShopState.text(asked, "rank_name"));
        data.addProperty("rank_status", asked == null ? "-1" : ShopState.text(asked, "check_status"));
        data.addProperty("name", ShopState.text(user, "nickname"));
        data.add("list", store.has("vip_ranks") ? store.get("vip_ranks").deepCopy() : new JsonArray());
        return Answer.ok(data);
    }

    /**
     * The user asks to become the store's member: kept in the store's member_requests with the
     * first rank, accepted ("1") at once unless the store checks requests (vip_check "1"), when it
     * waits ("0"). A request already made is answered as it stands.
     */
    private Answer applyMembership(ApiRequest request, JsonObject user) {
        JsonObject store = store(request.param("seller_id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        JsonObject asked = memberRequest(store, user);
        if (asked == null) {
            JsonArray ranks = store.has("vip_ranks") ? store.getAsJsonArray("vip_ranks") : new JsonArray();
            if (ranks.size() == 0) {
                return Answer.fail(422, "店铺暂未开通会员");
            }
            asked = new JsonObject();
            asked.add("user_id", user.get("user_id"));
            asked.addProperty("rank_name", ShopState.text(ranks.get(0).getAsJsonObject(), "name"));
            asked.addProperty("check_status", "1".equals(ShopState.text(store, "vip_check")) ? "0" : "1");
            asked.addProperty("check_comment", "");
            AccountApi.array(store, "member_requests").add(asked);
        }
        return Answer.ok(asked.deepCopy());
    }

    private static JsonObject memberRequest(JsonObject store, JsonObject user) {
        for (JsonElement asked : store.has("member_requests") ? store.getAsJsonArray("member_requests") : new JsonArray()) {
            if (ShopState.text(asked.getAsJsonObject(), "user_id").equals(ShopState.text(user, "user_id"))) {
                return asked.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The store's licence images: three_one and seller_images. The app sends the captcha's
     * validate, or "noyidun" when the common config turns the check off (net_east_is_check "0");
     * with the check on, that is refused.
     */
    private Answer license(ApiRequest request) {
        JsonObject store = store(request.param("seller_id"));
        if (store == null) {
            return Answer.fail(4001, "店铺不存在");
        }
        String validate = request.param("validate");
        if (!"0".equals(ShopState.text(state.object("config"), "net_east_is_check")) && (validate.isEmpty() || "noyidun".equals(validate))) {
            return Answer.fail(422, "请先完成验证");
        }
        JsonObject data = new JsonObject();
        data.addProperty("three_one", ShopState.text(store, "three_one"));
        data.add("seller_images", store.has("seller_images") ? store.get("seller_images").deepCopy() : new JsonArray());
        return Answer.ok(data);
    }

    /** The store street: every store with its first three goods, ten a page (page, from 1). */
    private Answer street(ApiRequest request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject store : state.where("stores", s -> true)) {
            String sellerId = ShopState.text(store, "seller_id");
            JsonObject row = storeRow(store);
            row.addProperty("focus_counts", String.valueOf(state.followers(sellerId)));
            row.addProperty("is_ziying", ShopState.text(store, "sign_type"));
            row.addProperty("rank", ShopState.text(store, "rank"));
            row.addProperty("street_logo", ShopState.text(store, "shop_logo"));
            JsonArray shown = new JsonArray();
            List<JsonObject> goods = goods(store);
            for (JsonObject g : goods.subList(0, Math.min(3, goods.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("goods_id", ShopState.text(g, "goods_id"));
                item.addProperty("goods_thumb", ShopState.text(g, "goods_thumb"));
                item.addProperty("seller_id", sellerId);
                item.addProperty("shop_price", ShopState.text(g, "shop_price"));
                item.addProperty("unit", ShopState.text(g, "unit"));
                shown.add(item);
            }
            row.add("goods", shown);
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), 10);
        JsonObject data = new JsonObject();
        data.add("data", page.rows);
        data.addProperty("last_page", page.totalPages);
        data.addProperty("total_pages", page.totalPages);
        return Answer.ok(data).withMeta(page);
    }

    /**
     * The stores the user follows (collect_shops, in its order), ten a page; page counts from 0
     * here. Each row's collect_id is the seller id, which pin sends back.
     */
    private Answer followed(ApiRequest request, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement sellerId : AccountApi.array(user, "collect_shops")) {
            JsonObject store = store(sellerId.getAsString());
            if (store == null) continue;
            JsonObject row = storeRow(store);
            row.addProperty("collect_id", Integer.parseInt(sellerId.getAsString()));
            row.addProperty("id", sellerId.getAsString());
            row.addProperty("count", state.followers(sellerId.getAsString()));
            row.addProperty("is_ziying", "1".equals(ShopState.text(store, "sign_type")) ? 1 : 0);
            row.addProperty("rank", store.has("rank") ? store.get("rank").getAsInt() : 0);
            row.addProperty("wap_logo", ShopState.text(store, "shop_logo"));
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 0) + 1, 10);
        return Answer.ok(page.rows).withMeta(page);
    }

    /** Moves the followed store of collect id (id) to the top of the user's list. */
    private Answer pin(ApiRequest request, JsonObject user) {
        JsonArray followed = AccountApi.array(user, "collect_shops");
        JsonPrimitive sellerId = new JsonPrimitive(request.param("id"));
        if (!followed.remove(sellerId)) {
            return Answer.fail(422, "未关注该店铺");
        }
        JsonArray pinned = new JsonArray();
        pinned.add(sellerId);
        pinned.addAll(followed);
        user.add("collect_shops", pinned);
        return Answer.ok(new JsonObject());
    }

    /** Stops following each store of shop_arr (seller ids, comma separated). */
    private Answer unfollowAll(ApiRequest request, JsonObject user) {
        JsonArray followed = AccountApi.array(user, "collect_shops");
        for (String sellerId : request.param("shop_arr").split(",")) {
            followed.remove(new JsonPrimitive(sellerId.trim()));
        }
        return Answer.ok(new JsonObject());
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

    /** A store's id, name and sign, as the store street and the followed stores list them. */
    private static JsonObject storeRow(JsonObject store) {
        JsonObject row = new JsonObject();
        row.addProperty("seller_id", ShopState.text(store, "seller_id"));
        row.addProperty("shop_name", ShopState.text(store, "shop_name"));
        row.addProperty("sign", ShopState.text(store, "sign"));
        return row;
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
