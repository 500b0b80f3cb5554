/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the account: the phone check, the
 * SMS code (kept in the state, as the SMS gateway is not reached), registering and signing in with
 * it, and the signed-in user's info. A sign-in answers a token that the app then sends as its
 * Access-Token header. It stands in for the sign-in service too: the app encrypts passwords with
 * the real server's public key, which this server cannot read, so a password sign-in is accepted
 * for a registered account whose password was set (password_set), and setting or resetting a
 * password (by SMS code or by the security questions) marks it set. The area codes and the
 * security questions are served from the data.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class AccountApi {

    /** sendCode's type for registering; the app sends "9" for signing in. */
    private static final String TYPE_REGISTER = "3";

    private final ShopState state;
    private final SecureRandom random = new SecureRandom();
    /** Users recovering a password by their security questions: user ids by the token checkUserName gave. */
    private final Map<String, String> recoveries = new HashMap<>();
    /** Users whose security answers were checked, who may now set a new password. */
    private final Set<String> answered = new HashSet<>();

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
        server.route("v3/user/login", api::login);
        server.route("v3/user/passwordRule", api::passwordRule);
        server.route("v3/user/password", api::password);
        server.route("v3/areaCodeList", request -> Answer.ok(state.list("area_codes")));
        server.route("v3/security/index", request -> Answer.ok(state.list("security_questions")));
        server.route("v3/register/checkUserName", api::checkUserName);
        server.route("v3/security/checkSecurity", api::checkSecurity);
        server.route("v3/security/resetPassword", api::resetPassword);
        server.route("v3/security/check_user_security", ShopApiServer.signedIn(state,
                (request, user) -> api.answersMatch(request, user) ? Answer.ok(new JsonObject()) : Answer.fail(400, "密保答案错误")));
        server.route("v3/security/update_security", ShopApiServer.signedIn(state, api::updateSecurity));
        server.route("v3/security/verify_phone", ShopApiServer.signedIn(state, (request, user) ->
                api.codeMatches(request.param("phone"), request.param("code")) ? Answer.ok(new JsonObject()) : Answer.fail(400, "验证码错误")));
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
        CashierApi.keepCode(state, mobile);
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
        return codeMatches(request.param("mobile_phone"), request.param("code"));
    }

    private boolean codeMatches(String mobile, String code) {
        return codeMatches(state, mobile, code);
    }

    /** Whether code is the one last sent to the phone number; a matched code is used up. */
    static boolean codeMatches(ShopState state, String mobile, String code) {
        String sent = state.sentCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        state.sentCodes.remove(mobile);
        return true;
    }

    /** A success that carries only its message, which the app shows (BaseMessageBean). */
    static Answer done(String message) {
        return Answer.fail(200, message);
    }

    private JsonObject userByPhone(String mobile) {
        return userByPhone(state, mobile);
    }

    static JsonObject userByPhone(ShopState state, String mobile) {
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
        user.addProperty("pay_points", "0");
        user.addProperty("user_money", "0.00");
        state.list("users").add(user);
        return user;
    }

    /**
     * RegisterBean's and ServiceLoginBean's fields: the new token, no page to open, and whether to
     * ask a user who has not picked the industries they are interested in yet.
     */
    private Answer signedIn(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", state.signIn(user));
        data.addProperty("redirect_url", "");
        data.addProperty("is_show_industry_chain", !user.has("industrial_chain_ids"));
        user.addProperty("sign_ins", user.has("sign_ins") ? user.get("sign_ins").getAsInt() + 1 : 1);
        return Answer.ok(data);
    }

    /** Signs in the account (user name or phone number) if its password was set; see the top comment. */
    private Answer login(ApiRequest request) {
        String account = request.param("user_name");
        JsonObject user = state.find("users", "user_name", account);
        if (user == null && !account.isEmpty()) {
            user = userByPhone(account);
        }
        if (user == null || !"1".equals(ShopState.text(user, "password_set")) || request.param("password").isEmpty()) {
            return Answer.fail(400, "账号或密码错误");
        }
        return signedIn(user);
    }

    /** PasswordConfigRuleBean: {config: {err_msg, min_len, max_len}}. */
    private Answer passwordRule(ApiRequest request) {
        JsonObject data = new JsonObject();
        data.add("config", state.object("account_settings").get("password_rule"));
        return Answer.ok(data);
    }

    /** Sets the password of the phone number's user, with the SMS code sent to it. */
    private Answer password(ApiRequest request) {
        JsonObject user = userByPhone(request.param("mobile_phone"));
        if (user == null) {
            return Answer.fail(400, "该手机号未注册");
        }
        if (!codeMatches(request)) {
            return Answer.fail(400, "验证码错误");
        }
        return setPassword(user, request.param("password"));
    }

    private Answer setPassword(JsonObject user, String password) {
        if (password.isEmpty()) {
            return Answer.fail(400, "请输入新密码");
        }
        user.addProperty("password_set", "1");
        return done("密码设置成功");
    }

    /** For finding a password by the security questions (is_register 0): a token naming the user. */
    private Answer checkUserName(ApiRequest request) {
        JsonObject user = state.find("users", "user_name", request.param("user_name"));
        if (user == null) {
            return Answer.fail(400, "用户名不存在");
        }
        if (!user.has("securities")) {
            return Answer.fail(400, "该账号未设置密保问题");
        }
        String token = Long.toHexString(random.nextLong());
        recoveries.put(token, ShopState.text(user, "user_id"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return Answer.ok(data);
    }

    /** The answers for the user of the User-Token that checkUserName gave: {user_id} when they match. */
    private Answer checkSecurity(ApiRequest request) {
        JsonObject user = state.find("users", "user_id", String.valueOf(recoveries.get(request.header("User-Token"))));
        if (user == null || !ShopState.text(user, "user_name").equals(request.param("user_name"))) {
            return Answer.fail(403, "请重新验证用户名");
        }
        if (!answersMatch(request, user)) {
            return Answer.fail(400, "密保答案错误");
        }
        recoveries.remove(request.header("User-Token"));
        answered.add(ShopState.text(user, "user_id"));
        JsonObject data = new JsonObject();
        data.addProperty("user_id", ShopState.text(user, "user_id"));
        return Answer.ok(data);
    }

    /** A new password for a user whose security answers were just checked. */
    private Answer resetPassword(ApiRequest request) {
        JsonObject user = state.find("users", "user_id", request.param("user_id"));
        if (user == null || !answered.remove(request.param("user_id"))) {
            return Answer.fail(403, "请先验证密保问题");
        }
        return setPassword(user, request.param("password"));
    }

    /** Whether security_one/answer_one and security_two/answer_two are two of the user's questions and answers. */
    private boolean answersMatch(ApiRequest request, JsonObject user) {
        if (request.param("security_one").equals(request.param("security_two"))) {
            return false;
        }
        int matched = 0;
        for (com.google.gson.JsonElement element : array(user, "securities")) {
            JsonObject security = element.getAsJsonObject();
            for (String n : new String[]{"one", "two"}) {
                if (ShopState.text(security, "security_id").equals(request.param("security_" + n))
                        && ShopState.text(security, "answer").equals(request.param("answer_" + n))) {
                    matched++;
                }
            }
        }
        return matched == 2;
    }

    /** Keeps the user's two security questions and answers ("securities": [{security_id, answer}]). */
    private Answer updateSecurity(ApiRequest request, JsonObject user) {
        JsonArray securities = com.google.gson.JsonParser.parseString(request.param("securities")).getAsJsonArray();
        if (securities.size() != 2) {
            return Answer.fail(400, "请设置两个密保问题");
        }
        for (com.google.gson.JsonElement element : securities) {
            if (state.find("security_questions", "id", ShopState.text(element.getAsJsonObject(), "security_id")) == null) {
                return Answer.fail(400, "密保问题不存在");
            }
        }
        user.add("securities", securities);
        return done("密保问题设置成功");
    }
}
