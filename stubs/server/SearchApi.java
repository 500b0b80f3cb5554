/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the goods search screen beside
 * its discover words and goods (HomeApi): the keyword suggestions and the shops found; and the
 * store search screen's goods of one store.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class SearchApi {

    private final ShopState state;

    private SearchApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        SearchApi api = new SearchApi(state);
        server.route("v3/search/keywords", api::keywords);
        server.route("v3/search/shop", api::shops);
        server.route("v3/shop/search", api::storeGoods);
    }

    /** The goods' keywords and then names that hold the typed text (keywords), at most ten. */
    private Answer keywords(ApiRequest request) {
        String typed = request.param("keywords").trim();
        Set<String> found = new LinkedHashSet<>();
        if (!typed.isEmpty()) {
            for (JsonObject goods : state.where("goods", g -> true)) {
                for (String word : ShopState.text(goods, "keywords").split("\\s+")) {
                    if (word.contains(typed)) found.add(word);
                }
            }
            state.where("goods", g -> ShopState.text(g, "goods_name").contains(typed)).forEach(g -> found.add(ShopState.text(g, "goods_name")));
        }
        JsonArray list = new JsonArray();
        found.stream().limit(10).forEach(list::add);
        return Answer.ok(list);
    }

    /**
     * Stores whose name holds keywords or that sell goods matching it (name or keywords), ten a
     * page (page, from 1), each with its first three goods and how many users follow it (collect_shops).
     */
    private Answer shops(ApiRequest request) {
        String keywords = request.param("keywords").trim();
        List<JsonObject> stores = new ArrayList<>();
        for (JsonObject store : state.where("stores", s -> true)) {
            String sellerId = ShopState.text(store, "seller_id");
            List<JsonObject> goods = state.where("goods", g -> sellerId.equals(ShopState.text(g, "seller_id")));
            boolean matches = ShopState.text(store, "shop_name").contains(keywords) || goods.stream().anyMatch(g ->
                    (ShopState.text(g, "goods_name") + " " + ShopState.text(g, "keywords")).contains(keywords));
            if (!matches) continue;
            JsonObject row = new JsonObject();
            row.addProperty("seller_id", sellerId);
            row.addProperty("shop_name", ShopState.text(store, "shop_name"));
            row.addProperty("shop_logo", ShopState.text(store, "shop_logo"));
            row.addProperty("shop_sign", ShopState.text(store, "sign"));
            row.addProperty("is_ziying", "1".equals(ShopState.text(store, "sign_type")) ? 1 : 0);
            row.addProperty("focus_counts", String.valueOf(state.followers(sellerId)));
            JsonArray shown = new JsonArray();
            for (JsonObject g : goods.subList(0, Math.min(3, goods.size()))) {
                JsonObject item = new JsonObject();
                item.addProperty("goods_id", ShopState.text(g, "goods_id"));
                item.addProperty("goods_thumb", ShopState.text(g, "goods_thumb"));
                item.addProperty("seller_id", sellerId);
                item.addProperty("shop_price", ShopState.text(g, "shop_price"));
                item.addProperty("unit", ShopState.text(g, "unit"));
                shown.add(item);
            }
            row.add("list", shown);
            stores.add(row);
        }
        ShopState.Page page = ShopState.page(stores, request.intParam("page", 1), 10);
        JsonObject data = new JsonObject();
        data.add("list", page.rows);
        return Answer.ok(data).withMeta(page);
    }

    /**
     * The goods of one store (seller_id) whose name or keywords hold keywords, within cat_id (and
     * the categories below it) when given; by sales most first when sales is "1", else by price,
     * highest first when price is "1" and lowest first when "0"; ten a page (page, from 1).
     */
    private Answer storeGoods(ApiRequest request) {
        String sellerId = request.param("seller_id");
        String keywords = request.param("keywords").trim();
        List<String> cats = request.param("cat_id").isEmpty() ? null : state.categoryAndChildren(request.param("cat_id"));
        List<JsonObject> goods = state.where("goods", g -> sellerId.equals(ShopState.text(g, "seller_id"))
                && (cats == null || cats.contains(ShopState.text(g, "cat_id")))
                && (ShopState.text(g, "goods_name") + " " + ShopState.text(g, "keywords")).contains(keywords));
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> Double.parseDouble(ShopState.text(g, "shop_price")));
        if ("1".equals(request.param("sales"))) {
            goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sale_num").getAsInt()).reversed());
        } else if ("1".equals(request.param("price"))) {
            goods.sort(byPrice.reversed());
        } else if ("0".equals(request.param("price"))) {
            goods.sort(byPrice);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject row = new JsonObject();
            row.addProperty("goods_id", ShopState.text(g, "goods_id"));
            row.addProperty("goods_name", ShopState.text(g, "goods_name"));
            row.addProperty("images", ShopState.text(g, "goods_thumb"));
            row.addProperty("shop_price", ShopState.text(g, "shop_price"));
            row.addProperty("market_price", ShopState.text(g, "market_price"));
            row.addProperty("unit", ShopState.text(g, "unit"));
            row.addProperty("seller_id", sellerId);
            row.addProperty("is_ziying", ShopState.text(g, "is_ziying"));
            row.addProperty("sales_volume", ShopState.text(g, "sale_num"));
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), 10);
        return Answer.ok(page.rows).withMeta(page);
    }
}
