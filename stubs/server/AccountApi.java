/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the account: the phone check, the
 * SMS code (kept in the state, as the SMS gateway is not reached), registering and signing in with
 * it, and the signed-in user's info. A sign-in answers a token that the app then sends as its
 * Access-Token header.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.List;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class AccountApi {

    /** sendCode's type for registering; the app sends "9" for signing in. */
    private static final String TYPE_REGISTER = "3";

    private final ShopState state;
    private final SecureRandom random = new SecureRandom();

    private AccountApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        AccountApi api = new AccountApi(state);
        server.route("v3/user/checkPhone", api::checkPhone);
        server.route("v3/user/sendCode", api::sendCode);
        server.route("v3/user/register", api::register);
        server.route("v3/user/phoneLogin", request -> api.phoneLogin(request, false));
        server.route("v3/user/phoneLoginOrRegister", request -> api.phoneLogin(request, true));
        server.route("v3/user", api::user);
    }

    /** Whether a user has the phone number. */
    private Answer checkPhone(ApiRequest request) {
        return Answer.ok(new JsonPrimitive(userByPhone(request.param("mobile_phone")) != null));
    }

    /** Makes a six-digit code for the phone number and keeps it as the message it would send. */
    private Answer sendCode(ApiRequest request) {
        String mobile = request.param("mobile_phone");
        if (mobile.isEmpty()) {
            return Answer.fail(400, "请输入手机号码");
        }
        if (TYPE_REGISTER.equals(request.param("type")) && userByPhone(mobile) != null) {
            return Answer.fail(400, "该手机号已注册");
        }
        state.sentCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
        return Answer.ok(new JsonObject());
    }

    /** A new user with the phone number, signed in. */
    private Answer register(ApiRequest request) {
        String mobile = request.param("mobile_phone");
        if (!codeMatches(request)) {
            return Answer.fail(400, "验证码错误");
        }
        if (userByPhone(mobile) != null) {
            return Answer.fail(400, "该手机号已注册");
        }
        return signedIn(newUser(mobile, request.param("parent_id")));
    }

    /** Signs in the user of the phone number; orRegister: a new user when none has it. */
    private Answer phoneLogin(ApiRequest request, boolean orRegister) {
        String mobile = request.param("mobile_phone");
        if (!codeMatches(request)) {
            return Answer.fail(400, "验证码错误");
        }
        JsonObject user = userByPhone(mobile);
        if (user == null && !orRegister) {
            return Answer.fail(400, "该手机号未注册");
        }
        return signedIn(user != null ? user : newUser(mobile, ""));
    }

    /** The signed-in user's info, with the counts of the cart and of what they follow. */
    private Answer user(ApiRequest request) {
        JsonObject user = state.user(request.header("Access-Token"));
        if (user == null) {
            return Answer.fail(403, "请先登录");
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"user_id", "user_name", "nickname", "portrait", "mobile_phone", "user_type",
                "is_attestation", "company", "user_money", "pay_points", "all_integral", "coupon", "bonus"}) {
            data.addProperty(field, ShopState.text(user, field));
        }
        data.addProperty("cart_number", String.valueOf(cartSize(user)));
        data.add("collect", collect(user));
        return Answer.ok(data);
    }

    /** {goods_num, shop_num}: how many goods and stores the user follows. */
    static JsonObject collect(JsonObject user) {
        JsonObject collect = new JsonObject();
        collect.addProperty("goods_num", String.valueOf(array(user, "collect_goods").size()));
        collect.addProperty("shop_num", String.valueOf(array(user, "collect_shops").size()));
        return collect;
    }

    static JsonArray array(JsonObject user, String field) {
        if (!user.has(field) || !user.get(field).isJsonArray()) {
            user.add(field, new JsonArray());
        }
        return user.getAsJsonArray(field);
    }

    private int cartSize(JsonObject user) {
        String userId = ShopState.text(user, "user_id");
        return state.where("carts", row -> userId.equals(ShopState.text(row, "user_id"))).size();
    }

    /** Whether code is the one last sent to mobile_phone; a matched code is used up. */
    private boolean codeMatches(ApiRequest request) {
        String sent = state.sentCodes.get(request.param("mobile_phone"));
        if (sent == null || !sent.equals(request.param("code"))) {
            return false;
        }
        state.sentCodes.remove(request.param("mobile_phone"));
        return true;
    }

    private JsonObject userByPhone(String mobile) {
        List<JsonObject> users = state.where("users", u -> mobile.equals(ShopState.text(u, "mobile_phone")));
        return users.isEmpty() ? null : users.get(0);
    }

    private JsonObject newUser(String mobile, String parentId) {
        int id = 0;
        for (JsonObject user : state.where("users", u -> true)) {
            id = Math.max(id, user.get("user_id").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(id + 1));
        user.addProperty("user_name", "u" + mobile);
        user.addProperty("mobile_phone", mobile);
        user.addProperty("parent_id", parentId);
        state.list("users").add(user);
        return user;
    }

    /** RegisterBean's and ServiceLoginBean's fields: the new token, and no page to open. */
    private Answer signedIn(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", state.signIn(user));
        data.addProperty("redirect_url", "");
        data.addProperty("is_show_industry_chain", false);
        return Answer.ok(data);
    }
}
