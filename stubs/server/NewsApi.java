/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the information subscriptions
 * (subscription numbers, "subscribes"): the list of them with the signed-in user's follow state
 * (the user's follow_subscribes), one subscription's page and its content by kind (its articles,
 * its videos and its live replays, "subscribe_videos"), following one, the user's followed ones
 * with the most followed as hot ones; and the user's logs ("subscribe_logs": collections, likes
 * and views of articles and videos), listed by kind and keyword, which the likes and collections
 * of videos here and of articles in InformationApi add and take back.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class NewsApi {

    /** The logs' log_type: a collection, a like, a view. */
    static final String COLLECT = "1";
    static final String LIKE = "2";
    static final String HISTORY = "3";
    /** The logs' type: what was collected, liked or viewed. */
    static final String ARTICLE = "1";
    static final String VIDEO = "2";
    /** The subscribe_videos' type of a live replay. */
    private static final String LIVE = "3";
    private static final int PER_PAGE = 10;

    private final ShopState state;

    private NewsApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        NewsApi api = new NewsApi(state);
        server.route("v4/zixun/subscribe", api::subscribes);
        server.route("v4/subscribe/index", api::subscribe);
        server.route("v4/subscribe/getPage", api::content);
        server.route("v4/subscribe/follow", ShopApiServer.signedIn(state, api::follow));
        server.route("v4/subscribe/followList", ShopApiServer.signedIn(state, api::followList));
        server.route("v4/subscribe/log", ShopApiServer.signedIn(state, api::logs));
        server.route("v3/video/like", ShopApiServer.signedIn(state, (request, user) -> api.markVideo(request, user, LIKE)));
        server.route("v3/video/collection", ShopApiServer.signedIn(state, (request, user) -> api.markVideo(request, user, COLLECT)));
    }

    /** All subscriptions by page, each with whether the signed-in user follows it (is_collect). */
    private Answer subscribes(ApiRequest request) {
        JsonObject user = state.user(request.header("Access-Token"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject subscribe : state.where("subscribes", s -> true)) {
            JsonObject row = head(subscribe);
            row.addProperty("is_collect", follows(user, ShopState.text(subscribe, "id")));
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        return Answer.ok(page.rows).withMeta(page);
    }

    /** A subscription's page: its head, counts, the user's follow state and the first page of all its content. */
    private Answer subscribe(ApiRequest request) {
        JsonObject subscribe = state.find("subscribes", "id", request.param("id"));
        if (subscribe == null) {
            return Answer.fail(404, "订阅号不存在");
        }
        String id = ShopState.text(subscribe, "id");
        String userId = userId(request);
        JsonObject data = head(subscribe);
        for (String field : new String[]{"poster", "subscribe_type", "zixun_produce_id", "zixun_url"}) {
            data.addProperty(field, ShopState.text(subscribe, field));
        }
        data.addProperty("is_collect", follows(state.user(request.header("Access-Token")), id));
        List<JsonObject> all = content(id, "0", userId);
        List<JsonObject> everything = new ArrayList<>(all);
        everything.addAll(content(id, "3", userId));
        int likes = 0;
        for (JsonObject row : all) {
            likes += row.get("like_num").getAsInt();
        }
        data.addProperty("like_num", String.valueOf(likes));
        data.addProperty("follow_people", String.valueOf(state.where("users", u -> followed(u).contains(new JsonPrimitive(id))).size()));
        data.addProperty("content_num", String.valueOf(everything.size()));
        JsonObject list = new JsonObject();
        list.add("data", ShopState.page(all, 1, PER_PAGE).rows);
        data.add("list", list);
        return Answer.ok(data);
    }

    /** A page of a subscription's content of one kind (type "0" all, "1" videos, "2" articles, "3" live replays). */
    private Answer content(ApiRequest request) {
        JsonObject subscribe = state.find("subscribes", "id", request.param("id"));
        if (subscribe == null) {
            return Answer.fail(404, "订阅号不存在");
        }
        ShopState.Page page = ShopState.page(content(ShopState.text(subscribe, "id"), request.param("type"), userId(request)),
                request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("data", page.rows);
        data.add("meta", page.meta());
        return Answer.ok(data);
    }

    /** Follows the subscription of id for the user, or stops following it: is_follow "1" or "0". */
    private Answer follow(ApiRequest request, JsonObject user) {
        JsonObject subscribe = state.find("subscribes", "id", request.param("id"));
        if (subscribe == null) {
            return Answer.fail(404, "订阅号不存在");
        }
        JsonPrimitive id = new JsonPrimitive(ShopState.text(subscribe, "id"));
        JsonArray followed = followed(user);
        boolean follows = !followed.remove(id);
        if (follows) {
            followed.add(id);
        }
        user.add("follow_subscribes", followed);
        JsonObject data = new JsonObject();
        data.addProperty("is_follow", follows ? "1" : "0");
        return Answer.ok(data);
    }

    /** The user's followed subscriptions by page (collect_data) and the others, most followed first (hot_subscribe). */
    private Answer followList(ApiRequest request, JsonObject user) {
        JsonArray followed = followed(user);
        List<JsonObject> collected = new ArrayList<>();
        List<JsonObject> hot = new ArrayList<>();
        for (JsonElement element : state.list("subscribes")) {
            JsonObject subscribe = element.getAsJsonObject();
            String id = ShopState.text(subscribe, "id");
            JsonObject row = head(subscribe);
            row.addProperty("poster", ShopState.text(subscribe, "poster"));
            row.addProperty("subscribe_id", id);
            row.addProperty("is_follow", followed.contains(new JsonPrimitive(id)));
            (followed.contains(new JsonPrimitive(id)) ? collected : hot).add(row);
        }
        hot.sort(Comparator.comparingInt((JsonObject row) -> -state.where("users",
                u -> followed(u).contains(new JsonPrimitive(ShopState.text(row, "id")))).size()));
        ShopState.Page page = ShopState.page(collected, request.intParam("page", 1), PER_PAGE);
        JsonObject collect = new JsonObject();
        collect.add("data", page.rows);
        collect.add("meta", page.meta());
        JsonArray hotRows = new JsonArray();
        hot.forEach(hotRows::add);
        JsonObject data = new JsonObject();
        data.add("collect_data", collect);
        data.add("hot_subscribe", hotRows);
        return Answer.ok(data);
    }

    /**
     * The user's logs of log_type by page, newest first: type "1" only videos, "2" only articles,
     * else both; with keywords, only those whose title holds them.
     */
    private Answer logs(ApiRequest request, JsonObject user) {
        String userId = ShopState.text(user, "user_id");
        String logType = request.param("log_type");
        String kind = "1".equals(request.param("type")) ? VIDEO : "2".equals(request.param("type")) ? ARTICLE : "";
        String keywords = request.param("keywords").trim();
        List<JsonObject> logs = state.where("subscribe_logs", log -> userId.equals(ShopState.text(log, "user_id"))
                && logType.equals(ShopState.text(log, "log_type")) && (kind.isEmpty() || kind.equals(ShopState.text(log, "type"))));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject log = logs.get(i);
            JsonObject item = item(ShopState.text(log, "type"), ShopState.text(log, "data_id"));
            if (item == null || !ShopState.text(item, "title").contains(keywords)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", ShopState.text(log, "type"));
            row.addProperty("data_type", "1");
            row.addProperty("data_id", ShopState.text(log, "data_id"));
            row.addProperty("title", ShopState.text(item, "title"));
            row.addProperty("poster", ShopState.text(item, ARTICLE.equals(ShopState.text(log, "type")) ? "image" : "poster"));
            row.addProperty("url", ShopState.text(item, "url"));
            row.addProperty("subscribe", ShopState.text(state.find("subscribes", "id", ShopState.text(item, "subscribe_id")), "name"));
            row.addProperty("created_at", ShopState.text(log, "created_at"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject row) -> ShopState.text(row, "created_at")).reversed());
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("data", page.rows);
        data.add("meta", page.meta());
        return Answer.ok(data);
    }

    /** Likes or collects the video of id for the user, or takes that back: its status and count. */
    private Answer markVideo(ApiRequest request, JsonObject user, String logType) {
        JsonObject video = state.find("subscribe_videos", "id", request.param("id"));
        if (video == null) {
            return Answer.fail(404, "视频不存在");
        }
        return Answer.ok(toggle(state, ShopState.text(user, "user_id"), logType, VIDEO, ShopState.text(video, "id")));
    }

    /**
     * The subscription's content of a kind, newest first: "0" its articles and videos, "1" its
     * videos, "2" its articles, "3" its live replays; each with its counts and the user's marks.
     */
    private List<JsonObject> content(String subscribeId, String type, String userId) {
        List<JsonObject> rows = new ArrayList<>();
        if ("0".equals(type) || "2".equals(type)) {
            for (JsonObject article : state.where("articles", a -> subscribeId.equals(ShopState.text(a, "subscribe_id")))) {
                JsonObject row = row(article, ARTICLE, userId);
                row.addProperty("poster", ShopState.text(article, "image"));
                row.addProperty("created_at", ShopState.text(article, "add_time"));
                rows.add(row);
            }
        }
        String kind = "0".equals(type) || "1".equals(type) ? VIDEO : "3".equals(type) ? LIVE : "";
        for (JsonObject video : state.where("subscribe_videos", v -> subscribeId.equals(ShopState.text(v, "subscribe_id"))
                && kind.equals(ShopState.text(v, "type")))) {
            JsonObject row = row(video, VIDEO, userId);
            for (String field : new String[]{"poster", "created_at", "live_user_number", "time_long", "live_time"}) {
                row.addProperty(field, ShopState.text(video, field));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject row) -> ShopState.text(row, "created_at")).reversed());
        return rows;
    }

    /** An article or video as a content row: id, type, title, url, clicks, likes, the user's marks and share data. */
    private JsonObject row(JsonObject item, String kind, String userId) {
        String id = ShopState.text(item, "id");
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("type", Integer.parseInt(kind));
        row.addProperty("title", ShopState.text(item, "title"));
        row.addProperty("url", ShopState.text(item, "url"));
        row.addProperty("click_count", ShopState.text(item, "click_count"));
        row.addProperty("like_num", String.valueOf(count(state, LIKE, kind, id)));
        row.addProperty("is_like", marked(state, userId, LIKE, kind, id));
        row.addProperty("is_collect", marked(state, userId, COLLECT, kind, id));
        row.addProperty("is_top", false);
        JsonObject share = new JsonObject();
        share.addProperty("share_title", ShopState.text(item, "title"));
        share.addProperty("share_desc", "");
        share.addProperty("share_url", ShopState.text(item, "url"));
        row.add("share_data", share);
        return row;
    }

    /** A subscription's id, name, image and description. */
    private static JsonObject head(JsonObject subscribe) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "name", "image", "desc"}) {
            row.addProperty(field, ShopState.text(subscribe, field));
        }
        return row;
    }

    /** The article (type "1") or video (type "2") of id, or null. */
    private JsonObject item(String type, String id) {
        return state.find(ARTICLE.equals(type) ? "articles" : "subscribe_videos", "id", id);
    }

    private String userId(ApiRequest request) {
        return ShopState.text(state.user(request.header("Access-Token")), "user_id");
    }

    /** The ids of the subscriptions the user follows. */
    private static JsonArray followed(JsonObject user) {
        return user != null && user.has("follow_subscribes") ? user.getAsJsonArray("follow_subscribes") : new JsonArray();
    }

    private static boolean follows(JsonObject user, String subscribeId) {
        return followed(user).contains(new JsonPrimitive(subscribeId));
    }

    /** Whether the user has a log of logType for the article or video (type) of id. */
    static boolean marked(ShopState state, String userId, String logType, String type, String id) {
        return !logs(state, userId, logType, type, id).isEmpty();
    }

    /** How many users have a log of logType for the article or video (type) of id. */
    static int count(ShopState state, String logType, String type, String id) {
        return logs(state, null, logType, type, id).size();
    }

    /** Adds the user's log of logType for the item, or takes it back when there is one: {status, count}. */
    static JsonObject toggle(ShopState state, String userId, String logType, String type, String id) {
        List<JsonObject> logs = logs(state, userId, logType, type, id);
        if (logs.isEmpty()) {
            add(state, userId, logType, type, id);
        } else {
            logs.forEach(state.list("subscribe_logs")::remove);
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", logs.isEmpty() ? "1" : "0");
        result.addProperty("count", String.valueOf(count(state, logType, type, id)));
        return result;
    }

    /** The user viewed the item: its one history log is now today's. */
    static void viewed(ShopState state, String userId, String type, String id) {
        logs(state, userId, HISTORY, type, id).forEach(state.list("subscribe_logs")::remove);
        add(state, userId, HISTORY, type, id);
    }

    private static void add(ShopState state, String userId, String logType, String type, String id) {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", userId);
        log.addProperty("log_type", logType);
        log.addProperty("type", type);
        log.addProperty("data_id", id);
        log.addProperty("created_at", LocalDate.now().toString());
        state.list("subscribe_logs").add(log);
    }

    /** The logs of logType for the item, of the user or (userId null) of everyone. */
    private static List<JsonObject> logs(ShopState state, String userId, String logType, String type, String id) {
        return state.where("subscribe_logs", log -> (userId == null || userId.equals(ShopState.text(log, "user_id")))
                && logType.equals(ShopState.text(log, "log_type")) && type.equals(ShopState.text(log, "type"))
                && id.equals(ShopState.text(log, "data_id")));
    }
}
