/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the cart tab: the goods it
 * recommends, and the signed-in user's cart (rows of "carts" with the user's id, each a goods, its
 * number and whether it is picked for paying) with its edits; a store's coupons ("coupons") to
 * claim from the cart; a row's cost choices (the goods' "cost" options: transport, warehouse, pay
 * way) and the price they give; and the order form's prices of the picked rows with the stores'
 * full reductions and freight and the coupons, red packets and integral the user chooses (Offer).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class CartApi {

    /** How many goods the cart recommends. */
    private static final int RECOMMENDED = 6;

    /**
     * The kinds of a goods' cost options: the list in its "cost", an option's id and name fields,
     * and the field of a cart row (and of the cost requests) that holds the chosen id.
     */
    static final String[][] COSTS = {{"ships", "shipping_id", "shipping_name", "shipping_id"},
            {"repostorys", "repositories_id", "name", "repository_id"}, {"pays", "pay_id", "pay_name", "pay_type_id"},
            {"periods", "periods_id", "name", "period_id"}};

    private final ShopState state;
    private final GoodsApi goodsApi;

    private CartApi(ShopState state) {
        this.state = state;
        this.goodsApi = new GoodsApi(state);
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
        server.route("v3/cart/getCostInfo", ShopApiServer.signedIn(state, api::costInfo));
        server.route("v3/cart/getNewCostGoodPrice", ShopApiServer.signedIn(state, api::costPrice));
        server.route("v3/cart/costSure", ShopApiServer.signedIn(state, api::costSure));
        server.route("v3/coupon/get_coupon", ShopApiServer.signedIn(state, api::storeCoupons));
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
                gone.addProperty("goods_name", ShopState.text(row, "goods_name"));
                gone.addProperty("goods_thumb", ShopState.text(row, "goods_thumb"));
                gone.addProperty("invalid_type", "is_delete");
                invalid.add(gone);
                continue;
            }
            JsonObject shop = shops.computeIfAbsent(ShopState.text(goods, "seller_id"), sellerId -> {
                JsonObject s = new JsonObject();
                s.addProperty("shop_name", ShopState.text(goods, "shop_name"));
                s.addProperty("seller_id", sellerId);
                s.addProperty("is_coupon", state.find("coupons", "seller_id", sellerId) == null ? 0 : 1);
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

    /** The coupons of the store of seller_id, each with status 1 once the user holds it (0: to claim). */
    private Answer storeCoupons(ApiRequest request, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonObject coupon : state.where("coupons", c -> request.param("seller_id").equals(ShopState.text(c, "seller_id")))) {
            boolean held = false;
            for (JsonElement c : AccountApi.array(user, "coupons")) {
                held |= ShopState.text(coupon, "coupon_id").equals(ShopState.text(c.getAsJsonObject(), "coupon_id"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("seller_id", ShopState.text(coupon, "seller_id"));
            row.addProperty("id", ShopState.text(coupon, "coupon_id"));
            row.addProperty("status", held ? 1 : 0);
            row.addProperty("is_new_guest", "0");
            row.addProperty("money", ShopState.text(coupon, "money"));
            row.addProperty("min_amount", ShopState.text(coupon, "min_amount"));
            row.addProperty("unit", "");
            row.addProperty("start_time", ShopState.text(coupon, "start_time"));
            row.addProperty("end_time", ShopState.text(coupon, "end_time"));
            row.addProperty("desc", ShopState.text(coupon, "desc"));
            row.addProperty("info", ShopState.text(coupon, "name"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("data", rows);
        return Answer.ok(data);
    }

    private Answer cartNum(ApiRequest request, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("number", rows(user).size());
        return Answer.ok(data);
    }

    /**
     * A new number (whole, as "3" or "3.0") of a goods in the cart, up to the stock of the row's spec
     * at its warehouse; the goods is then picked for paying.
     */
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
        int stock = stock(goods, ShopState.text(rows.get(0), "sku_id"), ShopState.text(rows.get(0), "repository_id"));
        if (number > stock) {
            return Answer.fail(400, "库存不足，最多可购买" + stock + ShopState.text(goods, "unit"));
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

    /**
     * A cart row as the cart's goods: the goods' name, picture and price, the row's number (at most
     * the stock of its spec at its warehouse), pick and spec.
     */
    private JsonObject item(JsonObject row, JsonObject goods) {
        int number = row.get("goods_number").getAsInt();
        double price = price(row, goods);
        JsonObject item = new JsonObject();
        item.addProperty("rec_id", ShopState.text(row, "rec_id"));
        item.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        item.addProperty("goods_name", ShopState.text(goods, "goods_name"));
        item.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
        item.addProperty("goods_number", String.valueOf(number));
        item.addProperty("goods_price", ShopState.money(price));
        item.addProperty("subtotal", ShopState.money(price * number));
        item.addProperty("cost_info", costInfoText(row, goods));
        item.addProperty("min_number", "1");
        item.addProperty("max_number", String.valueOf(stock(goods, ShopState.text(row, "sku_id"), ShopState.text(row, "repository_id"))));
        item.addProperty("increase_desc", "");
        item.addProperty("is_pay", ShopState.text(row, "is_pay"));
        item.addProperty("sku_id", ShopState.text(row, "sku_id"));
        item.addProperty("sku_desc", specNames(goodsApi, goods, ShopState.text(row, "sku_id")));
        item.addProperty("unit", ShopState.text(goods, "unit"));
        return item;
    }

    private JsonObject goods(String goodsId) {
        return state.find("goods", "goods_id", goodsId);
    }

    /** The stock of the goods' sku of skuId at the warehouse of repositoryId (GoodsApi.stock). */
    private int stock(JsonObject goods, String skuId, String repositoryId) {
        return GoodsApi.stock(goods, goodsApi.sku(goods, skuId), repositoryId);
    }

    /** The names of the spec values of the goods' sku of skuId (its details' specs); "" without one. */
    static String specNames(GoodsApi goodsApi, JsonObject goods, String skuId) {
        JsonObject sku = goodsApi.sku(goods, skuId);
        if (sku == null) {
            return "";
        }
        List<String> chosen = Arrays.asList(ShopState.text(sku, "spec").split("_"));
        List<String> names = new ArrayList<>();
        for (JsonElement spec : goodsApi.details(goods).getAsJsonArray("specs")) {
            for (JsonElement value : spec.getAsJsonObject().getAsJsonArray("values")) {
                if (chosen.contains(ShopState.text(value.getAsJsonObject(), "id"))) {
                    names.add(ShopState.text(value.getAsJsonObject(), "name"));
                }
            }
        }
        return String.join(" ", names);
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

    /**
     * The cost sheet of the user's row of a goods: its options (each warehouse with its stock of the
     * row's spec), the row's choices and the price they give.
     */
    private Answer costInfo(ApiRequest request, JsonObject user) {
        List<JsonObject> rows = rows(user, request.param("goods_id"), request.param("sku_id"));
        JsonObject goods = goods(request.param("goods_id"));
        if (rows.isEmpty() || goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        JsonObject row = rows.get(0);
        JsonObject data = new JsonObject();
        data.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        data.addProperty("goods_subtitle", ShopState.text(goods, "goods_name"));
        data.addProperty("image", ShopState.text(goods, "goods_thumb"));
        data.addProperty("unit", ShopState.text(goods, "unit"));
        data.addProperty("act_type", "0");
        data.addProperty("buy_number", ShopState.text(row, "goods_number"));
        data.addProperty("goods_price", ShopState.money(price(row, goods)));
        data.addProperty("format_goods_stock", stock(row, goods));
        for (String[] cost : COSTS) {
            JsonObject chosen = option(goods, cost, ShopState.text(row, cost[3]));
            data.addProperty(cost[3], ShopState.text(chosen, cost[1]));
            JsonArray options = options(goods, cost[0]).deepCopy();
            for (JsonElement option : options) {
                JsonObject o = option.getAsJsonObject();
                if (o.has("goods_number")) {
                    o.addProperty("goods_number", String.valueOf(stock(goods, ShopState.text(row, "sku_id"), ShopState.text(o, cost[1]))));
                    o.addProperty("invalid", "0".equals(ShopState.text(o, "goods_number")));
                    o.addProperty("format_goods_number", ShopState.text(o, "goods_number") + ShopState.text(goods, "unit"));
                }
            }
            data.add(cost[0], options);
        }
        return Answer.ok(data);
    }

    /**
     * The price a goods has with the request's choices; no stock, as the request names no row or spec:
     * the sheet keeps the stock of the row's spec at the chosen warehouse that costInfo gave it.
     */
    private Answer costPrice(ApiRequest request, JsonObject user) {
        JsonObject goods = goods(request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        JsonObject choices = choices(request);
        JsonObject data = new JsonObject();
        data.addProperty("goods_price", ShopState.money(price(choices, goods)));
        return Answer.ok(data);
    }

    /**
     * Keeps the request's choices on the user's row of rec_id: its new price, subtotal and cost text;
     * a warehouse whose stock of the row's spec is below the row's number is refused with 404 and
     * that stock (no new sheet data: the app closes the sheet and reloads the cart).
     */
    private Answer costSure(ApiRequest request, JsonObject user) {
        List<JsonObject> rows = rows(user);
        rows.removeIf(row -> !request.param("rec_id").equals(ShopState.text(row, "rec_id")));
        JsonObject goods = goods(request.param("goods_id"));
        if (rows.isEmpty() || goods == null) {
            return Answer.fail(400, "商品不存在");
        }
        JsonObject choices = choices(request);
        int stock = stock(goods, ShopState.text(rows.get(0), "sku_id"), ShopState.text(choices, "repository_id"));
        if (stock < rows.get(0).get("goods_number").getAsInt()) {
            return Answer.of(404, "库存不足，最多可购买" + stock + ShopState.text(goods, "unit"), new JsonObject());
        }
        JsonObject row = rows.get(0);
        for (String[] cost : COSTS) {
            row.addProperty(cost[3], ShopState.text(option(goods, cost, ShopState.text(choices, cost[3])), cost[1]));
        }
        JsonObject item = item(row, goods);
        JsonObject data = new JsonObject();
        data.addProperty("is_refresh", false);
        data.addProperty("cost_info", ShopState.text(item, "cost_info"));
        data.addProperty("goods_price", ShopState.text(item, "goods_price"));
        data.addProperty("subtotal", ShopState.text(item, "subtotal"));
        data.addProperty("sku_id", "");
        return Answer.ok(data);
    }

    /** The request's cost choices, under the fields a cart row keeps them in. */
    private static JsonObject choices(ApiRequest request) {
        JsonObject choices = new JsonObject();
        for (String[] cost : COSTS) {
            choices.addProperty(cost[3], request.param(cost[3]));
        }
        return choices;
    }

    /** A goods' cost options of a kind ("ships", "repostorys", "pays", "periods"); none when it has no "cost". */
    private static JsonArray options(JsonObject goods, String kind) {
        JsonObject cost = goods.getAsJsonObject("cost");
        return cost == null || !cost.has(kind) ? new JsonArray() : cost.getAsJsonArray(kind);
    }

    /** The option of a kind with the id, else the first (the first warehouse in stock); null when there is none. */
    static JsonObject option(JsonObject goods, String[] cost, String id) {
        JsonObject first = null;
        for (JsonElement element : options(goods, cost[0])) {
            JsonObject option = element.getAsJsonObject();
            if (id.equals(ShopState.text(option, cost[1]))) {
                return option;
            }
            if (first == null && !"0".equals(ShopState.text(option, "goods_number"))) {
                first = option;
            }
        }
        return first;
    }

    /** A goods' price with the choices: the chosen warehouse's price (else the shop price) and the pay way's surcharge. */
    static double price(JsonObject choices, JsonObject goods) {
        JsonObject warehouse = option(goods, COSTS[1], ShopState.text(choices, "repository_id"));
        JsonObject pay = option(goods, COSTS[2], ShopState.text(choices, "pay_type_id"));
        double price = Double.parseDouble(warehouse != null ? ShopState.text(warehouse, "price") : ShopState.text(goods, "shop_price"));
        return pay != null ? price + Double.parseDouble(ShopState.text(pay, "pay_price")) : price;
    }

    /** The stock of the row's spec at its warehouse (GoodsApi.stock), with its unit. */
    private String stock(JsonObject row, JsonObject goods) {
        return stock(goods, ShopState.text(row, "sku_id"), ShopState.text(row, "repository_id")) + ShopState.text(goods, "unit");
    }

    /** The names of the chosen cost options, as the cart row shows them; "" for goods without options. */
    private static String costInfoText(JsonObject choices, JsonObject goods) {
        List<String> names = new ArrayList<>();
        for (String[] cost : COSTS) {
            JsonObject option = option(goods, cost, ShopState.text(choices, cost[3]));
            if (option != null) {
                names.add(ShopState.text(option, cost[2]));
            }
        }
        return String.join(" / ", names);
    }

    /** A store's freight on an amount of its goods: its ship_price when the amount is less than its free_ship_from, else none. */
    static double freight(JsonObject store, double amount) {
        return store.has("ship_price") && amount < Double.parseDouble(ShopState.text(store, "free_ship_from"))
                ? Double.parseDouble(ShopState.text(store, "ship_price")) : 0;
    }

    /**
     * The order form's prices of the user's picked rows (each {cart row, goods}): the goods at their
     * cost choices; on the stores' terms, each store's freight (its ship_price when its goods come to
     * less than its free_ship_from, none when they are picked up at the store: delivery_method 2, or
     * for the re-pricing, which sends none, the form's way kept on the user; a pre-sale's too, its
     * pre_sale_buy_type sent) and less its full
     * reduction (full_reduction: money off from
     * min_amount of its goods on); less the coupons and red packets that coupon_id and bonus_id name
     * (ids joined by commas; every usable one when use_coupon_recommend or use_bonus_recommend is
     * "1") and, when asked, the integral. Of the user's coupons (coupons) and red packets
     * (bonuses) those of status 1 (AssetsApi.status: neither used nor expired) are offered; a coupon is usable
     * from its min_amount of its store's goods on (seller_id "0": of all goods), a red packet from
     * its min_goods_amount on; integral up to the goods' "integral" a unit and the user's
     * pay_points, integral_scale points (config) a yuan.
     */
    static final class Offer {
        private final JsonObject user;
        private final double goodsPrice;
        private final int integral;
        private final double integralMoney;
        private final boolean useIntegral;
        private double fullReduction;
        private double shipPrice;
        private double coupon;
        private double bonus;
        private final JsonArray couponIds = new JsonArray();
        private final JsonArray couponsList = new JsonArray();
        private final JsonArray cannotUseCouponList = new JsonArray();
        private final JsonArray bonusIds = new JsonArray();
        private final JsonArray bonusList = new JsonArray();
        private final JsonArray cannotUseBonusList = new JsonArray();
        /** The coupons and red packets taken. */
        private final List<JsonObject> taken = new ArrayList<>();

        Offer(ShopState state, JsonObject user, List<JsonObject[]> rows, ApiRequest request, boolean useIntegral, boolean storeTerms) {
            this.user = user;
            double sum = 0;
            int integralLimit = 0;
            Map<String, Double> shopPrices = new HashMap<>();
            for (JsonObject[] row : rows) {
                int number = row[0].get("goods_number").getAsInt();
                double amount = price(row[0], row[1]) * number;
                sum += amount;
                shopPrices.merge(ShopState.text(row[1], "seller_id"), amount, Double::sum);
                integralLimit += row[1].has("integral") ? row[1].get("integral").getAsInt() * number : 0;
            }
            goodsPrice = sum;
            boolean pickUp = "2".equals(request.params.containsKey("delivery_method") ? request.param("delivery_method")
                    : ShopState.text(user, "form_delivery_method"));
            boolean preSale = !request.param("pre_sale_buy_type").isEmpty();
            for (Map.Entry<String, Double> shop : shopPrices.entrySet()) {
                JsonObject store = storeTerms || preSale ? state.find("stores", "seller_id", shop.getKey()) : null;
                JsonObject reduction = store == null || !storeTerms ? null : store.getAsJsonObject("full_reduction");
                if (reduction != null && shop.getValue() >= Double.parseDouble(ShopState.text(reduction, "min_amount"))) {
                    fullReduction += Double.parseDouble(ShopState.text(reduction, "money"));
                }
                if (!pickUp && store != null) {
                    shipPrice += freight(store, shop.getValue());
                }
            }
            boolean recommend = "1".equals(request.param("use_coupon_recommend")) || "1".equals(request.param("use_bonus_recommend"));
            List<String> chosen = Arrays.asList(request.param("coupon_id").split(","));
            for (JsonElement element : AccountApi.array(user, "coupons")) {
                JsonObject c = element.getAsJsonObject();
                String sellerId = ShopState.text(c, "seller_id");
                double scope = "0".equals(sellerId) ? goodsPrice : shopPrices.getOrDefault(sellerId, 0d);
                boolean usable = scope > 0 && scope >= Double.parseDouble(ShopState.text(c, "min_amount"));
                usable &= "1".equals(AssetsApi.status(c));
                if (usable && (recommend || chosen.contains(ShopState.text(c, "coupon_id")))) {
                    coupon += Double.parseDouble(ShopState.text(c, "money"));
                    couponIds.add(ShopState.text(c, "coupon_id"));
                    taken.add(c);
                }
                JsonObject row = offered(ShopState.text(c, "name"), ShopState.text(c, "money"), ShopState.text(c, "min_amount"),
                        ShopState.text(c, "start_time"), ShopState.text(c, "end_time"));
                row.addProperty(usable ? "couponId" : "limitDesc", usable ? ShopState.text(c, "coupon_id") : "未满足使用条件");
                row.addProperty("shopName", ShopState.text(c, "shop_name"));
                row.addProperty("selected", taken.contains(c));
                if ("1".equals(AssetsApi.status(c))) {
                    (usable ? couponsList : cannotUseCouponList).add(row);
                }
            }
            chosen = Arrays.asList(request.param("bonus_id").split(","));
            for (JsonElement element : AccountApi.array(user, "bonuses")) {
                JsonObject b = element.getAsJsonObject();
                boolean usable = "1".equals(AssetsApi.status(b)) && goodsPrice > 0
                        && goodsPrice >= Double.parseDouble(ShopState.text(b, "min_goods_amount"));
                if (usable && (recommend || chosen.contains(ShopState.text(b, "bonus_id")))) {
                    bonus += Double.parseDouble(ShopState.text(b, "type_money"));
                    bonusIds.add(ShopState.text(b, "bonus_id"));
                    taken.add(b);
                }
                JsonObject row = offered(ShopState.text(b, "type_name"), ShopState.text(b, "type_money"), ShopState.text(b, "min_goods_amount"),
                        ShopState.text(b, "use_start_date"), ShopState.text(b, "use_end_date"));
                row.addProperty(usable ? "bonusId" : "limitDesc", usable ? ShopState.text(b, "bonus_id") : "未满足使用条件");
                row.addProperty("canUse", 1);
                row.addProperty("selected", taken.contains(b));
                if ("1".equals(AssetsApi.status(b))) {
                    (usable ? bonusList : cannotUseBonusList).add(row);
                }
            }
            String points = ShopState.text(user, "pay_points");
            integral = Math.min(points.isEmpty() ? 0 : Integer.parseInt(points), integralLimit);
            integralMoney = (double) integral / Integer.parseInt(ShopState.text(state.object("config"), "integral_scale"));
            this.useIntegral = useIntegral && integral > 0;
        }

        /** A coupon or red packet as the order form lists it. */
        private static JsonObject offered(String name, String money, String minAmount, String start, String end) {
            JsonObject row = new JsonObject();
            row.addProperty("name", name);
            row.addProperty("money", money);
            row.addProperty("minAmount", (int) Double.parseDouble(minAmount));
            row.addProperty("starTime", start);
            row.addProperty("startTime", start);
            row.addProperty("endTime", end);
            row.addProperty("isAdditivity", "1");
            row.addProperty("canClick", false);
            return row;
        }

        /** The totals: the goods, less what is taken, never below nothing, and the freight. */
        JsonObject total() {
            double total = Math.max(0, goodsPrice - fullReduction - coupon - bonus - (useIntegral ? integralMoney : 0)) + shipPrice;
            JsonObject data = new JsonObject();
            data.addProperty("goodsPrice", ShopState.money(goodsPrice));
            data.addProperty("ship_price", ShopState.money(shipPrice));
            data.addProperty("fullReduction", ShopState.money(fullReduction));
            data.addProperty("deposit", "0.00");
            data.addProperty("integral", String.valueOf(integral));
            data.addProperty("integral_money", ShopState.money(integralMoney));
            data.addProperty("coupon", ShopState.money(coupon));
            data.addProperty("bonus", ShopState.money(bonus));
            data.addProperty("groupPrice", "0.00");
            data.addProperty("total", ShopState.money(total));
            return data;
        }

        /** The usable integral as the re-pricing answers it: the points, their money and the user's points. */
        JsonObject integral() {
            JsonObject data = new JsonObject();
            data.addProperty("integral", String.valueOf(integral));
            data.addProperty("integral_money", ShopState.money(integralMoney));
            data.addProperty("pay_points", ShopState.text(user, "pay_points"));
            return data;
        }

        /** Adds the coupon and red packet lists, the taken ones' ids under the fields named. */
        void addLists(JsonObject data, String couponIdField, String bonusIdField) {
            data.add(couponIdField, couponIds);
            data.add("couponsList", couponsList);
            data.add("cannotUseCouponList", cannotUseCouponList);
            data.add(bonusIdField, bonusIds);
            data.add("bonusList", bonusList);
            data.add("cannotUseBonusList", cannotUseBonusList);
        }

        /** Uses up what the order takes: its coupons and red packets, and its integral from pay_points. */
        void use() {
            for (JsonObject c : taken) {
                c.addProperty("used", "1");
            }
            if (useIntegral) {
                user.addProperty("pay_points", String.valueOf(Integer.parseInt(ShopState.text(user, "pay_points")) - integral));
            }
        }
    }

    private Answer recommend(ApiRequest request) {
        return Answer.ok(bestSellers(state));
    }

    /** The best sellers, each with its store's sign. */
    static JsonArray bestSellers(ShopState state) {
        List<JsonObject> goods = state.bySales(g -> true);
        JsonArray rows = new JsonArray();
        goods.stream().limit(RECOMMENDED).forEach(g -> {
            JsonObject row = g.deepCopy();
            String sellerId = ShopState.text(g, "seller_id");
            row.addProperty("sign", ShopState.text(state.find("stores", "seller_id", sellerId), "sign"));
            rows.add(row);
        });
        return rows;
    }
}
