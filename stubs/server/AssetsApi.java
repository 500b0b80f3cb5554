/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the signed-in user's assets: the assets overview, the balance by company, summed from its records (balance_log, which add up to user_money),
 * the integral records (pay_points_log), red packets (bonuses) and coupons (coupons) by status
 * (1 usable, 2 used: "used" is "1", 3 expired: its end date is past) with a coupon code's exchange
 * (coupon_codes), rewards (prizes), the exchange centre's cards (gift_cards: checked, their goods
 * listed, exchanged into a record of gift_card_orders that waits for delivery), the user's
 * machinery (mechanicals). The lists a user owns are fields of the user's record.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class AssetsApi {

    private static final int PER_PAGE = 10;
    /** The page size the exchange records' list takes as full. */
    private static final int ORDERS_PER_PAGE = 15;

    private final ShopState state;

    private AssetsApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        AssetsApi api = new AssetsApi(state);
        server.route("v4/user/assets", ShopApiServer.signedIn(state, api::assets));
        server.route("v3/balance", ShopApiServer.signedIn(state, api::balance));
        server.route("v3/balance/show", ShopApiServer.signedIn(state, api::balanceRecords));
        server.route("v3/integral", ShopApiServer.signedIn(state, api::integral));
        server.route("v3/bonus", ShopApiServer.signedIn(state, api::bonus));
        server.route("v3/usercoupon", ShopApiServer.signedIn(state, api::usableCoupons));
        server.route("v3/usercoupon/newList", ShopApiServer.signedIn(state, api::coupons));
        server.route("v3/coupon/exchange", ShopApiServer.signedIn(state, api::exchangeCoupon));
        server.route("v3/myAllPrize", ShopApiServer.signedIn(state, api::prizes));
        server.route("v3/giftCard/get_desc", request -> Answer.ok(state.object("gift_card_rules").deepCopy()));
        server.route("v3/giftCard/checkout", ShopApiServer.signedIn(state, api::checkCard));
        server.route("v3/giftCard/index", ShopApiServer.signedIn(state, api::cardGoods));
        server.route("v3/giftCard/exchange", ShopApiServer.signedIn(state, api::exchangeCard));
        server.route("v3/giftCard/order", ShopApiServer.signedIn(state, api::cardOrders));
        server.route("v3/mechanical/my_list", ShopApiServer.signedIn(state, api::machinery));
        server.route("v3/mechanical/destroy", ShopApiServer.signedIn(state, api::deleteMachine));
    }

    /** The counts of red packets, coupons, pay points and integral, and the user's accounts. */
    private Answer assets(ApiRequest request, JsonObject user) {
        JsonObject discount = new JsonObject();
        discount.addProperty("bonus", String.valueOf(usable(user, "bonuses")));
        discount.addProperty("coupon", String.valueOf(usable(user, "coupons")));
        discount.addProperty("pay_points", ShopState.text(user, "pay_points"));
        discount.addProperty("integral", ShopState.text(user, "pay_points"));
        JsonObject balance = new JsonObject();
        balance.addProperty("payment_code", "account_balance");
        balance.addProperty("payment_name", "账户余额");
        balance.addProperty("is_can_jump", true);
        balance.addProperty("is_open", true);
        balance.addProperty("balance", ShopState.text(user, "user_money"));
        JsonObject deposit = new JsonObject();
        boolean hasDeposit = user.has("deposit_money");
        deposit.addProperty("payment_code", "deposit_balance");
        deposit.addProperty("payment_name", "保证金");
        deposit.addProperty("is_can_jump", hasDeposit);
        deposit.addProperty("not_can_jump_desc", "未开通");
        deposit.addProperty("is_open", hasDeposit);
        deposit.addProperty("balance", ShopState.text(user, "deposit_money"));
        deposit.addProperty("not_is_open_desc", "暂未开通");
        JsonArray payments = new JsonArray();
        payments.add(balance);
        payments.add(deposit);
        JsonObject data = new JsonObject();
        data.add("discount_data", discount);
        data.add("payment_data", payments);
        return Answer.ok(data);
    }

    /** Each company's balance, summed from the user's balance records, and their total. */
    private Answer balance(ApiRequest request, JsonObject user) {
        Map<String, JsonObject> companies = new LinkedHashMap<>();
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonElement element : AccountApi.array(user, "balance_log")) {
            JsonObject record = element.getAsJsonObject();
            String id = ShopState.text(record, "company_id");
            companies.computeIfAbsent(id, key -> {
                JsonObject company = new JsonObject();
                company.addProperty("company_id", key);
                company.addProperty("company", ShopState.text(record, "company"));
                return company;
            });
            sums.merge(id, Double.parseDouble(ShopState.text(record, "money_app")), Double::sum);
        }
        JsonArray info = new JsonArray();
        double total = 0;
        for (JsonObject company : companies.values()) {
            JsonObject type = new JsonObject();
            type.addProperty("pay_code", "balance");
            type.addProperty("name", "可用余额");
            type.addProperty("use_balance_app", ShopState.money(sums.get(ShopState.text(company, "company_id"))));
            type.addProperty("freeze_balance_app", ShopState.money(0));
            JsonArray types = new JsonArray();
            types.add(type);
            company.add("pay_types", types);
            info.add(company);
            total += sums.get(ShopState.text(company, "company_id"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_money_app", ShopState.money(total));
        data.add("info", info);
        return Answer.ok(data);
    }

    /** One company's balance records by page, newest first, each keyed by its month. */
    private Answer balanceRecords(ApiRequest request, JsonObject user) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : AccountApi.array(user, "balance_log")) {
            JsonObject record = element.getAsJsonObject();
            if (request.param("company_id").equals(ShopState.text(record, "company_id"))) {
                JsonObject row = record.deepCopy();
                String time = ShopState.text(record, "add_time");
                row.addProperty("key", time.substring(0, 4) + "年" + time.substring(5, 7) + "月");
                records.add(row);
            }
        }
        records.sort((a, b) -> ShopState.text(b, "add_time").compareTo(ShopState.text(a, "add_time")));
        ShopState.Page page = ShopState.page(records, request.intParam("page", 1), PER_PAGE);
        return Answer.ok(page.rows).withMeta(page);
    }

    /** The user's pay points records by page, newest first. */
    private Answer integral(ApiRequest request, JsonObject user) {
        List<JsonObject> records = objects(AccountApi.array(user, "pay_points_log"));
        records.sort((a, b) -> ShopState.text(b, "time").compareTo(ShopState.text(a, "time")));
        ShopState.Page page = ShopState.page(records, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("data", page.rows);
        data.addProperty("last_page", page.totalPages);
        data.addProperty("total_pages", page.totalPages);
        return Answer.ok(data);
    }

    /** The user's red packets of a status (type) by page, with the counts of each status. */
    private Answer bonus(ApiRequest request, JsonObject user) {
        ShopState.Page page = ShopState.page(withStatus(user, "bonuses", request.param("type")), request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("bonusCount", counts(user, "bonuses"));
        data.add("list", listOf(page));
        return Answer.ok(data);
    }

    /** The user's usable coupons; this list's pages count from 0. */
    private Answer usableCoupons(ApiRequest request, JsonObject user) {
        ShopState.Page page = ShopState.page(withStatus(user, "coupons", "1"), request.intParam("page", 0) + 1, PER_PAGE);
        JsonObject data = listOf(page);
        data.addProperty("is_can_exchange", "0");
        return Answer.ok(data);
    }

    /** The user's coupons of a status (type) by page, with the counts of each status. */
    private Answer coupons(ApiRequest request, JsonObject user) {
        ShopState.Page page = ShopState.page(withStatus(user, "coupons", request.param("type")), request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("couponsCount", counts(user, "coupons"));
        data.add("list", listOf(page));
        return Answer.ok(data);
    }

    /** Gives the user the coupon of a code (coupon_sn), once per user. */
    private Answer exchangeCoupon(ApiRequest request, JsonObject user) {
        JsonObject code = state.find("coupon_codes", "coupon_sn", request.param("coupon_sn").trim());
        if (code == null) {
            return Answer.fail(400, "兑换码不存在");
        }
        JsonArray usedBy = AccountApi.array(code, "used_by");
        if (usedBy.contains(user.get("user_id"))) {
            return Answer.fail(400, "该兑换码已兑换");
        }
        usedBy.add(user.get("user_id"));
        JsonObject coupon = code.getAsJsonObject("coupon").deepCopy();
        coupon.addProperty("used", "0");
        AccountApi.array(user, "coupons").add(coupon);
        return Answer.ok(new JsonObject());
    }

    /** The user's rewards by page. */
    private Answer prizes(ApiRequest request, JsonObject user) {
        ShopState.Page page = ShopState.page(objects(AccountApi.array(user, "prizes")), request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("current_page", String.valueOf(page.currentPage));
        data.addProperty("last_page", page.totalPages);
        data.addProperty("per_page", page.perPage);
        data.addProperty("total", page.total);
        data.add("data", page.rows);
        return Answer.ok(data);
    }

    /** Whether the card of "no" can be exchanged: it exists, is unused and has not expired. */
    private Answer checkCard(ApiRequest request, JsonObject user) {
        JsonObject card = state.find("gift_cards", "no", request.param("no").trim());
        String problem = cardProblem(card);
        return problem == null ? Answer.ok(new JsonObject()) : Answer.fail(400, problem);
    }

    /** The goods the card of "no" can be exchanged for, one row per choice. */
    private Answer cardGoods(ApiRequest request, JsonObject user) {
        JsonObject card = state.find("gift_cards", "no", request.param("no").trim());
        String problem = cardProblem(card);
        if (problem != null) {
            return Answer.fail(400, problem);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement id : AccountApi.array(card, "goods_ids")) {
            JsonObject goods = state.find("goods", "goods_id", id.getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("id", ShopState.text(goods, "goods_id"));
            row.addProperty("goods_name", ShopState.text(goods, "goods_name"));
            row.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
            row.addProperty("goods_number", number(card));
            row.addProperty("goods_attr", ShopState.text(goods, "unit"));
            rows.add(row);
        }
        return Answer.ok(rows);
    }

    /**
     * Exchanges the card of "no" for the goods of "id", one of its goods: the card is used up
     * (exchanged holds the goods) and a record of its goods_number waits for delivery.
     */
    private Answer exchangeCard(ApiRequest request, JsonObject user) {
        JsonObject card = state.find("gift_cards", "no", request.param("no").trim());
        String problem = cardProblem(card);
        if (problem != null) {
            return Answer.fail(400, problem);
        }
        if (!AccountApi.array(card, "goods_ids").contains(new JsonPrimitive(request.param("id")))) {
            return Answer.fail(400, "该商品不可兑换");
        }
        int id = 0;
        for (JsonObject order : state.where("gift_card_orders", o -> true)) {
            id = Math.max(id, Integer.parseInt(ShopState.text(order, "id")));
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(id + 1));
        order.add("user_id", user.get("user_id"));
        order.add("no", card.get("no"));
        order.addProperty("goods_id", request.param("id"));
        order.addProperty("number", number(card));
        order.addProperty("receive_quantity", 0);
        order.addProperty("expiration_time", ShopState.text(card, "expiration_time"));
        order.addProperty("status", "1");
        order.add("logs", new JsonArray());
        state.list("gift_card_orders").add(order);
        card.addProperty("exchanged", request.param("id"));
        return Answer.ok(new JsonObject());
    }

    /** The user's exchange records of a status by page, newest first, whose goods' name holds the keyword. */
    private Answer cardOrders(ApiRequest request, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : state.where("gift_card_orders", o -> ShopState.text(o, "user_id").equals(ShopState.text(user, "user_id"))
                && (request.param("status").isEmpty() || request.param("status").equals(ShopState.text(o, "status"))))) {
            JsonObject goods = state.find("goods", "goods_id", ShopState.text(order, "goods_id"));
            if (goods == null || !ShopState.text(goods, "goods_name").contains(request.param("keyword"))) {
                continue;
            }
            JsonObject row = order.deepCopy();
            JsonObject item = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit"}) {
                item.addProperty(field, ShopState.text(goods, field));
            }
            row.add("goods", item);
            JsonObject shop = new JsonObject();
            shop.addProperty("seller_id", ShopState.text(goods, "seller_id"));
            shop.addProperty("shop_name", ShopState.text(goods, "shop_name"));
            row.add("shop", shop);
            rows.add(0, row);
        }
        return Answer.ok(ShopState.page(rows, request.intParam("page", 1), ORDERS_PER_PAGE).rows);
    }

    /** The user's machinery of a type (0 or 1) by page. */
    private Answer machinery(ApiRequest request, JsonObject user) {
        ShopState.Page page = ShopState.page(state.where("mechanicals", m -> ShopState.text(m, "user_id").equals(ShopState.text(user, "user_id"))
                && ShopState.text(m, "type").equals(request.param("type"))), request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("page_title", "我的设备");
        data.addProperty("total", page.total);
        data.add("data", page.rows);
        return Answer.ok(data);
    }

    private Answer deleteMachine(ApiRequest request, JsonObject user) {
        JsonObject machine = state.find("mechanicals", "id", request.param("id"));
        if (machine == null || !ShopState.text(machine, "user_id").equals(ShopState.text(user, "user_id"))) {
            return Answer.fail(400, "设备不存在");
        }
        state.list("mechanicals").remove(machine);
        return Answer.ok(new JsonObject());
    }

    /** Why a card cannot be exchanged, or null. */
    private static String cardProblem(JsonObject card) {
        if (card == null) {
            return "兑换码不存在";
        }
        if (!ShopState.text(card, "exchanged").isEmpty()) {
            return "该兑换码已被使用";
        }
        if (past(ShopState.text(card, "expiration_time"))) {
            return "该兑换码已过期";
        }
        return null;
    }

    /** How many of its goods a card gives (goods_number, else one). */
    private static String number(JsonObject card) {
        return card.has("goods_number") ? ShopState.text(card, "goods_number") : "1";
    }

    /** Whether a date (2026-12-31 or 2026.12.31, maybe with a time) is before today; an empty one is not. */
    private static boolean past(String date) {
        return !date.isEmpty() && LocalDate.parse(date.substring(0, 10).replace('.', '-')).isBefore(LocalDate.now());
    }

    /** A coupon's or red packet's status: 2 used, 3 expired (end_time or use_end_date past), else 1 usable. */
    static String status(JsonObject row) {
        if ("1".equals(ShopState.text(row, "used"))) {
            return "2";
        }
        return past(ShopState.text(row, row.has("end_time") ? "end_time" : "use_end_date")) ? "3" : "1";
    }

    /** How many usable rows the user's list (coupons or bonuses) holds. */
    static int usable(JsonObject user, String field) {
        return withStatus(user, field, "1").size();
    }

    /** The rows of the user's list whose status is the given one. */
    private static List<JsonObject> withStatus(JsonObject user, String field, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : objects(AccountApi.array(user, field))) {
            if (status.equals(status(row))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** {canuse_count, used_count, expired_count} of the user's list. */
    private static JsonObject counts(JsonObject user, String field) {
        JsonObject counts = new JsonObject();
        counts.addProperty("canuse_count", String.valueOf(withStatus(user, field, "1").size()));
        counts.addProperty("used_count", String.valueOf(withStatus(user, field, "2").size()));
        counts.addProperty("expired_count", String.valueOf(withStatus(user, field, "3").size()));
        return counts;
    }

    /** {data, meta} of a page; its dates also under the names with _format that the lists show. */
    private static JsonObject listOf(ShopState.Page page) {
        for (JsonElement element : page.rows) {
            JsonObject row = element.getAsJsonObject();
            for (String field : new String[]{"start_time", "end_time", "use_start_date", "use_end_date"}) {
                if (row.has(field)) {
                    row.add(field + "_format", row.get(field));
                }
            }
        }
        JsonObject list = new JsonObject();
        list.add("data", page.rows);
        list.add("meta", page.meta());
        return list;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        array.forEach(element -> rows.add(element.getAsJsonObject()));
        return rows;
    }
}
