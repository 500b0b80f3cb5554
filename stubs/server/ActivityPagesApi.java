/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the activity pages: the
 * questionnaires ("questionnaires", by act) and the answers sent to them (kept in
 * "questionnaire_answers", one answer a respondent: the signed-in user, else the device); the custom activity pages ("market_acts", by act), laid out from their
 * blocks with the coupons ("coupons"), red packet types ("bonus_types") and goods they offer (a
 * category block's goods by category, a live card's room), the coupons and red packets marked received for the signed-in user, whose claimed red packets and a page game's gift land in the
 * user's bonuses; the shake game ("shake_games": its chances per user, prizes drawn by weight from
 * those in stock, every draw kept in its records and a win in the user's prizes, a prize sent by
 * post (is_send) with the address the user gives for it); and the message
 * centre (its categories are SettingsApi's): the user's messages ("messages") of a category
 * ("message_categories") by page, marked read one by one or all at once.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class ActivityPagesApi {

    private static final int PER_PAGE = 10;

    private final ShopState state;

    private ActivityPagesApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        ActivityPagesApi api = new ActivityPagesApi(state);
        server.route("v3/pub_question/answer", api::survey);
        server.route("v3/pub_question/store", api::answerSurvey);
        server.route("v3/market_act", api::page);
        server.route("v3/get_cat_info", api::categoryGoods);
        server.route("v3/act/checkBonus", ShopApiServer.signedIn(state, api::claimBonus));
        server.route("v3/act/checkGame", ShopApiServer.signedIn(state, api::playGame));
        server.route("v3/game/shake", api::shakeGame);
        server.route("v3/game/shake/store", ShopApiServer.signedIn(state, api::shake));
        server.route("v3/game/shake/record", api::shakeRecords);
        server.route("v3/game/shake/address", ShopApiServer.signedIn(state, api::prizeAddress));
        server.route("v4/notice/index", ShopApiServer.signedIn(state, api::messages));
        server.route("v3/message/read", ShopApiServer.signedIn(state, api::readMessage));
        server.route("v3/message/clear", ShopApiServer.signedIn(state, api::clearMessages));
    }

    /** The questionnaire of act, its questions with their answers and relation rules, while unanswered by the respondent. */
    private Answer survey(ApiRequest request) {
        JsonObject survey = state.find("questionnaires", "act", request.param("act"));
        if (survey == null) {
            return Answer.fail(404, "问卷不存在");
        }
        return answered(request) ? Answer.fail(400, "您已提交过该问卷") : Answer.ok(survey.deepCopy());
    }

    /** The respondent of a request: the signed-in user's id, else the device's. */
    private String respondent(ApiRequest request) {
        JsonObject user = state.user(request.header("Access-Token"));
        return user != null ? ShopState.text(user, "user_id") : "device " + request.header("Device-Id");
    }

    private boolean answered(ApiRequest request) {
        String respondent = respondent(request);
        return !state.where("questionnaire_answers", a -> request.param("act").equals(ShopState.text(a, "act"))
                && respondent.equals(ShopState.text(a, "respondent"))).isEmpty();
    }

    /**
     * Keeps the answers to the questionnaire of act: for each question shown, the options checked
     * (with the text written beside one) or the values filled in.
     */
    private Answer answerSurvey(ApiRequest request) {
        JsonObject survey = state.find("questionnaires", "act", request.param("act"));
        if (survey == null) {
            return Answer.fail(404, "问卷不存在");
        }
        if (answered(request)) {
            return Answer.fail(400, "您已提交过该问卷");
        }
        JsonArray answers = new JsonArray();
        for (JsonElement element : JsonParser.parseString(request.param("params")).getAsJsonArray()) {
            JsonObject question = element.getAsJsonObject();
            if (!question.has("showParamBean") || !question.get("showParamBean").getAsBoolean()) {
                continue;
            }
            JsonArray chosen = new JsonArray();
            for (JsonElement option : AccountApi.array(question, "answer")) {
                JsonObject answer = option.getAsJsonObject();
                if ("1".equals(ShopState.text(answer, "is_checked"))) {
                    String tip = ShopState.text(answer, "tip_text");
                    chosen.add(ShopState.text(answer, "title") + (tip.isEmpty() ? "" : "：" + tip));
                } else if (!ShopState.text(answer, "value").isEmpty()) {
                    chosen.add(ShopState.text(answer, "value"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("topic_act", ShopState.text(question, "topic_act"));
            answer.addProperty("title", ShopState.text(question, "title"));
            answer.add("answers", chosen);
            answers.add(answer);
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("act", request.param("act"));
        kept.addProperty("respondent", respondent(request));
        kept.addProperty("created_at", now());
        kept.add("answers", answers);
        state.list("questionnaire_answers").add(kept);
        return Answer.ok(new JsonObject());
    }

    /**
     * The custom activity page of act: its head, its game, and its blocks in order, coupons
     * (act_type 24) and red packets (25) from their ids, each marked received ("2") when the
     * signed-in user holds it, goods from their ids, a category block's categories (act_type 30)
     * with the first one's goods, a live card (live_room_id) with its room as it is now.
     */
    private Answer page(ApiRequest request) {
        JsonObject act = state.find("market_acts", "act", request.param("act"));
        if (act == null) {
            return Answer.fail(404, "活动不存在");
        }
        JsonObject user = state.user(request.header("Access-Token"));
        JsonObject data = new JsonObject();
        for (String field : new String[]{"title", "desc", "bg_color", "app_bg_img", "share_url", "sold_out"}) {
            data.addProperty(field, ShopState.text(act, field));
        }
        data.addProperty("server_time", System.currentTimeMillis() / 1000);
        if (act.has("game")) {
            JsonObject game = act.getAsJsonObject("game").deepCopy();
            game.remove("bonus_type_ids");
            data.add("game", game);
        }
        JsonArray info = new JsonArray();
        for (JsonElement element : act.getAsJsonArray("blocks")) {
            JsonObject block = element.getAsJsonObject().deepCopy();
            JsonArray offers = new JsonArray();
            for (JsonElement id : AccountApi.array(block, "coupon_ids")) {
                JsonObject coupon = state.find("coupons", "coupon_id", id.getAsString());
                offers.add(offer(coupon, "coupon_id", "name", "money", "min_amount",
                        held(user, "coupons", "coupon_id", id.getAsString())));
            }
            for (JsonElement id : AccountApi.array(block, "bonus_type_ids")) {
                JsonObject type = state.find("bonus_types", "type_id", id.getAsString());
                offers.add(offer(type, "type_id", "type_name", "type_money", "min_goods_amount",
                        held(user, "bonuses", "type_id", id.getAsString())));
            }
            JsonArray goods = new JsonArray();
            for (JsonElement id : AccountApi.array(block, "goods_ids")) {
                goods.add(actGoods(state.find("goods", "goods_id", id.getAsString())));
            }
            if (block.has("categories")) {
                block.add("category_data", categoryData(block.getAsJsonArray("categories")));
                block.remove("categories");
            }
            for (JsonElement entry : block.has("basic_data") ? block.getAsJsonArray("basic_data") : new JsonArray()) {
                if (entry.getAsJsonObject().has("live_room_id")) {
                    entry.getAsJsonObject().add("other_data", LiveApi.card(state, entry.getAsJsonObject().remove("live_room_id").getAsString(),
                            request.header("Host")));
                }
            }
            block.remove("coupon_ids");
            block.remove("bonus_type_ids");
            block.remove("goods_ids");
            if (offers.size() > 0) {
                block.add("act_ids_data", offers);
            }
            if (goods.size() > 0) {
                JsonObject goodsData = new JsonObject();
                goodsData.add("goods", goods);
                JsonArray activityInfo = new JsonArray();
                activityInfo.add(goodsData);
                block.add("activity_info", activityInfo);
            }
            info.add(block);
        }
        data.add("info", info);
        return Answer.ok(data);
    }

    /** A category block's categories, the first chosen with its goods. */
    private JsonObject categoryData(JsonArray categories) {
        JsonArray heads = new JsonArray();
        for (JsonElement element : categories) {
            JsonObject head = element.getAsJsonObject().deepCopy();
            head.remove("goods_ids");
            heads.add(head);
        }
        JsonObject goods = new JsonObject();
        goods.add("data", goodsOf(categories.get(0).getAsJsonObject()));
        JsonObject data = new JsonObject();
        data.add("categories", heads);
        data.add("data", goods);
        return data;
    }

    private JsonArray goodsOf(JsonObject category) {
        JsonArray goods = new JsonArray();
        for (JsonElement id : AccountApi.array(category, "goods_ids")) {
            goods.add(actGoods(state.find("goods", "goods_id", id.getAsString())));
        }
        return goods;
    }

    /** The goods of the pages' categories whose activity ids are among act_ids (a JSON list). */
    private Answer categoryGoods(ApiRequest request) {
        JsonArray ids = JsonParser.parseString(request.param("act_ids")).getAsJsonArray();
        JsonArray goods = new JsonArray();
        for (JsonObject act : state.where("market_acts", a -> true)) {
            for (JsonElement block : act.getAsJsonArray("blocks")) {
                JsonArray categories = block.getAsJsonObject().getAsJsonArray("categories");
                for (JsonElement category : categories == null ? new JsonArray() : categories) {
                    for (JsonElement id : category.getAsJsonObject().getAsJsonArray("activity_id")) {
                        if (ids.contains(id)) {
                            goods.addAll(goodsOf(category.getAsJsonObject()));
                        }
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", goods);
        return Answer.ok(data);
    }

    /** A coupon or red packet type as a page offers it: received ("2") or still to claim ("0"). */
    private static JsonObject offer(JsonObject row, String id, String name, String money, String minAmount, boolean received) {
        JsonObject offer = new JsonObject();
        offer.addProperty("id", ShopState.text(row, id));
        offer.addProperty("name", ShopState.text(row, name));
        offer.addProperty("money", ShopState.text(row, money));
        offer.addProperty("type_money", ShopState.text(row, money));
        offer.addProperty("min_amount", ShopState.text(row, minAmount));
        offer.addProperty("unit", "元");
        for (String field : new String[]{"start_time", "end_time", "use_start_date", "use_end_date"}) {
            offer.addProperty(field, ShopState.text(row, field));
        }
        offer.addProperty("is_receive", received ? "2" : "0");
        offer.addProperty("is_select", true);
        return offer;
    }

    private static JsonObject actGoods(JsonObject goods) {
        JsonObject row = new JsonObject();
        row.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        row.addProperty("goods_name", ShopState.text(goods, "goods_name"));
        row.addProperty("image", ShopState.text(goods, "goods_thumb"));
        row.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
        row.addProperty("activity_price", ShopState.text(goods, "shop_price"));
        row.addProperty("price", ShopState.text(goods, "shop_price"));
        row.addProperty("market_price", ShopState.text(goods, "market_price"));
        row.addProperty("unit", ShopState.text(goods, "unit"));
        row.addProperty("status", "1");
        row.addProperty("msg", "立即抢购");
        return row;
    }

    /** Whether the user's list (coupons or bonuses) holds a row whose field is id. */
    private static boolean held(JsonObject user, String list, String field, String id) {
        if (user == null) {
            return false;
        }
        for (JsonElement row : AccountApi.array(user, list)) {
            if (id.equals(ShopState.text(row.getAsJsonObject(), field))) {
                return true;
            }
        }
        return false;
    }

    /** Claims a red packet of type_id into the user's bonuses; once a type (1003 when held). */
    private Answer claimBonus(ApiRequest request, JsonObject user) {
        JsonObject type = state.find("bonus_types", "type_id", request.param("type_id"));
        if (type == null) {
            return Answer.fail(404, "红包不存在");
        }
        if (held(user, "bonuses", "type_id", ShopState.text(type, "type_id"))) {
            return Answer.fail(1003, "您已领取过该红包");
        }
        giveBonus(user, type);
        return Answer.ok(new JsonObject());
    }

    private static void giveBonus(JsonObject user, JsonObject type) {
        JsonObject bonus = new JsonObject();
        bonus.addProperty("bonus_id", ShopState.text(type, "type_id") + ShopState.text(user, "user_id"));
        for (String field : new String[]{"type_id", "type_name", "type_money", "min_goods_amount", "use_start_date", "use_end_date"}) {
            bonus.addProperty(field, ShopState.text(type, field));
        }
        bonus.addProperty("used", "0");
        AccountApi.array(user, "bonuses").add(bonus);
    }

    /**
     * The gift of a page's game (game_id): its red packets, given to the user once (code 1, which
     * offers the red packet list, when they were given already).
     */
    private Answer playGame(ApiRequest request, JsonObject user) {
        JsonObject game = null;
        for (JsonObject act : state.where("market_acts", a -> a.has("game"))) {
            if (request.param("game_id").equals(ShopState.text(act.getAsJsonObject("game"), "id"))) {
                game = act.getAsJsonObject("game");
            }
        }
        if (game == null) {
            return Answer.fail(404, "游戏不存在");
        }
        JsonArray played = AccountApi.array(user, "played_games");
        if (played.contains(game.get("id"))) {
            return Answer.fail(1, "您已领取过该礼包，红包已放入您的账户");
        }
        JsonArray bonus = new JsonArray();
        for (JsonElement id : AccountApi.array(game, "bonus_type_ids")) {
            JsonObject type = state.find("bonus_types", "type_id", id.getAsString());
            giveBonus(user, type);
            JsonObject row = new JsonObject();
            row.addProperty("id", ShopState.text(type, "type_id"));
            row.addProperty("name", ShopState.text(type, "type_name"));
            row.addProperty("type_money", ShopState.text(type, "type_money"));
            row.addProperty("min_goods_amount", ShopState.text(type, "min_goods_amount"));
            bonus.add(row);
        }
        played.add(game.get("id"));
        JsonObject data = new JsonObject();
        data.addProperty("id", ShopState.text(game, "id"));
        data.addProperty("name", ShopState.text(game, "name"));
        data.add("bonus", bonus);
        return Answer.ok(data);
    }

    /** The shake game of act, with the chances the signed-in user has left (hasCount). */
    private Answer shakeGame(ApiRequest request) {
        JsonObject game = state.find("shake_games", "act", request.param("act"));
        if (game == null) {
            return Answer.fail(404, "活动不存在");
        }
        JsonObject data = game.deepCopy();
        data.remove("prizes");
        data.remove("records");
        data.addProperty("hasCount", String.valueOf(chancesLeft(game, state.user(request.header("Access-Token")))));
        return Answer.ok(data);
    }

    private static int chancesLeft(JsonObject game, JsonObject user) {
        int quantity = Integer.parseInt(ShopState.text(game, "free_quantity"));
        if (user == null) {
            return quantity;
        }
        int used = 0;
        for (JsonElement record : AccountApi.array(game, "records")) {
            used += ShopState.text(user, "user_id").equals(ShopState.text(record.getAsJsonObject(), "user_id")) ? 1 : 0;
        }
        return Math.max(0, quantity - used);
    }

    /**
     * One shake of the user at the game of act, while chances are left (code 1 when not): a prize
     * drawn by weight from those in stock (type 1, kept in the user's prizes; one sent by post
     * offered with the user's default address), or none when all are gone (type 0); every draw is
     * kept in the game's records.
     */
    private Answer shake(ApiRequest request, JsonObject user) {
        JsonObject game = state.find("shake_games", "act", request.param("act"));
        if (game == null) {
            return Answer.fail(404, "活动不存在");
        }
        int left = chancesLeft(game, user);
        if (left == 0) {
            return Answer.fail(1, "您的摇奖机会已用完");
        }
        List<JsonObject> inStock = new ArrayList<>();
        int weights = 0;
        for (JsonElement element : AccountApi.array(game, "prizes")) {
            JsonObject prize = element.getAsJsonObject();
            if (prize.get("number").getAsInt() > 0) {
                inStock.add(prize);
                weights += prize.get("weight").getAsInt();
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("user_id", ShopState.text(user, "user_id"));
        record.addProperty("mobile_phone", ShopState.text(user, "mobile_phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        record.addProperty("created_at", now());
        JsonObject data = new JsonObject();
        data.addProperty("remainingCount", String.valueOf(left - 1));
        if (inStock.isEmpty()) {
            record.addProperty("type", "0");
            record.addProperty("info", "未中奖");
            data.addProperty("is_send", "0");
            data.addProperty("type", "0");
            data.addProperty("info", "很遗憾，奖品已抽完");
        } else {
            // Drawn with the user's and the draw's number as the seed: the same draws on every run.
            int draw = new Random(Long.parseLong(ShopState.text(user, "user_id")) * 31 + AccountApi.array(game, "records").size()).nextInt(weights);
            JsonObject prize = inStock.get(0);
            for (JsonObject candidate : inStock) {
                prize = candidate;
                draw -= candidate.get("weight").getAsInt();
                if (draw < 0) {
                    break;
                }
            }
            prize.addProperty("number", prize.get("number").getAsInt() - 1);
            record.addProperty("type", "1");
            record.addProperty("info", "摇中 " + ShopState.text(prize, "prize_name"));
            data.addProperty("type", "1");
            data.addProperty("prize_id", ShopState.text(prize, "prize_id"));
            data.addProperty("prize_name", ShopState.text(prize, "prize_name"));
            record.addProperty("is_send", "1".equals(ShopState.text(prize, "is_send")) ? "1" : "0");
            data.add("is_send", record.get("is_send"));
            if ("1".equals(ShopState.text(prize, "is_send"))) {
                for (JsonObject address : state.where("addresses", a -> ShopState.text(user, "user_id").equals(ShopState.text(a, "user_id"))
                        && "1".equals(ShopState.text(a, "used")))) {
                    data.addProperty("consignee", ShopState.text(address, "consignee"));
                    data.addProperty("phone", ShopState.text(address, "mobile"));
                    data.addProperty("address", ShopState.text(address, "province") + ShopState.text(address, "city")
                            + ShopState.text(address, "district") + ShopState.text(address, "address"));
                }
            }
            JsonObject won = new JsonObject();
            won.addProperty("info", ShopState.text(game, "name") + "获得 " + ShopState.text(prize, "prize_name"));
            won.addProperty("add_time", now());
            AccountApi.array(user, "prizes").add(won);
        }
        AccountApi.array(game, "records").add(record);
        record.addProperty("log_id", ShopState.text(game, "id") + "-" + AccountApi.array(game, "records").size());
        data.add("log_id", record.get("log_id"));
        return Answer.ok(data);
    }

    /** Keeps where the user's prize of a draw (log_id) that is sent by post goes. */
    private Answer prizeAddress(ApiRequest request, JsonObject user) {
        for (JsonObject game : state.where("shake_games", g -> true)) {
            for (JsonElement element : AccountApi.array(game, "records")) {
                JsonObject record = element.getAsJsonObject();
                if (request.param("log_id").equals(ShopState.text(record, "log_id"))
                        && ShopState.text(user, "user_id").equals(ShopState.text(record, "user_id")) && "1".equals(ShopState.text(record, "is_send"))) {
                    for (String field : new String[]{"consignee", "phone", "address"}) {
                        record.addProperty(field, request.param(field).trim());
                    }
                    return Answer.of(200, "收货地址已提交", new JsonObject());
                }
            }
        }
        return Answer.fail(404, "中奖记录不存在");
    }

    /** The prizes won at the game of game_id, latest first. */
    private Answer shakeRecords(ApiRequest request) {
        JsonObject game = state.find("shake_games", "id", request.param("game_id"));
        if (game == null) {
            return Answer.fail(404, "活动不存在");
        }
        JsonArray won = new JsonArray();
        for (JsonElement element : AccountApi.array(game, "records")) {
            JsonObject record = element.getAsJsonObject();
            if ("1".equals(ShopState.text(record, "type"))) {
                JsonObject row = new JsonObject();
                row.addProperty("created_at", ShopState.text(record, "created_at"));
                row.addProperty("info", ShopState.text(record, "info"));
                row.addProperty("mobile_phone", ShopState.text(record, "mobile_phone"));
                won.add(row);
            }
        }
        JsonArray latestFirst = new JsonArray();
        for (int i = won.size() - 1; i >= 0; i--) {
            latestFirst.add(won.get(i));
        }
        return Answer.ok(latestFirst);
    }

    /** The user's messages, all or of one category ("" for all), latest first. */
    private List<JsonObject> userMessages(JsonObject user, String categoryId) {
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> rows = state.where("messages", m -> userId.equals(ShopState.text(m, "user_id"))
                && (categoryId.isEmpty() || categoryId.equals(ShopState.text(m, "notify_category_id"))));
        rows.sort((a, b) -> ShopState.text(b, "created_at").compareTo(ShopState.text(a, "created_at")));
        return rows;
    }

    /** A page of the user's messages of notify_category_id, with their category's name. */
    private Answer messages(ApiRequest request, JsonObject user) {
        JsonObject category = state.find("message_categories", "id", request.param("notify_category_id"));
        if (category == null) {
            return Answer.fail(404, "消息类型不存在");
        }
        ShopState.Page page = ShopState.page(userMessages(user, ShopState.text(category, "id")),
                request.intParam("page", 1), request.intParam("per_page", PER_PAGE));
        for (JsonElement row : page.rows) {
            row.getAsJsonObject().addProperty("notify_category_name", ShopState.text(category, "switch_name"));
        }
        return Answer.ok(page.rows).withMeta(page);
    }

    /** Marks the user's message of notify_item_id read. */
    private Answer readMessage(ApiRequest request, JsonObject user) {
        for (JsonObject message : userMessages(user, "")) {
            if (request.param("notify_item_id").equals(ShopState.text(message, "notify_item_id"))) {
                message.addProperty("is_read", "1");
                return Answer.ok(new JsonObject());
            }
        }
        return Answer.fail(404, "消息不存在");
    }

    /** Marks the user's messages of the category of alias read, or all of them for an empty alias. */
    private Answer clearMessages(ApiRequest request, JsonObject user) {
        JsonObject category = state.find("message_categories", "alias", request.param("alias"));
        if (category == null && !request.param("alias").isEmpty()) {
            return Answer.ok(new JsonObject());
        }
        for (JsonObject message : userMessages(user, category == null ? "" : ShopState.text(category, "id"))) {
            message.addProperty("is_read", "1");
        }
        return Answer.ok(new JsonObject());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
