/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of group purchase (jicai): the jicai
 * page (its title, banners and the activities of "jicai", each on a goods of "goods", listed by the
 * goods' id), a goods' activity in detail with what has been bought of it so far (the "jicai_orders"
 * not cancelled), the goods' delivery to the user's address, the check of a count against the
 * activity's minimum, per-person limit and what is left, the order form priced by the group and
 * personal discount ladders reached, the jicai order placed from it (kept in "jicai_orders":
 * awaiting its deposit, or with none the seller's check; while the config's order_security_verify
 * is "1", only with the SMS code sent to the user's phone as its code), the user's jicai orders by status with
 * paging, one in detail, cancelling one, and paying a deposit (no pay gateway is reached: it stays
 * unpaid); and the purchase demand form ("demand"), whose submissions are kept in "demands" and
 * prefill its contact the next time.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class JiCaiApi {

    /** Orders a page of the user's jicai orders. */
    private static final int ORDERS_PER_PAGE = 10;
    /** Order statuses: awaiting the deposit, awaiting the seller's check, to be ordered, ordered, cancelled. */
    private static final String UNPAID = "4", CHECKING = "0", CANCELLED = "3";

    private final ShopState state;

    private JiCaiApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        JiCaiApi api = new JiCaiApi(state);
        server.route("v3/jicai/index", api::index);
        server.route("v3/jicai/show", api::show);
        server.route("v3/goods/regionLimit", api::regionLimit);
        server.route("v3/jicai/show/checkNumber", ShopApiServer.signedIn(state, api::checkNumber));
        server.route("v3/order/jicai/checkout", ShopApiServer.signedIn(state, api::checkout));
        server.route("v3/order/jicai/done", ShopApiServer.signedIn(state, api::done));
        server.route("v3/order/jicai/doneSuccess", ShopApiServer.signedIn(state, api::doneSuccess));
        server.route("v3/order/jicai/pay", ShopApiServer.signedIn(state, api::pay));
        server.route("v3/order/jicai/index", ShopApiServer.signedIn(state, api::orders));
        server.route("v3/order/jicai/show", ShopApiServer.signedIn(state, api::order));
        server.route("v3/order/jicai/cancel", ShopApiServer.signedIn(state, api::cancel));
        server.route("v3/demand/create", ShopApiServer.signedIn(state, api::demandForm));
        server.route("v3/demand/store", ShopApiServer.signedIn(state, api::demandStore));
    }

    /** The jicai page: its title, banners and every activity with its goods' picture and its period. */
    private Answer index(ApiRequest request) {
        JsonObject page = state.object("jicai_page");
        JsonArray list = new JsonArray();
        for (JsonObject act : state.where("jicai", a -> true)) {
            JsonObject goods = goods(act);
            JsonObject row = new JsonObject();
            row.addProperty("id", ShopState.text(goods, "goods_id"));
            row.addProperty("thumb", ShopState.text(goods, "goods_thumb"));
            row.addProperty("name", ShopState.text(act, "name"));
            row.addProperty("time_segment", day(ShopState.text(act, "start_time")) + "-" + day(ShopState.text(act, "end_time")));
            row.addProperty("price", "¥" + ShopState.text(act, "price"));
            row.addProperty("unit", ShopState.text(goods, "unit"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("tdk", page.get("tdk").deepCopy());
        data.add("banners", page.get("banners").deepCopy());
        data.add("list", list);
        return Answer.ok(data);
    }

    /** The activity of goods id with its goods and store, what is bought and left of it, and whether it has ended. */
    private Answer show(ApiRequest request) {
        JsonObject act = state.find("jicai", "goods_id", request.param("id"));
        if (act == null) {
            return Answer.fail(400, "集采活动不存在");
        }
        JsonObject goods = goods(act);
        JsonObject store = state.find("stores", "seller_id", ShopState.text(goods, "seller_id"));
        double bought = bought(act, null);
        JsonObject shop = new JsonObject();
        shop.addProperty("seller_id", ShopState.text(store, "seller_id"));
        shop.addProperty("shop_name", ShopState.text(store, "shop_name"));
        shop.addProperty("shop_logo", ShopState.text(store, "shop_logo"));
        shop.addProperty("kf_tel", ShopState.text(store, "kf_tel"));
        shop.addProperty("rank", ShopState.text(store, "rank").isEmpty() ? 0 : store.get("rank").getAsFloat());
        shop.addProperty("is_ziying", ShopState.text(goods, "is_ziying"));
        JsonArray gallery = new JsonArray();
        JsonObject picture = new JsonObject();
        picture.addProperty("img_url", ShopState.text(goods, "goods_thumb"));
        gallery.add(picture);
        JsonArray orders = new JsonArray();
        for (JsonObject order : state.where("jicai_orders", o -> act.get("act_id").equals(o.get("act_id")) && !CANCELLED.equals(ShopState.text(o, "status")))) {
            JsonObject line = new JsonObject();
            line.addProperty("desc", ShopState.text(order, "consignee").substring(0, 1) + "**集采了" + number(order.get("goods_number").getAsDouble()) + ShopState.text(goods, "unit"));
            orders.add(line);
        }
        long now = System.currentTimeMillis() / 1000;
        long end = seconds(ShopState.text(act, "end_time"));
        JsonObject detail = new JsonObject();
        detail.addProperty("act_id", ShopState.text(act, "act_id"));
        detail.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        detail.addProperty("seller_id", ShopState.text(goods, "seller_id"));
        detail.add("shop_info", shop);
        detail.addProperty("goods_name", ShopState.text(act, "name"));
        detail.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
        detail.addProperty("goods_subtitle", ShopState.text(goods, "goods_subtitle"));
        detail.addProperty("goods_desc", ShopState.text(goods, "goods_desc"));
        detail.add("goods_gallery", gallery);
        detail.addProperty("act_desc", ShopState.text(act, "act_desc"));
        detail.addProperty("shop_price", ShopState.text(act, "price"));
        detail.addProperty("format_shop_price", "¥" + ShopState.text(act, "price"));
        detail.addProperty("unit", ShopState.text(goods, "unit"));
        detail.addProperty("deposit", ShopState.text(act, "deposit"));
        detail.addProperty("total", ShopState.text(act, "total"));
        detail.addProperty("min_number", ShopState.text(act, "min_number"));
        detail.addProperty("limit_number", ShopState.text(act, "limit_number"));
        detail.addProperty("pre_min_number", ShopState.text(act, "pre_min_number"));
        detail.addProperty("buy_number", number(bought));
        detail.addProperty("surplus_number", number(act.get("total").getAsDouble() - bought));
        detail.add("discount_ladder", ladder(act.getAsJsonArray("discount_ladder"), bought));
        detail.add("pre_discount_ladder", ladder(act.getAsJsonArray("pre_discount_ladder"), -1));
        detail.add("order_list", orders);
        detail.addProperty("end_time", String.valueOf(end));
        detail.addProperty("service_time", now);
        detail.addProperty("is_finished", now > end);
        detail.addProperty("video", "");
        JsonObject data = new JsonObject();
        data.add("goods", detail);
        return Answer.ok(data);
    }

    /**
     * Where a goods would be delivered: the signed-in user's address (address_id, else their
     * default) and the freight of one of the goods at its price on its store's terms (CartApi.freight;
     * the pages send no number), 免运费 when none; no region limits the goods here.
     */
    private Answer regionLimit(ApiRequest request) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        JsonObject user = state.user(request.header("Access-Token"));
        JsonObject address = user == null ? null : address(user, request.param("address_id"));
        JsonObject store = state.find("stores", "seller_id", ShopState.text(goods, "seller_id"));
        double freight = store == null ? 0 : CartApi.freight(store, CartApi.price(new JsonObject(), goods));
        JsonObject ship = new JsonObject();
        ship.addProperty("price", freight > 0 ? ShopState.money(freight) : "免运费");
        ship.addProperty("free_desc", "");
        JsonObject data = new JsonObject();
        data.addProperty("address", address == null ? "" : place(address));
        data.addProperty("is_limit", "0");
        data.addProperty("message", "");
        data.add("ship", ship);
        return Answer.ok(data);
    }

    /** Whether the user may buy number of activity id: 1003 with the most they may buy when over it. */
    private Answer checkNumber(ApiRequest request, JsonObject user) {
        JsonObject act = state.find("jicai", "act_id", request.param("id"));
        String problem = problem(act, user, request.param("number"));
        if (problem != null) {
            JsonObject data = new JsonObject();
            data.addProperty("goods_number", act == null ? 0 : most(act, user));
            return Answer.of(1003, problem, data);
        }
        return Answer.ok(new JsonObject());
    }

    /** The order form of goods_number of activity seckill_id: its goods, price, deposit and the user's address. */
    private Answer checkout(ApiRequest request, JsonObject user) {
        JsonObject act = state.find("jicai", "act_id", request.param("seckill_id"));
        String problem = problem(act, user, request.param("goods_number"));
        if (problem != null) {
            return Answer.fail(400, problem);
        }
        double number = Double.parseDouble(request.param("goods_number"));
        JsonObject goods = goods(act);
        JsonObject item = new JsonObject();
        item.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        item.addProperty("goods_name", ShopState.text(act, "name"));
        item.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
        item.addProperty("number", number(number));
        item.addProperty("shop_price", ShopState.money(price(act, number)));
        item.addProperty("unit", ShopState.text(goods, "unit"));
        item.addProperty("act_type", "jicai");
        item.addProperty("goods_attr", "");
        item.add("use_plan", new JsonArray());
        JsonObject shop = new JsonObject();
        shop.addProperty("shop_name", ShopState.text(goods, "shop_name"));
        shop.addProperty("seller_id", ShopState.text(goods, "seller_id"));
        shop.add("goods", new JsonArray());
        shop.getAsJsonArray("goods").add(item);
        JsonArray goodsList = new JsonArray();
        goodsList.add(shop);
        JsonObject total = new JsonObject();
        total.addProperty("goodsPrice", ShopState.money(price(act, number) * number));
        total.addProperty("ship_price", "0.00");
        total.addProperty("deposit", ShopState.text(act, "deposit"));
        total.addProperty("total", ShopState.money(price(act, number) * number));
        JsonObject methods = new JsonObject();
        methods.addProperty("checked", "2".equals(request.param("delivery_method")) ? "2" : "1");
        JsonArray choices = new JsonArray();
        choices.add(choice("快递配送", "1"));
        choices.add(choice("上门自提", "2"));
        methods.add("default_list", choices);
        JsonObject payment = new JsonObject();
        payment.addProperty("code", "online");
        payment.addProperty("id", "1");
        payment.addProperty("selected", true);
        payment.addProperty("name", "在线支付");
        payment.addProperty("desc", "");
        JsonArray payments = new JsonArray();
        payments.add(payment);
        JsonObject data = new JsonObject();
        data.add("goods", goodsList);
        data.add("total", total);
        data.add("delivery_default_method", methods);
        data.add("paymentMethod", payments);
        data.addProperty("showPlan", false);
        data.addProperty("rules_url", "https://m.shop.example/jicai/rules");
        JsonObject address = address(user, request.param("address_id"));
        if (address != null) {
            data.add("address", address.deepCopy());
        }
        return Answer.ok(data);
    }

    /**
     * Places the jicai order of the form (to address_id unless picked up, delivery_method 2): one
     * that awaits its deposit (paid online: canUseWechatPay) or, with none, the seller's check.
     */
    private Answer done(ApiRequest request, JsonObject user) {
        JsonObject act = state.find("jicai", "act_id", request.param("seckill_id"));
        String problem = problem(act, user, request.param("goods_number"));
        if (problem != null) {
            return Answer.fail(400, problem);
        }
        boolean pickUp = "2".equals(request.param("delivery_method"));
        JsonObject address = address(user, request.param("address_id"));
        if (!pickUp && (address == null || !ShopState.text(address, "address_id").equals(request.param("address_id")))) {
            return Answer.fail(400, "请选择收货地址");
        }
        if ("1".equals(ShopState.text(state.object("config"), "order_security_verify"))
                && !CashierApi.codeMatches(state, ShopState.text(user, "mobile_phone"), request.param("code"))) {
            JsonObject phone = new JsonObject();
            phone.addProperty("data", ShopState.text(user, "mobile_phone"));
            return Answer.of(4032, "请完成安全验证", phone);
        }
        double number = Double.parseDouble(request.param("goods_number"));
        boolean deposit = Double.parseDouble(ShopState.text(act, "deposit")) > 0;
        int id = 60000;
        for (JsonObject order : state.where("jicai_orders", o -> true)) {
            id = Math.max(id, order.get("order_id").getAsInt());
        }
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(id + 1));
        order.addProperty("order_sn", ShopState.text(state.object("config"), "sn_prefix") + "JC"
                + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now));
        order.addProperty("user_id", ShopState.text(user, "user_id"));
        order.addProperty("consignee", pickUp ? ShopState.text(user, "nickname") : ShopState.text(address, "consignee"));
        order.addProperty("act_id", ShopState.text(act, "act_id"));
        order.addProperty("goods_number", number(number));
        order.addProperty("goods_price", ShopState.money(price(act, number)));
        order.addProperty("deposit", ShopState.text(act, "deposit"));
        order.addProperty("shipping_fee", "0.00");
        order.addProperty("order_amount", ShopState.money(price(act, number) * number));
        order.addProperty("delivery_method", pickUp ? "2" : "1");
        order.addProperty("address", pickUp ? "" : place(address));
        order.addProperty("mobile", pickUp ? ShopState.text(user, "mobile_phone") : ShopState.text(address, "mobile"));
        order.addProperty("postscript", request.param("postscript"));
        order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        order.addProperty("status", deposit ? UNPAID : CHECKING);
        state.list("jicai_orders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("id", String.valueOf(id + 1));
        data.addProperty("canUseWechatPay", deposit);
        data.addProperty("canDone", true);
        return Answer.ok(data);
    }

    /** The title of the page shown after an order is placed, by the order's status. */
    private Answer doneSuccess(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null) {
            return Answer.fail(400, "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", UNPAID.equals(ShopState.text(order, "status")) ? "下单成功，请支付保证金" : "下单成功，等待商家核实");
        return Answer.ok(data);
    }

    /** Paying a deposit: no pay gateway can be reached from here, so the order stays unpaid. */
    private Answer pay(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null) {
            return Answer.fail(400, "订单不存在");
        }
        if (!UNPAID.equals(ShopState.text(order, "status"))) {
            return Answer.fail(4004, "订单无需支付");
        }
        return Answer.fail(4019, "支付渠道暂不可用，请稍后再试");
    }

    /** The user's jicai orders of status (-1: all), newest first, a page of them. */
    private Answer orders(ApiRequest request, JsonObject user) {
        String status = request.param("status");
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> orders = state.where("jicai_orders", o -> userId.equals(ShopState.text(o, "user_id"))
                && ("-1".equals(status) || status.isEmpty() || status.equals(ShopState.text(o, "status"))));
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            String current = ShopState.text(order, "status");
            JsonObject row = new JsonObject();
            row.addProperty("order_id", ShopState.text(order, "order_id"));
            row.addProperty("order_sn", ShopState.text(order, "order_sn"));
            row.addProperty("add_time", ShopState.text(order, "add_time"));
            row.addProperty("order_status", statusName(current));
            row.addProperty("can_cancel", UNPAID.equals(current) || CHECKING.equals(current));
            row.addProperty("can_pay", UNPAID.equals(current));
            row.add("goods", orderGoods(order));
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), ORDERS_PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("list", page.rows);
        data.addProperty("hasPage", !page.isLast());
        return Answer.ok(data);
    }

    /** One of the user's jicai orders (id) in detail. */
    private Answer order(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("id"));
        if (order == null) {
            return Answer.fail(400, "订单不存在");
        }
        JsonObject goods = goods(state.find("jicai", "act_id", ShopState.text(order, "act_id")));
        boolean delivered = "1".equals(ShopState.text(order, "delivery_method"));
        JsonObject data = new JsonObject();
        data.addProperty("order_sn", ShopState.text(order, "order_sn"));
        data.addProperty("order_title", statusName(ShopState.text(order, "status")));
        data.addProperty("order_status", statusName(ShopState.text(order, "status")));
        data.addProperty("order_add_time", ShopState.text(order, "add_time"));
        data.addProperty("order_amount", "¥" + ShopState.text(order, "order_amount"));
        data.addProperty("deposit", "¥" + ShopState.text(order, "deposit"));
        data.addProperty("shipping_fee", "¥" + ShopState.text(order, "shipping_fee"));
        data.addProperty("pay_name", "在线支付");
        data.addProperty("delivery_method", delivered ? "快递配送" : "上门自提");
        data.addProperty("postscript", ShopState.text(order, "postscript"));
        data.addProperty("shop_id", ShopState.text(goods, "seller_id"));
        data.addProperty("shop_name", ShopState.text(goods, "shop_name"));
        data.addProperty("is_show_receipt_address", delivered ? "1" : "0");
        data.addProperty("consignee", ShopState.text(order, "consignee"));
        data.addProperty("mobile", ShopState.text(order, "mobile"));
        data.addProperty("address", ShopState.text(order, "address"));
        data.add("goods", orderGoods(order));
        return Answer.ok(data);
    }

    /** Cancels one of the user's jicai orders (id) that awaits its deposit or the seller's check. */
    private Answer cancel(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("id"));
        if (order == null || !UNPAID.equals(ShopState.text(order, "status")) && !CHECKING.equals(ShopState.text(order, "status"))) {
            return Answer.fail(400, "订单不能取消");
        }
        order.addProperty("status", CANCELLED);
        return Answer.of(200, "订单已取消", new JsonObject());
    }

    /**
     * The demand form for goods_id: its title and note, the months it may name (from this month on),
     * and the contact of the user's last demand, else their phone.
     */
    private Answer demandForm(ApiRequest request, JsonObject user) {
        if (state.find("goods", "goods_id", request.param("goods_id")) == null) {
            return Answer.fail(404, "商品不存在");
        }
        JsonObject form = state.object("demand");
        JsonObject last = lastDemand(user);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, form.get("months").getAsInt());
        JsonObject time = new JsonObject();
        time.addProperty("start", String.valueOf(System.currentTimeMillis() / 1000));
        time.addProperty("end", String.valueOf(end.getTimeInMillis() / 1000));
        JsonObject data = new JsonObject();
        data.addProperty("title", ShopState.text(form, "title"));
        data.addProperty("desc", ShopState.text(form, "desc"));
        data.addProperty("submit_name", ShopState.text(form, "submit_name"));
        data.addProperty("phone", last == null ? ShopState.text(user, "mobile_phone") : ShopState.text(last, "phone"));
        data.addProperty("consignee", ShopState.text(last, "consignee"));
        data.add("time", time);
        return Answer.ok(data);
    }

    /** Keeps the user's demand for goods_id: the month, number, price and contact it names, none of them empty. */
    private Answer demandStore(ApiRequest request, JsonObject user) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        JsonObject demand = new JsonObject();
        demand.addProperty("user_id", ShopState.text(user, "user_id"));
        demand.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        for (String field : new String[]{"expected_time", "expected_num", "price", "consignee", "phone"}) {
            if (request.param(field).trim().isEmpty()) {
                return Answer.fail(400, "请填写完整的预购需求");
            }
            demand.addProperty(field, request.param(field).trim());
        }
        state.list("demands").add(demand);
        return Answer.of(200, "已收到您对" + ShopState.text(goods, "goods_name") + "的集采预购需求，我们会尽快与您联系", new JsonObject());
    }

    /** Why the user may not buy number of act, or null: an unknown or ended activity, a count out of bounds. */
    private String problem(JsonObject act, JsonObject user, String number) {
        if (act == null) {
            return "集采活动不存在";
        }
        if (System.currentTimeMillis() / 1000 > seconds(ShopState.text(act, "end_time"))) {
            return "集采活动已结束";
        }
        Double count = positive(number);
        String unit = ShopState.text(goods(act), "unit");
        if (count == null || count < act.get("min_number").getAsDouble()) {
            return "起订量为" + ShopState.text(act, "min_number") + unit;
        }
        if (count > most(act, user)) {
            return act.get("limit_number").getAsDouble() > 0 && most(act, user) < act.get("total").getAsDouble() - bought(act, null)
                    ? "每人限购" + ShopState.text(act, "limit_number") + unit + "，您还可购买" + number(most(act, user)) + unit
                    : "集采剩余" + number(most(act, user)) + unit;
        }
        return null;
    }

    /** The most the user may still buy of act: what is left, within their limit less what they hold. */
    private double most(JsonObject act, JsonObject user) {
        double left = act.get("total").getAsDouble() - bought(act, null);
        double limit = act.get("limit_number").getAsDouble();
        return limit > 0 ? Math.max(0, Math.min(left, limit - bought(act, ShopState.text(user, "user_id")))) : left;
    }

    /** How much of act is in orders not cancelled (of userId only, when given). */
    private double bought(JsonObject act, String userId) {
        double sum = 0;
        for (JsonObject order : state.where("jicai_orders", o -> act.get("act_id").equals(o.get("act_id"))
                && !CANCELLED.equals(ShopState.text(o, "status")) && (userId == null || userId.equals(ShopState.text(o, "user_id"))))) {
            sum += order.get("goods_number").getAsDouble();
        }
        return sum;
    }

    /** The unit price of number of act: its price less the group ladder's reached step and the personal one's. */
    private double price(JsonObject act, double number) {
        return act.get("price").getAsDouble() - reduce(act.getAsJsonArray("discount_ladder"), bought(act, null))
                - reduce(act.getAsJsonArray("pre_discount_ladder"), number);
    }

    /** The reduction of the highest step of a ladder that amount reaches (0 when none). */
    private static double reduce(JsonArray ladder, double amount) {
        double reduce = 0;
        for (JsonElement step : ladder) {
            if (amount >= step.getAsJsonObject().get("number").getAsDouble()) {
                reduce = Math.max(reduce, step.getAsJsonObject().get("reduce").getAsDouble());
            }
        }
        return reduce;
    }

    /** A ladder as the detail lists it, its steps reached by amount selected. */
    private static JsonArray ladder(JsonArray ladder, double amount) {
        JsonArray rows = new JsonArray();
        for (JsonElement step : ladder) {
            JsonObject row = new JsonObject();
            row.addProperty("desc", ShopState.text(step.getAsJsonObject(), "desc"));
            row.addProperty("selected", amount >= step.getAsJsonObject().get("number").getAsDouble());
            rows.add(row);
        }
        return rows;
    }

    /** An order's goods as the order list and detail show them. */
    private JsonObject orderGoods(JsonObject order) {
        JsonObject act = state.find("jicai", "act_id", ShopState.text(order, "act_id"));
        JsonObject goods = goods(act);
        JsonObject item = new JsonObject();
        item.addProperty("image", ShopState.text(goods, "goods_thumb"));
        item.addProperty("goods_name", ShopState.text(act, "name"));
        item.addProperty("goods_price", ShopState.text(order, "goods_price"));
        item.addProperty("unit", ShopState.text(goods, "unit"));
        item.addProperty("goods_number", ShopState.text(order, "goods_number"));
        item.addProperty("goods_attr", "");
        return item;
    }

    private static String statusName(String status) {
        switch (status) {
            case UNPAID: return "待支付";
            case CHECKING: return "待核实";
            case "1": return "待下单";
            case "2": return "下单成功";
            default: return "已取消";
        }
    }

    private JsonObject goods(JsonObject act) {
        return state.find("goods", "goods_id", ShopState.text(act, "goods_id"));
    }

    private JsonObject order(JsonObject user, String orderId) {
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> orders = state.where("jicai_orders", o -> userId.equals(ShopState.text(o, "user_id"))
                && orderId.equals(ShopState.text(o, "order_id")));
        return orders.isEmpty() ? null : orders.get(0);
    }

    private JsonObject lastDemand(JsonObject user) {
        List<JsonObject> demands = state.where("demands", d -> ShopState.text(user, "user_id").equals(ShopState.text(d, "user_id")));
        return demands.isEmpty() ? null : demands.get(demands.size() - 1);
    }

    /** The user's address of addressId, else their default address, else null. */
    private JsonObject address(JsonObject user, String addressId) {
        List<JsonObject> addresses = state.where("addresses", a -> ShopState.text(user, "user_id").equals(ShopState.text(a, "user_id")));
        for (JsonObject address : addresses) {
            if (addressId.equals(ShopState.text(address, "address_id"))) {
                return address;
            }
        }
        List<JsonObject> defaults = state.where("addresses", a -> addresses.contains(a) && "1".equals(ShopState.text(a, "used")));
        return defaults.isEmpty() ? null : defaults.get(0);
    }

    private static String place(JsonObject address) {
        return ShopState.text(address, "province") + ShopState.text(address, "city") + ShopState.text(address, "district")
                + ShopState.text(address, "address");
    }

    private static JsonObject choice(String label, String value) {
        JsonObject choice = new JsonObject();
        choice.addProperty("label", label);
        choice.addProperty("value", value);
        return choice;
    }

    /** A number above 0 from text, or null. */
    private static Double positive(String text) {
        try {
            double value = Double.parseDouble(text.trim());
            return value > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A count as text: whole numbers without decimals. */
    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            throw new IllegalStateException("bad time in the jicai data: " + time, e);
        }
    }

    /** The day of a time, as yyyy.MM.dd. */
    private static String day(String time) {
        return time.substring(0, 10).replace('-', '.');
    }
}
