/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the cart tab: the goods it
 * recommends, and the signed-in user's cart (rows of "carts" with the user's id, each a goods, its
 * number and whether it is picked for paying) with its edits.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class CartApi {

    /** How many goods the cart recommends. */
    private static final int RECOMMENDED = 6;

    private final ShopState state;

    private CartApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        CartApi api = new CartApi(state);
        server.route("v3/home/getZhiRecommend", api::recommend);
        server.route("v3/cart/index", ShopApiServer.signedIn(state, api::index));
        server.route("v3/cart/getCartNum", ShopApiServer.signedIn(state, api::cartNum));
        server.route("v3/cart/changeCartGoodsNumber", ShopApiServer.signedIn(state, api::changeNumber));
        server.route("v3/cart/editByGoods", ShopApiServer.signedIn(state, api::editByGoods));
        server.route("v3/cart/editByShop", ShopApiServer.signedIn(state, api::editByShop));
        server.route("v3/cart/newDelete", ShopApiServer.signedIn(state, api::delete));
        server.route("v3/cart/newAddAttension", ShopApiServer.signedIn(state, api::follow));
        server.route("v3/cart/emptyInvalid", ShopApiServer.signedIn(state, api::emptyInvalid));
    }

    /** The cart by store, the total of the picked goods, and the rows whose goods are gone. */
    private Answer index(ApiRequest request, JsonObject user) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        JsonArray invalid = new JsonArray();
        double total = 0;
        int picked = 0;
        for (JsonObject row : rows(user)) {
            JsonObject goods = goods(ShopState.text(row, "goods_id"));
            if (goods == null) {
                JsonObject gone = new JsonObject();
                gone.addProperty("rec_id", ShopState.text(row, "rec_id"));
                gone.addProperty("goods_id", ShopState.text(row, "goods_id"));
                gone.addProperty("invalid_type", "1");
                invalid.add(gone);
                continue;
            }
            JsonObject shop = shops.computeIfAbsent(ShopState.text(goods, "seller_id"), sellerId -> {
                JsonObject s = new JsonObject();
                s.addProperty("shop_name", ShopState.text(goods, "shop_name"));
                s.addProperty("seller_id", sellerId);
                s.addProperty("is_coupon", 0);
                s.addProperty("shop_select", true);
                s.add("goods", new JsonArray());
                return s;
            });
            JsonObject item = item(row, goods);
            shop.getAsJsonArray("goods").add(item);
            if ("1".equals(ShopState.text(row, "is_pay"))) {
                total += Double.parseDouble(ShopState.text(item, "subtotal"));
                picked++;
            } else {
                shop.addProperty("shop_select", false);
            }
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("total_price", total);
        sum.addProperty("total_price_format", ShopState.money(total));
        JsonArray shopList = new JsonArray();
        shops.values().forEach(shopList::add);
        JsonObject data = new JsonObject();
        data.addProperty("cart_num", rows(user).size());
        data.addProperty("invalid_count", invalid.size());
        data.addProperty("service_time", System.currentTimeMillis() / 1000);
        data.addProperty("pay_goods_count", picked);
        data.addProperty("shopnum", shops.size());
        data.add("total", sum);
        data.add("shop", shopList);
        data.add("invalid_goods", invalid);
        return Answer.ok(data);
    }

    private Answer cartNum(ApiRequest request, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("number", rows(user).size());
        return Answer.ok(data);
    }

    /** A new number (whole, as "3" or "3.0") of a goods in the cart; the goods is then picked for paying. */
    private Answer changeNumber(ApiRequest request, JsonObject user) {
        List<JsonObject> rows = rows(user, request.param("goods_id"), request.param("sku_id"));
        JsonObject goods = goods(request.param("goods_id"));
        if (rows.isEmpty() || goods == null) {
            return Answer.fail(400, "商品不在购物车中");
        }
        double number;
        try {
            number = Double.parseDouble(request.param("goods_number"));
        } catch (NumberFormatException e) {
            return Answer.fail(400, "请输入正确的数量");
        }
        if (number < 1 || number != Math.floor(number)) {
            return Answer.fail(400, "请输入正确的数量");
        }
        if (number > goods.get("goods_number").getAsInt()) {
            return Answer.fail(400, "库存不足");
        }
        JsonObject row = rows.get(0);
        row.addProperty("goods_number", (int) number);
        row.addProperty("is_pay", "1");
        return Answer.ok(item(row, goods));
    }

    /** Picks (is_pay 1) or unpicks a goods, or every goods when goods_id is "0". */
    private Answer editByGoods(ApiRequest request, JsonObject user) {
        String goodsId = request.param("goods_id");
        return pick(rows(user, "0".equals(goodsId) ? null : goodsId, request.param("sku_id")), request.param("is_pay"));
    }

    /** Picks or unpicks every goods of a store. */
    private Answer editByShop(ApiRequest request, JsonObject user) {
        String sellerId = request.param("seller_id");
        List<JsonObject> rows = rows(user);
        rows.removeIf(row -> {
            JsonObject goods = goods(ShopState.text(row, "goods_id"));
            return goods == null || !sellerId.equals(ShopState.text(goods, "seller_id"));
        });
        return pick(rows, request.param("is_pay"));
    }

    private Answer pick(List<JsonObject> rows, String isPay) {
        JsonArray changed = new JsonArray();
        for (JsonObject row : rows) {
            row.addProperty("is_pay", "1".equals(isPay) ? "1" : "0");
            JsonObject goods = new JsonObject();
            goods.addProperty("goods_id", ShopState.text(row, "goods_id"));
            goods.addProperty("increase_desc", "");
            changed.add(goods);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", true);
        data.add("goods", changed);
        return Answer.ok(data);
    }

    /** Takes the rows named by rec_id (ids joined by commas) out of the cart. */
    private Answer delete(ApiRequest request, JsonObject user) {
        List<String> recIds = Arrays.asList(request.param("rec_id").split(","));
        remove(user, row -> recIds.contains(ShopState.text(row, "rec_id")));
        return Answer.ok(new JsonObject());
    }

    /** Moves the rows named by rec_id to the goods the user follows. */
    private Answer follow(ApiRequest request, JsonObject user) {
        List<String> recIds = Arrays.asList(request.param("rec_id").split(","));
        JsonArray followed = AccountApi.array(user, "collect_goods");
        for (JsonObject row : rows(user)) {
            if (recIds.contains(ShopState.text(row, "rec_id")) && !followed.contains(row.get("goods_id"))) {
                followed.add(row.get("goods_id"));
            }
        }
        remove(user, row -> recIds.contains(ShopState.text(row, "rec_id")));
        return Answer.ok(new JsonObject());
    }

    /** Takes the rows whose goods are gone out of the cart. */
    private Answer emptyInvalid(ApiRequest request, JsonObject user) {
        remove(user, row -> goods(ShopState.text(row, "goods_id")) == null);
        return Answer.ok(new JsonObject());
    }

    /** A cart row as the cart's goods: the goods' name, picture and price, the row's number and pick. */
    private static JsonObject item(JsonObject row, JsonObject goods) {
        int number = row.get("goods_number").getAsInt();
        double price = Double.parseDouble(ShopState.text(goods, "shop_price"));
        JsonObject item = new JsonObject();
        item.addProperty("rec_id", ShopState.text(row, "rec_id"));
        item.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        item.addProperty("goods_name", ShopState.text(goods, "goods_name"));
        item.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
        item.addProperty("goods_number", String.valueOf(number));
        item.addProperty("goods_price", ShopState.text(goods, "shop_price"));
        item.addProperty("subtotal", ShopState.money(price * number));
        item.addProperty("min_number", "1");
        item.addProperty("max_number", ShopState.text(goods, "goods_number"));
        item.addProperty("increase_desc", "");
        item.addProperty("is_pay", ShopState.text(row, "is_pay"));
        item.addProperty("sku_id", ShopState.text(row, "sku_id"));
        item.addProperty("sku_desc", "");
        item.addProperty("unit", ShopState.text(goods, "unit"));
        return item;
    }

    private JsonObject goods(String goodsId) {
        return state.find("goods", "goods_id", goodsId);
    }

    private List<JsonObject> rows(JsonObject user) {
        return rows(user, null, null);
    }

    /** The user's cart rows, of one goods and sku when goodsId is not null. */
    private List<JsonObject> rows(JsonObject user, String goodsId, String skuId) {
        String userId = ShopState.text(user, "user_id");
        return state.where("carts", row -> userId.equals(ShopState.text(row, "user_id"))
                && (goodsId == null || goodsId.equals(ShopState.text(row, "goods_id"))
                && (skuId.isEmpty() || skuId.equals(ShopState.text(row, "sku_id")))));
    }

    private void remove(JsonObject user, Predicate<JsonObject> test) {
        List<JsonObject> rows = rows(user);
        rows.removeIf(test.negate());
        for (JsonObject row : rows) {
            state.list("carts").remove(row);
        }
    }

    /** The best sellers, each with its store's sign. */
    private Answer recommend(ApiRequest request) {
        List<JsonObject> goods = state.where("goods", g -> true);
        goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sale_num").getAsInt()).reversed());
        JsonArray rows = new JsonArray();
        goods.stream().limit(RECOMMENDED).forEach(g -> {
            JsonObject row = g.deepCopy();
            String sellerId = ShopState.text(g, "seller_id");
            row.addProperty("sign", ShopState.text(state.find("stores", "seller_id", sellerId), "sign"));
            rows.add(row);
        });
        return Answer.ok(rows);
    }
}
