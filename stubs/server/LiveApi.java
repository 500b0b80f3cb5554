/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the live rooms ("live_rooms",
 * with the square's page in "live_square" and the coupons a room can offer in "live_coupons"):
 * the live square's page and its rooms by state, platform, kind and keyword (a coming room, whose
 * time the data gives in hours from the server's start, goes on air when its time comes); a coming
 * room's notice (code 1002 with the room once it is on air or past) and its booking by the
 * signed-in user (the room's booked_by); a room's state by its alias; a room on air for its
 * viewer (its stream's address, chat channel, goods and coupons, gifts, ranking, banners, explained
 * goods, coupon activity, pushed welfare, cash red packet and super welfare), a coupon claimed there,
 * which joins the user's "coupons", and the stock check of the goods bought there; a message left on
 * the room (leave_messages); the room's coupon activity (coupon_acts): a free one claimed into the
 * user's coupons, a priced one ordered (the user's coupon_act_orders) and paid by WeChat, which
 * reaches no gateway, as at the cashier; a pushed welfare claimed (its claims, with the address of a
 * prize sent by post); the cash red packet grabbed into the user's red packets ("bonuses"); the
 * super welfare joined, drawn among those joined when its time comes, and the winners' addresses.
 * Times in the data are seconds from the server's start (starts_in, draws_in). For an anchor, the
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
    private final GoodsApi goodsApi;

    private LiveApi(ShopState state) {
        this.state = state;
        this.goodsApi = new GoodsApi(state);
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
        server.route("v3/live/saveLiveMessage", api::saveMessage);
        server.route("v3/live/saveAddress", ShopApiServer.signedIn(state, api::saveWelfareAddress));
        server.route("v3/live/getRedPack", ShopApiServer.signedIn(state, api::grabRedPack));
        server.route("v3/room/superWelfare/join", ShopApiServer.signedIn(state, api::joinSuperWelfare));
        server.route("v3/room/superWelfare/saveAddress", ShopApiServer.signedIn(state, api::saveSuperWelfareAddress));
        server.route("v3/couponAct/show", ShopApiServer.signedIn(state, api::couponAct));
        server.route("v3/couponAct/receive", ShopApiServer.signedIn(state, api::receiveCouponAct));
        server.route("v3/couponAct/checkNum", ShopApiServer.signedIn(state, api::checkCouponAct));
        server.route("v3/couponAct/done", ShopApiServer.signedIn(state, api::orderCouponAct));
        server.route("v3/couponAct/payInfo", ShopApiServer.signedIn(state, api::payCouponAct));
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

    /**
     * The data gives a coming room's time as hours from now (live_hours): it becomes its live_at; a red
     * packet's start and a super welfare's draw, seconds from now, become their starts_at and draws_at.
     */
    private static void setTimes(ShopState state, LocalDateTime now) {
        for (JsonObject room : state.where("live_rooms", r -> r.has("live_hours"))) {
            room.addProperty("live_at", now.plusHours(room.remove("live_hours").getAsLong()).format(AT));
        }
        long seconds = now.atZone(ZoneId.systemDefault()).toEpochSecond();
        for (JsonObject room : state.where("live_rooms", r -> r.has("red_pack") || r.has("super_welfare"))) {
            if (room.has("red_pack")) {
                room.getAsJsonObject("red_pack").addProperty("starts_at", seconds + room.getAsJsonObject("red_pack").remove("starts_in").getAsLong());
            }
            if (room.has("super_welfare")) {
                room.getAsJsonObject("super_welfare").addProperty("draws_at", seconds + room.getAsJsonObject("super_welfare").remove("draws_in").getAsLong());
            }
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
                "living_status", "heart_num", "live_user_number", "seller_id", "is_ziying", "vhall_channel_id"}) {
            data.addProperty(field, ShopState.text(room, field));
        }
        data.addProperty("video_flv", "http://" + request.header("Host") + "/live/" + ShopState.text(room, "alias") + ".flv");
        JsonObject store = state.find("stores", "seller_id", ShopState.text(room, "seller_id"));
        data.addProperty("shop_name", ShopState.text(store, "shop_name"));
        data.addProperty("shop_sign", ShopState.text(store, "sign"));
        data.addProperty("show_chat", "1".equals(ShopState.text(store, "server_is_show")));
        data.addProperty("has_login", user != null);
        data.addProperty("nickname", user == null ? "游客" : ShopState.text(user, "nickname"));
        data.addProperty("room_user_id", user == null ? "" : ShopState.text(user, "user_id"));
        data.addProperty("avatar", ShopState.text(user, "portrait"));
        data.addProperty("shop_attention", user != null && AccountApi.array(user, "collect_shops")
                .contains(new JsonPrimitive(ShopState.text(room, "seller_id"))) ? "1" : "0");
        data.addProperty("can_leave_message", "true".equals(ShopState.text(room, "can_leave_message")));
        for (String list : new String[]{"gifts", "leader_board", "ad_banner"}) {
            data.add(list.equals("gifts") ? "gift_list" : list, AccountApi.array(room, list).deepCopy());
        }
        data.addProperty("leader_board_title", ShopState.text(room, "leader_board_title"));
        data.addProperty("share_url", "https://m.shop.example/live/" + ShopState.text(room, "alias"));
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
            if (ShopState.text(row, "goods_id").equals(ShopState.text(room, "explain_goods"))) {
                data.add("explain_goods", one);
            }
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
        welfare.add("list", couponActs(room));
        data.add("welfare_list", welfare);
        data.addProperty("has_coupon_activity", AccountApi.array(room, "coupon_acts").size() > 0 ? "1" : "0");
        data.addProperty("coupon_activity_buy_record", user != null && AccountApi.array(user, "coupon_act_orders").size() > 0
                ? "https://m.shop.example/couponAct/records" : "");
        data.add("welfare", pushedWelfare(room));
        data.add("red_pack", redPack(room));
        data.add("super_welfare", superWelfare(room, user));
        data.addProperty("has_join_super_welfare", user != null && room.has("super_welfare")
                && AccountApi.array(room.getAsJsonObject("super_welfare"), "joined").contains(user.get("user_id")));
        data.addProperty("superWelfareThumb", ShopState.text(room, "superWelfareThumb"));
        return Answer.ok(data);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A room's coupon activity as its viewer's list shows it: price (buy_receive 0 when free), the
     * coupons' total value, how many coupons one holds and how many are left.
     */
    private JsonArray couponActs(JsonObject room) {
        JsonArray rows = new JsonArray();
        for (JsonObject act : objects(AccountApi.array(room, "coupon_acts"))) {
            double value = 0;
            for (JsonElement id : AccountApi.array(act, "coupons")) {
                value += Double.parseDouble(ShopState.text(state.find("live_coupons", "id", id.getAsString()), "money"));
            }
            double price = Double.parseDouble(ShopState.text(act, "price"));
            int left = act.get("stock").getAsInt() - act.get("taken").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("id", ShopState.text(act, "id"));
            row.addProperty("name", ShopState.text(act, "name"));
            row.addProperty("price", ShopState.text(act, "price"));
            row.addProperty("price_format", "¥" + ShopState.money(price));
            row.addProperty("coupon_price_format", "¥" + ShopState.money(value));
            row.addProperty("coupon_count", AccountApi.array(act, "coupons").size());
            row.addProperty("buy_receive", price > 0 ? 1 : 0);
            row.addProperty("limit_buy_number", act.get("limit").getAsInt());
            row.addProperty("surplus", left);
            row.addProperty("surplus_number", String.valueOf(left));
            rows.add(row);
        }
        return rows;
    }

    /** The room's welfare pushed now, as a viewer grabs it: the seconds until it can be grabbed. */
    private static JsonObject pushedWelfare(JsonObject room) {
        for (JsonObject welfare : objects(AccountApi.array(room, "welfares"))) {
            if ("1".equals(ShopState.text(welfare, "is_push"))) {
                JsonObject data = new JsonObject();
                for (String field : new String[]{"id", "title", "thumb", "unit", "limit", "total"}) {
                    data.add(field, welfare.get(field));
                }
                data.addProperty("alias", ShopState.text(room, "alias"));
                data.addProperty("room_id", ShopState.text(room, "id"));
                data.addProperty("status", claimed(welfare) < welfare.get("total").getAsInt() ? "1" : "2");
                long pushedAt = welfare.has("pushed_at") ? welfare.get("pushed_at").getAsLong() : 0;
                data.addProperty("countdown", Math.max(0, welfare.get("countdown").getAsLong() - (now() - pushedAt)));
                return data;
            }
        }
        return new JsonObject();
    }

    private static int claimed(JsonObject welfare) {
        int count = 0;
        for (JsonObject claim : objects(AccountApi.array(welfare, "claims"))) {
            count += claim.get("count").getAsInt();
        }
        return count;
    }

    /** The room's cash red packet: its deadline (countdown) and the seconds left until it opens. */
    private static JsonObject redPack(JsonObject room) {
        JsonObject pack = room.getAsJsonObject("red_pack");
        JsonObject data = new JsonObject();
        if (pack == null) {
            return data;
        }
        for (String field : new String[]{"id", "title", "wishing", "partake_object", "total_second"}) {
            data.add(field, pack.get(field));
        }
        data.addProperty("alias", ShopState.text(room, "alias"));
        data.addProperty("status", AccountApi.array(pack, "grabbed").size() < pack.get("number").getAsInt() ? "1" : "2");
        data.addProperty("countdown", pack.get("starts_at").getAsLong());
        data.addProperty("countdown_second", Math.max(0, pack.get("starts_at").getAsLong() - now()));
        data.addProperty("service_time", String.valueOf(now()));
        return data;
    }

    /**
     * The room's super welfare: its draw time (countdown) and the server's clock, joined ("200") or
     * not; once its time has come, drawn: the first joined win, as many as its prizes (users).
     */
    private static JsonObject superWelfare(JsonObject room, JsonObject user) {
        JsonObject welfare = room.getAsJsonObject("super_welfare");
        JsonObject data = new JsonObject();
        if (welfare == null) {
            return data;
        }
        JsonArray joined = AccountApi.array(welfare, "joined");
        if (welfare.get("draws_at").getAsLong() <= now() && AccountApi.array(welfare, "winners").size() == 0) {
            for (int i = 0; i < joined.size() && i < welfare.get("prizes").getAsInt(); i++) {
                JsonObject winner = new JsonObject();
                winner.add("user_id", joined.get(i));
                AccountApi.array(welfare, "winners").add(winner);
            }
        }
        for (String field : new String[]{"id", "title", "thumb", "money", "wishing"}) {
            data.add(field, welfare.get(field));
        }
        data.addProperty("status", user != null && joined.contains(user.get("user_id")) ? "200" : "1");
        data.addProperty("countdown", welfare.get("draws_at").getAsLong());
        data.addProperty("service_time", now());
        if (welfare.get("draws_at").getAsLong() <= now()) {
            JsonArray users = new JsonArray();
            for (JsonObject winner : objects(AccountApi.array(welfare, "winners"))) {
                users.add(winner.get("user_id"));
            }
            data.add("users", users);
        }
        return data;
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

    /**
     * Claims a coupon the room offers: it joins the user's coupons, once a coupon; or the room's
     * pushed welfare (see grabWelfare).
     */
    private Answer claim(ApiRequest request, JsonObject user) {
        JsonObject room = state.find("live_rooms", "alias", request.param("alias"));
        if (room == null || !LIVE.equals(ShopState.text(room, "living_status"))) {
            return Answer.fail(404, "直播已结束");
        }
        JsonObject welfare = row(room, "welfares", "id", request.param("id"));
        if (welfare != null) {
            return grabWelfare(room, welfare, user);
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
        for (JsonElement element : AccountApi.array(user, "coupons")) {
            if (ShopState.text(coupon, "id").equals(ShopState.text(element.getAsJsonObject(), "live_coupon_id"))) {
                return Answer.fail(400, "您已领取过该优惠券");
            }
        }
        giveCoupon(user, coupon);
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.addProperty("msg", "领取成功");
        return Answer.ok(data);
    }

    /** A live coupon joins the user's coupons. */
    private void giveCoupon(JsonObject user, JsonObject coupon) {
        JsonArray owned = AccountApi.array(user, "coupons");
        int id = 0;
        for (JsonElement element : owned) {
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
    }

    /**
     * Grabs the room's pushed welfare: once it can be grabbed, once a user, its limit or what is left;
     * the prize is sent by post, so a claim asks for the address (show_address), which it keeps.
     */
    private Answer grabWelfare(JsonObject room, JsonObject welfare, JsonObject user) {
        JsonObject pushed = pushedWelfare(room);
        if (!pushed.has("id") || !ShopState.text(pushed, "id").equals(ShopState.text(welfare, "id"))) {
            return Answer.fail(404, "福利已结束");
        }
        if (pushed.get("countdown").getAsLong() > 0) {
            return Answer.fail(400, "活动还没开始~");
        }
        JsonObject claim = row(welfare, "claims", "user_id", ShopState.text(user, "user_id"));
        JsonObject data = new JsonObject();
        data.addProperty("claim_status", false);
        if (claim == null && "1".equals(ShopState.text(pushed, "status"))) {
            claim = new JsonObject();
            claim.add("user_id", user.get("user_id"));
            claim.addProperty("count", Math.min(welfare.get("limit").getAsInt(), welfare.get("total").getAsInt() - claimed(welfare)));
            AccountApi.array(welfare, "claims").add(claim);
            data.addProperty("claim_status", true);
        }
        data.addProperty("status", claimed(welfare) < welfare.get("total").getAsInt() ? 1 : 2);
        data.addProperty("have_count", claim == null ? 0 : claim.get("count").getAsInt());
        data.addProperty("have_gift", claim != null);
        data.addProperty("can_receive", claim == null && claimed(welfare) < welfare.get("total").getAsInt());
        data.addProperty("show_address", claim != null);
        data.add("address", claim == null || !claim.has("address") ? null : claim.get("address"));
        data.addProperty("msg", claim == null ? "很遗憾，福利已被抢完" : "您已领取" + claim.get("count").getAsInt() + ShopState.text(welfare, "unit"));
        return Answer.ok(data);
    }

    /** Keeps the address a grabbed welfare is sent to. */
    private Answer saveWelfareAddress(ApiRequest request, JsonObject user) {
        JsonObject room = state.find("live_rooms", "id", request.param("room_id"));
        JsonObject welfare = room == null ? null : row(room, "welfares", "id", request.param("room_welfares_id"));
        JsonObject claim = welfare == null ? null : row(welfare, "claims", "user_id", ShopState.text(user, "user_id"));
        if (claim == null) {
            return Answer.fail(404, "您还没有领取该福利");
        }
        claim.add("address", address(request, "room_welfare_id", request.param("room_welfares_id")));
        return Answer.ok(new JsonObject());
    }

    /** The address of a request: consignee, phone and address, and the welfare it is for. */
    private static JsonObject address(ApiRequest request, String idField, String id) {
        JsonObject address = new JsonObject();
        for (String field : new String[]{"consignee", "phone", "address"}) {
            address.addProperty(field, request.param(field));
        }
        address.addProperty(idField, id);
        return address;
    }

    /** Keeps a message left on a room that takes messages: a name and a phone, a remark at will. */
    private Answer saveMessage(ApiRequest request) {
        JsonObject room = state.find("live_rooms", "alias", request.param("alias"));
        if (room == null || !"true".equals(ShopState.text(room, "can_leave_message"))) {
            return Answer.fail(404, "该直播间暂不支持留言");
        }
        if (request.param("name").trim().isEmpty() || !request.param("phone").matches("1\\d{10}")) {
            return Answer.fail(400, "请填写姓名和正确的手机号码");
        }
        JsonObject message = new JsonObject();
        JsonObject user = state.user(request.header("Access-Token"));
        message.addProperty("user_id", ShopState.text(user, "user_id"));
        for (String field : new String[]{"name", "phone", "comment"}) {
            message.addProperty(field, request.param(field));
        }
        message.addProperty("time", LocalDateTime.now().format(AT));
        AccountApi.array(room, "leave_messages").add(message);
        return Answer.ok(new JsonObject());
    }

    /**
     * Grabs the room's cash red packet once it opens, once a user (4004 after): an equal share of
     * what is left, kept in the user's red packets; a packet for certified users (partake_object 2)
     * asks the others to certify (1001).
     */
    private Answer grabRedPack(ApiRequest request, JsonObject user) {
        JsonObject room = state.find("live_rooms", "alias", request.param("alias"));
        JsonObject pack = room == null ? null : room.getAsJsonObject("red_pack");
        if (pack == null || !ShopState.text(pack, "id").equals(request.param("id"))) {
            return Answer.fail(404, "红包不存在");
        }
        if (pack.get("starts_at").getAsLong() > now()) {
            return Answer.fail(400, "红包还未开始");
        }
        if ("2".equals(ShopState.text(pack, "partake_object")) && !"1".equals(ShopState.text(user, "is_attestation"))) {
            return Answer.fail(1001, "抢现金红包，企业认证用户可参与");
        }
        JsonArray grabbed = AccountApi.array(pack, "grabbed");
        if (row(pack, "grabbed", "user_id", ShopState.text(user, "user_id")) != null) {
            return Answer.fail(4004, "您已经抢过这个红包了");
        }
        int left = pack.get("number").getAsInt() - grabbed.size();
        if (left <= 0) {
            return Answer.fail(4004, "手慢了，红包已被抢完");
        }
        double rest = Double.parseDouble(ShopState.text(pack, "money"));
        for (JsonObject grab : objects(grabbed)) {
            rest -= Double.parseDouble(ShopState.text(grab, "amount"));
        }
        String amount = ShopState.money(left == 1 ? rest : Math.floor(rest / left * 100) / 100);
        JsonObject grab = new JsonObject();
        grab.add("user_id", user.get("user_id"));
        grab.addProperty("amount", amount);
        grabbed.add(grab);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        JsonObject bonus = new JsonObject();
        bonus.addProperty("bonus_id", ShopState.text(pack, "id") + ShopState.text(user, "user_id"));
        bonus.addProperty("type_name", ShopState.text(pack, "title"));
        bonus.addProperty("type_money", amount);
        bonus.addProperty("min_goods_amount", "0");
        bonus.addProperty("use_start_date", LocalDateTime.now().format(day));
        bonus.addProperty("use_end_date", LocalDateTime.now().plusDays(30).format(day));
        bonus.addProperty("used", "0");
        AccountApi.array(user, "bonuses").add(bonus);
        JsonObject data = new JsonObject();
        data.addProperty("price", amount);
        return Answer.of(200, "恭喜您抢到现金红包", data);
    }

    /** The room whose super welfare has the id, or null. */
    private JsonObject superWelfareRoom(String id) {
        List<JsonObject> rooms = state.where("live_rooms", r -> r.has("super_welfare")
                && id.equals(ShopState.text(r.getAsJsonObject("super_welfare"), "id")));
        return rooms.isEmpty() ? null : rooms.get(0).getAsJsonObject("super_welfare");
    }

    /** Joins the super welfare of id before its draw, once (1002 after). */
    private Answer joinSuperWelfare(ApiRequest request, JsonObject user) {
        JsonObject welfare = superWelfareRoom(request.param("id"));
        if (welfare == null || welfare.get("draws_at").getAsLong() <= now()) {
            return Answer.fail(400, "活动已结束");
        }
        JsonArray joined = AccountApi.array(welfare, "joined");
        if (joined.contains(user.get("user_id"))) {
            return Answer.fail(1002, "您已参与，请等待开奖");
        }
        joined.add(user.get("user_id"));
        return Answer.ok(new JsonObject());
    }

    /** Keeps the address a super welfare's winner gives. */
    private Answer saveSuperWelfareAddress(ApiRequest request, JsonObject user) {
        JsonObject welfare = superWelfareRoom(request.param("room_welfare_id"));
        JsonObject winner = welfare == null ? null : row(welfare, "winners", "user_id", ShopState.text(user, "user_id"));
        if (winner == null) {
            return Answer.fail(404, "您没有抽中该福袋");
        }
        winner.add("address", address(request, "room_welfare_id", request.param("room_welfare_id")));
        return Answer.ok(new JsonObject());
    }

    /** A room's coupon activity of id, or null. */
    private JsonObject couponAct(String id) {
        for (JsonObject room : state.where("live_rooms", r -> r.has("coupon_acts"))) {
            JsonObject act = row(room, "coupon_acts", "id", id);
            if (act != null) {
                return act;
            }
        }
        return null;
    }

    /** How many more of the activity the user may take: within its limit a user and what is left. */
    private static int available(JsonObject act, JsonObject user) {
        int taken = 0;
        for (JsonObject order : objects(AccountApi.array(user, "coupon_act_orders"))) {
            if (ShopState.text(order, "act_id").equals(ShopState.text(act, "id")) && "1".equals(ShopState.text(order, "pay_status"))) {
                taken += order.get("number").getAsInt();
            }
        }
        return Math.max(0, Math.min(act.get("limit").getAsInt() - taken, act.get("stock").getAsInt() - act.get("taken").getAsInt()));
    }

    /** An activity that the user may still take, or the answer why not (1104 sold out, 1105 at the limit). */
    private static Answer refusal(JsonObject act, JsonObject user) {
        if (act == null) {
            return Answer.fail(404, "活动不存在");
        }
        if (act.get("stock").getAsInt() <= act.get("taken").getAsInt()) {
            return Answer.fail(1104, "优惠券已抢光");
        }
        if (available(act, user) == 0) {
            return Answer.fail(1105, "每人限" + act.get("limit").getAsInt() + "份，您已领取过了");
        }
        return null;
    }

    /** A priced coupon activity's buying terms: price, coupons held, how many the user may buy. */
    private Answer couponAct(ApiRequest request, JsonObject user) {
        JsonObject act = couponAct(request.param("id"));
        Answer refusal = refusal(act, user);
        if (refusal != null) {
            return refusal;
        }
        JsonObject data = new JsonObject();
        data.addProperty("price", ShopState.text(act, "price"));
        data.addProperty("priceFormat", "¥" + ShopState.money(Double.parseDouble(ShopState.text(act, "price"))));
        data.addProperty("couponNum", AccountApi.array(act, "coupons").size());
        data.addProperty("availableNumber", available(act, user));
        data.addProperty("limitDesc", "每人限购" + act.get("limit").getAsInt() + "份");
        return Answer.ok(data);
    }

    /** Claims a free coupon activity (number of it): its coupons join the user's coupons. */
    private Answer receiveCouponAct(ApiRequest request, JsonObject user) {
        JsonObject act = couponAct(request.param("id"));
        Answer refusal = refusal(act, user);
        if (refusal != null) {
            return refusal;
        }
        if (Double.parseDouble(ShopState.text(act, "price")) > 0) {
            return Answer.fail(400, "该券包需购买");
        }
        take(act, user, 1, "1");
        return Answer.ok(new JsonObject());
    }

    /** Keeps the user's order of number of the activity (paid: pay_status 1), whose coupons then join the user's. */
    private JsonObject take(JsonObject act, JsonObject user, int number, String payStatus) {
        JsonArray orders = AccountApi.array(user, "coupon_act_orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(orders.size() + 1));
        order.addProperty("act_id", ShopState.text(act, "id"));
        order.addProperty("number", number);
        order.addProperty("amount", ShopState.money(Double.parseDouble(ShopState.text(act, "price")) * number));
        order.addProperty("pay_status", payStatus);
        order.addProperty("add_time", LocalDateTime.now().format(AT));
        orders.add(order);
        if ("1".equals(payStatus)) {
            act.addProperty("taken", act.get("taken").getAsInt() + number);
            for (int i = 0; i < number; i++) {
                for (JsonElement id : AccountApi.array(act, "coupons")) {
                    giveCoupon(user, state.find("live_coupons", "id", id.getAsString()));
                }
            }
        }
        return order;
    }

    /** The number asked, or -1 when it is no whole number. */
    private static int number(ApiRequest request) {
        try {
            return (int) Double.parseDouble(request.param("number"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Whether the number can be bought: its cost, or 1103 with how many can. */
    private Answer checkCouponAct(ApiRequest request, JsonObject user) {
        JsonObject act = couponAct(request.param("id"));
        Answer refusal = refusal(act, user);
        if (refusal != null) {
            return refusal;
        }
        int number = number(request);
        int available = available(act, user);
        double price = Double.parseDouble(ShopState.text(act, "price"));
        JsonObject data = new JsonObject();
        data.addProperty("status", number >= 1 && number <= available);
        data.addProperty("available_number", available);
        data.addProperty("money_format", "¥" + ShopState.money(price * Math.max(number, 0)));
        data.addProperty("available_price_format", "¥" + ShopState.money(price * available));
        return number > available ? Answer.of(1103, "最多可购买" + available + "份", data) : Answer.ok(data);
    }

    /**
     * Orders the number of a priced activity to pay by the way of pay_code: kept unpaid, as WeChat,
     * the way the room pays by, reaches no gateway (the cashier's answer).
     */
    private Answer orderCouponAct(ApiRequest request, JsonObject user) {
        JsonObject act = couponAct(request.param("id"));
        Answer refusal = refusal(act, user);
        if (refusal != null) {
            return refusal;
        }
        int number = number(request);
        if (number < 1 || number > available(act, user)) {
            return Answer.fail(1103, "最多可购买" + available(act, user) + "份");
        }
        take(act, user, number, "0");
        return payWay(request.param("pay_code"));
    }

    /** A payment by an online pay way, which reaches no gateway here (as at the cashier). */
    private Answer payWay(String payCode) {
        JsonObject way = state.find("payment_methods", "pay_code", payCode);
        return "online".equals(ShopState.text(way, "type")) ? Answer.fail(4019, "支付渠道暂不可用，请稍后再试")
                : Answer.fail(400, "不支持该支付方式");
    }

    /** Pays again an unpaid coupon activity order (id) of the user's by WeChat. */
    private Answer payCouponAct(ApiRequest request, JsonObject user) {
        JsonObject order = row(user, "coupon_act_orders", "id", request.param("id"));
        if (order == null) {
            return Answer.fail(404, "订单不存在");
        }
        if ("1".equals(ShopState.text(order, "pay_status"))) {
            return Answer.fail(4004, "订单已支付");
        }
        return payWay("wechat");
    }

    /**
     * Whether the number of a goods (of sku_id when given, at good_repository_id) can be bought:
     * within its stock, at its price; over it, code 1003 with the stock.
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
        JsonObject sku = goodsApi.sku(goods, request.param("sku_id"));
        String stock = String.valueOf(GoodsApi.stock(goods, sku, request.param("good_repository_id")));
        JsonObject data = new JsonObject();
        data.addProperty("goods_number", stock);
        data.addProperty("format_goods_number", "库存" + stock + ShopState.text(goods, "unit"));
        data.addProperty("shop_price", ShopState.text(sku != null ? sku : goods, "shop_price"));
        data.addProperty("price", ShopState.text(sku != null ? sku : goods, "shop_price"));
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
                "notice", "title", "vhall_channel_id", "vhall_token", "heart_num", "rtc_room_id", "sdk_app_id"}) {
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
                row.addProperty("pushed_at", now());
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

    /** The live coupons of the room's shop that the room doesn't offer yet, by keyword (in name or desc) and page. */
    private Answer couponList(ApiRequest request, JsonObject room) {
        String keyword = request.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject coupon : state.where("live_coupons", c -> ShopState.text(c, "seller_id").equals(ShopState.text(room, "seller_id"))
                && row(room, "room_coupons", "id", ShopState.text(c, "id")) == null
                && (keyword.isEmpty() || ShopState.text(c, "name").contains(keyword) || ShopState.text(c, "desc").contains(keyword)))) {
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
