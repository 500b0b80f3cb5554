/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the live rooms ("live_rooms",
 * with the square's page in "live_square" and the coupons a room can offer in "live_coupons"):
 * the live square's page and its rooms by state, platform, kind and keyword (a coming room, whose
 * time the data gives in hours from the server's start, goes on air when its time comes); a coming
 * room's notice (code 1002 with the room once it is on air or past) and its booking by the
 * signed-in user (the room's booked_by); a room's state by its alias; a room on air for its
 * viewer (its stream's address, chat channel, goods and coupons), a coupon claimed there, which
 * joins the user's "coupons", and the stock check of the goods bought there. For an anchor, the
 * signed-in user's own room (the room of its user_id) and the live service's calls on it, signed
 * as the app's SignUtil signs them (sign: the MD5 of the parameters in key order and the secret
 * key, which the app leaves empty) and naming the room by room_id and api_id: its goods
 * (room_goods: pushed or not, explained, on top), coupons (room_coupons) and gifts (welfares)
 * listed, pushed and taken back, added and deleted.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class LiveApi {

    /** The rooms' living_status: on air, played back, coming. */
    private static final String LIVE = "1";
    private static final String RECORD = "2";
    private static final String NOTICE = "3";
    /** The square's plate of the rooms of this shop; the others are on partner platforms. */
    private static final String OWN_PLATE = "app";
    private static final int PER_PAGE = 10;
    private static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final ShopState state;

    private LiveApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        LiveApi api = new LiveApi(state);
        setTimes(state, LocalDateTime.now());
        server.route("v4/live_square/index", api::square);
        server.route("v4/live_square/platform", request -> Answer.ok(state.object("live_square").get("platform")));
        server.route("v4/live_square/search", api::search);
        server.route("v3/live/notice", api::notice);
        server.route("v3/live/booking", ShopApiServer.signedIn(state, api::booking));
        server.route("v3/live/getCacheInfo", api::room);
        server.route("v3/get_live_status", api::status);
        server.route("v3/live/getWelfares", ShopApiServer.signedIn(state, api::claim));
        server.route("v3/goods/checkLiveGoods", ShopApiServer.signedIn(state, api::checkGoods));
        server.route("v3/live/anchorInfo", ShopApiServer.signedIn(state, api::anchorInfo));
        server.route("v3/live/goodsList", api.anchor(api::roomGoods));
        server.route("v3/live/welfareList", api.anchor(api::roomWelfare));
        server.route("v3/live/pushEvent", api.anchor(api::push));
        server.route("v3/live/deleteGoods", api.anchor((request, room) -> api.remove(room, "room_goods", "goods_id", request.param("goods_id"))));
        server.route("v3/live/deleteWelfare", api.anchor((request, room) -> api.remove(room, "welfares", "id", request.param("welfare_id"))));
        server.route("v3/live/searchGoods", api.anchor(api::searchGoods));
        server.route("v3/live/addGoods", api.anchor(api::addGoods));
        server.route("v3/live/couponList", api.anchor(api::couponList));
        server.route("v3/live/addCoupon", api.anchor(api::addCoupons));
        server.route("v3/live/addWelfare", api.anchor(api::addWelfare));
        server.route("v3/live/updateRoomInfo", api.anchor(api::updateRoom));
    }

    /** The data gives a coming room's time as hours from now (live_hours): it becomes its live_at. */
    private static void setTimes(ShopState state, LocalDateTime now) {
        for (JsonObject room : state.where("live_rooms", r -> r.has("live_hours"))) {
            room.addProperty("live_at", now.plusHours(room.remove("live_hours").getAsLong()).format(AT));
        }
    }

    /** Puts on air the coming rooms whose time has come. */
    static void onAir(ShopState state) {
        String now = LocalDateTime.now().format(AT);
        for (JsonObject room : state.where("live_rooms", r -> NOTICE.equals(ShopState.text(r, "living_status")))) {
            if (ShopState.text(room, "live_at").compareTo(now) <= 0) {
                room.addProperty("living_status", LIVE);
            }
        }
    }

    /** The square's page: its title, banners, platforms and share texts. */
    private Answer square(ApiRequest request) {
        return Answer.ok(state.object("live_square"));
    }

    /** The rooms of a state (live_type), platform (plate), kind (is_ziying) and keyword, by page. */
    private Answer search(ApiRequest request) {
        String status = "live_notice".equals(request.param("live_type")) ? NOTICE
                : "live_record".equals(request.param("live_type")) ? RECORD : LIVE;
        String plate = request.param("plate");
        String ziying = request.param("is_ziying");
        String keywords = request.param("keywords").trim();
        JsonObject user = state.user(request.header("Access-Token"));
        onAir(state);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : state.where("live_rooms", r -> status.equals(ShopState.text(r, "living_status"))
                && (plate.isEmpty() || plate.equals(ShopState.text(r, "plate")))
                && (ziying.isEmpty() || ziying.equals(ShopState.text(r, "is_ziying")))
                && (keywords.isEmpty() || ShopState.text(r, "title").contains(keywords)
                        || ShopState.text(r, "anchor_name").contains(keywords)))) {
            rows.add(item(room, user));
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("data", page.rows);
        data.add("meta", page.meta());
        return Answer.ok(data);
    }

    /** A room as the square lists it. */
    private JsonObject item(JsonObject room, JsonObject user) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"id", "alias", "title", "poster", "anchor_name", "portrait", "seller_id", "view",
                "record_url", "redirect"}) {
            item.addProperty(field, ShopState.text(room, field));
        }
        item.addProperty("platform", ShopState.text(room, "plate"));
        boolean own = OWN_PLATE.equals(ShopState.text(room, "plate"));
        item.addProperty("is_current_platform", own);
        item.addProperty("is_attension", user != null && AccountApi.array(user, "collect_shops")
                .contains(new JsonPrimitive(ShopState.text(room, "seller_id"))) ? "1" : "0");
        JsonArray goods = new JsonArray();
        for (JsonObject row : goods(room)) {
            JsonObject one = new JsonObject();
            one.addProperty("goods_id", row.get("goods_id").getAsInt());
            for (String field : new String[]{"goods_name", "goods_thumb", "shop_price"}) {
                one.addProperty(field, ShopState.text(row, field));
            }
            goods.add(one);
        }
        item.add("goods", goods);
        item.addProperty("goods_count", goods.size());
        item.addProperty("living_status", Integer.parseInt(ShopState.text(room, "living_status")));
        times(room, item);
        item.addProperty("booking_people", String.valueOf(bookings(room)));
        item.addProperty("is_booking", booked(room, user));
        item.addProperty("is_show_booking", own && NOTICE.equals(ShopState.text(room, "living_status")));
        return item;
    }

    /**
     * A room's time: a coming room's as seconds with its text and the server's clock, a past
     * one's as its text.
     */
    private static void times(JsonObject room, JsonObject into) {
        LocalDateTime at = LocalDateTime.parse(ShopState.text(room, "live_at"), AT);
        long seconds = at.atZone(ZoneId.systemDefault()).toEpochSecond();
        into.addProperty("live_time", NOTICE.equals(ShopState.text(room, "living_status")) ? String.valueOf(seconds) : at.format(AT));
        into.addProperty("live_time_format", at.format(DateTimeFormatter.ofPattern("MM月dd日 HH:mm")));
        into.addProperty("service_time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** The goods a room shows, in its order. */
    private List<JsonObject> goods(JsonObject room) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : AccountApi.array(room, "goods")) {
            JsonObject goods = state.find("goods", "goods_id", id.getAsString());
            if (goods != null) {
                rows.add(goods);
            }
        }
        return rows;
    }

    private static int bookings(JsonObject room) {
        return room.get("booking_people").getAsInt() + AccountApi.array(room, "booked_by").size();
    }

    private static boolean booked(JsonObject room, JsonObject user) {
        return user != null && AccountApi.array(room, "booked_by").contains(user.get("user_id"));
    }

    /** A coming room's notice; for a room on air or played back, code 1002 with its state and alias. */
    private Answer notice(ApiRequest request) {
        JsonObject room = state.find("live_rooms", "id", request.param("id"));
        if (room == null) {
            return Answer.fail(404, "直播不存在");
        }
        onAir(state);
        if (LIVE.equals(ShopState.text(room, "living_status")) || RECORD.equals(ShopState.text(room, "living_status"))) {
            JsonObject data = new JsonObject();
            data.addProperty("id", ShopState.text(room, "id"));
            data.addProperty("alias", ShopState.text(room, "alias"));
            data.addProperty("living_status", ShopState.text(room, "living_status"));
            return Answer.of(1002, LIVE.equals(ShopState.text(room, "living_status")) ? "直播已开始，去直播间看看吧" : "直播已结束", data);
        }
        if (!NOTICE.equals(ShopState.text(room, "living_status"))) {
            return Answer.fail(400, "直播尚未发布");
        }
        JsonObject data = item(room, state.user(request.header("Access-Token")));
        data.addProperty("living_status", NOTICE);
        JsonArray goods = new JsonArray();
        int sort = 0;
        for (JsonObject row : goods(room)) {
            JsonObject one = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) {
                one.addProperty(field, ShopState.text(row, field));
            }
            one.addProperty("sort", ++sort);
            goods.add(one);
        }
        data.add("goods", goods);
        JsonObject store = state.find("stores", "seller_id", ShopState.text(room, "seller_id"));
        data.addProperty("shop_name", ShopState.text(store, "shop_name"));
        data.addProperty("notice_desc", ShopState.text(room, "notice_desc"));
        data.addProperty("share_title", ShopState.text(room, "title"));
        data.addProperty("share_url", "https://m.shop.example/live/notice/" + ShopState.text(room, "id"));
        JsonArray records = new JsonArray();
        for (JsonElement id : AccountApi.array(room, "records")) {
            JsonObject past = state.find("live_rooms", "id", id.getAsString());
            JsonObject record = new JsonObject();
            for (String field : new String[]{"id", "title", "poster", "anchor_name", "portrait", "heart_num", "live_user_number"}) {
                record.addProperty(field, ShopState.text(past, field));
            }
            record.addProperty("live_time", ShopState.text(past, "live_at"));
            record.addProperty("goods_count", String.valueOf(AccountApi.array(past, "goods").size()));
            record.addProperty("h5_url", ShopState.text(past, "record_url"));
            records.add(record);
        }
        data.add("records", records);
        return Answer.ok(data);
    }

    /** Books a coming room for the user, once. */
    private Answer booking(ApiRequest request, JsonObject user) {
        onAir(state);
        JsonObject room = state.find("live_rooms", "id", request.param("id"));
        if (room == null || !NOTICE.equals(ShopState.text(room, "living_status"))) {
            return Answer.fail(400, "该直播不可预约");
        }
        if (booked(room, user)) {
            return Answer.fail(400, "您已预约过该直播");
        }
        AccountApi.array(room, "booked_by").add(user.get("user_id"));
        JsonObject data = new JsonObject();
        data.addProperty("msg", "预约成功，开播前将提醒您");
        data.addProperty("booking_people", String.valueOf(bookings(room)));
        return Answer.ok(data);
    }

    /**
     * A room by its alias as its viewer sees it: the stream's address on this server, the chat
     * channel, the goods with their stock and the coupons offered, and the viewer's name.
     */
    private Answer room(ApiRequest request) {
        JsonObject room = state.find("live_rooms", "alias", request.param("alias"));
        if (room == null) {
            return Answer.fail(404, "直播不存在");
        }
        onAir(state);
        JsonObject user = state.user(request.header("Access-Token"));
        JsonObject data = new JsonObject();
        for (String field : new String[]{"id", "alias", "title", "poster", "anchor_name", "portrait", "welcome", "notice",
                "living_status", "heart_num", "live_user_number", "seller_id", "is_ziying", "pelvador_channel_id"}) {
            data.addProperty(field, ShopState.text(room, field));
        }
        data.addProperty("video_flv", "http://" + request.header("Host") + "/live/" + ShopState.text(room, "alias") + ".flv");
        JsonObject store = state.find("stores", "seller_id", ShopState.text(room, "seller_id"));
        data.addProperty("shop_name", ShopState.text(store, "shop_name"));
        data.addProperty("shop_sign", ShopState.text(store, "sign"));
        data.addProperty("has_login", user != null);
        data.addProperty("nickname", user == null ? "游客" : ShopState.text(user, "nickname"));
        data.addProperty("room_user_id", user == null ? "" : ShopState.text(user, "user_id"));
        JsonArray goods = new JsonArray();
        int sort = 0;
        for (JsonObject row : goods(room)) {
            JsonObject one = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit", "goods_subtitle"}) {
                one.addProperty(field, ShopState.text(row, field));
            }
            one.addProperty("price", ShopState.text(row, "shop_price"));
            one.addProperty("max_number", ShopState.text(row, "goods_number"));
            one.addProperty("format_goods_number", "库存" + ShopState.text(row, "goods_number") + ShopState.text(row, "unit"));
            one.addProperty("min_number", "1");
            one.addProperty("increase", "1");
            one.addProperty("buy_type", "0");
            one.addProperty("sort", ++sort);
            goods.add(one);
        }
        data.add("goods_list", goods);
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : coupons(room)) {
            JsonObject one = new JsonObject();
            for (String field : new String[]{"id", "name", "money", "min_amount", "start_time", "end_time", "thumb"}) {
                one.addProperty(field, ShopState.text(coupon, field));
            }
            one.addProperty("status", "1");
            one.addProperty("coupon_unit", "元");
            coupons.add(one);
        }
        JsonObject couponList = new JsonObject();
        couponList.addProperty("title", "优惠券");
        couponList.add("list", coupons);
        JsonObject welfare = new JsonObject();
        welfare.addProperty("title", "福利");
        welfare.add("coupon", couponList);
        data.add("welfare_list", welfare);
        data.add("red_pack", new JsonObject());
        return Answer.ok(data);
    }

    /** The room of id as a custom activity page's live card shows it, linked to the room (type 11). */
    static JsonObject card(ShopState state, String id, String host) {
        onAir(state);
        JsonObject room = state.find("live_rooms", "id", id);
        JsonObject card = new JsonObject();
        if (room == null) {
            return card;
        }
        LocalDateTime at = LocalDateTime.parse(ShopState.text(room, "live_at"), AT);
        card.addProperty("type", "11");
        card.addProperty("value", ShopState.text(room, "alias"));
        card.addProperty("title", ShopState.text(room, "title"));
        card.addProperty("cover", ShopState.text(room, "poster"));
        card.addProperty("portrait", ShopState.text(room, "portrait"));
        card.addProperty("anchor_name", ShopState.text(room, "anchor_name"));
        card.addProperty("live_id", id);
        card.addProperty("live_alias", ShopState.text(room, "alias"));
        card.addProperty("live_status", ShopState.text(room, "living_status"));
        card.addProperty("live_time", at.format(DateTimeFormatter.ofPattern("MM月dd日 HH:mm")));
        card.addProperty("live_time_timestamp", String.valueOf(at.atZone(ZoneId.systemDefault()).toEpochSecond()));
        card.addProperty("video_flv", "http://" + host + "/live/" + ShopState.text(room, "alias") + ".flv");
        return card;
    }

    /** A room's state by its alias. */
    private Answer status(ApiRequest request) {
        JsonObject room = state.find("live_rooms", "alias", request.param("alias"));
        if (room == null) {
            return Answer.fail(404, "直播不存在");
        }
        onAir(state);
        JsonObject data = new JsonObject();
        data.addProperty("id", ShopState.text(room, "id"));
        data.addProperty("alias", ShopState.text(room, "alias"));
        data.addProperty("living_status", ShopState.text(room, "living_status"));
        return Answer.ok(data);
    }

    /** The coupons a room offers, in its order. */
    private List<JsonObject> coupons(JsonObject room) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : AccountApi.array(room, "coupons")) {
            JsonObject coupon = state.find("live_coupons", "id", id.getAsString());
            if (coupon != null) {
                rows.add(coupon);
            }
        }
        return rows;
    }

    /** Claims a coupon the room offers: it joins the user's coupons, once a coupon. */
    private Answer claim(ApiRequest request, JsonObject user) {
        JsonObject room = state.find("live_rooms", "alias", request.param("alias"));
        if (room == null || !LIVE.equals(ShopState.text(room, "living_status"))) {
            return Answer.fail(404, "直播已结束");
        }
        JsonObject coupon = null;
        for (JsonObject offered : coupons(room)) {
            if (ShopState.text(offered, "id").equals(request.param("id"))) {
                coupon = offered;
            }
        }
        if (coupon == null) {
            return Answer.fail(404, "优惠券已领取结束");
        }
        JsonArray owned = AccountApi.array(user, "coupons");
        int id = 0;
        for (JsonElement element : owned) {
            if (ShopState.text(coupon, "id").equals(ShopState.text(element.getAsJsonObject(), "live_coupon_id"))) {
                return Answer.fail(400, "您已领取过该优惠券");
            }
            id = Math.max(id, Integer.parseInt(ShopState.text(element.getAsJsonObject(), "coupon_id")));
        }
        JsonObject store = state.find("stores", "seller_id", ShopState.text(coupon, "seller_id"));
        JsonObject mine = new JsonObject();
        mine.addProperty("coupon_id", String.valueOf(id + 1));
        mine.addProperty("name", ShopState.text(coupon, "name"));
        mine.addProperty("money", ShopState.money(Double.parseDouble(ShopState.text(coupon, "money"))));
        for (String field : new String[]{"min_amount", "seller_id", "start_time", "end_time"}) {
            mine.addProperty(field, ShopState.text(coupon, field));
        }
        mine.addProperty("shop_name", ShopState.text(store, "shop_name"));
        mine.addProperty("used", "0");
        mine.addProperty("live_coupon_id", ShopState.text(coupon, "id"));
        owned.add(mine);
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.addProperty("msg", "领取成功");
        return Answer.ok(data);
    }

    /**
     * Whether the number of a goods can be bought: within its stock, at its price; over it, code
     * 1003 with the stock.
     */
    private Answer checkGoods(ApiRequest request, JsonObject user) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        double number;
        try {
            number = Double.parseDouble(request.param("number"));
        } catch (NumberFormatException e) {
            return Answer.fail(400, "请输入购买数量");
        }
        String stock = ShopState.text(goods, "goods_number");
        JsonObject data = new JsonObject();
        data.addProperty("goods_number", stock);
        data.addProperty("format_goods_number", "库存" + stock + ShopState.text(goods, "unit"));
        data.addProperty("shop_price", ShopState.text(goods, "shop_price"));
        data.addProperty("price", ShopState.text(goods, "shop_price"));
        if (number > Double.parseDouble(stock)) {
            return Answer.of(1003, "库存不足，最多可购买" + stock + ShopState.text(goods, "unit"), data);
        }
        return Answer.ok(data);
    }

    /** Whether a live service request is signed as the app's SignUtil signs it. */
    static boolean signed(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                text.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)).equals(params.get("sign"));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in user's own room as its anchor's screen sets itself up. */
    private Answer anchorInfo(ApiRequest request, JsonObject user) {
        JsonObject room = state.find("live_rooms", "user_id", ShopState.text(user, "user_id"));
        if (room == null) {
            return Answer.fail(404, "您还没有开通直播间");
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"api_id", "user_id", "user_sig", "alias", "anchor_name", "portrait", "poster", "welcome",
                "notice", "title", "pelvador_channel_id", "pelvador_token", "heart_num", "rtc_room_id", "sdk_app_id"}) {
            data.addProperty(field, ShopState.text(room, field));
        }
        data.addProperty("room_id", ShopState.text(room, "id"));
        data.addProperty("live_time", ShopState.text(room, "live_at") + ":00");
        data.addProperty("goods_enabled", "1");
        data.addProperty("share_url", "https://m.shop.example/live/" + ShopState.text(room, "alias"));
        data.addProperty("service_time", System.currentTimeMillis() / 1000);
        return Answer.ok(data);
    }

    /** A live service endpoint on the room that the request names by room_id and api_id. */
    private ShopApiServer.Endpoint anchor(BiFunction<ApiRequest, JsonObject, Answer> endpoint) {
        return request -> {
            JsonObject room = state.find("live_rooms", "id", request.param("room_id"));
            if (room == null || !request.param("api_id").equals(ShopState.text(room, "api_id"))) {
                return Answer.fail(403, "直播间不存在");
            }
            return endpoint.apply(request, room);
        };
    }

    /** The room's goods, pushed (in their order, those on top first) and not. */
    private Answer roomGoods(ApiRequest request, JsonObject room) {
        JsonArray pushed = new JsonArray();
        JsonArray notPushed = new JsonArray();
        int sort = 0;
        List<JsonObject> rows = objects(AccountApi.array(room, "room_goods"));
        rows.sort((a, b) -> Boolean.compare(b.get("is_top").getAsBoolean(), a.get("is_top").getAsBoolean()));
        for (JsonObject row : rows) {
            JsonObject goods = state.find("goods", "goods_id", ShopState.text(row, "goods_id"));
            JsonObject one = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_thumb", "goods_number", "goods_name", "shop_price", "unit"}) {
                one.addProperty(field, ShopState.text(goods, field));
            }
            one.addProperty("act_sign", "");
            one.addProperty("sort", ++sort);
            for (String flag : new String[]{"is_push", "is_explain", "is_top"}) {
                one.add(flag, row.get(flag));
            }
            (row.get("is_push").getAsBoolean() ? pushed : notPushed).add(one);
        }
        JsonObject data = new JsonObject();
        data.add("pushed", pushed);
        data.add("notPushed", notPushed);
        return Answer.ok(data);
    }

    /** The room's gifts and coupons with their push states. */
    private Answer roomWelfare(ApiRequest request, JsonObject room) {
        JsonArray coupons = new JsonArray();
        for (JsonObject row : objects(AccountApi.array(room, "room_coupons"))) {
            JsonObject coupon = state.find("live_coupons", "id", ShopState.text(row, "id"));
            JsonObject one = new JsonObject();
            one.addProperty("id", Integer.parseInt(ShopState.text(coupon, "id")));
            for (String field : new String[]{"thumb", "desc", "type_desc", "money"}) {
                one.addProperty(field, ShopState.text(coupon, field));
            }
            one.addProperty("currency_format", "¥");
            one.addProperty("is_show", true);
            one.addProperty("is_push", ShopState.text(row, "is_push"));
            one.addProperty("disable_push", ShopState.text(row, "disable_push"));
            coupons.add(one);
        }
        JsonObject data = new JsonObject();
        data.add("welfare", AccountApi.array(room, "welfares").deepCopy());
        data.add("coupon", coupons);
        return Answer.ok(data);
    }

    /**
     * A push event: a goods pushed to or taken off the room (is_push), explained (is_explain, one
     * at a time) or put on top (is_top); a coupon (is_coupon) or gift (is_welfare) pushed, or taken
     * back once pushed, after which it can't be pushed again.
     */
    private Answer push(ApiRequest request, JsonObject room) {
        String type = request.param("type");
        if (type.equals("is_coupon") || type.equals("is_welfare")) {
            JsonObject row = row(room, type.equals("is_coupon") ? "room_coupons" : "welfares", "id", request.param("welfare_id"));
            if (row == null) {
                return Answer.fail(404, "福利不存在");
            }
            if (ShopState.text(row, "disable_push").equals("0")) {
                row.addProperty("is_push", "1");
                row.addProperty("disable_push", "1");
            } else if (ShopState.text(row, "is_push").equals("1")) {
                row.addProperty("is_push", "0");
            } else {
                return Answer.fail(400, "已推送过，不能再次推送");
            }
            return Answer.ok(new JsonObject());
        }
        JsonObject row = row(room, "room_goods", "goods_id", request.param("goods_id"));
        if (row == null || !(type.equals("is_push") || type.equals("is_explain") || type.equals("is_top"))) {
            return Answer.fail(404, "商品不存在");
        }
        boolean on = !row.get(type).getAsBoolean();
        if (on && type.equals("is_explain")) {
            for (JsonObject other : objects(AccountApi.array(room, "room_goods"))) {
                other.addProperty("is_explain", false);
            }
        }
        row.addProperty(type, on);
        if (type.equals("is_push") && !on) {
            row.addProperty("is_explain", false);
            row.addProperty("is_top", false);
        }
        return Answer.ok(new JsonObject());
    }

    /** Takes a goods or gift out of the room. */
    private Answer remove(JsonObject room, String list, String field, String id) {
        JsonObject row = row(room, list, field, id);
        if (row == null) {
            return Answer.fail(404, "记录不存在");
        }
        AccountApi.array(room, list).remove(row);
        return Answer.ok(new JsonObject());
    }

    /** The goods of the shop that the room doesn't have yet, by keyword, a page at a time (pages). */
    private Answer searchGoods(ApiRequest request, JsonObject room) {
        String keyword = request.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : state.where("goods", g -> row(room, "room_goods", "goods_id", ShopState.text(g, "goods_id")) == null
                && (keyword.isEmpty() || ShopState.text(g, "goods_name").contains(keyword)))) {
            JsonObject one = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "unit", "shop_price", "goods_thumb"}) {
                one.addProperty(field, ShopState.text(goods, field));
            }
            rows.add(one);
        }
        JsonObject data = new JsonObject();
        data.add("data", ShopState.page(rows, request.intParam("pages", 1), PER_PAGE).rows);
        return Answer.ok(data);
    }

    /** Adds goods (goods_id: "[1004,1005]") to the room, not pushed. */
    private Answer addGoods(ApiRequest request, JsonObject room) {
        for (String id : request.param("goods_id").replaceAll("[\\[\\] ]", "").split(",")) {
            if (state.find("goods", "goods_id", id) == null) {
                return Answer.fail(404, "商品不存在");
            }
            if (row(room, "room_goods", "goods_id", id) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", id);
                row.addProperty("is_push", false);
                row.addProperty("is_explain", false);
                row.addProperty("is_top", false);
                AccountApi.array(room, "room_goods").add(row);
            }
        }
        return Answer.ok(new JsonObject());
    }

    /** The live coupons of the room's shop that the room doesn't offer yet, by page. */
    private Answer couponList(ApiRequest request, JsonObject room) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject coupon : state.where("live_coupons", c -> ShopState.text(c, "seller_id").equals(ShopState.text(room, "seller_id"))
                && row(room, "room_coupons", "id", ShopState.text(c, "id")) == null)) {
            JsonObject one = new JsonObject();
            one.addProperty("id", Integer.parseInt(ShopState.text(coupon, "id")));
            for (String field : new String[]{"thumb", "desc", "type_desc", "money"}) {
                one.addProperty(field, ShopState.text(coupon, field));
            }
            one.addProperty("currency_format", "¥");
            rows.add(one);
        }
        JsonObject data = new JsonObject();
        data.add("data", ShopState.page(rows, request.intParam("page", 1), PER_PAGE).rows);
        return Answer.ok(data);
    }

    /** Offers coupons (coupon_ids: "72,73") in the room, not pushed yet. */
    private Answer addCoupons(ApiRequest request, JsonObject room) {
        for (String id : request.param("coupon_ids").split(",")) {
            if (state.find("live_coupons", "id", id.trim()) == null) {
                return Answer.fail(404, "优惠券不存在");
            }
            if (row(room, "room_coupons", "id", id.trim()) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("id", id.trim());
                row.addProperty("is_push", "0");
                row.addProperty("disable_push", "0");
                AccountApi.array(room, "room_coupons").add(row);
            }
        }
        return Answer.ok(new JsonObject());
    }

    /** Adds a gift to the room, or with an id changes the one it names. */
    private Answer addWelfare(ApiRequest request, JsonObject room) {
        JsonObject welfare = request.param("id").isEmpty() ? new JsonObject() : row(room, "welfares", "id", request.param("id"));
        if (welfare == null) {
            return Answer.fail(404, "礼品不存在");
        }
        if (!welfare.has("id")) {
            int id = 0;
            for (JsonObject other : state.where("live_rooms", r -> true)) {
                for (JsonObject gift : objects(AccountApi.array(other, "welfares"))) {
                    id = Math.max(id, gift.get("id").getAsInt());
                }
            }
            welfare.addProperty("id", id + 1);
            welfare.addProperty("thumb", "");
            welfare.addProperty("unit", "个");
            welfare.addProperty("is_push", "0");
            welfare.addProperty("disable_push", "0");
            AccountApi.array(room, "welfares").add(welfare);
        }
        welfare.addProperty("title", request.param("title"));
        for (String field : new String[]{"total", "limit", "countdown"}) {
            welfare.addProperty(field, request.intParam(field, 0));
        }
        return Answer.ok(new JsonObject());
    }

    /** Changes the room's welcome, anchor name, poster or coming time (name and value). */
    private Answer updateRoom(ApiRequest request, JsonObject room) {
        String value = request.param("value");
        switch (request.param("name")) {
            case "welcome":
            case "anchor_name":
            case "poster":
                room.addProperty(request.param("name"), value);
                return Answer.ok(new JsonObject());
            case "live_time":
                room.addProperty("live_at", value.substring(0, Math.min(16, value.length())));
                return Answer.ok(new JsonObject());
            default:
                return Answer.fail(400, "不支持修改该项");
        }
    }

    /** The row of a room's list whose field has the value, or null. */
    private static JsonObject row(JsonObject room, String list, String field, String value) {
        for (JsonObject row : objects(AccountApi.array(room, list))) {
            if (ShopState.text(row, field).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : array) {
            rows.add(element.getAsJsonObject());
        }
        return rows;
    }
}
