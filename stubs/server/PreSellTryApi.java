/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of pre-sale, the group goods list,
 * the trial centre and try goods. Pre-sale ("pre_sales", by act_id): the goods on sale now and those
 * to come, one of them in detail, booking one to come ("pre_books") and checking the number to buy
 * before the one-goods order form. Group goods ("group_goods"): a page of the goods sold in groups.
 * The trial centre ("try_centre", "try_samples"): the samples of goods, their search, and a sample's
 * order form and order, kept in OrderApi's "orders" (free samples paid, others waiting for the
 * cashier) with the placed order's result page. Try goods ("try_activities" by act_id, started and
 * ended by days from the server's start): the activities by state, one in detail with the user's
 * application ("try_logs", its number drawn against the activity's win_nums) and its address, and
 * the test reports ("try_reports", their form "try_report_fields"): the published ones and the
 * user's own, adding one when the user's application won, and sending a rejected one again.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class PreSellTryApi {

    /** Rows a page of the group goods, the samples and the try goods. */
    private static final int PER_PAGE = 9;
    private static final long DAY = 24 * 3600;

    private final ShopState state;
    /** The server's start in seconds: the days in the data count from here. */
    private final long start = System.currentTimeMillis() / 1000;

    private PreSellTryApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        PreSellTryApi api = new PreSellTryApi(state);
        server.route("v3/pre/goods", api::preSaleGoods);
        server.route("v3/pre/book", ShopApiServer.signedIn(state, api::book));
        server.route("v3/pre/goods/show", api::preSaleShow);
        server.route("v3/pre/goods/shareInfo", api::preSaleShare);
        server.route("v3/pre/goods/checkNumber", ShopApiServer.signedIn(state, api::preSaleCheckNumber));
        server.route("v3/group/goods", api::groupGoods);
        server.route("v3/try/index", api::tryCentre);
        server.route("v3/try/load", api::samples);
        server.route("v3/try/check", ShopApiServer.signedIn(state, api::sampleCheck));
        server.route("v3/try/checkout", ShopApiServer.signedIn(state, api::sampleCheckout));
        server.route("v3/try/done", ShopApiServer.signedIn(state, api::sampleOrder));
        server.route("v3/order/done/success", ShopApiServer.signedIn(state, api::orderPlaced));
        server.route("v3/try_goods/banner", request -> Answer.ok(state.list("try_goods_banners").deepCopy()));
        server.route("v3/try_goods/index", api::tryGoods);
        server.route("v3/try_goods/detail", api::tryGoodsDetail);
        server.route("v3/try_goods/apply", ShopApiServer.signedIn(state, api::apply));
        server.route("v3/try/address", ShopApiServer.signedIn(state, api::applicationAddress));
        server.route("v3/update_address", ShopApiServer.signedIn(state, api::saveApplicationAddress));
        server.route("v3/try_goods/report", api::reports);
        server.route("v3/try/report/index", ShopApiServer.signedIn(state, api::reportForm));
        server.route("v3/try/report/store", ShopApiServer.signedIn(state, api::storeReport));
        server.route("v3/try/report/show", ShopApiServer.signedIn(state, api::ownReport));
        server.route("v3/try_goods/report_detail", api::reportDetail);
    }

    // ---- pre-sale

    /** The pre-sale of act_id: its top goods, and the goods on sale now (type 1) or to come (type 0). */
    private Answer preSaleGoods(ApiRequest request) {
        JsonObject user = state.user(request.header("Access-Token"));
        boolean onSale = "1".equals(request.param("type"));
        JsonArray sale = new JsonArray();
        JsonObject data = new JsonObject();
        for (JsonObject row : state.where("pre_sales", r -> request.param("act_id").equals(ShopState.text(r, "act_id")))) {
            if (ended(row)) {
                continue;
            }
            if (row.has("top") && row.get("top").getAsBoolean()) {
                data.add("top", preSaleRow(row, user));
            } else if (started(row) == onSale) {
                sale.add(preSaleRow(row, user));
            }
        }
        data.add("sale", sale);
        List<String> names = new ArrayList<>();
        state.where("pre_sales", r -> request.param("act_id").equals(ShopState.text(r, "act_id")) && !ended(r))
                .forEach(r -> names.add(ShopState.text(goods(r), "goods_name")));
        JsonObject share = new JsonObject();
        share.addProperty("title", "预售");
        share.addProperty("description", String.join("、", names));
        share.addProperty("url", ShopState.text(state.object("config"), "m_url") + "/presell?act_id=" + request.param("act_id"));
        data.add("share", share);
        return Answer.ok(data);
    }

    private JsonObject preSaleRow(JsonObject row, JsonObject user) {
        JsonObject goods = goods(row);
        JsonObject item = new JsonObject();
        item.addProperty("seckill_id", ShopState.text(row, "seckill_id"));
        item.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        item.addProperty("goods_name", ShopState.text(goods, "goods_name"));
        item.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
        item.addProperty("logo", ShopState.text(row, "logo"));
        item.addProperty("price", ShopState.text(row, "price"));
        item.addProperty("number", String.valueOf(started(row) ? row.get("sold").getAsInt() : bookings(row).size()));
        item.addProperty("progress", progress(row) + "%");
        item.addProperty("start_time", String.valueOf(time(row, "starts_in_days")));
        item.addProperty("end_time", String.valueOf(time(row, "ends_in_days")));
        item.addProperty("sys_time", String.valueOf(now()));
        item.addProperty("is_order", user != null && booked(row, user) ? "1" : "0");
        item.addProperty("is_show", ShopState.text(row, "is_show"));
        return item;
    }

    /** Books goods to come for the user, who is reminded when its sale starts. */
    private Answer book(ApiRequest request, JsonObject user) {
        JsonObject row = state.find("pre_sales", "seckill_id", request.param("seckill_id"));
        if (row == null || ended(row)) {
            return Answer.fail(404, "预售活动不存在");
        }
        if (started(row)) {
            return Answer.fail(400, "活动已开始，无需预约");
        }
        if (!"1".equals(ShopState.text(row, "is_show"))) {
            return Answer.fail(400, "当前商品暂未达到预约时间，敬请期待~");
        }
        if (booked(row, user)) {
            return Answer.fail(400, "您已预约该商品");
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("user_id", ShopState.text(user, "user_id"));
        booking.addProperty("seckill_id", ShopState.text(row, "seckill_id"));
        state.list("pre_books").add(booking);
        return Answer.ok(new JsonObject());
    }

    /** One pre-sale goods as the goods detail reads it, its sale in goods.pro_sale. */
    private Answer preSaleShow(ApiRequest request) {
        JsonObject row = state.find("pre_sales", "seckill_id", request.param("seckill_id"));
        if (row == null) {
            return Answer.fail(404, "预售活动不存在");
        }
        JsonObject user = state.user(request.header("Access-Token"));
        JsonObject goods = goods(row).deepCopy();
        goods.remove("cost");
        int left = stock(row);
        goods.addProperty("act_id", ShopState.text(row, "seckill_id"));
        goods.addProperty("shop_price", ShopState.text(row, "price"));
        goods.addProperty("format_shop_price", "¥" + ShopState.text(row, "price"));
        goods.addProperty("goods_number", String.valueOf(left));
        goods.addProperty("format_goods_number", left + ShopState.text(goods, "unit"));
        goods.addProperty("goods_desc", "<p>" + ShopState.text(goods, "goods_name") + "</p>");
        goods.addProperty("is_alone_sale", "1");
        goods.addProperty("is_on_sale", "1");
        goods.addProperty("is_delete", "0");
        goods.addProperty("min_number", "1");
        goods.addProperty("limit_number", ShopState.text(row, "limit_number"));
        goods.addProperty("buy_type", "1");
        goods.addProperty("service_time", now());
        JsonObject sale = new JsonObject();
        for (String field : new String[]{"buy_type_sale", "buy_type_deposit", "deposit_price", "deposit_total_price", "logistics_desc", "buy_message"}) {
            sale.addProperty(field, ShopState.text(row, field));
        }
        sale.addProperty("format_deposit_price", "¥" + ShopState.text(row, "deposit_price"));
        sale.addProperty("format_deposit_total_price", "¥" + ShopState.text(row, "deposit_total_price"));
        sale.addProperty("start_time", String.valueOf(time(row, "starts_in_days")));
        sale.addProperty("end_time", String.valueOf(time(row, "ends_in_days")));
        sale.addProperty("format_start_time", new SimpleDateFormat("MM月dd日 HH:mm", Locale.ROOT).format(new Date(time(row, "starts_in_days") * 1000)));
        sale.addProperty("is_start", started(row) ? "1" : "0");
        sale.addProperty("is_finish", ended(row) ? "1" : "0");
        sale.addProperty("join_num", ShopState.text(row, "sold"));
        sale.addProperty("base_full_payment", ShopState.text(row, "sold"));
        sale.addProperty("base_deposit", ShopState.text(row, "sold"));
        sale.addProperty("progress", progress(row));
        goods.add("pro_sale", sale);
        JsonObject gallery = new JsonObject();
        gallery.addProperty("img_url", ShopState.text(goods, "goods_thumb"));
        JsonArray galleries = new JsonArray();
        galleries.add(gallery);
        JsonObject cost = new JsonObject();
        for (String list : new String[]{"shipping", "repositorys", "payTypes", "periods"}) {
            cost.add(list, new JsonArray());
        }
        JsonObject data = new JsonObject();
        data.add("goods", goods);
        data.add("goods_gallery", galleries);
        data.add("goods_cost", cost);
        data.add("shop_info", shopInfo(ShopState.text(goods, "seller_id")));
        data.addProperty("server_is_show", ShopState.text(state.find("stores", "seller_id", ShopState.text(goods, "seller_id")), "server_is_show"));
        String userId = user == null ? "" : ShopState.text(user, "user_id");
        data.addProperty("cart_number", state.where("carts", c -> userId.equals(ShopState.text(c, "user_id"))).size());
        return Answer.ok(data);
    }

    /** The pre-sale goods' share sheet: its page's address, the goods at its pre-sale price and its store's name, who shares it. */
    private Answer preSaleShare(ApiRequest request) {
        JsonObject row = state.find("pre_sales", "seckill_id", request.param("seckill_id"));
        if (row == null) {
            return Answer.fail(404, "预售活动不存在");
        }
        JsonObject goods = goods(row);
        JsonObject user = state.user(request.header("Access-Token"));
        JsonObject data = new JsonObject();
        data.addProperty("url", ShopState.text(state.object("config"), "m_url") + "/presell/detail?seckill_id=" + ShopState.text(row, "seckill_id"));
        data.addProperty("share_title", ShopState.text(goods, "goods_name"));
        data.addProperty("share_desc", ShopState.text(row, "buy_message"));
        for (String field : new String[]{"goods_name", "goods_thumb", "unit", "shop_name"}) {
            data.addProperty(field, ShopState.text(goods, field));
        }
        data.addProperty("shop_price", ShopState.text(row, "price"));
        data.addProperty("price", ShopState.text(row, "price"));
        data.addProperty("name", ShopState.text(user, "nickname"));
        data.addProperty("portrait", ShopState.text(user, "portrait"));
        data.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        data.addProperty("activity_name", "预售");
        return Answer.ok(data);
    }

    /**
     * Whether the user may buy number of the pre-sale goods on sale: at most its limit less what the
     * user holds of it and what is left (1003 with that most as goods_number otherwise), with the
     * deposit for that number.
     */
    private Answer preSaleCheckNumber(ApiRequest request, JsonObject user) {
        JsonObject row = state.find("pre_sales", "seckill_id", request.param("seckill_id"));
        if (row == null || !started(row) || ended(row)) {
            return Answer.fail(400, "预售活动未开始或已结束");
        }
        double number;
        try {
            number = Double.parseDouble(request.param("number"));
        } catch (NumberFormatException e) {
            return Answer.fail(400, "请输入正确的数量");
        }
        String unit = ShopState.text(goods(row), "unit");
        int most = most(state, row, user);
        JsonObject data = new JsonObject();
        data.addProperty("goods_number", most);
        data.addProperty("format_goods_number", stock(row) + unit);
        if (number > most) {
            return Answer.of(1003, "每人最多可购买" + ShopState.text(row, "limit_number") + unit
                    + (most < Integer.parseInt(ShopState.text(row, "limit_number")) ? "，您还可购买" + most + unit : ""), data);
        }
        if ("1".equals(ShopState.text(row, "buy_type_deposit"))) {
            data.addProperty("pre_sale_deposit_price", "¥" + ShopState.money(number * Double.parseDouble(ShopState.text(row, "deposit_price"))));
        }
        return Answer.ok(data);
    }

    // ---- group goods

    /** A page of the goods sold in groups, by their sort, with the banners. */
    private Answer groupGoods(ApiRequest request) {
        List<JsonObject> rows = state.where("group_goods", g -> goods(g) != null);
        rows.sort(Comparator.comparingInt(g -> Integer.parseInt(ShopState.text(g, "sort"))));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject goods = goods(row);
            JsonObject item = row.deepCopy();
            item.addProperty("is_group", "1");
            JsonObject brief = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "market_price", "unit"}) {
                brief.addProperty(field, ShopState.text(goods, field));
            }
            item.add("goods", brief);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("data", ShopState.page(items, request.intParam("page", 1), PER_PAGE).rows);
        data.add("group_banner", state.list("group_banners").deepCopy());
        return Answer.ok(data);
    }

    // ---- trial centre

    /** The trial centre's page, with its share data. */
    private Answer tryCentre(ApiRequest request) {
        JsonObject data = state.object("try_centre").deepCopy();
        data.add("share_data", shareData(ShopState.text(data, "page_title"), state.list("try_samples").size() + "款农资样品免费申领", "/try"));
        return Answer.ok(data);
    }

    /** A page of the samples whose goods' name holds the keywords. */
    private Answer samples(ApiRequest request) {
        String keywords = request.param("keywords").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sample : state.where("try_samples", s -> goods(s) != null)) {
            JsonObject goods = goods(sample);
            if (ShopState.text(goods, "goods_name").contains(keywords)) {
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", ShopState.text(goods, "goods_id"));
                row.addProperty("goods_name", ShopState.text(goods, "goods_name"));
                row.addProperty("image", ShopState.text(goods, "goods_thumb"));
                rows.add(row);
            }
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("last_page", Math.max(page.totalPages, 1));
        data.add("data", page.rows);
        return Answer.ok(data);
    }

    /** Whether the user may ask for the goods' sample: it has one, and the user has not ordered it yet. */
    private Answer sampleCheck(ApiRequest request, JsonObject user) {
        String problem = sampleProblem(request.param("goods_id"), user);
        return problem == null ? Answer.ok(new JsonObject()) : Answer.fail(400, problem);
    }

    private String sampleProblem(String goodsId, JsonObject user) {
        if (state.find("try_samples", "goods_id", goodsId) == null || state.find("goods", "goods_id", goodsId) == null) {
            return "该商品暂不支持申请样品";
        }
        String userId = ShopState.text(user, "user_id");
        if (!state.where("orders", o -> userId.equals(ShopState.text(o, "user_id")) && goodsId.equals(ShopState.text(o, "sample_goods_id"))).isEmpty()) {
            return "您已申请过该商品的样品";
        }
        return null;
    }

    /** The sample's order form: its goods, price, the delivery ways and the address (address_id's, else the default). */
    private Answer sampleCheckout(ApiRequest request, JsonObject user) {
        String problem = sampleProblem(request.param("id"), user);
        if (problem != null) {
            return Answer.fail(400, problem);
        }
        JsonObject sample = state.find("try_samples", "goods_id", request.param("id"));
        JsonObject goods = goods(sample);
        JsonObject item = new JsonObject();
        item.addProperty("shop_name", ShopState.text(goods, "shop_name"));
        item.addProperty("image", ShopState.text(goods, "goods_thumb"));
        item.addProperty("goods_name", ShopState.text(goods, "goods_name"));
        item.addProperty("acticity_price", ShopState.text(sample, "price"));
        item.addProperty("unit", ShopState.text(goods, "unit"));
        item.addProperty("number", ShopState.text(sample, "number"));
        JsonObject total = new JsonObject();
        total.addProperty("total", "¥" + sampleAmount(sample));
        total.addProperty("pay_total", sampleAmount(sample));
        JsonObject delivery = new JsonObject();
        delivery.addProperty("checked", "1");
        delivery.add("default_list", state.list("delivery_methods").deepCopy());
        JsonObject data = new JsonObject();
        data.add("goods", item);
        data.add("total", total);
        data.add("delivery_default_method", delivery);
        data.addProperty("free_sample_settle_desc", ShopState.text(sample, "settle_desc"));
        JsonObject address = address(user, request.param("address_id"));
        if (address != null) {
            data.add("address", address.deepCopy());
        }
        return Answer.ok(data);
    }

    /**
     * Orders the sample to the address (none when picked up at the store): one order in
     * "orders", paid when the sample is free, else waiting for the cashier.
     */
    private Answer sampleOrder(ApiRequest request, JsonObject user) {
        String problem = sampleProblem(request.param("id"), user);
        if (problem != null) {
            return Answer.fail(400, problem);
        }
        JsonObject sample = state.find("try_samples", "goods_id", request.param("id"));
        JsonObject goods = goods(sample);
        boolean pickUp = "2".equals(request.param("delivery_method"));
        JsonObject address = address(user, request.param("address_id"));
        if (!pickUp && (address == null || !ShopState.text(address, "address_id").equals(request.param("address_id")))) {
            return Answer.fail(400, "请选择收货地址");
        }
        int id = 50001;
        for (JsonObject order : state.where("orders", o -> true)) {
            id = Math.max(id, order.get("order_id").getAsInt() + 1);
        }
        Date now = new Date();
        String amount = sampleAmount(sample);
        boolean free = Double.parseDouble(amount) == 0;
        JsonObject item = new JsonObject();
        item.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        item.addProperty("goods_name", ShopState.text(goods, "goods_name"));
        item.addProperty("goods_number", ShopState.text(sample, "number"));
        item.addProperty("goods_price", ShopState.text(sample, "price"));
        item.addProperty("unit", ShopState.text(goods, "unit"));
        item.addProperty("sku_id", "");
        item.addProperty("image", ShopState.text(goods, "goods_thumb"));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(id));
        order.addProperty("order_sn", ShopState.text(state.object("config"), "sn_prefix")
                + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now) + id);
        order.addProperty("user_id", ShopState.text(user, "user_id"));
        order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        order.addProperty("shop_name", ShopState.text(goods, "shop_name"));
        order.addProperty("seller_id", ShopState.text(goods, "seller_id"));
        order.addProperty("goods_amount", amount);
        order.addProperty("shipping_fee", "0.00");
        order.addProperty("order_amount", amount);
        order.addProperty("address_id", pickUp ? "0" : ShopState.text(address, "address_id"));
        order.addProperty("postscript", request.param("postscript"));
        order.addProperty("pay_status", free ? "2" : "0");
        order.addProperty("order_status", free ? "1" : "0");
        order.addProperty("sample_goods_id", ShopState.text(goods, "goods_id"));
        order.add("goods", items);
        state.list("orders").add(order);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", String.valueOf(id));
        return Answer.ok(data);
    }

    private static String sampleAmount(JsonObject sample) {
        return ShopState.money(Double.parseDouble(ShopState.text(sample, "price")) * Double.parseDouble(ShopState.text(sample, "number")));
    }

    /** The result page of one of the user's placed orders: paid or to pay, with goods to recommend. */
    private Answer orderPlaced(ApiRequest request, JsonObject user) {
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> orders = state.where("orders", o -> userId.equals(ShopState.text(o, "user_id"))
                && request.param("order_id").equals(ShopState.text(o, "order_id")));
        if (orders.isEmpty()) {
            return Answer.fail(400, "订单不存在");
        }
        JsonObject order = orders.get(0);
        boolean paid = !"0".equals(ShopState.text(order, "pay_status"));
        JsonObject data = new JsonObject();
        data.addProperty("order_id", ShopState.text(order, "order_id"));
        data.addProperty("address_id", ShopState.text(order, "address_id"));
        data.addProperty("is_pay_success", paid);
        data.addProperty("message", paid ? "下单成功，商家将尽快为您发货" : "下单成功，请尽快支付￥" + ShopState.text(order, "order_amount"));
        data.addProperty("is_ziying", ShopState.text(state.find("goods", "seller_id", ShopState.text(order, "seller_id")), "is_ziying"));
        data.add("recommend", CartApi.bestSellers(state));
        return Answer.ok(data);
    }

    // ---- try goods

    /** A page of the try goods of act_id in active_status (not started 1, applying 0, ended 2; all when empty). */
    private Answer tryGoods(ApiRequest request) {
        String status = request.param("active_status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject activity : state.where("try_activities", a -> request.param("act_id").equals(ShopState.text(a, "act_id")))) {
            if (status.isEmpty() || status.equals(activeStatus(activity))) {
                JsonObject goods = goods(activity);
                JsonObject row = new JsonObject();
                row.addProperty("seckill_id", ShopState.text(activity, "seckill_id"));
                row.addProperty("start_time", String.valueOf(time(activity, "starts_in_days")));
                row.addProperty("end_time", String.valueOf(time(activity, "ends_in_days")));
                row.addProperty("active_status", activeStatus(activity));
                row.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
                row.addProperty("goods_alias", ShopState.text(activity, "goods_alias"));
                row.addProperty("goods_name", ShopState.text(goods, "goods_name"));
                row.addProperty("unit", ShopState.text(goods, "unit"));
                row.addProperty("limit_number", ShopState.text(activity, "limit_number"));
                row.addProperty("try_logs_count", String.valueOf(logs(activity).size()));
                row.addProperty("try_report", String.valueOf(state.where("try_reports", r -> "1".equals(ShopState.text(r, "is_deal"))
                        && ShopState.text(r, "seckill_id").equals(ShopState.text(activity, "seckill_id"))).size()));
                JsonObject price = new JsonObject();
                price.addProperty("market_price", ShopState.text(goods, "market_price"));
                row.add("goods", price);
                rows.add(row);
            }
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject result = new JsonObject();
        result.add("data", page.rows);
        JsonObject act = state.find("try_acts", "act_id", request.param("act_id"));
        JsonObject data = new JsonObject();
        data.addProperty("page_title", ShopState.text(act, "page_title"));
        data.add("share_data", shareData(ShopState.text(act, "page_title"), state.where("try_activities", a -> request.param("act_id")
                .equals(ShopState.text(a, "act_id"))).size() + "款农资免费试用", "/try_goods?act_id=" + request.param("act_id")));
        data.addProperty("server_time", String.valueOf(now()));
        data.add("result", result);
        return Answer.ok(data);
    }

    /**
     * One try goods with the user's part in it (status: 7 may apply, 8 applied and waiting; once
     * ended 6 did not apply, 3 not drawn, 4 drawn, 5 drawn and ordered), the numbers drawn and who
     * drew them, and whether the user may add a test report.
     */
    private Answer tryGoodsDetail(ApiRequest request) {
        JsonObject activity = state.find("try_activities", "seckill_id", request.param("seckill_id"));
        if (activity == null) {
            return Answer.fail(404, "活动不存在");
        }
        JsonObject user = state.user(request.header("Access-Token"));
        JsonObject log = user == null ? null : log(activity, user);
        JsonObject goods = goods(activity);
        String active = activeStatus(activity);
        JsonArray drawn = "2".equals(active) && activity.has("win_nums") ? activity.getAsJsonArray("win_nums") : new JsonArray();
        JsonObject tryGoods = new JsonObject();
        for (String field : new String[]{"act_id", "seckill_id", "goods_id", "goods_alias", "desc", "content", "buy_type", "activity_price", "limit_number", "total", "views"}) {
            tryGoods.addProperty(field, ShopState.text(activity, field));
        }
        tryGoods.addProperty("goods_name", ShopState.text(goods, "goods_name"));
        tryGoods.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
        tryGoods.addProperty("market_price", ShopState.text(goods, "market_price"));
        tryGoods.addProperty("unit", ShopState.text(goods, "unit"));
        tryGoods.addProperty("active_status", active);
        tryGoods.addProperty("try_logs_count", String.valueOf(logs(activity).size()));
        tryGoods.addProperty("start_time", String.valueOf(time(activity, "starts_in_days")));
        tryGoods.addProperty("end_time", String.valueOf(time(activity, "ends_in_days")));
        tryGoods.addProperty("is_full", "0");
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"goods_id", "goods_name", "goods_subtitle", "market_price"}) {
            detail.addProperty(field, ShopState.text(goods, field));
        }
        detail.addProperty("goods_desc", "<p>" + ShopState.text(goods, "goods_name") + "</p>");
        JsonObject gallery = new JsonObject();
        gallery.addProperty("img_url", ShopState.text(goods, "goods_thumb"));
        JsonArray galleries = new JsonArray();
        galleries.add(gallery);
        detail.add("goods_gallery", galleries);
        JsonArray winners = new JsonArray();
        for (JsonObject won : logs(activity)) {
            if (drawn.contains(won.get("code"))) {
                JsonObject winner = new JsonObject();
                JsonObject who = state.find("users", "user_id", ShopState.text(won, "user_id"));
                String phone = ShopState.text(who, "mobile_phone");
                winner.addProperty("user_id", ShopState.text(won, "user_id"));
                winner.addProperty("code", ShopState.text(won, "code"));
                winner.addProperty("mobile_phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : "");
                winner.addProperty("portrait", ShopState.text(who, "portrait"));
                winners.add(winner);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", status(activity, log));
        data.add("try_goods", tryGoods);
        data.add("goods", detail);
        data.add("shop_info", shopInfo(ShopState.text(goods, "seller_id")));
        data.addProperty("server_time", String.valueOf(now()));
        data.addProperty("my_win_num", log == null ? "" : ShopState.text(log, "code"));
        data.add("win_nums", drawn.deepCopy());
        data.add("users", winners);
        data.addProperty("show_upload_button", user != null && mayReport(activity, user) ? "1" : "0");
        data.add("share_data", shareData(ShopState.text(activity, "goods_alias"), ShopState.text(activity, "desc"),
                "/try_goods/detail?seckill_id=" + ShopState.text(activity, "seckill_id")));
        return Answer.ok(data);
    }

    private String status(JsonObject activity, JsonObject log) {
        switch (activeStatus(activity)) {
            case "0":
                return log == null ? "7" : "8";
            case "2":
                if (log == null) {
                    return "6";
                }
                JsonArray drawn = activity.has("win_nums") ? activity.getAsJsonArray("win_nums") : new JsonArray();
                if (drawn.size() == 0) {
                    return "8";
                }
                return !drawn.contains(log.get("code")) ? "3" : "5".equals(ShopState.text(log, "status")) ? "5" : "4";
            default:
                return "7";
        }
    }

    /** Applies for the try goods while it is applying, once: the application's number. */
    private Answer apply(ApiRequest request, JsonObject user) {
        JsonObject activity = state.find("try_activities", "seckill_id", request.param("seckill_id"));
        if (activity == null) {
            return Answer.fail(404, "活动不存在");
        }
        if ("1".equals(activeStatus(activity))) {
            return Answer.fail(400, "商品暂未开始使用，敬请期待~");
        }
        if ("2".equals(activeStatus(activity))) {
            return Answer.fail(400, "申请已结束");
        }
        if (log(activity, user) != null) {
            return Answer.fail(400, "您已报名申请，请勿重复操作");
        }
        int code = 100001;
        for (JsonObject other : state.where("try_logs", l -> true)) {
            code = Math.max(code, Integer.parseInt(ShopState.text(other, "code")) + 1);
        }
        JsonObject log = new JsonObject();
        log.addProperty("try_log_id", String.valueOf(code));
        log.addProperty("code", String.valueOf(code));
        log.addProperty("user_id", ShopState.text(user, "user_id"));
        log.addProperty("seckill_id", ShopState.text(activity, "seckill_id"));
        log.addProperty("status", "8");
        state.list("try_logs").add(log);
        JsonObject data = new JsonObject();
        data.addProperty("code", String.valueOf(code));
        data.addProperty("try_log_id", String.valueOf(code));
        return Answer.ok(data);
    }

    /** The address the user's applications go to: the last one given, else the default address. */
    private Answer applicationAddress(ApiRequest request, JsonObject user) {
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> given = state.where("try_logs", l -> userId.equals(ShopState.text(l, "user_id")) && l.has("address"));
        if (!given.isEmpty()) {
            return Answer.ok(given.get(given.size() - 1).get("address").deepCopy());
        }
        JsonObject address = address(user, "");
        if (address == null) {
            return Answer.ok(new JsonObject());
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) {
            data.addProperty(field, ShopState.text(address, field));
        }
        JsonArray places = state.list("regions");
        String[] ids = new String[3];
        String[] names = {ShopState.text(address, "province"), ShopState.text(address, "city"), ShopState.text(address, "district")};
        for (int level = 0; level < 3 && places != null; level++) {
            JsonArray next = null;
            for (JsonElement place : places) {
                if (names[level].equals(ShopState.text(place.getAsJsonObject(), "name"))) {
                    ids[level] = ShopState.text(place.getAsJsonObject(), "code");
                    next = place.getAsJsonObject().getAsJsonArray("children");
                }
            }
            places = next;
        }
        data.addProperty("province_id", ids[0]);
        data.addProperty("city_id", ids[1]);
        data.addProperty("district_id", ids[2]);
        return Answer.ok(data);
    }

    /** Keeps the address the application of try_log_id (its id or number) is sent to. */
    private Answer saveApplicationAddress(ApiRequest request, JsonObject user) {
        String id = request.param("try_log_id");
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> logs = state.where("try_logs", l -> userId.equals(ShopState.text(l, "user_id"))
                && (id.equals(ShopState.text(l, "try_log_id")) || id.equals(ShopState.text(l, "code"))));
        if (logs.isEmpty()) {
            return Answer.fail(400, "申请记录不存在");
        }
        for (String field : new String[]{"consignee", "mobile", "address"}) {
            if (request.param(field).trim().isEmpty()) {
                return Answer.fail(400, "请填写完整的收货地址");
            }
        }
        JsonObject address = new JsonObject();
        for (String field : new String[]{"consignee", "mobile", "province_id", "city_id", "district_id", "address", "full_address"}) {
            address.addProperty(field, request.param(field));
        }
        String[] area = request.param("full_address").split(" ");
        address.addProperty("province", area.length > 3 ? area[0] : "");
        address.addProperty("city", area.length > 3 ? area[1] : "");
        address.addProperty("district", area.length > 3 ? area[2] : "");
        logs.get(0).add("address", address);
        return Answer.of(200, "收货地址已保存", new JsonObject());
    }

    // ---- test reports

    /** The try goods' published reports and the user's own, newest first. */
    private Answer reports(ApiRequest request) {
        JsonObject user = state.user(request.header("Access-Token"));
        String userId = user == null ? "" : ShopState.text(user, "user_id");
        JsonArray rows = new JsonArray();
        List<JsonObject> reports = state.where("try_reports", r -> request.param("seckill_id").equals(ShopState.text(r, "seckill_id"))
                && ("1".equals(ShopState.text(r, "is_deal")) || userId.equals(ShopState.text(r, "user_id"))));
        for (int i = reports.size() - 1; i >= 0; i--) {
            JsonObject report = reports.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", ShopState.text(report, "id"));
            row.addProperty("try_report_template_id", ShopState.text(report, "id"));
            row.addProperty("title", ShopState.text(report, "title"));
            row.addProperty("created_at", ShopState.text(report, "created_at"));
            row.addProperty("img", pictures(report).isEmpty() ? "" : pictures(report).get(0));
            row.addProperty("is_myself", userId.equals(ShopState.text(report, "user_id")) ? "1" : "0");
            row.addProperty("is_deal", ShopState.text(report, "is_deal"));
            if ("1".equals(ShopState.text(report, "is_deal"))) {
                row.addProperty("share_url", "mallsiteapp://app/tryReportDetail?try_report_template_id=" + ShopState.text(report, "id"));
            }
            rows.add(row);
        }
        return Answer.ok(rows);
    }

    /** The report form of the try goods. */
    private Answer reportForm(ApiRequest request, JsonObject user) {
        JsonObject activity = state.find("try_activities", "seckill_id", request.param("seckill_id"));
        if (activity == null) {
            return Answer.fail(404, "活动不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("seckill_id", ShopState.text(activity, "seckill_id"));
        data.add("try_report_items", state.list("try_report_fields").deepCopy());
        return Answer.ok(data);
    }

    /**
     * Keeps the user's report of the try goods, to be reviewed: a new one when the user's
     * application was drawn, else the user's rejected one sent again.
     */
    private Answer storeReport(ApiRequest request, JsonObject user) {
        JsonObject activity = state.find("try_activities", "seckill_id", request.param("seckill_id"));
        if (activity == null) {
            return Answer.fail(404, "活动不存在");
        }
        if (request.param("title").trim().isEmpty()) {
            return Answer.fail(400, "请输入标题名称");
        }
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> own = state.where("try_reports", r -> userId.equals(ShopState.text(r, "user_id"))
                && ShopState.text(r, "seckill_id").equals(ShopState.text(activity, "seckill_id")));
        JsonObject report;
        if (!own.isEmpty()) {
            report = own.get(0);
            if (!"2".equals(ShopState.text(report, "is_deal"))) {
                return Answer.fail(400, "您已提交过测评报告");
            }
        } else if (!mayReport(activity, user)) {
            return Answer.fail(400, "中奖的用户才能提交测评报告");
        } else {
            report = new JsonObject();
            report.addProperty("id", String.valueOf(state.list("try_reports").size() + 1));
            report.addProperty("seckill_id", ShopState.text(activity, "seckill_id"));
            report.addProperty("user_id", userId);
            state.list("try_reports").add(report);
        }
        report.addProperty("title", request.param("title").trim());
        report.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        report.addProperty("is_deal", "0");
        report.addProperty("comment", "");
        report.add("data", JsonParser.parseString(request.param("data").isEmpty() ? "[]" : request.param("data")));
        return Answer.of(200, "测评报告已提交，请等待审核", new JsonArray());
    }

    /** One of the user's own reports with the form it was written in, to send again when rejected. */
    private Answer ownReport(ApiRequest request, JsonObject user) {
        JsonObject report = state.find("try_reports", "id", request.param("id"));
        if (report == null || !ShopState.text(user, "user_id").equals(ShopState.text(report, "user_id"))) {
            return Answer.fail(404, "报告不存在");
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"id", "seckill_id", "title", "is_deal", "comment"}) {
            data.addProperty(field, ShopState.text(report, field));
        }
        data.add("try_report_items", state.list("try_report_fields").deepCopy());
        data.add("selected_fields", report.get("data").deepCopy());
        return Answer.ok(data);
    }

    /** A published report as a page: its title, then each field, pictures as images. */
    private Answer reportDetail(ApiRequest request) {
        JsonObject report = state.find("try_reports", "id", request.param("try_report_template_id"));
        if (report == null || !"1".equals(ShopState.text(report, "is_deal"))) {
            return Answer.fail(404, "报告不存在");
        }
        StringBuilder html = new StringBuilder("<h3>" + ShopState.text(report, "title") + "</h3>");
        for (JsonElement field : report.getAsJsonArray("data")) {
            JsonObject value = field.getAsJsonObject();
            if ("more_file".equals(ShopState.text(value, "type"))) {
                for (String picture : ShopState.text(value, "value").split(",")) {
                    html.append("<img src=\"").append(picture).append("\"/>");
                }
            } else {
                html.append("<p>").append(ShopState.text(value, "key")).append("：").append(ShopState.text(value, "value")).append("</p>");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", html.toString());
        return Answer.ok(data);
    }

    private static List<String> pictures(JsonObject report) {
        List<String> pictures = new ArrayList<>();
        for (JsonElement field : report.getAsJsonArray("data")) {
            if ("more_file".equals(ShopState.text(field.getAsJsonObject(), "type"))) {
                for (String picture : ShopState.text(field.getAsJsonObject(), "value").split(",")) {
                    if (!picture.isEmpty()) {
                        pictures.add(picture);
                    }
                }
            }
        }
        return pictures;
    }

    /** Whether the user's application for the ended try goods was drawn and the user has no report of it yet. */
    private boolean mayReport(JsonObject activity, JsonObject user) {
        String status = status(activity, log(activity, user));
        String userId = ShopState.text(user, "user_id");
        return ("4".equals(status) || "5".equals(status)) && state.where("try_reports", r -> userId.equals(ShopState.text(r, "user_id"))
                && ShopState.text(r, "seckill_id").equals(ShopState.text(activity, "seckill_id"))).isEmpty();
    }

    // ---- shared

    /** A page's share data: its title and words, and its address on the shop's web site (m_url and path). */
    private JsonObject shareData(String title, String desc, String path) {
        JsonObject share = new JsonObject();
        share.addProperty("share_title", title);
        share.addProperty("share_desc", desc);
        share.addProperty("share_url", ShopState.text(state.object("config"), "m_url") + path);
        return share;
    }

    private long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The time a number of days (field) from the server's start. */
    private long time(JsonObject row, String field) {
        return start + row.get(field).getAsLong() * DAY;
    }

    private boolean started(JsonObject row) {
        return time(row, "starts_in_days") <= now();
    }

    private boolean ended(JsonObject row) {
        return time(row, "ends_in_days") <= now();
    }

    /** Not started 1, applying 0, ended 2. */
    private String activeStatus(JsonObject activity) {
        return !started(activity) ? "1" : ended(activity) ? "2" : "0";
    }

    private JsonObject goods(JsonObject row) {
        return state.find("goods", "goods_id", ShopState.text(row, "goods_id"));
    }

    private static int stock(JsonObject row) {
        return row.get("stock").getAsInt() - row.get("sold").getAsInt();
    }

    /**
     * The most the user may still buy of the pre-sale sale: what is left, within its limit less what
     * the user holds in its orders (those placed with its seckill_id) not cancelled.
     */
    static int most(ShopState state, JsonObject sale, JsonObject user) {
        int held = 0;
        for (JsonObject order : state.where("orders", o -> ShopState.text(sale, "seckill_id").equals(ShopState.text(o, "seckill_id"))
                && ShopState.text(user, "user_id").equals(ShopState.text(o, "user_id")) && !"2".equals(ShopState.text(o, "order_status")))) {
            held += order.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_number").getAsInt();
        }
        return Math.max(0, Math.min(Integer.parseInt(ShopState.text(sale, "limit_number")) - held, stock(sale)));
    }

    /** The pre-sale's share sold, in percent with two decimals. */
    private static String progress(JsonObject row) {
        return ShopState.money(100.0 * row.get("sold").getAsInt() / row.get("stock").getAsInt());
    }

    private List<JsonObject> bookings(JsonObject row) {
        return state.where("pre_books", b -> ShopState.text(row, "seckill_id").equals(ShopState.text(b, "seckill_id")));
    }

    private boolean booked(JsonObject row, JsonObject user) {
        return bookings(row).stream().anyMatch(b -> ShopState.text(user, "user_id").equals(ShopState.text(b, "user_id")));
    }

    private List<JsonObject> logs(JsonObject activity) {
        return state.where("try_logs", l -> ShopState.text(activity, "seckill_id").equals(ShopState.text(l, "seckill_id")));
    }

    private JsonObject log(JsonObject activity, JsonObject user) {
        return logs(activity).stream().filter(l -> ShopState.text(user, "user_id").equals(ShopState.text(l, "user_id"))).findFirst().orElse(null);
    }

    /** The user's address of addressId, else their default address, else null. */
    private JsonObject address(JsonObject user, String addressId) {
        JsonObject fallback = null;
        for (JsonObject address : state.where("addresses", a -> ShopState.text(user, "user_id").equals(ShopState.text(a, "user_id")))) {
            if (addressId.equals(ShopState.text(address, "address_id"))) {
                return address;
            }
            if ("1".equals(ShopState.text(address, "used"))) {
                fallback = address;
            }
        }
        return fallback;
    }

    /** The store of sellerId as a goods page shows it. */
    private JsonObject shopInfo(String sellerId) {
        JsonObject store = state.find("stores", "seller_id", sellerId);
        JsonObject info = new JsonObject();
        for (String field : new String[]{"seller_id", "shop_name", "shop_logo", "kf_tel"}) {
            info.addProperty(field, ShopState.text(store, field));
        }
        info.addProperty("rank", store != null && store.has("rank") ? store.get("rank").getAsInt() : 0);
        info.addProperty("focus_counts", String.valueOf(state.followers(sellerId)));
        info.addProperty("goods_count", state.where("goods", g -> sellerId.equals(ShopState.text(g, "seller_id"))).size());
        info.addProperty("is_ziying", "自营".equals(ShopState.text(store, "sign")) ? 1 : 0);
        return info;
    }
}
