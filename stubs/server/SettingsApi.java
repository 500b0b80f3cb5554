/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the signed-in user's settings: the
 * user info screen (nickname, avatar, user name, company, contacts, position, company type, industry
 * and products of interest), changing the bound and the pay phone with the SMS codes the server
 * keeps, the message categories ("message_categories") with the user's push switches and unread
 * messages, feedback, and the personal information list with its download.
 * Every answer is the signed-in user's own record (ShopApiServer.signedIn), read or changed.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.HashSet;
import java.util.Set;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class SettingsApi {

    private final ShopState state;
    /** Phone numbers whose owner just proved them by SMS code (primary/phone), which may now be replaced. */
    private final Set<String> verifiedPhones = new HashSet<>();

    private SettingsApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        SettingsApi api = new SettingsApi(state);
        server.route("v3/set/getinfo", ShopApiServer.signedIn(state, api::info));
        server.route("v3/set/nickname", ShopApiServer.signedIn(state, (request, user) -> api.set(user, "nickname", request.param("nickname"), "请设置您的昵称")));
        server.route("v3/set/portrait", ShopApiServer.signedIn(state, (request, user) -> api.set(user, "portrait", request.param("portrait"), "请上传头像")));
        server.route("v3/set/user_company_name", ShopApiServer.signedIn(state, (request, user) -> api.set(user, "company", request.param("user_company_name"), "请输入您的公司名称")));
        server.route("v3/set/userOther/contacts", ShopApiServer.signedIn(state, (request, user) -> api.set(user, "contacts", request.param("contact"), "请输入联系人姓名")));
        server.route("v3/set/userOther/department", ShopApiServer.signedIn(state, (request, user) -> api.set(user, "department_name", request.param("department_name"), "请输入部门名称")));
        server.route("v3/set/user", ShopApiServer.signedIn(state, api::userName));
        server.route("v3/set/userPosition/init", request -> Answer.ok(state.list("positions")));
        server.route("v3/set/userPosition/update", ShopApiServer.signedIn(state, (request, user) ->
                api.choose(user, "position", "positions", "value", request.param("position"))));
        server.route("v3/companyType/index", request -> Answer.ok(state.list("company_types")));
        server.route("v3/companyType/update", ShopApiServer.signedIn(state, (request, user) ->
                api.choose(user, "company_type_id", "company_types", "id", request.param("company_type_id"))));
        server.route("v3/industrialChain/index", request -> Answer.ok(state.list("industrial_chains")));
        server.route("v3/industrialChain/update", ShopApiServer.signedIn(state, api::industry));
        server.route("v3/industrialChain/store", ShopApiServer.signedIn(state, (request, user) ->
                api.pick(user, "industrial_chain_ids", request.param("industrial_chain_ids"), "industrial_chains", "请选择感兴趣的产业链")));
        server.route("v3/interestProduct/index", request -> Answer.ok(state.list("interest_products")));
        server.route("v3/interestProduct/update", ShopApiServer.signedIn(state, (request, user) ->
                api.pick(user, "interest_product_ids", request.param("interest_product_ids"), "interest_products", "请选择感兴趣的产品")));
        server.route("v3/primary/phone", ShopApiServer.signedIn(state, api::verifyPhone));
        server.route("v3/bind/phone", ShopApiServer.signedIn(state, (request, user) -> api.bindPhone(request, user, "mobile_phone")));
        server.route("v3/pay/phone", ShopApiServer.signedIn(state, (request, user) -> api.bindPhone(request, user, "pay_phone")));
        server.route("v3/feedback/store", ShopApiServer.signedIn(state, api::feedback));
        server.route("v4/notice/category_list", ShopApiServer.signedIn(state, api::noticeCategories));
        server.route("v4/push/set", ShopApiServer.signedIn(state, api::push));
        server.route("v4/privacy_collection/verifyCode", ShopApiServer.signedIn(state, (request, user) ->
                AccountApi.codeMatches(state, request.param("phone"), request.param("code")) ? Answer.ok(new JsonObject()) : Answer.fail(400, "验证码错误")));
        server.route("v4/privacy_collection/getUserData", ShopApiServer.signedIn(state, api::userData));
        server.route("v4/privacy_collection/getShoppingData", ShopApiServer.signedIn(state, api::shoppingData));
        server.route("v4/privacy_collection/getDeviceInfo", ShopApiServer.signedIn(state, api::deviceInfo));
        server.route("v4/privacy_collection/userInfoDownload", ShopApiServer.signedIn(state, (request, user) -> {
            if (!request.param("email").matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,6}")) {
                return Answer.fail(400, "请输入正确格式的邮箱");
            }
            user.addProperty("info_download_email", request.param("email"));
            return AccountApi.done("提交成功");
        }));
    }

    /** UserInfoBean: the user's record with the rows the settings screens show, and the shop's about-us facts. */
    private Answer info(ApiRequest request, JsonObject user) {
        JsonObject data = new JsonObject();
        for (String field : new String[]{"user_name", "nickname", "portrait", "mobile_phone", "national_code", "national_city",
                "contacts", "department_name", "pay_phone", "app_wechat_nickname", "is_modify"}) {
            data.addProperty(field, ShopState.text(user, field));
        }
        data.addProperty("phone", ShopState.text(user, "mobile_phone"));
        data.addProperty("com_name", ShopState.text(user, "company"));
        data.addProperty("com_name_change", "0".equals(ShopState.text(user, "is_attestation")));
        data.add("position", state.find("positions", "value", ShopState.text(user, "position")));
        data.add("company_type", state.find("company_types", "id", ShopState.text(user, "company_type_id")));
        data.add("industry_chain", industryChain(ShopState.text(user, "industrial_chain_id")));
        JsonArray products = new JsonArray();
        for (JsonElement id : AccountApi.array(user, "interest_product_ids")) {
            JsonObject product = state.find("interest_products", "id", id.getAsString());
            if (product != null) {
                products.add(product);
            }
        }
        data.add("interest_product", products);
        data.addProperty("is_show_industry_chain", true);
        data.addProperty("is_show_interest_product", true);
        JsonObject config = state.object("config");
        for (String field : new String[]{"user_agree", "privacy_policy", "service_phone", "licence_url", "app_img"}) {
            data.addProperty(field, ShopState.text(config, field));
        }
        JsonObject about = state.object("account_settings");
        data.addProperty("icp_number", ShopState.text(about, "icp_number"));
        data.addProperty("icp_number_url", ShopState.text(about, "icp_number_url"));
        return Answer.ok(data);
    }

    /** Sets one text field of the user; an empty value is refused with the given message. */
    private Answer set(JsonObject user, String field, String value, String emptyMessage) {
        if (value.trim().isEmpty()) {
            return Answer.fail(400, emptyMessage);
        }
        user.addProperty(field, value.trim());
        return AccountApi.done("修改成功");
    }

    /** A new user name, once, and only one no other user has. */
    private Answer userName(ApiRequest request, JsonObject user) {
        String name = request.param("user_name").trim();
        if ("1".equals(ShopState.text(user, "is_modify"))) {
            return Answer.fail(400, "用户名仅支持修改一次哦！");
        }
        JsonObject holder = state.find("users", "user_name", name);
        if (holder != null && holder != user) {
            return Answer.fail(400, "该用户名已存在");
        }
        user.addProperty("is_modify", "1");
        return set(user, "user_name", name, "请输入您的用户名");
    }

    /** Keeps in field the id of one row of a list, which must exist. */
    private Answer choose(JsonObject user, String field, String list, String idField, String id) {
        if (state.find(list, idField, id) == null) {
            return Answer.fail(400, "请选择");
        }
        user.addProperty(field, id);
        return AccountApi.done("修改成功");
    }

    /** The industry the user belongs to: a chain or one of its parts. */
    private Answer industry(ApiRequest request, JsonObject user) {
        if (industryChain(request.param("industrial_chain_id")) == null) {
            return Answer.fail(400, "请选择所属行业");
        }
        user.addProperty("industrial_chain_id", request.param("industrial_chain_id"));
        return AccountApi.done("修改成功");
    }

    /** {id, name} of the industrial chain or chain part with the id, or null. */
    private JsonObject industryChain(String id) {
        for (JsonObject chain : state.where("industrial_chains", row -> true)) {
            if (id.equals(ShopState.text(chain, "id"))) {
                return chain;
            }
            for (JsonElement part : chain.getAsJsonArray("selves")) {
                if (id.equals(ShopState.text(part.getAsJsonObject(), "id"))) {
                    return part.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Keeps the comma-separated ids that name rows of a list (industry parts count for industrial_chains). */
    private Answer pick(JsonObject user, String field, String ids, String list, String emptyMessage) {
        JsonArray picked = new JsonArray();
        for (String id : ids.split(",")) {
            boolean known = "industrial_chains".equals(list) ? industryChain(id.trim()) != null : state.find(list, "id", id.trim()) != null;
            if (known) {
                picked.add(id.trim());
            }
        }
        if (picked.size() == 0) {
            return Answer.fail(400, emptyMessage);
        }
        user.add(field, picked);
        return AccountApi.done("保存成功");
    }

    /** Proves the user's bound phone (or pay phone, type 2) with the SMS code sent to it. */
    private Answer verifyPhone(ApiRequest request, JsonObject user) {
        String field = "2".equals(request.param("type")) ? "pay_phone" : "mobile_phone";
        String phone = request.param("phone");
        if (!phone.equals(ShopState.text(user, field))) {
            return Answer.fail(400, "手机号与绑定的手机号不一致");
        }
        if (!AccountApi.codeMatches(state, phone, request.param("code"))) {
            return Answer.fail(400, "验证码错误");
        }
        verifiedPhones.add(phone);
        return AccountApi.done("验证成功");
    }

    /** Binds a new phone number (field mobile_phone or pay_phone): the old one proved first, the new one by its code. */
    private Answer bindPhone(ApiRequest request, JsonObject user, String field) {
        String old = ShopState.text(user, field);
        String phone = request.param("phone");
        if (!old.isEmpty() && !verifiedPhones.contains(old)) {
            return Answer.fail(400, "请先验证原手机号");
        }
        if (phone.equals(old)) {
            return Answer.fail(400, "修改的手机号不能与原手机号一致，请修改成其他手机");
        }
        if ("mobile_phone".equals(field) && AccountApi.userByPhone(state, phone) != null) {
            return Answer.fail(400, "该手机号已被其他账号绑定");
        }
        if (!AccountApi.codeMatches(state, phone, request.param("code"))) {
            return Answer.fail(400, "验证码错误");
        }
        verifiedPhones.remove(old);
        user.addProperty(field, phone);
        if ("mobile_phone".equals(field)) {
            user.addProperty("national_code", request.param("national_code"));
        }
        return AccountApi.done("操作成功");
    }

    /** Keeps a feedback (text, optional phone, uploaded picture addresses) in "feedbacks". */
    private Answer feedback(ApiRequest request, JsonObject user) {
        if (request.param("msg_content").trim().isEmpty()) {
            return Answer.fail(400, "请输入反馈或建议内容");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", String.valueOf(state.list("feedbacks").size() + 1));
        feedback.addProperty("user_id", ShopState.text(user, "user_id"));
        feedback.addProperty("msg_content", request.param("msg_content"));
        feedback.addProperty("mobile_phone", request.param("mobile_phone"));
        feedback.add("message_img", request.param("message_img").isEmpty() ? new JsonArray() : JsonParser.parseString(request.param("message_img")));
        state.list("feedbacks").add(feedback);
        return AccountApi.done("反馈成功");
    }

    /** MessageCategoryBean rows: each category with the user's switch ("1" on) and unread messages. */
    private Answer noticeCategories(ApiRequest request, JsonObject user) {
        JsonArray off = AccountApi.array(user, "push_off");
        String userId = ShopState.text(user, "user_id");
        JsonArray data = new JsonArray();
        for (JsonObject category : state.where("message_categories", row -> true)) {
            JsonObject row = category.deepCopy();
            String alias = ShopState.text(category, "alias");
            row.addProperty("switchValue", off.contains(new JsonPrimitive(alias)) ? "0" : "1");
            row.addProperty("unread", state.where("messages", m -> userId.equals(ShopState.text(m, "user_id"))
                    && ShopState.text(category, "id").equals(ShopState.text(m, "notify_category_id")) && !"1".equals(ShopState.text(m, "is_read"))).size());
            data.add(row);
        }
        return Answer.ok(data);
    }

    /** Turns a category's push on (value 1) or off (value 0) for the user. */
    private Answer push(ApiRequest request, JsonObject user) {
        JsonPrimitive alias = new JsonPrimitive(request.param("alias"));
        if (state.find("message_categories", "alias", request.param("alias")) == null) {
            return Answer.fail(400, "消息类型不存在");
        }
        JsonArray off = AccountApi.array(user, "push_off");
        off.remove(alias);
        if ("0".equals(request.param("value"))) {
            off.add(alias);
        }
        return Answer.ok(new JsonObject());
    }

    /**
     * PersonalInfoDetailsBean rows {code, number, objective, scene}: how much of each kind the server holds on the user,
     * with what it is used for and when it is collected ("privacy_collections").
     */
    private JsonArray counts(Object... codesAndNumbers) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < codesAndNumbers.length; i += 2) {
            JsonObject row = state.find("privacy_collections", "code", (String) codesAndNumbers[i]).deepCopy();
            row.addProperty("number", String.valueOf(codesAndNumbers[i + 1]));
            rows.add(row);
        }
        return rows;
    }

    private Answer userData(ApiRequest request, JsonObject user) {
        int info = 0;
        for (String field : new String[]{"nickname", "portrait", "user_name", "contacts", "department_name", "company"}) {
            info += ShopState.text(user, field).isEmpty() ? 0 : 1;
        }
        return Answer.ok(counts("collect_user_info", info,
                "collect_phone", ShopState.text(user, "mobile_phone").isEmpty() ? 0 : 1,
                "collect_third_party", ShopState.text(user, "app_wechat_nickname").isEmpty() ? 0 : 1,
                "collect_realname_auth", user.has("personal_info") ? 1 : 0,
                "collect_zizhi", user.has("company_cert") ? 1 : 0,
                "collect_account", 1));
    }

    private Answer shoppingData(ApiRequest request, JsonObject user) {
        String userId = ShopState.text(user, "user_id");
        return Answer.ok(counts("collect_order", state.where("orders", o -> userId.equals(ShopState.text(o, "user_id"))).size(),
                "collect_cart", state.where("carts", c -> userId.equals(ShopState.text(c, "user_id"))).size(),
                "collect_appraise", state.where("comments", c -> userId.equals(ShopState.text(c, "user_id"))).size(),
                "collect_contact", state.where("addresses", a -> userId.equals(ShopState.text(a, "user_id"))).size(),
                "collect_search", 0,
                "collect_collection", AccountApi.array(user, "collect_goods").size(),
                "collect_concern", AccountApi.array(user, "collect_shops").size()));
    }

    /** The device rows: the server learns the device at each sign-in (sign_ins). */
    private Answer deviceInfo(ApiRequest request, JsonObject user) {
        String signIns = ShopState.text(user, "sign_ins").isEmpty() ? "0" : ShopState.text(user, "sign_ins");
        return Answer.ok(counts("collect_device_name", signIns, "collect_system_version", signIns, "collect_device_model", signIns,
                "collect_android_id", signIns, "collect_ip", signIns, "collect_mac_address", 0, "collect_operators", 0));
    }
}
