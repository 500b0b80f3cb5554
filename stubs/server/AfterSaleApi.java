/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of what follows an order: the
 * tracks of its shipments ("ships" of the order, and the vehicles its delivery applications name),
 * applying for the delivery of a paid order's goods ("deliveries" of the order; their drivers are
 * the history of transport info), comments on the
 * goods of received orders (kept in "comments", one row a goods: the one place goods' comments are
 * kept), and after-sale: refund applications for paid goods ("refunds", each with its log of what
 * buyer and seller did), their list, detail, revoking and the return shipment. Refund types,
 * reasons, carriers, return addresses and delivery modes come from "after_sale".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class AfterSaleApi {

    /** Rows a page of the comment, refund and log lists. */
    private static final int PER_PAGE = 10;
    /** How long the seller has to handle a new refund, and the buyer to send the goods back. */
    private static final long SELLER_DAYS = 3;
    private static final long RETURN_DAYS = 7;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final ShopState state;

    private AfterSaleApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        AfterSaleApi api = new AfterSaleApi(state);
        server.route("v3/deliveryShip/weblist", ShopApiServer.signedIn(state, api::shipments));
        server.route("v3/deliveryShip/ordinaryShow", ShopApiServer.signedIn(state, api::track));
        server.route("v3/new_delivery/create", ShopApiServer.signedIn(state, api::deliveryForm));
        server.route("v3/new_delivery/store", ShopApiServer.signedIn(state, api::applyDelivery));
        server.route("v3/new/delivery/history", ShopApiServer.signedIn(state, api::transportHistory));
        server.route("v3/comment/order", ShopApiServer.signedIn(state, api::commentOrders));
        server.route("v3/comment/create", ShopApiServer.signedIn(state, api::commentForm));
        server.route("v3/comment/store", ShopApiServer.signedIn(state, api::comment));
        server.route("v4/apply_refund/init_base", ShopApiServer.signedIn(state, api::refundTypes));
        server.route("v4/apply_refund/verify", ShopApiServer.signedIn(state, api::refundVerify));
        server.route("v4/apply_refund/init_by_type", ShopApiServer.signedIn(state, api::refundForm));
        server.route("v4/apply_refund/save", ShopApiServer.signedIn(state, api::refundSave));
        server.route("v4/apply_refund/detail", ShopApiServer.signedIn(state, api::refundDetail));
        server.route("v4/apply_refund/log", ShopApiServer.signedIn(state, api::refundLog));
        server.route("v3/apply_refund_revoke", ShopApiServer.signedIn(state, api::refundRevoke));
        server.route("v3/apply_refund_ship_info", ShopApiServer.signedIn(state, api::returnForm));
        server.route("v3/apply_refund_add_ship", ShopApiServer.signedIn(state, api::returnShipment));
        server.route("v3/refund/index", ShopApiServer.signedIn(state, api::refunds));
    }

    /** A successful answer that carries only the message the app shows, such as "评价成功". */
    static Answer done(String message) {
        return Answer.fail(200, message);
    }

    /**
     * The after-sales state of an order's goods as the order screens show it: "0" none (the order
     * is not paid), "1" one may be applied for, "2" one is going on, "3" refunded.
     */
    static String afterSales(ShopState state, JsonObject order, JsonObject item) {
        String status = OrderApi.status(order);
        if (!"4".equals(status) && !"2".equals(status) && !"3".equals(status)) {
            return "0";
        }
        JsonObject refund = latestRefund(state, ShopState.text(order, "order_id"), ShopState.text(item, "rec_id"));
        String refundStatus = ShopState.text(refund, "status");
        return refund == null || "6".equals(refundStatus) ? "1" : "5".equals(refundStatus) ? "3" : "2";
    }

    /** The link to the list of an order's shipments, where its delivery applications' vehicles are. */
    static String deliveryList(JsonObject order) {
        return "mallsiteapp://shop.example/deliveryList?order_id=" + ShopState.text(order, "order_id");
    }

    /** The goods of a received order that its buyer has not commented on yet. */
    static List<JsonObject> uncommented(ShopState state, JsonObject order) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement element : order.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            if (state.where("comments", c -> ShopState.text(c, "order_id").equals(ShopState.text(order, "order_id"))
                    && ShopState.text(c, "goods_id").equals(ShopState.text(item, "goods_id"))).isEmpty()) {
                goods.add(item);
            }
        }
        return goods;
    }

    // ---------------------------------------------------------------- shipments

    /**
     * The shipments of one of the user's orders: parcels with their newest track entry, and vehicles,
     * those of its shipments and those its delivery applications send for the goods (each with the
     * quantity entrusted to it, else the application's).
     */
    private Answer shipments(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null) {
            return Answer.fail(400, "订单不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        String link = "mallsiteapp://shop.example/logistics?order_id=" + ShopState.text(order, "order_id") + "&id=";
        for (JsonElement element : ships(order)) {
            JsonObject ship = element.getAsJsonObject().deepCopy();
            JsonArray track = ship.has("track") ? (JsonArray) ship.remove("track") : null;
            if (ship.get("type").getAsInt() == 0) {
                if (track != null && track.size() > 0) {
                    JsonObject info = track.get(track.size() - 1).getAsJsonObject().deepCopy();
                    info.addProperty("ftime", ShopState.text(info, "time"));
                    ship.add("info", info);
                }
                ship.addProperty("m_url", "mallsiteapp://shop.example/orderLogistics?order_id="
                        + ShopState.text(order, "order_id") + "&id=" + ShopState.text(ship, "id"));
            } else {
                ship.addProperty("m_url", link + ShopState.text(ship, "id"));
            }
            rows.add(ship);
        }
        for (JsonElement element : deliveries(order)) {
            JsonObject delivery = element.getAsJsonObject();
            JsonObject line = delivery.getAsJsonArray("goods").get(0).getAsJsonObject();
            for (JsonElement driver : delivery.getAsJsonArray("drivers")) {
                JsonObject ship = new JsonObject();
                ship.addProperty("id", ShopState.text(delivery, "id"));
                ship.addProperty("type", 1);
                ship.addProperty("ship_type", ShopState.text(delivery, "transport_type"));
                if ("船运".equals(ShopState.text(delivery, "transport_type"))) {
                    // A boat's name is kept in carNo, its number (the 箱号) in name.
                    ship.addProperty("cargo_ship_name", ShopState.text(driver.getAsJsonObject(), "carNo"));
                    ship.addProperty("ship_code", ShopState.text(driver.getAsJsonObject(), "name"));
                    ship.addProperty("case_number", ShopState.text(driver.getAsJsonObject(), "name"));
                } else {
                    ship.addProperty("license_plate_number", ShopState.text(driver.getAsJsonObject(), "carNo"));
                    ship.addProperty("driver_name", ShopState.text(driver.getAsJsonObject(), "name"));
                    ship.addProperty("driver_phone", ShopState.text(driver.getAsJsonObject(), "phone"));
                }
                String quantity = ShopState.text(driver.getAsJsonObject(), "quantity");
                ship.addProperty("number", quantity.isEmpty() ? ShopState.text(line, "quantity") : quantity);
                ship.addProperty("unit", ShopState.text(line, "unit"));
                ship.addProperty("note", ShopState.text(delivery, "remarks"));
                ship.addProperty("m_url", link + ShopState.text(delivery, "id"));
                rows.add(ship);
            }
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("hasMorePages", !page.isLast());
        data.add("data", page.rows);
        return Answer.ok(data);
    }

    /** The whole track of one parcel of one of the user's orders, the newest entry first. */
    private Answer track(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        JsonObject ship = null;
        for (JsonElement element : order == null ? new JsonArray() : ships(order)) {
            if (request.param("id").equals(ShopState.text(element.getAsJsonObject(), "id"))) {
                ship = element.getAsJsonObject();
            }
        }
        if (ship == null || !ship.has("track")) {
            return Answer.fail(400, "暂无物流信息");
        }
        JsonArray list = new JsonArray();
        JsonArray track = ship.getAsJsonArray("track");
        for (int i = track.size() - 1; i >= 0; i--) {
            JsonObject entry = track.get(i).getAsJsonObject().deepCopy();
            entry.addProperty("ftime", ShopState.text(entry, "time"));
            list.add(entry);
        }
        JsonObject data = new JsonObject();
        data.addProperty("ship_sn", ShopState.text(ship, "ship_sn"));
        data.addProperty("ship_company", ShopState.text(ship, "ship_company"));
        data.addProperty("state", "3".equals(OrderApi.status(order)) ? "3" : "0");
        data.add("list", list);
        return Answer.ok(data);
    }

    // ---------------------------------------------------------------- delivery applications

    /**
     * The delivery application form of one of the user's paid orders waiting to be shipped: its
     * goods with how much of each is applied for already, the order's address, the delivery modes
     * (the first chosen) with their pickup places, the transport types and the earlier applications.
     */
    private Answer deliveryForm(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("orderId"));
        if (order == null || !"4".equals(OrderApi.status(order)) || !"1".equals(ShopState.text(order, "apply_ship"))) {
            return Answer.fail(400, "该订单不能申请发货");
        }
        JsonObject settings = state.object("after_sale");
        JsonArray goods = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("proName", ShopState.text(item, "goods_name"));
            row.addProperty("proCode", ShopState.text(item, "goods_id"));
            row.addProperty("productId", ShopState.text(item, "goods_id"));
            row.addProperty("orderCount", ShopState.text(item, "goods_number"));
            row.addProperty("orderPrice", ShopState.text(item, "goods_price"));
            row.addProperty("proCompanyName", ShopState.text(item, "unit"));
            row.addProperty("shenqingNumber", number(applied(order, ShopState.text(item, "goods_id"))));
            row.addProperty("productWarehouseName", "");
            row.addProperty("applicationQuantity", "");
            goods.add(row);
        }
        JsonArray modes = new JsonArray();
        JsonArray modeNames = new JsonArray();
        for (JsonElement element : settings.getAsJsonArray("delivery_modes")) {
            JsonObject mode = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("ordertihuoType", ShopState.text(mode, "name"));
            row.addProperty("ordertihuoTypeValue", ShopState.text(mode, "value"));
            JsonArray names = new JsonArray();
            JsonArray places = new JsonArray();
            for (JsonElement place : mode.has("places") ? mode.getAsJsonArray("places") : new JsonArray()) {
                JsonObject row2 = place.getAsJsonObject().deepCopy();
                row2.addProperty("tihuoType", ShopState.text(mode, "name"));
                names.add(ShopState.text(row2, "addr"));
                places.add(row2);
            }
            row.add("orderTihuoAddr", names);
            row.add("orderTihuoAddress", places);
            modes.add(row);
            modeNames.add(ShopState.text(mode, "name"));
        }
        JsonArray records = new JsonArray();
        for (JsonElement element : deliveries(order)) {
            JsonObject delivery = element.getAsJsonObject();
            for (JsonElement line : delivery.getAsJsonArray("goods")) {
                JsonObject record = new JsonObject();
                record.addProperty("fahuoID", ShopState.text(delivery, "id"));
                record.addProperty("date", ShopState.text(delivery, "add_time"));
                record.addProperty("address", ShopState.text(delivery, "address"));
                record.addProperty("deliveryType", ShopState.text(delivery, "delivery_type"));
                record.addProperty("shouhuorenName", ShopState.text(delivery, "name"));
                record.addProperty("phone", ShopState.text(delivery, "phone"));
                record.addProperty("companyName", ShopState.text(line.getAsJsonObject(), "unit"));
                record.addProperty("applicationQuantity", ShopState.text(line.getAsJsonObject(), "quantity"));
                record.addProperty("shipQuantity", "0");
                record.addProperty("receivingQuantity", "0");
                records.add(record);
            }
        }
        JsonObject first = modes.get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("orderNumber", ShopState.text(order, "order_sn"));
        data.addProperty("order_sn", ShopState.text(order, "order_sn"));
        data.addProperty("erpOrderType", "1");
        data.addProperty("fahuoWay", "0");
        data.addProperty("delivery_list", deliveryList(order));
        data.add("orderGoodsInfo", goods);
        data.add("orderTihuoDetail", modes);
        data.add("deliveryType", modeNames);
        data.addProperty("orderTihuoType", ShopState.text(first, "ordertihuoType"));
        data.addProperty("orderTihuoTypeValue", ShopState.text(first, "ordertihuoTypeValue"));
        data.add("hasOtherTransportType", settings.getAsJsonArray("transport_types").deepCopy());
        data.addProperty("transportTypeValue", 0);
        data.add("applyForDeliveryRecords", records);
        JsonObject address = state.find("addresses", "address_id", ShopState.text(order, "address_id"));
        if (address != null) {
            JsonObject row = address.deepCopy();
            row.addProperty("all_mobile_phone", ShopState.text(address, "mobile"));
            row.addProperty("country", 1);
            row.addProperty("used", "1".equals(ShopState.text(address, "used")) ? 1 : 0);
            data.add("address", row);
        }
        return Answer.ok(data);
    }

    /**
     * Applies for the delivery of some of an order's goods: each quantity above zero and within what
     * is not applied for yet; to the consignee's address, or picked up at a place with a date and a
     * transport (whose vehicles become the user's transport history).
     */
    private Answer applyDelivery(ApiRequest request, JsonObject user) {
        JsonObject order = null;
        for (JsonObject o : state.where("orders", o -> ShopState.text(o, "user_id").equals(ShopState.text(user, "user_id"))
                && ShopState.text(o, "order_sn").equals(request.param("orderSn")))) {
            order = o;
        }
        if (order == null || !"4".equals(OrderApi.status(order)) || !"1".equals(ShopState.text(order, "apply_ship"))) {
            return Answer.fail(400, "该订单不能申请发货");
        }
        JsonArray lines = array(request.param("deliverylist"));
        if (lines.size() == 0) {
            return Answer.fail(400, "请选择要发货的商品");
        }
        JsonArray goods = new JsonArray();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject item = goods(order, "goods_id", ShopState.text(line, "goodsCode"));
            double quantity;
            try {
                quantity = Double.parseDouble(ShopState.text(line, "applicationQuantity"));
            } catch (NumberFormatException e) {
                return Answer.fail(400, "请输入申请发货数量");
            }
            if (item == null || quantity <= 0
                    || quantity > Double.parseDouble(ShopState.text(item, "goods_number")) - applied(order, ShopState.text(item, "goods_id"))) {
                return Answer.fail(400, "申请数量超过可发货数量");
            }
            JsonObject row = new JsonObject();
            row.addProperty("goods_code", ShopState.text(item, "goods_id"));
            row.addProperty("goods_name", ShopState.text(item, "goods_name"));
            row.addProperty("quantity", number(quantity));
            row.addProperty("unit", ShopState.text(item, "unit"));
            goods.add(row);
        }
        boolean pickup = request.params.containsKey("driverlist");
        String address = request.param("address").trim();
        if (address.isEmpty()) {
            return Answer.fail(400, pickup ? "请选择提货地点" : "请选择收货地址");
        }
        JsonObject delivery = new JsonObject();
        delivery.addProperty("id", String.valueOf(nextId("orders", "deliveries", "id", 80000)));
        delivery.addProperty("add_time", now());
        delivery.addProperty("delivery_type", request.param("deliveryType"));
        delivery.addProperty("transport_type", pickup ? request.param("transportType") : "");
        delivery.addProperty("pickup_date", request.param("yujiExtractDate"));
        delivery.addProperty("address", address);
        delivery.addProperty("name", request.param("name"));
        delivery.addProperty("phone", request.param("phone"));
        delivery.addProperty("remarks", request.param("remarks"));
        delivery.add("goods", goods);
        delivery.add("drivers", pickup ? array(request.param("driverlist")) : new JsonArray());
        if (!order.has("deliveries")) {
            order.add("deliveries", new JsonArray());
        }
        order.getAsJsonArray("deliveries").add(delivery);
        boolean more = false;
        for (JsonElement element : order.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            more |= applied(order, ShopState.text(item, "goods_id")) < Double.parseDouble(ShopState.text(item, "goods_number"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("show_delivery", more);
        data.addProperty("data", "");
        return Answer.ok(data);
    }

    /** The vehicles (ships, trains, flights) of the user's earlier applications by that transport. */
    private Answer transportHistory(ApiRequest request, JsonObject user) {
        JsonArray rows = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject order : state.where("orders", o -> ShopState.text(o, "user_id").equals(ShopState.text(user, "user_id")))) {
            for (JsonElement element : deliveries(order)) {
                JsonObject delivery = element.getAsJsonObject();
                if (!request.param("transport_mode").equals(ShopState.text(delivery, "transport_type"))) {
                    continue;
                }
                for (JsonElement driver : delivery.getAsJsonArray("drivers")) {
                    String carNo = ShopState.text(driver.getAsJsonObject(), "carNo");
                    if (!carNo.isEmpty() && !seen.contains(carNo)) {
                        seen.add(carNo);
                        JsonObject row = new JsonObject();
                        row.addProperty("plate_number", carNo);
                        row.addProperty("name", ShopState.text(driver.getAsJsonObject(), "name"));
                        row.addProperty("mobile", ShopState.text(driver.getAsJsonObject(), "phone"));
                        row.addProperty("id_card", ShopState.text(driver.getAsJsonObject(), "idCardNo"));
                        rows.add(row);
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("total", String.valueOf(rows.size()));
        return Answer.ok(data);
    }

    // ---------------------------------------------------------------- comments

    /**
     * Type 1: the user's received orders with goods not commented on yet; type 2: the user's
     * comments, the newest first. A page of them, and how many orders wait for comments.
     */
    private Answer commentOrders(ApiRequest request, JsonObject user) {
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> waiting = new ArrayList<>();
        for (JsonObject order : state.where("orders", o -> userId.equals(ShopState.text(o, "user_id")) && !o.has("deleted_time")
                && "3".equals(OrderApi.status(o)))) {
            List<JsonObject> goods = uncommented(state, order);
            if (!goods.isEmpty()) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"order_id", "order_sn", "add_time", "shop_name", "seller_id"}) {
                    row.addProperty(field, ShopState.text(order, field));
                }
                JsonArray items = new JsonArray();
                goods.forEach(item -> items.add(item.deepCopy()));
                row.add("goods", items);
                waiting.add(0, row);
            }
        }
        List<JsonObject> rows = waiting;
        if ("2".equals(request.param("type"))) {
            rows = new ArrayList<>();
            for (JsonObject comment : state.where("comments", c -> userId.equals(ShopState.text(c, "user_id")))) {
                JsonObject goods = state.find("goods", "goods_id", ShopState.text(comment, "goods_id"));
                JsonObject row = comment.deepCopy();
                row.addProperty("goods_name", ShopState.text(goods, "goods_name"));
                row.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
                row.addProperty("shop_name", ShopState.text(goods, "shop_name"));
                row.addProperty("nickname", ShopState.text(user, "nickname"));
                rows.add(0, row);
            }
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject result = new JsonObject();
        result.add("data", page.rows);
        JsonObject data = new JsonObject();
        data.addProperty("noCommentCount", waiting.size());
        data.add("result", result);
        return Answer.ok(data);
    }

    /** The comment form of one of the user's received orders: its goods not commented on yet. */
    private Answer commentForm(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !"3".equals(OrderApi.status(order)) || uncommented(state, order).isEmpty()) {
            return Answer.fail(400, "该订单暂无可评价的商品");
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsInt());
        for (String field : new String[]{"order_sn", "add_time", "shop_name", "seller_id"}) {
            data.addProperty(field, ShopState.text(order, field));
        }
        JsonArray goods = new JsonArray();
        for (JsonObject item : uncommented(state, order)) {
            JsonObject row = new JsonObject();
            row.addProperty("goods_id", ShopState.text(item, "goods_id"));
            row.addProperty("goods_name", ShopState.text(item, "goods_name"));
            row.addProperty("image", ShopState.text(item, "image"));
            row.addProperty("content", "");
            row.add("images", new JsonArray());
            goods.add(row);
        }
        data.add("goods", goods);
        return Answer.ok(data);
    }

    /**
     * Comments on goods of one of the user's received orders (goodsList: each goods' six ranks from
     * 1 to 5, text of at least 10 characters and uploaded pictures), kept in "comments".
     */
    private Answer comment(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        if (order == null || !"3".equals(OrderApi.status(order))) {
            return Answer.fail(400, "订单不存在");
        }
        List<JsonObject> waiting = uncommented(state, order);
        if (waiting.isEmpty()) {
            return Answer.fail(1002, "该订单已评价");
        }
        String[][] ranks = {{"rank", "rank"}, {"productRank", "product_rank"}, {"priceRank", "price_rank"},
                {"busRank", "bus_rank"}, {"deliveryRank", "delivery_rank"}, {"salesRank", "sales_rank"}};
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement element : array(request.param("goodsList"))) {
            JsonObject bill = element.getAsJsonObject();
            JsonObject item = goods(order, "goods_id", ShopState.text(bill, "goods_id"));
            if (item == null || !waiting.contains(item)) {
                return Answer.fail(400, "商品已评价或不在订单中");
            }
            if (ShopState.text(bill, "content").trim().length() < 10) {
                return Answer.fail(400, "最少输入10个字符哦~");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("user_id", ShopState.text(user, "user_id"));
            comment.addProperty("order_id", ShopState.text(order, "order_id"));
            comment.addProperty("goods_id", ShopState.text(item, "goods_id"));
            comment.addProperty("seller_id", ShopState.text(order, "seller_id"));
            for (String[] rank : ranks) {
                int value = (int) Double.parseDouble(ShopState.text(bill, rank[0]).isEmpty() ? "0" : ShopState.text(bill, rank[0]));
                if (value < 1 || value > 5) {
                    return Answer.fail(400, "您还没给商品评分哦~");
                }
                comment.addProperty(rank[1], value);
            }
            comment.addProperty("content", ShopState.text(bill, "content").trim());
            comment.add("images", bill.has("images") && bill.get("images").isJsonArray() ? bill.getAsJsonArray("images") : new JsonArray());
            comment.addProperty("is_anonymous", "0".equals(request.param("is_anonymous")) ? "0" : "1");
            comment.addProperty("status", "1");
            comment.addProperty("created_at", now());
            comments.add(comment);
        }
        if (comments.isEmpty()) {
            return Answer.fail(400, "请填写您对该商品的评价内容~");
        }
        for (JsonObject comment : comments) {
            comment.addProperty("comment_id", String.valueOf(nextId("comments", null, "comment_id", 90000)));
            state.list("comments").add(comment);
        }
        return done("评价成功");
    }

    // ---------------------------------------------------------------- refunds

    /** The refund types open to a goods of one of the user's paid orders (no return before it ships), and the goods. */
    private Answer refundTypes(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        JsonObject item = order == null ? null : goods(order, "rec_id", request.param("order_goods_id"));
        if (item == null || "0".equals(afterSales(state, order, item))) {
            return Answer.fail(4000, "该商品不能申请售后");
        }
        JsonArray types = new JsonArray();
        for (JsonElement type : state.object("after_sale").getAsJsonArray("types")) {
            if (typeAllowed(order, ShopState.text(type.getAsJsonObject(), "value"))) {
                types.add(type.deepCopy());
            }
        }
        JsonObject goodsInfo = new JsonObject();
        goodsInfo.addProperty("is_show_after_sales", afterSales(state, order, item));
        goodsInfo.addProperty("goods_id", ShopState.text(item, "goods_id"));
        goodsInfo.addProperty("goods_thumb", ShopState.text(item, "image"));
        goodsInfo.addProperty("goods_name", ShopState.text(item, "goods_name"));
        goodsInfo.addProperty("goods_price", ShopState.text(item, "goods_price"));
        goodsInfo.addProperty("unit", ShopState.text(item, "unit"));
        goodsInfo.addProperty("goods_attr", "");
        goodsInfo.addProperty("goods_number", ShopState.text(item, "goods_number"));
        goodsInfo.addProperty("order_id", ShopState.text(order, "order_id"));
        goodsInfo.addProperty("order_goods_id", ShopState.text(item, "rec_id"));
        JsonObject data = new JsonObject();
        data.add("refund_type", types);
        data.add("goods_info", goodsInfo);
        return Answer.ok(data);
    }

    /** Whether a refund may be applied for: 4006 when one is going on or done, 4005 when the order allows none. */
    private Answer refundVerify(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        JsonObject item = order == null ? null : goods(order, "rec_id", request.param("order_goods_id"));
        String afterSales = item == null ? "0" : afterSales(state, order, item);
        if ("0".equals(afterSales)) {
            return Answer.fail(4005, "该订单暂不能申请售后");
        }
        if (!"1".equals(afterSales)) {
            return Answer.fail(4006, "该商品已申请售后");
        }
        return Answer.ok(new JsonObject());
    }

    /** The refund form of a type: its reasons, the goods, and the most money and number to ask back. */
    private Answer refundForm(ApiRequest request, JsonObject user) {
        JsonObject order = order(user, request.param("order_id"));
        JsonObject item = order == null ? null : goods(order, "rec_id", request.param("order_goods_id"));
        if (item == null || !"1".equals(afterSales(state, order, item))) {
            return Answer.fail(4007, "该商品已申请售后");
        }
        String type = request.param("type");
        if (!typeAllowed(order, type)) {
            return Answer.fail(400, "请选择售后类型");
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("explain", "");
        data.add("reason", reasons(type));
        data.add("order_detail", refundGoods(order, item));
        return Answer.ok(data);
    }

    /**
     * Applies for a refund of a goods, or changes an application the seller refused
     * (apply_refund_id): a reason of the type, money above zero and within the goods' total, a
     * number within the goods'; a return also keeps its comment and the uploaded pictures.
     */
    private Answer refundSave(ApiRequest request, JsonObject user) {
        JsonObject refund = null;
        if (!request.param("apply_refund_id").isEmpty()) {
            refund = refund(user, request.param("apply_refund_id"));
            if (refund == null || !"1".equals(ShopState.text(refund, "status"))) {
                return Answer.fail(4006, "该售后申请不能修改");
            }
        }
        JsonObject order = order(user, refund != null ? ShopState.text(refund, "order_id") : request.param("order_id"));
        JsonObject item = order == null ? null : goods(order, "rec_id",
                refund != null ? ShopState.text(refund, "order_goods_id") : request.param("order_goods_id"));
        if (item == null || "0".equals(afterSales(state, order, item))) {
            return Answer.fail(4005, "该订单暂不能申请售后");
        }
        if (refund == null && !"1".equals(afterSales(state, order, item))) {
            return Answer.fail(4006, "该商品已申请售后");
        }
        String type = request.param("type");
        if (!typeAllowed(order, type)) {
            return Answer.fail(400, "请选择售后类型");
        }
        String reason = request.param("reason");
        if (!state.object("after_sale").getAsJsonObject("reasons").getAsJsonArray(type).contains(new JsonPrimitive(reason))) {
            return Answer.fail(400, "请选择退款原因");
        }
        JsonObject most = refundGoods(order, item);
        double money;
        double number;
        try {
            money = Double.parseDouble(request.param("money"));
            number = Double.parseDouble(request.param("refund_number"));
        } catch (NumberFormatException e) {
            return Answer.fail(400, "请填写退款金额和数量");
        }
        if (money <= 0 || money > Double.parseDouble(ShopState.text(most, "refund_max_amount")) + 0.001) {
            return Answer.fail(400, "退款金额不可超过商品总金额");
        }
        if (number <= 0 || number > Double.parseDouble(ShopState.text(most, "refund_max_number"))) {
            return Answer.fail(400, "退款数量不可超过商品总数量");
        }
        String now = now();
        if (refund == null) {
            refund = new JsonObject();
            refund.addProperty("id", String.valueOf(nextId("refunds", null, "id", 95000)));
            refund.addProperty("flow_sn", nextId("refunds", null, "flow_sn", 2026000000));
            refund.addProperty("user_id", ShopState.text(user, "user_id"));
            refund.addProperty("order_id", ShopState.text(order, "order_id"));
            refund.addProperty("order_goods_id", ShopState.text(item, "rec_id"));
            refund.addProperty("goods_id", ShopState.text(item, "goods_id"));
            refund.addProperty("seller_id", ShopState.text(order, "seller_id"));
            refund.addProperty("is_revoke", "0");
            refund.addProperty("comment", "");
            refund.addProperty("created_at", now);
            refund.add("log", new JsonArray());
            state.list("refunds").add(refund);
        }
        refund.addProperty("type", type);
        refund.addProperty("status", "0");
        refund.addProperty("reason", reason);
        refund.addProperty("money", ShopState.money(money));
        refund.addProperty("refund_number", number(number));
        refund.addProperty("apply_comment", "0".equals(type) ? "" : request.param("apply_comment"));
        JsonArray certificate = new JsonArray();
        for (String url : request.param("certificate").split(",")) {
            if (!url.isEmpty() && !"0".equals(type)) {
                certificate.add(url);
            }
        }
        refund.add("certificate", certificate);
        refund.addProperty("updated_at", now);
        JsonObject entry = logEntry(user, ("0".equals(type) ? "买家发起仅退款申请" : "买家发起退货退款申请"), now);
        entry.addProperty("reason", reason);
        entry.addProperty("money", ShopState.money(money));
        entry.addProperty("refund_number", number(number));
        entry.addProperty("unit", ShopState.text(item, "unit"));
        entry.addProperty("apply_comment", ShopState.text(refund, "apply_comment"));
        entry.add("certificate", certificate.deepCopy());
        refund.getAsJsonArray("log").add(entry);
        JsonObject data = new JsonObject();
        data.addProperty("apply_refund_id", ShopState.text(refund, "id"));
        return Answer.ok(data);
    }

    /** One of the user's refunds (by apply_refund_id, else the latest of the order's goods) in detail. */
    private Answer refundDetail(ApiRequest request, JsonObject user) {
        JsonObject refund = refund(user, request.param("apply_refund_id"));
        if (refund == null) {
            JsonObject latest = latestRefund(state, request.param("order_id"), request.param("order_goods_id"));
            refund = latest != null && ShopState.text(latest, "user_id").equals(ShopState.text(user, "user_id")) ? latest : null;
        }
        JsonObject order = refund == null ? null : order(user, ShopState.text(refund, "order_id"));
        if (order == null) {
            return Answer.fail(400, "售后申请不存在");
        }
        JsonObject item = goods(order, "rec_id", ShopState.text(refund, "order_goods_id"));
        String type = ShopState.text(refund, "type");
        String status = ShopState.text(refund, "status");
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "status", "reason", "money", "refund_number", "apply_comment", "comment", "is_revoke", "updated_at"}) {
            info.addProperty(field, ShopState.text(refund, field));
        }
        info.addProperty("flow_sn", ShopState.text(refund, "flow_sn"));
        info.addProperty("refund_money", ShopState.text(refund, "money"));
        info.add("certificate", refund.getAsJsonArray("certificate").deepCopy());
        info.addProperty("system_time", String.valueOf(System.currentTimeMillis() / 1000));
        String from = "0".equals(status) ? ShopState.text(refund, "created_at") : ShopState.text(refund, "updated_at");
        long days = "0".equals(status) ? SELLER_DAYS : RETURN_DAYS;
        info.addProperty("job_time", "0".equals(status) || "2".equals(status) ? String.valueOf(seconds(from) + days * 86400) : "");
        JsonObject address = new JsonObject();
        JsonObject returnAddress = state.object("after_sale").getAsJsonObject("return_addresses").getAsJsonObject(ShopState.text(order, "seller_id"));
        address.add("shop_address", returnAddress == null ? new JsonObject() : returnAddress.deepCopy());
        JsonObject most = refundGoods(order, item);
        JsonObject fromInit = new JsonObject();
        fromInit.add("reason", reasons(type));
        fromInit.addProperty("refund_max_amount", ShopState.text(most, "refund_max_amount"));
        fromInit.addProperty("refund_max_number", ShopState.text(most, "refund_max_number"));
        JsonObject store = state.find("stores", "seller_id", ShopState.text(order, "seller_id"));
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("explain", "");
        data.addProperty("is_ziying", "1".equals(ShopState.text(store, "sign_type")) ? "0" : "1");
        data.add("order_detail", most);
        data.add("refund_info", info);
        data.add("address", address);
        data.add("from_init", fromInit);
        return Answer.ok(data);
    }

    /** What buyer and seller did on one of the user's refunds, the newest first, a page of it. */
    private Answer refundLog(ApiRequest request, JsonObject user) {
        JsonObject refund = refund(user, request.param("apply_refund_id"));
        if (refund == null) {
            return Answer.fail(400, "售后申请不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement entry : refund.getAsJsonArray("log")) {
            JsonObject row = entry.getAsJsonObject().deepCopy();
            row.addProperty("apply_refund_id", ShopState.text(refund, "id"));
            rows.add(0, row);
        }
        return Answer.ok(ShopState.page(rows, request.intParam("page", 1), PER_PAGE).rows);
    }

    /** Revokes one of the user's refunds while the seller handles it or the goods are to be sent back: it closes. */
    private Answer refundRevoke(ApiRequest request, JsonObject user) {
        JsonObject refund = refund(user, request.param("apply_refund_id"));
        String status = ShopState.text(refund, "status");
        if (refund == null || !"0".equals(ShopState.text(refund, "is_revoke")) || !"0".equals(status) && !"2".equals(status)) {
            return Answer.fail(400, "当前状态不能撤销申请");
        }
        refund.addProperty("status", "6");
        refund.addProperty("comment", "买家已撤销申请");
        refund.addProperty("updated_at", now());
        refund.getAsJsonArray("log").add(logEntry(user, "买家撤销售后申请", ShopState.text(refund, "updated_at")));
        return done("撤销成功");
    }

    /** The return shipment form of one of the user's refunds: the user's name and phone, and the carriers. */
    private Answer returnForm(ApiRequest request, JsonObject user) {
        if (refund(user, request.param("apply_refund_id")) == null) {
            return Answer.fail(400, "售后申请不存在");
        }
        JsonArray companies = new JsonArray();
        for (JsonElement name : state.object("after_sale").getAsJsonArray("ship_companies")) {
            JsonObject company = new JsonObject();
            company.add("name", name);
            companies.add(company);
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", ShopState.text(user, "nickname"));
        data.addProperty("mobile", ShopState.text(user, "mobile_phone"));
        data.add("ship_company", companies);
        return Answer.ok(data);
    }

    /** The goods sent back for a refund whose seller agreed: waybill number, one of the carriers; the seller is to receive them. */
    private Answer returnShipment(ApiRequest request, JsonObject user) {
        JsonObject refund = refund(user, request.param("apply_refund_id"));
        if (refund == null || !"2".equals(ShopState.text(refund, "status"))) {
            return Answer.fail(400, "当前状态不能填写退货物流");
        }
        if (request.param("sn").trim().isEmpty()) {
            return Answer.fail(400, "请填写物流单号");
        }
        if (!state.object("after_sale").getAsJsonArray("ship_companies").contains(new JsonPrimitive(request.param("company")))) {
            return Answer.fail(400, "请选择物流公司");
        }
        JsonObject shipping = new JsonObject();
        for (String field : new String[]{"sn", "company", "phone", "commit"}) {
            shipping.addProperty(field, request.param(field).trim());
        }
        JsonArray certificate = new JsonArray();
        Arrays.stream(request.param("certificate").split(",")).filter(url -> !url.isEmpty()).forEach(certificate::add);
        shipping.add("certificate", certificate);
        shipping.addProperty("created_at", now());
        refund.add("shipping", shipping);
        refund.addProperty("status", "3");
        refund.addProperty("updated_at", ShopState.text(shipping, "created_at"));
        JsonObject entry = logEntry(user, "买家已退货", ShopState.text(shipping, "created_at"));
        entry.add("apply_refund_shipping", shipping.deepCopy());
        refund.getAsJsonArray("log").add(entry);
        return done("提交成功");
    }

    /** The user's refunds, the newest first, those holding the keywords in goods name, order number or refund number; a page of them. */
    private Answer refunds(ApiRequest request, JsonObject user) {
        String keywords = request.param("keywords").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject refund : state.where("refunds", r -> ShopState.text(r, "user_id").equals(ShopState.text(user, "user_id")))) {
            JsonObject order = state.find("orders", "order_id", ShopState.text(refund, "order_id"));
            JsonObject item = goods(order, "rec_id", ShopState.text(refund, "order_goods_id"));
            if (!(ShopState.text(item, "goods_name") + ShopState.text(order, "order_sn") + ShopState.text(refund, "flow_sn")).contains(keywords)) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "created_at", "money", "status", "seller_id", "type", "goods_id", "order_id"}) {
                row.addProperty(field, ShopState.text(refund, field));
            }
            row.add("flow_sn", refund.get("flow_sn"));
            row.addProperty("shop_name", ShopState.text(order, "shop_name"));
            row.addProperty("goods_name", ShopState.text(item, "goods_name"));
            row.addProperty("goods_thumb", ShopState.text(item, "image"));
            row.addProperty("goods_attr", "");
            boolean waiting = "0".equals(ShopState.text(refund, "status"));
            row.addProperty("seller_deal_end_time", waiting ? String.valueOf(seconds(ShopState.text(refund, "created_at")) + SELLER_DAYS * 86400) : "");
            row.addProperty("now_time", String.valueOf(System.currentTimeMillis() / 1000));
            rows.add(row);
        }
        rows.sort((a, b) -> ShopState.text(b, "created_at").compareTo(ShopState.text(a, "created_at")));
        JsonObject data = new JsonObject();
        data.add("data", ShopState.page(rows, request.intParam("page", 1), PER_PAGE).rows);
        return Answer.ok(data);
    }

    // ---------------------------------------------------------------- helpers

    /** The newest refund of an order's goods, or null. */
    private static JsonObject latestRefund(ShopState state, String orderId, String recId) {
        List<JsonObject> refunds = state.where("refunds", r -> orderId.equals(ShopState.text(r, "order_id"))
                && recId.equals(ShopState.text(r, "order_goods_id")));
        return refunds.isEmpty() ? null : refunds.get(refunds.size() - 1);
    }

    private JsonObject refund(JsonObject user, String id) {
        JsonObject refund = state.find("refunds", "id", id);
        return refund != null && ShopState.text(refund, "user_id").equals(ShopState.text(user, "user_id")) ? refund : null;
    }

    /** Whether an order allows the refund type: only money back ("0") before it is shipped. */
    private static boolean typeAllowed(JsonObject order, String type) {
        return "0".equals(type) || "1".equals(type) && !"4".equals(OrderApi.status(order));
    }

    /** The reasons of a refund type, as the form's reason rows. */
    private JsonArray reasons(String type) {
        JsonArray rows = new JsonArray();
        JsonArray reasons = state.object("after_sale").getAsJsonObject("reasons").getAsJsonArray(type);
        for (int i = 0; reasons != null && i < reasons.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(i + 1));
            row.addProperty("reason", reasons.get(i).getAsString());
            rows.add(row);
        }
        return rows;
    }

    /** The goods of a refund as its forms show it, with the most money and number to ask back. */
    private JsonObject refundGoods(JsonObject order, JsonObject item) {
        double number = Double.parseDouble(ShopState.text(item, "goods_number"));
        JsonObject row = new JsonObject();
        row.addProperty("goods_id", ShopState.text(item, "goods_id"));
        row.addProperty("goods_name", ShopState.text(item, "goods_name"));
        row.addProperty("goods_thumb", ShopState.text(item, "image"));
        row.addProperty("goods_price", ShopState.text(item, "goods_price"));
        row.addProperty("goods_number", ShopState.text(item, "goods_number"));
        row.addProperty("goods_attr", "");
        row.addProperty("unit", ShopState.text(item, "unit"));
        row.addProperty("shipping_fee", ShopState.text(order, "shipping_fee"));
        row.addProperty("shop_name", ShopState.text(order, "shop_name"));
        row.addProperty("order_sn", ShopState.text(order, "order_sn"));
        row.addProperty("pay_time", ShopState.text(order, "pay_time"));
        row.addProperty("refund_max_amount", ShopState.money(Double.parseDouble(ShopState.text(item, "goods_price")) * number));
        row.addProperty("refund_max_number", number(number));
        return row;
    }

    private JsonObject logEntry(JsonObject user, String action, String time) {
        JsonObject entry = new JsonObject();
        entry.addProperty("name", ShopState.text(user, "nickname"));
        entry.addProperty("img", ShopState.text(user, "portrait"));
        entry.addProperty("action", action);
        entry.addProperty("type", "0");
        entry.addProperty("created_at", time);
        entry.add("certificate", new JsonArray());
        return entry;
    }

    private JsonObject order(JsonObject user, String orderId) {
        JsonObject order = state.find("orders", "order_id", orderId);
        return order != null && ShopState.text(order, "user_id").equals(ShopState.text(user, "user_id")) ? order : null;
    }

    /** The goods row of an order whose field has the value, or null. */
    private static JsonObject goods(JsonObject order, String field, String value) {
        for (JsonElement element : order == null ? new JsonArray() : order.getAsJsonArray("goods")) {
            if (value.equals(ShopState.text(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray ships(JsonObject order) {
        return order.has("ships") ? order.getAsJsonArray("ships") : new JsonArray();
    }

    private static JsonArray deliveries(JsonObject order) {
        return order.has("deliveries") ? order.getAsJsonArray("deliveries") : new JsonArray();
    }

    /** How much of a goods the order's delivery applications ask for. */
    private static double applied(JsonObject order, String goodsId) {
        double sum = 0;
        for (JsonElement delivery : deliveries(order)) {
            for (JsonElement line : delivery.getAsJsonObject().getAsJsonArray("goods")) {
                if (goodsId.equals(ShopState.text(line.getAsJsonObject(), "goods_code"))) {
                    sum += Double.parseDouble(ShopState.text(line.getAsJsonObject(), "quantity"));
                }
            }
        }
        return sum;
    }

    /** The next id after the largest of a list's rows (or of the rows nested under inner in them) and start. */
    private long nextId(String list, String inner, String field, long start) {
        long id = start;
        for (JsonObject row : state.where(list, r -> true)) {
            for (JsonElement element : inner == null ? List.of(row) : row.has(inner) ? row.getAsJsonArray(inner) : new JsonArray()) {
                id = Math.max(id, Long.parseLong(ShopState.text(element.getAsJsonObject(), field)));
            }
        }
        return id + 1;
    }

    /** The JSON list a parameter holds (a JSON body's list arrives as its text), or an empty one. */
    private static JsonArray array(String text) {
        try {
            JsonElement json = JsonParser.parseString(text);
            return json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** A quantity without a needless ".0": 4.0 is "4", 2.5 is "2.5". */
    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
    }

    /** A time of the data as seconds since 1970, or now when it has none. */
    private static long seconds(String time) {
        try {
            return new SimpleDateFormat(TIME, Locale.ROOT).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return System.currentTimeMillis() / 1000;
        }
    }
}
