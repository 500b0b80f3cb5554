/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of checkout and orders: the cart's
 * picked rows as the order form (goods by store, the delivery ways, the user's default address, the
 * totals with the coupons, red packets and integral of CartApi.Offer), the order placed from them
 * (kept in "orders" with the user's id, unpaid, the rows taken out of the cart), the cashier's view
 * of an order with the pay ways of "payment_methods" (paying online starts no payment: no pay
 * gateway is reached; the balance way pays from the user's user_money after the SMS code that
 * CashierApi sent), the user's orders by status with paging, one of them in detail, their cancelling
 * and deleting, and the user's addresses ("addresses" rows with their id) as the order form's and
 * the address list, their search and edits, and the region tree ("regions") the address form picks from.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class OrderApi {

    /** Orders a page of the order list. */
    private static final int ORDERS_PER_PAGE = 10;
    /** Addresses a page of the address list. */
    private static final int ADDRESSES_PER_PAGE = 10;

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
        server.route("v4/order/deleted", ShopApiServer.signedIn(state, api::delete));
        server.route("v3/address/list", ShopApiServer.signedIn(state, api::addressList));
        server.route("v3/address/default", ShopApiServer.signedIn(state, api::addressDefault));
        server.route("v3/address/delete", ShopApiServer.signedIn(state, api::addressDelete));
        server.route("v3/address/show", ShopApiServer.signedIn(state, api::addressShow));
        server.route("v3/address/store", ShopApiServer.signedIn(state, (request, user) -> api.addressSave(request, user, null)));
        server.route("v3/address/update", ShopApiServer.signedIn(state, api::addressUpdate));
        server.route("v3/address/search_address", ShopApiServer.signedIn(state, api::addressSearch));
        server.route("v3/address/batch_del", ShopApiServer.signedIn(state, api::addressBatchDelete));
        server.route("v3/region_group", request -> Answer.ok(regionGroups(state.list("regions"))));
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
        return Answer.ok(form(request, user, rows));
    }

    /** The order form of rows (each {row with goods_number, goods}), as checkout answers it. */
    JsonObject form(ApiRequest request, JsonObject user, List<JsonObject[]> rows) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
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
            item.addProperty("goods_attr", "");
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
        CartApi.Offer offer = new CartApi.Offer(state, user, rows, request, true);
        JsonObject delivery = new JsonObject();
        delivery.addProperty("checked", "2".equals(request.param("delivery_method")) ? "2" : "1");
        delivery.add("default_list", state.list("delivery_methods"));
        JsonObject data = new JsonObject();
        data.add("total", offer.total());
        data.add("delivery_default_method", delivery);
        data.add("paymentMethod", payments);
        data.addProperty("showPlan", false);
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
        CartApi.Offer offer = new CartApi.Offer(state, user, rows, request, "1".equals(request.param("use_integral")));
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
        return place(request, user, rows);
    }

    /** Places the order of rows (each {row with goods_number, goods}): cart rows among them leave the cart. */
    Answer place(ApiRequest request, JsonObject user, List<JsonObject[]> rows) {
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
            goodsList.add(item);
            if (!shopNames.contains(ShopState.text(goods, "shop_name"))) {
                shopNames.add(ShopState.text(goods, "shop_name"));
            }
            state.list("carts").remove(row[0]);
        }
        CartApi.Offer offer = new CartApi.Offer(state, user, rows, request, "1".equals(request.param("integral_flag")));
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
        user.addProperty("user_money", ShopState.money(money - amount));
        order.addProperty("pay_status", "2");
        order.addProperty("order_status", "1");
        order.addProperty("pay_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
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
        data.addProperty("has_recommend", false);
        data.add("order_list", list);
        data.add("user_buy_sell", buySell);
        return Answer.ok(data);
    }

    /** A later page of the same list. */
    private Answer orderPage(ApiRequest request, JsonObject user) {
        ShopState.Page page = ordersPage(request, user);
        return Answer.ok(page.rows).withMeta(page);
    }

    /** One of the user's orders in detail: its goods, totals, address, state and time (none is ever paid). */
    private Answer detail(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null) {
            return Answer.fail(400, "订单不存在");
        }
        boolean unpaid = "0".equals(ShopState.text(order, "pay_status")) && "0".equals(ShopState.text(order, "order_status"));
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsInt());
        data.addProperty("order_sn", ShopState.text(order, "order_sn"));
        data.addProperty("order_title", "");
        data.addProperty("orderstatus", unpaid ? "待付款" : "已取消");
        data.addProperty("order_sign", unpaid ? "2" : "");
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
        data.addProperty("money_paid", "0.00");
        JsonObject address = address(user, ShopState.text(order, "address_id"));
        if (address != null && ShopState.text(address, "address_id").equals(ShopState.text(order, "address_id"))) {
            data.addProperty("is_show_receipt_address", "1");
            data.addProperty("consignee", ShopState.text(address, "consignee"));
            data.addProperty("mobile", ShopState.text(address, "mobile"));
            data.addProperty("address", ShopState.text(address, "province") + ShopState.text(address, "city")
                    + ShopState.text(address, "district") + ShopState.text(address, "address"));
        }
        JsonArray goods = new JsonArray();
        for (int i = 0; i < order.getAsJsonArray("goods").size(); i++) {
            JsonObject item = order.getAsJsonArray("goods").get(i).getAsJsonObject().deepCopy();
            item.addProperty("goods_price_format", "¥" + ShopState.text(item, "goods_price"));
            item.addProperty("is_gift", "0");
            item.addProperty("goods_attr", "");
            item.addProperty("is_show_after_sales", "0");
            goods.add(item);
        }
        data.add("goods", goods);
        data.add("pay_details", new JsonArray());
        data.addProperty("can_share", false);
        data.addProperty("show_ship", false);
        return Answer.ok(data);
    }

    /** No gift for ordering. */
    private Answer gift(ApiRequest request, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("is_show", false);
        data.addProperty("gift_image", "");
        data.addProperty("gift_url", "");
        data.add("gift_list", new JsonArray());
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

    /** Deletes one of the user's cancelled orders. */
    private Answer delete(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !"2".equals(ShopState.text(order, "order_status"))) {
            return Answer.fail(400, "订单不能删除");
        }
        state.list("orders").remove(order);
        return Answer.ok(new JsonObject());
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

    /** The user's orders of the request's order_type as the order list shows them, a page of them. */
    private ShopState.Page ordersPage(ApiRequest request, JsonObject user) {
        String type = request.param("order_type");
        String orderId = request.param("order_id");
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> orders = state.where("orders", o -> userId.equals(ShopState.text(o, "user_id"))
                && (orderId.isEmpty() || orderId.equals(ShopState.text(o, "order_id"))));
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            boolean unpaid = "0".equals(ShopState.text(order, "pay_status")) && "0".equals(ShopState.text(order, "order_status"));
            if (type.isEmpty() || "0".equals(type) || "1".equals(type) && unpaid) {
                rows.add(listed(order, unpaid));
            }
        }
        return ShopState.page(rows, request.intParam("page", 1), ORDERS_PER_PAGE);
    }

    /** An order as a row of the order list, with the buttons its state allows. */
    private static JsonObject listed(JsonObject order, boolean unpaid) {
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
        info.addProperty("msg", unpaid ? "待付款" : "已取消");
        info.addProperty("msg_gray", !unpaid);
        info.addProperty("counts", String.valueOf(order.getAsJsonArray("goods").size()));
        info.addProperty("show_evaluate", false);
        JsonArray goods = new JsonArray();
        for (int i = 0; i < order.getAsJsonArray("goods").size(); i++) {
            JsonObject item = order.getAsJsonArray("goods").get(i).getAsJsonObject().deepCopy();
            item.addProperty("goods_price_format", "¥" + ShopState.text(item, "goods_price"));
            item.addProperty("is_gift", "0");
            item.addProperty("goods_attr", "");
            goods.add(item);
        }
        JsonArray buttons = new JsonArray();
        if (unpaid) {
            buttons.add(button("取消订单", "can_cancel"));
            buttons.add(button("去付款", "can_pay"));
        } else {
            buttons.add(button("删除订单", "can_delete"));
        }
        JsonObject row = new JsonObject();
        row.add("order_info", info);
        row.add("goods", goods);
        row.add("button", buttons);
        row.add("pre_info", new JsonObject());
        row.addProperty("canshare", false);
        return row;
    }

    private static JsonObject button(String text, String alias) {
        JsonObject button = new JsonObject();
        button.addProperty("text", text);
        button.addProperty("alias", alias);
        return button;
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
