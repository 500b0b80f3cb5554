/*
 * The shop API server stand-in's (see ShopApiServer) endpoints around the cashier: the SMS code
 * that a pay way verifies with (kept in the state, as the SMS gateway is not reached), the paid
 * order's result page, and the coupons offered after paying ("pay_welfare"), which a claim adds to
 * the user's coupons. Paying itself is OrderApi's v3/order/paymentMethod/pay.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class CashierApi {

    private final ShopState state;
    private static final SecureRandom RANDOM = new SecureRandom();

    private CashierApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        CashierApi api = new CashierApi(state);
        server.route("v3/phone/send", ShopApiServer.signedIn(state, api::sendCode));
        server.route("v3/order/paymentMethod/paySuccess", ShopApiServer.signedIn(state, api::paySuccess));
        server.route("v3/order/paySuccess/welfare", ShopApiServer.signedIn(state, api::welfare));
        server.route("v3/order/paySuccess/receiveWelfare", ShopApiServer.signedIn(state, api::receiveWelfare));
    }

    /** Makes a six-digit code for the user's pay phone and keeps it as the message it would send. */
    private Answer sendCode(ApiRequest request, JsonObject user) {
        String mobile = request.param("mobile_phone");
        if (!mobile.matches("1\\d{10}")) {
            return Answer.fail(400, "请输入正确的手机号码");
        }
        if (!ShopState.text(user, "mobile_phone").isEmpty() && !mobile.equals(ShopState.text(user, "mobile_phone"))) {
            return Answer.fail(400, "请使用绑定的支付手机");
        }
        keepCode(state, mobile);
        return Answer.ok(new JsonObject());
    }

    /** Keeps a new six-digit code for mobile as the message it would send (codeMatches checks it). */
    static void keepCode(ShopState state, String mobile) {
        state.sentCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
    }

    /** Whether code is the one last sent to mobile; a matched code is used up. */
    static boolean codeMatches(ShopState state, String mobile, String code) {
        String sent = state.sentCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        state.sentCodes.remove(mobile);
        return true;
    }

    /** The result page of one of the user's paid orders: its title, buttons' flags and goods to buy next. */
    private Answer paySuccess(ApiRequest request, JsonObject user) {
        JsonObject order = paidOrder(user, request.param("order_id"));
        if (order == null) {
            return Answer.fail(400, "订单未支付");
        }
        JsonObject store = state.find("stores", "seller_id", ShopState.text(order, "seller_id"));
        JsonObject data = new JsonObject();
        data.addProperty("title", "订单支付成功!");
        boolean integral = "1".equals(ShopState.text(order, "is_integral"));
        data.addProperty("data", integral ? "已使用" + ShopState.text(order, "integral") + "积分"
                : "已使用" + ShopState.text(order, "pay_name") + "¥" + ShopState.text(order, "money_paid"));
        data.addProperty("is_pay_success", true);
        data.addProperty("is_integral", integral ? "1" : "0");
        data.addProperty("is_ziying", ShopState.text(store, "sign_type"));
        data.addProperty("is_partial_payment", "0");
        data.addProperty("status", "1");
        data.addProperty("address_id", ShopState.text(order, "address_id"));
        data.add("recommend", CartApi.bestSellers(state));
        return Answer.ok(data);
    }

    /** The coupons offered for paying one of the user's orders, each claimed or not. */
    private Answer welfare(ApiRequest request, JsonObject user) {
        if (paidOrder(user, request.param("order_id")) == null) {
            return Answer.fail(400, "订单未支付");
        }
        JsonObject welfare = state.object("pay_welfare");
        JsonArray list = new JsonArray();
        for (JsonElement element : welfare.getAsJsonArray("coupons")) {
            JsonObject gift = element.getAsJsonObject().deepCopy();
            gift.addProperty("status", claimed(user, ShopState.text(gift, "gift_id")) != null);
            list.add(gift);
        }
        JsonObject data = new JsonObject();
        data.addProperty("activity_id", ShopState.text(welfare, "activity_id"));
        data.addProperty("is_auto_send", ShopState.text(welfare, "is_auto_send"));
        data.addProperty("send_count", String.valueOf(list.size()));
        data.add("list", list);
        return Answer.ok(data);
    }

    /** Claims an offered coupon for the user: it joins their coupons; once a coupon. */
    private Answer receiveWelfare(ApiRequest request, JsonObject user) {
        if (paidOrder(user, request.param("order_id")) == null) {
            return Answer.fail(400, "订单未支付");
        }
        String giftId = request.param("gift_id");
        JsonObject gift = null;
        for (JsonElement element : state.object("pay_welfare").getAsJsonArray("coupons")) {
            if (giftId.equals(ShopState.text(element.getAsJsonObject(), "gift_id"))) {
                gift = element.getAsJsonObject();
            }
        }
        if (gift == null) {
            return Answer.fail(400, "优惠券不存在");
        }
        if (claimed(user, giftId) != null) {
            return Answer.fail(400, "您已领取过该优惠券");
        }
        int id = 0;
        for (JsonObject users : state.where("users", u -> true)) {
            for (JsonElement c : AccountApi.array(users, "coupons")) {
                id = Math.max(id, Integer.parseInt(ShopState.text(c.getAsJsonObject(), "coupon_id")));
            }
        }
        String[] dates = ShopState.text(gift, "date").split("-");
        JsonObject store = state.find("stores", "seller_id", ShopState.text(gift, "seller_id"));
        JsonObject coupon = new JsonObject();
        coupon.addProperty("coupon_id", String.valueOf(id + 1));
        coupon.addProperty("name", ShopState.text(gift, "limit_desc"));
        coupon.addProperty("money", ShopState.text(gift, "price"));
        coupon.addProperty("min_amount", ShopState.text(gift, "min_amount"));
        coupon.addProperty("seller_id", ShopState.text(gift, "seller_id"));
        coupon.addProperty("shop_name", store == null ? ShopState.text(gift, "limit_desc") : ShopState.text(store, "shop_name"));
        coupon.addProperty("start_time", dates[0]);
        coupon.addProperty("end_time", dates[1]);
        coupon.addProperty("gift_id", giftId);
        AccountApi.array(user, "coupons").add(coupon);
        return Answer.ok(new JsonObject());
    }

    /** The user's coupon claimed from the offered coupon giftId, or null. */
    private static JsonObject claimed(JsonObject user, String giftId) {
        for (JsonElement c : AccountApi.array(user, "coupons")) {
            if (giftId.equals(ShopState.text(c.getAsJsonObject(), "gift_id"))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** One of the user's orders that is paid, or null. */
    private JsonObject paidOrder(JsonObject user, String orderId) {
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> orders = state.where("orders", o -> userId.equals(ShopState.text(o, "user_id"))
                && orderId.equals(ShopState.text(o, "order_id")) && "2".equals(ShopState.text(o, "pay_status")));
        return orders.isEmpty() ? null : orders.get(0);
    }
}
