/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of checkout and orders: the cart's
 * picked rows as the order form (goods by store, the delivery ways, the delivery types of
 * "delivery_types" with the goods' use plans, the user's default address, the totals with the
 * stores' terms and the coupons, red packets and integral of CartApi.Offer), the order placed from
 * them (kept in "orders" with the user's id, unpaid, the rows taken out of the cart), the cashier's view
 * of an order with the pay ways of "payment_methods" (paying online starts no payment: no pay
 * gateway is reached; the balance way pays from the user's user_money after the SMS code that
 * CashierApi sent), the user's orders by status or keyword with paging (a pre-sale's deposit order
 * with its deposit and balance), one of them in detail, their
 * cancelling (a small order, "small_order" 1, by its own cancel), deleting (kept with a deleted_time, listed
 * apart) and restoring, changing the address or delivery way of an order not yet shipped (once), a
 * pre-sale deposit's online payment (no pay gateway: refused as the cashier's online ways), confirming
 * the receipt of a shipped order by an SMS code (kept in the state as the gateway is not reached; see
 * ShopApiServer.sentCode), pages of the shop's goods recommended below the orders, and the user's
 * addresses ("addresses" rows with their id) as the order form's and the address list, their search
 * and edits, the address form's recognition of a pasted address (no picture or voice recognition
 * service can be had: those recognise nothing), and the region tree ("regions") the address form
 * picks from, with its hot cities ("hot_cities").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class OrderApi {

    /** Orders a page of the order list. */
    private static final int ORDERS_PER_PAGE = 10;
    /** Addresses a page of the address list. */
    private static final int ADDRESSES_PER_PAGE = 10;
    /** Goods a page of the recommended goods. */
    static final int RECOMMENDED_PER_PAGE = 4;

    /** Names of the statuses that status(order) gives. */
    private static final Map<String, String> STATUS_NAMES = new LinkedHashMap<>();

    static {
        String[] names = {"5", "待确认", "1", "待付款", "4", "待发货", "2", "待收货", "3", "已完成", "6", "已取消"};
        for (int i = 0; i < names.length; i += 2) {
            STATUS_NAMES.put(names[i], names[i + 1]);
        }
    }

    private final ShopState state;

    OrderApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        OrderApi api = new OrderApi(state);
        server.route("v3/cart/placeOrder", ShopApiServer.signedIn(state, api::placeOrder));
        server.route("v3/newOrder/checkout/index", ShopApiServer.signedIn(state, api::checkout));
        server.route("v3/newOrder/calculateCartPrice", ShopApiServer.signedIn(state, api::calculate));
        server.route("v3/newOrder/done/index", ShopApiServer.signedIn(state, api::done));
        server.route("v3/order/paymentMethod", ShopApiServer.signedIn(state, api::paymentMethod));
        server.route("v3/order/paymentMethod/pay", ShopApiServer.signedIn(state, api::pay));
        server.route("v4/order", ShopApiServer.signedIn(state, api::orders));
        server.route("v4/order/orderPage", ShopApiServer.signedIn(state, api::orderPage));
        server.route("v4/order/detail", ShopApiServer.signedIn(state, api::detail));
        server.route("v3/order/gift", ShopApiServer.signedIn(state, api::gift));
        server.route("v3/order/cancel", ShopApiServer.signedIn(state, api::cancel));
        server.route("v3/small_order/cancel", ShopApiServer.signedIn(state, api::cancelSmall));
        server.route("v4/order/edit_address", ShopApiServer.signedIn(state, api::editAddress));
        server.route("v4/order/update_address", ShopApiServer.signedIn(state, api::updateAddress));
        server.route("v4/order/recommend", request -> Answer.ok(api.recommend(request.intParam("page", 1))));
        server.route("v3/order/depositPay", ShopApiServer.signedIn(state, api::depositPay));
        server.route("v4/order/deleted", ShopApiServer.signedIn(state, api::delete));
        server.route("v4/order/deletedOrderList", ShopApiServer.signedIn(state, api::deletedList));
        server.route("v4/order/restoreOrder", ShopApiServer.signedIn(state, api::restore));
        server.route("v3/order/verify_order_goods", ShopApiServer.signedIn(state, api::verifyReceipt));
        server.route("v3/order/affirm_receipt_send", ShopApiServer.signedIn(state, api::sendReceiptCode));
        server.route("v3/order/affirm_receipt", ShopApiServer.signedIn(state, api::confirmReceipt));
        server.route("v3/address/list", ShopApiServer.signedIn(state, api::addressList));
        server.route("v3/address/default", ShopApiServer.signedIn(state, api::addressDefault));
        server.route("v3/address/delete", ShopApiServer.signedIn(state, api::addressDelete));
        server.route("v3/address/show", ShopApiServer.signedIn(state, api::addressShow));
        server.route("v3/address/store", ShopApiServer.signedIn(state, (request, user) -> api.addressSave(request, user, null)));
        server.route("v3/address/update", ShopApiServer.signedIn(state, api::addressUpdate));
        server.route("v3/address/search_address", ShopApiServer.signedIn(state, api::addressSearch));
        server.route("v3/address/batch_del", ShopApiServer.signedIn(state, api::addressBatchDelete));
        server.route("v3/address/distinguish", ShopApiServer.signedIn(state, api::distinguish));
        server.route("v3/address/image_distinguish", ShopApiServer.signedIn(state, (request, user) -> Answer.fail(400, "地址识别失败，请手动输入")));
        server.route("v3/address/audio_distinguish", ShopApiServer.signedIn(state, (request, user) -> Answer.fail(400, "地址识别失败，请手动输入")));
        server.route("v3/region_group", request -> Answer.ok(regionGroups(state.list("regions"))));
        server.route("v3/hotCity", request -> Answer.ok(hotCities(state.list("regions"), state.list("hot_cities"))));
    }

    /** Whether the cart has goods picked for paying. */
    private Answer placeOrder(ApiRequest request, JsonObject user) {
        if (picked(user).isEmpty()) {
            return Answer.fail(400, "请选择要结算的商品");
        }
        return Answer.ok(new JsonObject());
    }

    /** The order form: the picked goods by store, the totals and the address (address_id's, else the default). */
    private Answer checkout(ApiRequest request, JsonObject user) {
        List<JsonObject[]> rows = picked(user);
        if (rows.isEmpty()) {
            return Answer.fail(400, "请选择要结算的商品");
        }
        return Answer.ok(form(request, user, rows, true));
    }

    /** The order form of rows priced by their own terms (a quotation's): no store's freight, reduction or delivery types. */
    JsonObject form(ApiRequest request, JsonObject user, List<JsonObject[]> rows) {
        return form(request, user, rows, false);
    }

    /**
     * The order form of rows ([a cart row, its goods]); on the stores' terms, with their freight and
     * full reductions and the delivery types (the request's delivery_type chosen, else the first),
     * whose goods have use plans (showPlan).
     */
    JsonObject form(ApiRequest request, JsonObject user, List<JsonObject[]> rows, boolean storeTerms) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        GoodsApi goodsApi = new GoodsApi(state);
        for (JsonObject[] row : rows) {
            JsonObject goods = row[1];
            JsonObject shop = shops.computeIfAbsent(ShopState.text(goods, "seller_id"), sellerId -> {
                JsonObject s = new JsonObject();
                s.addProperty("shop_name", ShopState.text(goods, "shop_name"));
                s.addProperty("seller_id", sellerId);
                s.add("goods", new JsonArray());
                return s;
            });
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", ShopState.text(goods, "goods_id"));
            item.addProperty("goods_name", ShopState.text(goods, "goods_name"));
            item.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
            item.addProperty("number", ShopState.text(row[0], "goods_number"));
            item.addProperty("shop_price", ShopState.money(CartApi.price(row[0], goods)));
            item.addProperty("unit", ShopState.text(goods, "unit"));
            item.addProperty("act_type", "0");
            item.addProperty("goods_attr", CartApi.specNames(goodsApi, goods, ShopState.text(row[0], "sku_id")));
            item.add("use_plan", new JsonArray());
            shop.getAsJsonArray("goods").add(item);
        }
        JsonArray goodsList = new JsonArray();
        shops.values().forEach(goodsList::add);
        JsonObject payment = new JsonObject();
        payment.addProperty("code", "online");
        payment.addProperty("id", "1");
        payment.addProperty("selected", true);
        payment.addProperty("name", "在线支付");
        payment.addProperty("desc", "");
        JsonArray payments = new JsonArray();
        payments.add(payment);
        // The form's delivery way, kept for its re-pricing, which doesn't send it.
        user.addProperty("form_delivery_method", "2".equals(request.param("delivery_method")) ? "2" : "1");
        CartApi.Offer offer = new CartApi.Offer(state, user, rows, request, true, storeTerms);
        JsonObject delivery = new JsonObject();
        delivery.addProperty("checked", "2".equals(request.param("delivery_method")) ? "2" : "1");
        delivery.add("default_list", state.list("delivery_methods"));
        JsonObject data = new JsonObject();
        data.add("total", offer.total());
        data.add("delivery_default_method", delivery);
        data.add("paymentMethod", payments);
        JsonArray types = storeTerms ? state.list("delivery_types") : new JsonArray();
        if (types.size() > 0) {
            JsonObject options = new JsonObject();
            options.addProperty("checked", ShopState.text(types.get(0).getAsJsonObject(), "value"));
            for (JsonElement type : types) {
                if (request.param("delivery_type").equals(ShopState.text(type.getAsJsonObject(), "value"))) {
                    options.addProperty("checked", request.param("delivery_type"));
                }
            }
            options.add("default_list", types.deepCopy());
            data.add("delivery_type_options", options);
        }
        data.addProperty("showPlan", types.size() > 0);
        data.add("goods", goodsList);
        JsonObject address = address(user, request.param("address_id"));
        if (address != null) {
            data.add("address", address.deepCopy());
        }
        offer.addLists(data, "couponId", "bonusId");
        return data;
    }

    /** The totals again with the coupons, red packets and integral the request chooses. */
    private Answer calculate(ApiRequest request, JsonObject user) {
        List<JsonObject[]> rows = picked(user);
        if (rows.isEmpty()) {
            return Answer.fail(400, "请选择要结算的商品");
        }
        return totals(request, user, rows, true);
    }

    /**
     * The totals of rows ([a cart row, its goods]), on the stores' terms or not, with the coupons,
     * red packets and integral the request chooses.
     */
    Answer totals(ApiRequest request, JsonObject user, List<JsonObject[]> rows, boolean storeTerms) {
        CartApi.Offer offer = new CartApi.Offer(state, user, rows, request, "1".equals(request.param("use_integral")), storeTerms);
        JsonObject data = new JsonObject();
        data.add("total", offer.total());
        data.add("integral", offer.integral());
        offer.addLists(data, "coupon_id", "bonus_id");
        return Answer.ok(data);
    }

    /** Places the order: the picked rows leave the cart and make one unpaid order to the address. */
    private Answer done(ApiRequest request, JsonObject user) {
        List<JsonObject[]> rows = picked(user);
        if (rows.isEmpty()) {
            return Answer.fail(400, "请选择要结算的商品");
        }
        return place(request, user, rows, true);
    }

    /** Places the order of rows priced by their own terms (a quotation's). */
    Answer place(ApiRequest request, JsonObject user, List<JsonObject[]> rows) {
        return place(request, user, rows, false);
    }

    /**
     * Places the order of rows ([a cart row, its goods]), on the stores' terms or not, with the
     * delivery type and the goods' use plans (use_plan: [{goods_id, value}]) sent; the cart rows
     * among them leave the cart.
     */
    Answer place(ApiRequest request, JsonObject user, List<JsonObject[]> rows, boolean storeTerms) {
        JsonObject address = address(user, request.param("address_id"));
        boolean pickUp = "2".equals(request.param("delivery_method"));
        if (!pickUp && (address == null || !ShopState.text(address, "address_id").equals(request.param("address_id")))) {
            return Answer.fail(400, "请选择收货地址");
        }
        int id = 0;
        for (JsonObject order : state.where("orders", o -> true)) {
            id = Math.max(id, order.get("order_id").getAsInt());
        }
        id = id == 0 ? 50001 : id + 1;
        Date now = new Date();
        JsonArray goodsList = new JsonArray();
        List<String> shopNames = new ArrayList<>();
        JsonArray plans;
        try {
            plans = JsonParser.parseString(request.param("use_plan")).getAsJsonArray();
        } catch (RuntimeException e) {
            plans = new JsonArray();
        }
        for (JsonObject[] row : rows) {
            JsonObject goods = row[1];
            JsonObject item = new JsonObject();
            item.addProperty("goods_id", ShopState.text(goods, "goods_id"));
            item.addProperty("goods_name", ShopState.text(goods, "goods_name"));
            item.addProperty("goods_number", ShopState.text(row[0], "goods_number"));
            item.addProperty("goods_price", ShopState.money(CartApi.price(row[0], goods)));
            item.addProperty("unit", ShopState.text(goods, "unit"));
            item.addProperty("sku_id", ShopState.text(row[0], "sku_id"));
            item.addProperty("image", ShopState.text(goods, "goods_thumb"));
            for (JsonElement plan : plans) {
                if (plan.isJsonObject() && ShopState.text(goods, "goods_id").equals(ShopState.text(plan.getAsJsonObject(), "goods_id"))) {
                    item.add("use_plan", plan.getAsJsonObject().get("value"));
                }
            }
            goodsList.add(item);
            if (!shopNames.contains(ShopState.text(goods, "shop_name"))) {
                shopNames.add(ShopState.text(goods, "shop_name"));
            }
            state.list("carts").remove(row[0]);
        }
        CartApi.Offer offer = new CartApi.Offer(state, user, rows, request, "1".equals(request.param("integral_flag")), storeTerms);
        JsonObject total = offer.total();
        offer.use();
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("order_sn", ShopState.text(state.object("config"), "sn_prefix")
                + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now) + id);
        order.addProperty("user_id", ShopState.text(user, "user_id"));
        order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        order.addProperty("shop_name", String.join("、", shopNames));
        order.addProperty("seller_id", ShopState.text(rows.get(0)[1], "seller_id"));
        order.addProperty("goods_amount", ShopState.text(total, "goodsPrice"));
        order.addProperty("shipping_fee", ShopState.text(total, "ship_price"));
        order.addProperty("order_amount", ShopState.text(total, "total"));
        order.addProperty("address_id", pickUp ? "0" : ShopState.text(address, "address_id"));
        order.addProperty("postscript", request.param("postscript"));
        order.addProperty("delivery_type", storeTerms ? request.param("delivery_type") : "");
        order.addProperty("pay_status", "0");
        order.addProperty("order_status", "0");
        order.add("goods", goodsList);
        state.list("orders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", String.valueOf(id));
        data.addProperty("canUseWechatPay", true);
        return Answer.ok(data);
    }

    /** The cashier's view of one of the user's unpaid orders and the ways to pay it online. */
    private Answer paymentMethod(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null) {
            return Answer.fail(400, "订单不存在");
        }
        if (!"0".equals(ShopState.text(order, "pay_status")) || !"0".equals(ShopState.text(order, "order_status"))) {
            return Answer.fail(4008, "订单无需支付");
        }
        JsonArray online = new JsonArray();
        JsonArray balance = new JsonArray();
        for (JsonObject way : state.where("payment_methods", w -> true)) {
            JsonObject row = way.deepCopy();
            if ("balance".equals(ShopState.text(way, "type"))) {
                row.addProperty("use_balance", Double.parseDouble(ShopState.text(user, "user_money")));
                row.addProperty("use_balance_format", "¥" + ShopState.text(user, "user_money"));
                row.addProperty("seller_com", ShopState.text(state.object("config"), "shop_name"));
                row.addProperty("bank_account", ShopState.text(state.object("config"), "bank_account"));
                row.addProperty("open_bank", ShopState.text(state.object("config"), "open_bank"));
                balance.add(row);
            } else {
                row.addProperty("amount_limit", -1);
                row.addProperty("phone_msg", "");
                row.addProperty("mobile_phone", "");
                row.addProperty("open_url", "");
                online.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsInt());
        data.addProperty("order_sn", ShopState.text(order, "order_sn"));
        data.addProperty("add_time", ShopState.text(order, "add_time"));
        data.addProperty("order_amount", ShopState.text(order, "order_amount"));
        data.addProperty("order_amount_format", "¥" + ShopState.text(order, "order_amount"));
        data.addProperty("payable", ShopState.text(order, "order_amount"));
        data.addProperty("seller_id", ShopState.text(order, "seller_id"));
        data.addProperty("mobile_phone", ShopState.text(user, "mobile_phone"));
        data.addProperty("is_ziying", 0);
        data.addProperty("order_pay_status", 0);
        data.add("online_payment", online);
        data.add("balance_payment", balance);
        return Answer.ok(data);
    }

    /**
     * Paying one of the user's unpaid orders: by the balance way, from the user's user_money with
     * the code sent to the pay phone, the whole amount (the order is then paid: pay_status 2);
     * the online channels' gateways cannot be reached from here, so no payment is started and the
     * order stays unpaid; 4004 when it needs no paying.
     */
    private Answer pay(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null) {
            return Answer.fail(400, "订单不存在");
        }
        if (!"0".equals(ShopState.text(order, "pay_status")) || !"0".equals(ShopState.text(order, "order_status"))) {
            return Answer.fail(4004, "订单无需支付");
        }
        JsonObject way = state.find("payment_methods", "pay_code", request.param("pay_code"));
        if (way == null || !"balance".equals(ShopState.text(way, "type"))) {
            return Answer.fail(4019, "支付渠道暂不可用，请稍后再试");
        }
        double amount = Double.parseDouble(ShopState.text(order, "order_amount"));
        double money = Double.parseDouble(ShopState.text(user, "user_money"));
        if (!CashierApi.codeMatches(state, request.param("mobile_phone"), request.param("code"))) {
            return Answer.fail(400, "验证码错误");
        }
        if (!request.param("pay_amount").isEmpty() && Double.parseDouble(request.param("pay_amount")) != amount) {
            return Answer.fail(400, "支付金额须为订单应付金额");
        }
        if (money < amount) {
            return Answer.fail(400, "余额不足");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        user.addProperty("user_money", ShopState.money(money - amount));
        // Kept among the balance records, which the balance page sums by company (AssetsApi): taken from
        // the companies that hold money, the order's store's company first, none going below zero.
        JsonArray log = AccountApi.array(user, "balance_log");
        Map<String, Long> held = new LinkedHashMap<>();
        Map<String, JsonObject> companies = new LinkedHashMap<>();
        for (JsonElement element : log) {
            String company = ShopState.text(element.getAsJsonObject(), "company_id");
            held.merge(company, Math.round(element.getAsJsonObject().get("money_app").getAsDouble() * 100), Long::sum);
            companies.putIfAbsent(company, element.getAsJsonObject());
        }
        List<String> from = new ArrayList<>(held.keySet());
        String own = ShopState.text(state.find("stores", "seller_id", ShopState.text(order, "seller_id")), "company_id");
        if (from.remove(own)) {
            from.add(0, own);
        }
        long left = Math.round(amount * 100);
        for (String company : from) {
            long taken = Math.min(left, held.get(company));
            if (taken <= 0) {
                continue;
            }
            JsonObject record = companies.get(company).deepCopy();
            record.addProperty("add_time", now);
            record.addProperty("money_app", ShopState.money(-taken / 100.0));
            record.addProperty("operate", "消费");
            record.addProperty("pay_type", "余额支付");
            record.addProperty("mark", "订单支付");
            log.add(record);
            left -= taken;
        }
        order.addProperty("pay_status", "2");
        order.addProperty("order_status", "1");
        order.addProperty("pay_time", now);
        order.addProperty("money_paid", ShopState.money(amount));
        order.addProperty("pay_name", ShopState.text(way, "pay_name"));
        return Answer.ok(new JsonObject());
    }

    /** The first page of the user's orders of order_type (and order_id when given). */
    private Answer orders(ApiRequest request, JsonObject user) {
        ShopState.Page page = ordersPage(request, user);
        JsonObject list = new JsonObject();
        list.add("data", page.rows);
        list.add("meta", page.meta().deepCopy());
        list.getAsJsonObject("meta").getAsJsonObject("pagination").add("links", new JsonObject());
        JsonObject buySell = new JsonObject();
        buySell.addProperty("component_name", "user_buy_sell");
        buySell.addProperty("name", "");
        buySell.add("items", new JsonArray());
        JsonObject data = new JsonObject();
        data.addProperty("has_recommend", state.list("goods").size() > 0);
        data.add("order_list", list);
        data.add("user_buy_sell", buySell);
        return Answer.ok(data);
    }

    /** A later page of the same list. */
    private Answer orderPage(ApiRequest request, JsonObject user) {
        ShopState.Page page = ordersPage(request, user);
        return Answer.ok(page.rows).withMeta(page);
    }

    /**
     * One of the user's orders in detail: its goods (with their after-sales state), totals, address,
     * state, payment, the latest of its shipments' tracks, the store's and the platform's help buttons
     * and, placed in a group, its group (how many it still needs, its end, its members' portraits,
     * whether the user leads it and its share data).
     */
    private Answer detail(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null) {
            return Answer.fail(400, "订单不存在");
        }
        String status = status(order);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsInt());
        data.addProperty("order_sn", ShopState.text(order, "order_sn"));
        data.addProperty("order_title", "");
        data.addProperty("orderstatus", STATUS_NAMES.get(status));
        data.addProperty("order_sign", "1".equals(status) ? "2" : "3".equals(status) ? "5" : "");
        data.addProperty("is_ziying", 0);
        data.addProperty("type", "");
        data.addProperty("order_add_time", ShopState.text(order, "add_time"));
        data.addProperty("shop_name", ShopState.text(order, "shop_name"));
        data.addProperty("shop_id", ShopState.text(order, "seller_id"));
        data.addProperty("postscript", ShopState.text(order, "postscript"));
        data.addProperty("goods_amount", ShopState.text(order, "goods_amount"));
        data.addProperty("shipping_fee", ShopState.text(order, "shipping_fee"));
        data.addProperty("order_amount", ShopState.text(order, "order_amount"));
        data.addProperty("order_amount_format", "¥" + ShopState.text(order, "order_amount"));
        data.addProperty("money_paid", "2".equals(ShopState.text(order, "pay_status")) ? ShopState.text(order, "order_amount") : "0.00");
        data.addProperty("pay_name", ShopState.text(order, "pay_name"));
        data.addProperty("pay_time", ShopState.text(order, "pay_time"));
        JsonObject address = address(user, ShopState.text(order, "address_id"));
        if (address != null && ShopState.text(address, "address_id").equals(ShopState.text(order, "address_id"))) {
            data.addProperty("is_show_receipt_address", "1");
            data.addProperty("consignee", ShopState.text(address, "consignee"));
            data.addProperty("mobile", ShopState.text(address, "mobile"));
            data.addProperty("address", ShopState.text(address, "province") + ShopState.text(address, "city")
                    + ShopState.text(address, "district") + ShopState.text(address, "address"));
        }
        JsonArray goods = new JsonArray();
        GoodsApi goodsApi = new GoodsApi(state);
        for (int i = 0; i < order.getAsJsonArray("goods").size(); i++) {
            JsonObject item = order.getAsJsonArray("goods").get(i).getAsJsonObject().deepCopy();
            item.addProperty("goods_price_format", "¥" + ShopState.text(item, "goods_price"));
            item.addProperty("is_gift", "0");
            item.addProperty("goods_attr", CartApi.specNames(goodsApi, item, ShopState.text(item, "sku_id")));
            item.addProperty("is_show_after_sales", AfterSaleApi.afterSales(state, order, item));
            item.addProperty("value", ShopState.text(item, "rec_id"));
            goods.add(item);
        }
        data.add("goods", goods);
        JsonObject store = state.find("stores", "seller_id", ShopState.text(order, "seller_id"));
        JsonObject config = state.object("config");
        JsonArray helpButtons = new JsonArray();
        helpButtons.add(help("联系商家", "0", ShopState.text(store, "server_is_show"), ShopState.text(store, "kf_tel")));
        helpButtons.add(help("联系平台客服", "1", ShopState.text(config, "server_is_show"), ShopState.text(config, "service_phone")));
        data.add("help_button_data", helpButtons);
        data.add("pay_details", new JsonArray());
        data.addProperty("can_share", false);
        data.add("group", group(order));
        if (order.has("pre_sale")) {
            JsonObject sale = order.getAsJsonObject("pre_sale");
            JsonObject first = new JsonObject();
            first.addProperty("deposit_price", "¥" + ShopState.text(sale, "deposit"));
            first.addProperty("status", "0");
            first.addProperty("status_message", "待付定金");
            JsonObject second = new JsonObject();
            second.addProperty("balance_price", "¥" + ShopState.text(sale, "balance"));
            second.addProperty("pay_start_time", time(sale, "pay_start_time"));
            second.addProperty("pay_end_time", time(sale, "pay_end_time"));
            second.addProperty("status", "0");
            second.addProperty("status_message", "待付尾款");
            JsonObject preSale = new JsonObject();
            preSale.add("first_phase", first);
            preSale.add("second_phase", second);
            data.add("pre_sale", preSale);
            data.addProperty("pre_sale_type", "buy_type_deposit");
        }
        data.addProperty("deliverynum", order.has("deliveries") ? order.getAsJsonArray("deliveries").size() : 0);
        data.addProperty("delivery_list", AfterSaleApi.deliveryList(order));
        JsonObject track = latestTrack(order);
        data.addProperty("show_ship", track != null);
        if (track != null) {
            JsonObject shipInfo = new JsonObject();
            shipInfo.addProperty("context", ShopState.text(track, "context"));
            shipInfo.addProperty("time", ShopState.text(track, "time"));
            shipInfo.addProperty("title", ShopState.text(track, "status"));
            data.add("ship_info", shipInfo);
        }
        return Answer.ok(data);
    }

    /** The gift for ordering ("order_gift": its picture, page and gifts); none when the data holds none. */
    private Answer gift(ApiRequest request, JsonObject user) {
        JsonObject gift = state.object("order_gift");
        JsonObject data = new JsonObject();
        data.addProperty("is_show", gift != null);
        data.addProperty("gift_image", ShopState.text(gift, "gift_image"));
        data.addProperty("gift_url", ShopState.text(gift, "gift_url"));
        data.add("gift_list", gift != null ? gift.getAsJsonArray("gift_list").deepCopy() : new JsonArray());
        return Answer.ok(data);
    }

    /** Cancels one of the user's unpaid orders. */
    private Answer cancel(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !"0".equals(ShopState.text(order, "pay_status")) || !"0".equals(ShopState.text(order, "order_status"))) {
            return Answer.fail(400, "订单不能取消");
        }
        order.addProperty("order_status", "2");
        return Answer.ok(new JsonObject());
    }

    /** Cancels one of the user's unpaid small orders; 4000 when it is no longer one that can be. */
    private Answer cancelSmall(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !"1".equals(ShopState.text(order, "small_order"))
                || !"0".equals(ShopState.text(order, "pay_status")) || !"0".equals(ShopState.text(order, "order_status"))) {
            return Answer.fail(4000, "订单状态已变化，请刷新后重试");
        }
        order.addProperty("order_status", "2");
        return Answer.ok(new JsonObject());
    }

    /** Whether an order's address or delivery way can be changed: not yet shipped nor cancelled, and not changed before. */
    private static boolean addressChangeable(JsonObject order) {
        String status = status(order);
        return ("5".equals(status) || "1".equals(status) || "4".equals(status)) && !order.has("address_changed");
    }

    /**
     * What the change of an order's address offers: the user's addresses (the default first), the
     * delivery ways, the order's way ("2" picking up at the store, its address_id then "0") and its
     * address; 4000 when the order can no longer be changed.
     */
    private Answer editAddress(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !addressChangeable(order)) {
            return Answer.fail(4000, "订单已发货或地址已修改过，不能再修改");
        }
        List<JsonObject> addresses = addresses(user);
        addresses.sort((a, b) -> ShopState.text(b, "used").compareTo(ShopState.text(a, "used")));
        JsonArray list = new JsonArray();
        addresses.forEach(a -> list.add(a.deepCopy()));
        String addressId = ShopState.text(order, "address_id");
        JsonObject data = new JsonObject();
        data.add("address_list", list);
        data.add("default_delivery_method", state.list("delivery_methods").deepCopy());
        data.addProperty("delivery_method", "0".equals(addressId) ? "2" : "1");
        data.addProperty("order_address_id", addressId);
        JsonObject address = address(user, addressId);
        if (address != null && addressId.equals(ShopState.text(address, "address_id"))) {
            data.add("original_address", address.deepCopy());
        }
        return Answer.ok(data);
    }

    /**
     * Changes an order's delivery way (delivery_method) and, when delivered, its address (one of the
     * user's address_id), once; picking up at the store is refused for an order charged freight, whose
     * amount would change.
     */
    private Answer updateAddress(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !addressChangeable(order)) {
            return Answer.fail(4000, "订单已发货或地址已修改过，不能再修改");
        }
        String method = request.param("delivery_method");
        if (!"1".equals(method) && !"2".equals(method)) {
            return Answer.fail(400, "请选择配送方式");
        }
        String addressId = "0";
        if ("1".equals(method)) {
            JsonObject address = address(user, request.param("address_id"));
            if (address == null || !ShopState.text(address, "address_id").equals(request.param("address_id"))) {
                return Answer.fail(400, "请选择收货地址!");
            }
            addressId = request.param("address_id");
        } else if (Double.parseDouble(ShopState.text(order, "shipping_fee")) > 0) {
            return Answer.fail(400, "订单运费已变更，不能改为到店自提");
        }
        order.addProperty("address_id", addressId);
        order.addProperty("address_changed", "1");
        return Answer.ok(new JsonArray());
    }

    /**
     * A pre-sale order's deposit paid online by pay_code: no pay gateway can be reached, so it is
     * refused as the cashier refuses its online ways; 4004 when the deposit needs no paying.
     */
    private Answer depositPay(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !order.has("pre_sale")) {
            return Answer.fail(400, "订单不存在");
        }
        if (!"1".equals(status(order))) {
            return Answer.fail(4004, "订单无需支付");
        }
        return Answer.fail(4019, "支付渠道暂不可用，请稍后再试");
    }

    /**
     * A page (from 1) of the shop's goods recommended, the best sellers first, each with its store's
     * sign, as the order list's and the mine tab's recommendations read them; past the last page no goods.
     */
    JsonObject recommend(int page) {
        JsonObject data = new JsonObject();
        data.addProperty("component_name", "recommend_left");
        data.addProperty("name", "为你推荐");
        data.add("data", recommended(page, RECOMMENDED_PER_PAGE));
        return data;
    }

    /** The goods of a page (from 1) of perPage recommended goods, and whether it is the last. */
    JsonObject recommended(int page, int perPage) {
        List<JsonObject> goods = state.bySales(g -> true);
        ShopState.Page rows = ShopState.page(goods, page, perPage);
        for (JsonElement row : rows.rows) {
            JsonObject store = state.find("stores", "seller_id", ShopState.text(row.getAsJsonObject(), "seller_id"));
            row.getAsJsonObject().addProperty("sign", ShopState.text(store, "sign"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("no_last_page", rows.isLast());
        if (rows.rows.size() > 0) {
            data.add("goods", rows.rows);
        }
        return data;
    }

    /** Deletes one of the user's cancelled orders: it leaves the lists for the deleted ones. */
    private Answer delete(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !"2".equals(ShopState.text(order, "order_status")) || order.has("deleted_time")) {
            return Answer.fail(400, "订单不能删除");
        }
        order.addProperty("deleted_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        return AfterSaleApi.done("删除成功");
    }

    /** The user's deleted orders, the last deleted first, a page of them. */
    private Answer deletedList(ApiRequest request, JsonObject user) {
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> orders = state.where("orders", o -> userId.equals(ShopState.text(o, "user_id")) && o.has("deleted_time"));
        orders.sort((a, b) -> ShopState.text(b, "deleted_time").compareTo(ShopState.text(a, "deleted_time")));
        List<JsonObject> rows = new ArrayList<>();
        GoodsApi goodsApi = new GoodsApi(state);
        for (JsonObject order : orders) {
            JsonObject listed = listed(order, goodsApi);
            JsonObject row = listed.getAsJsonObject("order_info");
            row.addProperty("deleted_time", ShopState.text(order, "deleted_time"));
            row.add("goods", listed.get("goods"));
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), ORDERS_PER_PAGE);
        return Answer.ok(page.rows).withMeta(page);
    }

    /** Puts one of the user's deleted orders back in the order list. */
    private Answer restore(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || order.remove("deleted_time") == null) {
            return Answer.fail(400, "订单不存在");
        }
        return AfterSaleApi.done("订单已还原");
    }

    /** Whether one of the user's orders is shipped and waits for its receipt to be confirmed. */
    private Answer verifyReceipt(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !"2".equals(status(order))) {
            return Answer.fail(400, "订单状态已变化，请刷新后重试");
        }
        return Answer.ok(new JsonObject());
    }

    /** Sends a six-digit code to the phone that confirms the receipt (kept as the message it would send). */
    private Answer sendReceiptCode(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !"2".equals(status(order))) {
            return Answer.fail(400, "订单状态已变化，请刷新后重试");
        }
        String phone = request.param("phone");
        if (!phone.matches("1\\d{10}")) {
            return Answer.fail(400, "请输入正确的手机号码");
        }
        CashierApi.keepCode(state, phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", "");
        return Answer.ok(data);
    }

    /** Confirms the receipt of a shipped order with the code last sent to the phone; the code is used up. */
    private Answer confirmReceipt(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !"2".equals(status(order))) {
            return Answer.fail(400, "订单状态已变化，请刷新后重试");
        }
        String sent = state.sentCodes.get(request.param("phone"));
        if (sent == null || !sent.equals(request.param("code"))) {
            return Answer.fail(400, "验证码错误");
        }
        state.sentCodes.remove(request.param("phone"));
        order.addProperty("shipping_status", "2");
        order.addProperty("receive_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        return AfterSaleApi.done("确认收货成功");
    }

    /** The user's addresses, the default first. */
    private Answer addressList(ApiRequest request, JsonObject user) {
        List<JsonObject> addresses = addresses(user);
        addresses.sort((a, b) -> ShopState.text(b, "used").compareTo(ShopState.text(a, "used")));
        return Answer.ok(ShopState.page(addresses, request.intParam("page", 1), ADDRESSES_PER_PAGE).rows);
    }

    /** The user's addresses whose consignee, phone or place holds the keywords, the default first. */
    private Answer addressSearch(ApiRequest request, JsonObject user) {
        String keywords = request.param("keywords").trim();
        List<JsonObject> addresses = new ArrayList<>();
        for (JsonObject address : addresses(user)) {
            String place = ShopState.text(address, "consignee") + ShopState.text(address, "mobile") + ShopState.text(address, "province")
                    + ShopState.text(address, "city") + ShopState.text(address, "district") + ShopState.text(address, "address");
            if (place.contains(keywords)) {
                addresses.add(address);
            }
        }
        addresses.sort((a, b) -> ShopState.text(b, "used").compareTo(ShopState.text(a, "used")));
        return Answer.ok(ShopState.page(addresses, request.intParam("page", 1), ADDRESSES_PER_PAGE).rows);
    }

    /** Deletes the user's addresses of address_ids (comma-separated). */
    private Answer addressBatchDelete(ApiRequest request, JsonObject user) {
        List<String> ids = Arrays.asList(request.param("address_ids").split(","));
        for (JsonObject address : addresses(user)) {
            if (ids.contains(ShopState.text(address, "address_id"))) {
                state.list("addresses").remove(address);
            }
        }
        return Answer.ok(new JsonObject());
    }

    /**
     * The address form's 智能识别: the pasted address split into the phone (eleven digits from 1), the
     * region (of "regions", the district whose name it holds with the most of its city's and province's
     * names, else a city, else a province), the street (what follows the region's names up to the next
     * break, else the parts after the name) and the consignee's name (the first other part, labels such
     * as 收货人： left out); refused when it holds neither a phone nor a region.
     */
    private Answer distinguish(ApiRequest request, JsonObject user) {
        String text = request.param("address").trim();
        Matcher phone = Pattern.compile("(?<!\\d)1\\d{10}(?!\\d)").matcher(text);
        String mobile = phone.find() ? phone.group() : "";
        String rest = mobile.isEmpty() ? text : text.replace(mobile, " ");
        JsonObject[] region = new JsonObject[3];
        int best = 0;
        for (JsonElement p : state.list("regions")) {
            JsonObject province = p.getAsJsonObject();
            best = match(rest, new JsonObject[]{province, null, null}, 1, best, region);
            for (JsonElement c : places(province)) {
                JsonObject city = c.getAsJsonObject();
                best = match(rest, new JsonObject[]{province, city, null}, 10, best, region);
                for (JsonElement d : places(city)) {
                    best = match(rest, new JsonObject[]{province, city, d.getAsJsonObject()}, 100, best, region);
                }
            }
        }
        if (mobile.isEmpty() && best == 0) {
            return Answer.fail(400, "地址识别失败，请手动输入");
        }
        String street = "";
        int from = -1;
        int to = -1;
        for (JsonObject place : region) {
            int at = place == null ? -1 : rest.indexOf(ShopState.text(place, "name"));
            if (at >= 0) {
                from = from < 0 ? at : Math.min(from, at);
                to = Math.max(to, at + ShopState.text(place, "name").length());
            }
        }
        if (from >= 0) {
            Matcher tail = Pattern.compile("[^\\s,，;；]*").matcher(rest);
            tail.region(to, rest.length());
            street = tail.lookingAt() ? tail.group() : "";
            rest = rest.substring(0, from) + " " + rest.substring(to + street.length());
        }
        // A street apart from the region (as after a label 详细地址：) is the parts after the name.
        boolean tailEmpty = street.isEmpty();
        String name = "";
        for (String part : rest.split("[\\s,，;；:：]+")) {
            part = part.replaceAll("^(收货人|收件人|联系人|姓名|手机号码|手机号|手机|电话|所在地区|详细地址|地址)", "");
            if (name.isEmpty()) {
                name = part;
            } else if (from >= 0 && tailEmpty) {
                street += part;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", name);
        data.addProperty("mobile", mobile);
        data.addProperty("province", region[0] == null ? "" : ShopState.text(region[0], "name"));
        data.addProperty("city", region[1] == null ? "" : ShopState.text(region[1], "name"));
        data.addProperty("region", region[2] == null ? "" : ShopState.text(region[2], "name"));
        data.addProperty("street", street);
        return Answer.ok(data);
    }

    /** The places (cities, districts) a region holds. */
    private static JsonArray places(JsonObject region) {
        return region.has("children") ? region.getAsJsonArray("children") : new JsonArray();
    }

    /**
     * Scores places (a province, city and district, the last ones null) against text: weight when
     * the deepest is named there, and one more for each of the others named; keeps them in region
     * when they score above best, and gives the best score.
     */
    private static int match(String text, JsonObject[] places, int weight, int best, JsonObject[] region) {
        JsonObject deepest = places[places[2] != null ? 2 : places[1] != null ? 1 : 0];
        if (!text.contains(ShopState.text(deepest, "name"))) {
            return best;
        }
        int score = weight;
        for (JsonObject place : places) {
            score += place != null && place != deepest && text.contains(ShopState.text(place, "name")) ? 1 : 0;
        }
        if (score > best) {
            System.arraycopy(places, 0, region, 0, 3);
            return score;
        }
        return best;
    }

    /**
     * The region tree ("regions": provinces holding cities holding districts, each with code, name and
     * its initial) as the region picker reads it: each level's places in groups by initial (item type 2,
     * key the initial, children the places), a place's next level in its list.
     */
    private static JsonArray regionGroups(JsonArray places) {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (int i = 0; i < places.size(); i++) {
            JsonObject place = places.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("code", ShopState.text(place, "code"));
            row.addProperty("name", ShopState.text(place, "name"));
            if (place.has("children")) {
                row.add("list", regionGroups(place.getAsJsonArray("children")));
            }
            groups.computeIfAbsent(ShopState.text(place, "initial"), k -> new JsonArray()).add(row);
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("itemType", 2);
            row.addProperty("key", group.getKey());
            row.add("children", group.getValue());
            rows.add(row);
        }
        return rows;
    }

    /**
     * The hot cities ("hot_cities": codes of cities in "regions", in their order) as the region picker's
     * hot row reads them: value the code, label the name, parent_id the province's code, type 2 (a city).
     */
    private static JsonArray hotCities(JsonArray provinces, JsonArray codes) {
        JsonArray rows = new JsonArray();
        for (JsonElement code : codes) {
            for (JsonElement p : provinces) {
                for (JsonElement c : places(p.getAsJsonObject())) {
                    JsonObject city = c.getAsJsonObject();
                    if (code.getAsString().equals(ShopState.text(city, "code"))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("value", ShopState.text(city, "code"));
                        row.addProperty("label", ShopState.text(city, "name"));
                        row.addProperty("parent_id", ShopState.text(p.getAsJsonObject(), "code"));
                        row.addProperty("type", 2);
                        rows.add(row);
                    }
                }
            }
        }
        return rows;
    }

    /** Makes address_id the user's default address ("used" 0: no longer the default). */
    private Answer addressDefault(ApiRequest request, JsonObject user) {
        String addressId = request.param("address_id");
        List<JsonObject> addresses = addresses(user);
        if (addresses.stream().noneMatch(a -> addressId.equals(ShopState.text(a, "address_id")))) {
            return Answer.fail(400, "地址不存在");
        }
        for (JsonObject address : addresses) {
            address.addProperty("used", addressId.equals(ShopState.text(address, "address_id")) && !"0".equals(request.param("used")) ? "1" : "0");
        }
        return Answer.ok(new JsonObject());
    }

    private Answer addressDelete(ApiRequest request, JsonObject user) {
        String addressId = request.param("address_id");
        for (JsonObject address : addresses(user)) {
            if (addressId.equals(ShopState.text(address, "address_id"))) {
                state.list("addresses").remove(address);
                return Answer.ok(new JsonObject());
            }
        }
        return Answer.fail(400, "地址不存在");
    }

    private Answer addressShow(ApiRequest request, JsonObject user) {
        JsonObject address = address(user, request.param("address_id"));
        if (address == null || !ShopState.text(address, "address_id").equals(request.param("address_id"))) {
            return Answer.fail(400, "地址不存在");
        }
        return Answer.ok(address.deepCopy());
    }

    private Answer addressUpdate(ApiRequest request, JsonObject user) {
        JsonObject address = address(user, request.param("address_id"));
        if (address == null || !ShopState.text(address, "address_id").equals(request.param("address_id"))) {
            return Answer.fail(400, "地址不存在");
        }
        return addressSave(request, user, address);
    }

    /** Fills a new address (address null) or the user's address from the form; "used" 1 makes it the default. */
    private Answer addressSave(ApiRequest request, JsonObject user, JsonObject address) {
        for (String field : new String[]{"consignee", "mobile_phone", "province", "city", "district", "address"}) {
            if (request.param(field).trim().isEmpty()) {
                return Answer.fail(400, "请填写完整的收货信息");
            }
        }
        if (address == null) {
            int id = 3000;
            for (JsonObject a : state.where("addresses", a -> true)) {
                id = Math.max(id, a.get("address_id").getAsInt());
            }
            address = new JsonObject();
            address.addProperty("address_id", String.valueOf(id + 1));
            address.addProperty("user_id", ShopState.text(user, "user_id"));
            address.addProperty("country", "中国");
            address.addProperty("used", "0");
            state.list("addresses").add(address);
        }
        address.addProperty("consignee", request.param("consignee"));
        address.addProperty("mobile", request.param("mobile_phone"));
        address.addProperty("area_code", request.param("area_code"));
        address.addProperty("province", request.param("province"));
        address.addProperty("city", request.param("city"));
        address.addProperty("district", request.param("district"));
        address.addProperty("address", request.param("address"));
        // The form sends the tag's index (0 家, 1 公司, 2 仓库); the list and form read the tag's name.
        String type = request.param("address_type");
        address.addProperty("address_type", type.matches("[012]") ? new String[]{"家", "公司", "仓库"}[Integer.parseInt(type)] : "");
        boolean first = addresses(user).size() == 1;
        if ("1".equals(request.param("used")) || first) {
            for (JsonObject other : addresses(user)) {
                other.addProperty("used", other == address ? "1" : "0");
            }
        }
        return Answer.ok(new JsonObject());
    }

    /**
     * The user's orders that are not deleted, of the request's order_type (a status; "7" received
     * ones with goods to comment on) and holding its keyword in their number, store or goods names,
     * as the order list shows them, the last placed first, a page of them.
     */
    private ShopState.Page ordersPage(ApiRequest request, JsonObject user) {
        String type = request.param("order_type");
        String orderId = request.param("order_id");
        String keyword = request.param("keyword").trim();
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> orders = state.where("orders", o -> userId.equals(ShopState.text(o, "user_id")) && !o.has("deleted_time")
                && (orderId.isEmpty() || orderId.equals(ShopState.text(o, "order_id"))));
        GoodsApi goodsApi = new GoodsApi(state);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            String status = status(order);
            boolean typed = type.isEmpty() || "0".equals(type) || type.equals(status)
                    || "7".equals(type) && "3".equals(status) && !AfterSaleApi.uncommented(state, order).isEmpty();
            String names = ShopState.text(order, "order_sn") + ShopState.text(order, "shop_name");
            for (JsonElement item : order.getAsJsonArray("goods")) {
                names += ShopState.text(item.getAsJsonObject(), "goods_name");
            }
            if (typed && names.contains(keyword)) {
                rows.add(listed(order, goodsApi));
            }
        }
        return ShopState.page(rows, request.intParam("page", 1), ORDERS_PER_PAGE);
    }

    /**
     * An order's status as the list's tabs name it: "5" waiting for the seller's confirmation, "1"
     * unpaid, "4" paid and waiting to be shipped, "2" shipped, "3" received, "6" cancelled.
     */
    static String status(JsonObject order) {
        if ("2".equals(ShopState.text(order, "order_status"))) {
            return "6";
        }
        if (!"2".equals(ShopState.text(order, "pay_status"))) {
            return "1".equals(ShopState.text(order, "need_confirm")) ? "5" : "1";
        }
        String shipping = ShopState.text(order, "shipping_status");
        return "1".equals(shipping) ? "2" : "2".equals(shipping) ? "3" : "4";
    }

    /** The newest entry of the track of the order's first parcel shipment, or null before it ships. */
    static JsonObject latestTrack(JsonObject order) {
        if (order.has("ships")) {
            for (JsonElement ship : order.getAsJsonArray("ships")) {
                JsonArray track = ship.getAsJsonObject().getAsJsonArray("track");
                if (track != null && track.size() > 0) {
                    return track.get(track.size() - 1).getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** An order as a row of the order list, with the buttons its status allows (goodsApi names its goods' specs). */
    private JsonObject listed(JsonObject order, GoodsApi goodsApi) {
        String status = status(order);
        JsonObject info = new JsonObject();
        info.addProperty("order_id", ShopState.text(order, "order_id"));
        info.addProperty("order_sn", ShopState.text(order, "order_sn"));
        info.addProperty("add_time", ShopState.text(order, "add_time"));
        info.addProperty("order_amount", ShopState.text(order, "order_amount"));
        info.addProperty("order_amount_format", "¥" + ShopState.text(order, "order_amount"));
        info.addProperty("shop_name", ShopState.text(order, "shop_name"));
        info.addProperty("seller_id", ShopState.text(order, "seller_id"));
        info.addProperty("address_id", ShopState.text(order, "address_id"));
        info.addProperty("type", "");
        info.addProperty("msg", STATUS_NAMES.get(status));
        info.addProperty("msg_gray", "3".equals(status) || "6".equals(status));
        info.addProperty("counts", String.valueOf(order.getAsJsonArray("goods").size()));
        info.addProperty("show_evaluate", false);
        JsonArray goods = new JsonArray();
        for (int i = 0; i < order.getAsJsonArray("goods").size(); i++) {
            JsonObject item = order.getAsJsonArray("goods").get(i).getAsJsonObject().deepCopy();
            item.addProperty("goods_price_format", "¥" + ShopState.text(item, "goods_price"));
            item.addProperty("is_gift", "0");
            item.addProperty("goods_attr", CartApi.specNames(goodsApi, item, ShopState.text(item, "sku_id")));
            item.addProperty("is_show_after_sales", Integer.parseInt(AfterSaleApi.afterSales(state, order, item)));
            goods.add(item);
        }
        JsonObject row = new JsonObject();
        JsonArray buttons = new JsonArray();
        if ("5".equals(status) || "1".equals(status)) {
            buttons.add(button("取消订单", "1".equals(ShopState.text(order, "small_order")) ? "small_order_can_cancel" : "can_cancel"));
        }
        if (addressChangeable(order)) {
            buttons.add(button("修改地址", "is_show_change_address_new"));
        }
        if ("1".equals(status)) {
            buttons.add(order.has("pre_sale") ? button("付定金", "deposit_can_pay") : button("去付款", "can_pay"));
        }
        if ("4".equals(status) && "1".equals(ShopState.text(order, "apply_ship"))) {
            buttons.add(button("申请发货", "can_ship"));
        }
        if (("2".equals(status) || "3".equals(status)) && order.has("ships")) {
            buttons.add(button("查看物流", "show_ship"));
        }
        if ("2".equals(status)) {
            buttons.add(button("确认收货", "is_show_receipt"));
        }
        if ("3".equals(status) && !AfterSaleApi.uncommented(state, order).isEmpty()) {
            buttons.add(button("评价", "can_evaluate"));
        }
        if ("4".equals(status) || "3".equals(status)) {
            buttons.add(button("再次购买", "show_again"));
        }
        if ("6".equals(status)) {
            buttons.add(button("删除订单", "can_delete"));
        }
        JsonObject track = latestTrack(order);
        if (track != null) {
            JsonObject shipInfo = new JsonObject();
            shipInfo.addProperty("context", ShopState.text(track, "context"));
            shipInfo.addProperty("status", ShopState.text(track, "status"));
            JsonObject logistics = new JsonObject();
            logistics.add("ship_info", shipInfo);
            row.add("logistics", logistics);
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("pay_code", ShopState.text(order, "pay_code"));
        payment.addProperty("mobile_phone", ShopState.text(state.find("users", "user_id", ShopState.text(order, "user_id")), "mobile_phone"));
        row.add("order_info", info);
        row.add("goods", goods);
        row.add("button", buttons);
        row.add("payment_info", payment);
        JsonObject preInfo = new JsonObject();
        if (order.has("pre_sale")) {
            JsonObject sale = order.getAsJsonObject("pre_sale");
            preInfo.addProperty("pre_sale_type", "buy_type_deposit");
            preInfo.addProperty("deposit_msg", "定金");
            preInfo.addProperty("deposit_price_format", "¥" + ShopState.text(sale, "deposit"));
            preInfo.addProperty("balance_msg", "尾款");
            preInfo.addProperty("balance_price_format", "¥" + ShopState.text(sale, "balance"));
            preInfo.addProperty("msg_desc", "尾款" + time(sale, "pay_start_time") + "开始支付");
            preInfo.addProperty("logistics_desc", ShopState.text(sale, "logistics_desc"));
        }
        row.add("pre_info", preInfo);
        row.add("group", group(order));
        row.addProperty("canshare", false);
        return row;
    }

    /**
     * The group an order was placed in, as its detail and its row of the order list carry it (null
     * when it was not placed in a group): how many it still needs, its end, its members' portraits
     * (portrait for the detail, default_portrait for the list), whether the order's user leads it
     * and its share data.
     */
    private JsonObject group(JsonObject order) {
        JsonObject group = state.find("groups", "id", ShopState.text(order, "group_id"));
        if (group == null) {
            return null;
        }
        int missing = GoodsApi.surplus(group);
        JsonObject share = new JsonObject();
        share.addProperty("share_title", ShopState.text(state.find("goods", "goods_id", ShopState.text(group, "goods_id")), "goods_name"));
        share.addProperty("share_desc", "还差" + missing + "人成团");
        share.addProperty("share_url", ShopState.text(state.object("config"), "m_url") + "/group?id=" + ShopState.text(group, "id"));
        JsonObject row = new JsonObject();
        row.addProperty("group_id", group.get("id").getAsInt());
        row.addProperty("status", missing > 0 ? 1 : 2);
        row.addProperty("miss_number", missing);
        row.addProperty("end_time", group.get("end_time").getAsInt());
        row.addProperty("now_time", (int) (System.currentTimeMillis() / 1000));
        row.addProperty("is_leader", ShopState.text(order, "user_id").equals(ShopState.text(group, "leader_id")));
        row.add("portrait", AccountApi.array(group, "portrait").deepCopy());
        row.add("default_portrait", AccountApi.array(group, "portrait").deepCopy());
        row.add("share_data", share);
        return row;
    }

    /** A time in seconds (a pre-sale's pay times) as the order screens show it. */
    static String time(JsonObject sale, String field) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(sale.get(field).getAsLong() * 1000));
    }

    private static JsonObject button(String text, String alias) {
        JsonObject button = new JsonObject();
        button.addProperty("text", text);
        button.addProperty("alias", alias);
        return button;
    }

    /** An entry of the order detail's help buttons: its name, whether the platform's ("1") or the store's, its chat setting and phone. */
    private static JsonObject help(String name, String isPlatform, String chat, String phone) {
        JsonObject help = new JsonObject();
        help.addProperty("button_name", name);
        help.addProperty("is_platform", isPlatform);
        help.addProperty("chat_is_show", chat);
        help.addProperty("children_button_name", "在线客服");
        help.addProperty("mobile_phone", phone);
        return help;
    }

    /** The user's cart rows picked for paying whose goods still exist, each with its goods. */
    private List<JsonObject[]> picked(JsonObject user) {
        String userId = ShopState.text(user, "user_id");
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject row : state.where("carts", r -> userId.equals(ShopState.text(r, "user_id")) && "1".equals(ShopState.text(r, "is_pay")))) {
            JsonObject goods = state.find("goods", "goods_id", ShopState.text(row, "goods_id"));
            if (goods != null) {
                rows.add(new JsonObject[]{row, goods});
            }
        }
        return rows;
    }

    private List<JsonObject> addresses(JsonObject user) {
        String userId = ShopState.text(user, "user_id");
        return state.where("addresses", a -> userId.equals(ShopState.text(a, "user_id")));
    }

    /** The user's address of addressId, else their default address, else null. */
    private JsonObject address(JsonObject user, String addressId) {
        JsonObject fallback = null;
        for (JsonObject address : addresses(user)) {
            if (addressId.equals(ShopState.text(address, "address_id"))) {
                return address;
            }
            if ("1".equals(ShopState.text(address, "used"))) {
                fallback = address;
            }
        }
        return fallback;
    }

    private JsonObject order(JsonObject user, String orderId) {
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> orders = state.where("orders", o -> userId.equals(ShopState.text(o, "user_id"))
                && orderId.equals(ShopState.text(o, "order_id")));
        return orders.isEmpty() ? null : orders.get(0);
    }
}
