/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the live rooms ("live_rooms",
 * with the square's page in "live_square" and the coupons a room can offer in "live_coupons"):
 * the live square's page and its rooms by state, platform, kind and keyword; a coming room's
 * notice and its booking by the signed-in user (the room's booked_by); a room on air for its
 * viewer (its stream's address, chat channel, goods and coupons), a coupon claimed there, which
 * joins the user's "coupons", and the stock check of the goods bought there.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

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
        server.route("v4/live_square/index", api::square);
        server.route("v4/live_square/platform", request -> Answer.ok(state.object("live_square").get("platform")));
        server.route("v4/live_square/search", api::search);
        server.route("v3/live/notice", api::notice);
        server.route("v3/live/booking", ShopApiServer.signedIn(state, api::booking));
        server.route("v3/live/getCacheInfo", api::room);
        server.route("v3/live/getWelfares", ShopApiServer.signedIn(state, api::claim));
        server.route("v3/goods/checkLiveGoods", ShopApiServer.signedIn(state, api::checkGoods));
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

    /** A coming room's notice; a room on air or past has none. */
    private Answer notice(ApiRequest request) {
        JsonObject room = state.find("live_rooms", "id", request.param("id"));
        if (room == null) {
            return Answer.fail(404, "直播不存在");
        }
        if (!NOTICE.equals(ShopState.text(room, "living_status"))) {
            return Answer.fail(400, LIVE.equals(ShopState.text(room, "living_status")) ? "直播已开始，去直播间看看吧" : "直播已结束");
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

    /** Whether the number of a goods can be bought: within its stock, at its price. */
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
        if (number > Double.parseDouble(stock)) {
            return Answer.fail(1003, "库存不足，最多可购买" + stock + ShopState.text(goods, "unit"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("goods_number", stock);
        data.addProperty("format_goods_number", "库存" + stock + ShopState.text(goods, "unit"));
        data.addProperty("shop_price", ShopState.text(goods, "shop_price"));
        data.addProperty("price", ShopState.text(goods, "shop_price"));
        return Answer.ok(data);
    }
}
