/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the AI assistant, and the AI
 * agent's chat host that the assistant's auth answer names (agent_stream_host), a host that can't be
 * had either: here it is this server, at the address the app reached it by. No language model can
 * be had: a question is answered from the shop's own data, the goods whose keywords (or name) the
 * question holds, as the agent's goods look-up tool call and its result (which the app shows as goods
 * cards), then a markdown reply listing those goods and the articles whose titles hold the same
 * words, sent line by line as event-stream lines (data:{"role":...,"content":...}).
 * The signed-in user's chats are "ai_sessions" on the user's record, each with its messages
 * ("logs": talk_type user or ai; type 1 text, 2 goods cards, 3 order cards), listed newest first,
 * opened page by page from the latest, added to and deleted; the assistant's name, welcome and
 * suggested questions are "ai_assistant".
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class AssistantApi {

    /** The chat host's paths, after /api/app/: called with the agent's tokens, not the app's signature. */
    static final String AGENT = "ai_agent/";
    /** A new chat's title, until its first question names it. */
    private static final String NEW_TITLE = "新对话";
    private static final int PER_PAGE = 10;
    /** At most this many goods and articles in an answer. */
    private static final int MOST = 4;
    private static final Gson GSON = new Gson();

    private final ShopState state;

    private AssistantApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        AssistantApi api = new AssistantApi(state);
        server.route("v4/ai/auth", ShopApiServer.signedIn(state, api::auth));
        server.route("v4/ai_session/sessionList", ShopApiServer.signedIn(state, api::sessions));
        server.route("v4/ai_session/addSession", ShopApiServer.signedIn(state, api::addSession));
        server.route("v4/ai_session/sessionInfo", ShopApiServer.signedIn(state, api::logs));
        server.route("v4/ai_session/addLog", ShopApiServer.signedIn(state, api::addLog));
        server.route("v4/ai_session/deleteSession", ShopApiServer.signedIn(state, api::deleteSession));
        server.route(AGENT + "chat", api::chat);
    }

    /**
     * The assistant (agent_id, base_info, keywords) and the tokens for its chat host: the user's own
     * shop token (user_token, which the host reads the user by) and the agent's token for the user.
     */
    private Answer auth(ApiRequest request, JsonObject user) {
        JsonObject data = state.object("ai_assistant").deepCopy();
        data.addProperty("user_token", request.header("Access-Token"));
        data.addProperty("access_token", agentToken(user));
        data.addProperty("agent_stream_host", "http://" + request.header("Host") + "/api/app/" + AGENT + "chat");
        return Answer.ok(data);
    }

    /** The user's chats whose title holds keyword, newest first, each with its last text as msg. */
    private Answer sessions(ApiRequest request, JsonObject user) {
        String keyword = request.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        JsonArray sessions = sessions(user);
        for (int i = sessions.size() - 1; i >= 0; i--) {
            JsonObject session = sessions.get(i).getAsJsonObject();
            if (!ShopState.text(session, "title").contains(keyword)) continue;
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "title", "chat_user_id"}) {
                row.addProperty(field, ShopState.text(session, field));
            }
            String msg = "";
            for (JsonElement log : session.getAsJsonArray("logs")) {
                if ("1".equals(ShopState.text(log.getAsJsonObject(), "type"))) {
                    msg = ShopState.text(log.getAsJsonObject(), "content").split("\n")[0];
                }
            }
            row.addProperty("msg", msg);
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        return Answer.ok(list(page.rows)).withMeta(page);
    }

    /** A new chat of the user: its session_id, the chat host's id for it and its title. */
    private Answer addSession(ApiRequest request, JsonObject user) {
        JsonObject session = new JsonObject();
        String id = nextId(false);
        session.addProperty("id", id);
        session.addProperty("title", NEW_TITLE);
        session.addProperty("chat_user_id", "chat" + id);
        session.add("logs", new JsonArray());
        sessions(user).add(session);
        JsonObject data = new JsonObject();
        data.addProperty("session_id", id);
        data.addProperty("chat_user_id", "chat" + id);
        data.addProperty("title", NEW_TITLE);
        return Answer.ok(data);
    }

    /** Page number page of a chat's messages counted from the latest, each page in the order said. */
    private Answer logs(ApiRequest request, JsonObject user) {
        JsonObject session = session(user, request.param("ai_session_id"));
        if (session == null) {
            return Answer.fail(404, "会话不存在");
        }
        JsonArray logs = session.getAsJsonArray("logs");
        int end = logs.size() - (Math.max(request.intParam("page", 1), 1) - 1) * PER_PAGE;
        JsonArray rows = new JsonArray();
        for (int i = Math.max(end - PER_PAGE, 0); i < end; i++) {
            rows.add(logs.get(i).deepCopy());
        }
        return Answer.ok(list(rows));
    }

    /**
     * Keeps a message of a chat (talk_type, type, content): a new one, or in place of log_id's (an
     * answer asked again). The chat's first question becomes its title; the chat becomes the newest.
     */
    private Answer addLog(ApiRequest request, JsonObject user) {
        JsonObject session = session(user, request.param("ai_session_id"));
        if (session == null) {
            return Answer.fail(404, "会话不存在");
        }
        String content = request.param("content");
        if (content.trim().isEmpty()) {
            return Answer.fail(422, "内容不能为空");
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId(true));
        log.addProperty("talk_type", request.param("talk_type"));
        log.addProperty("type", request.param("type"));
        log.addProperty("content", content);
        JsonArray logs = session.getAsJsonArray("logs");
        int replaced = -1;
        for (int i = 0; i < logs.size() && !request.param("log_id").isEmpty(); i++) {
            if (request.param("log_id").equals(ShopState.text(logs.get(i).getAsJsonObject(), "id"))) replaced = i;
        }
        if (replaced < 0) logs.add(log);
        else logs.set(replaced, log);
        if ("user".equals(request.param("talk_type")) && NEW_TITLE.equals(ShopState.text(session, "title"))) {
            session.addProperty("title", content.length() > 20 ? content.substring(0, 20) : content);
        }
        sessions(user).remove(session);
        sessions(user).add(session);
        JsonObject data = new JsonObject();
        data.addProperty("log_id", ShopState.text(log, "id"));
        return Answer.ok(data);
    }

    private Answer deleteSession(ApiRequest request, JsonObject user) {
        JsonObject session = session(user, request.param("ai_session_id"));
        if (session == null) {
            return Answer.fail(404, "会话不存在");
        }
        sessions(user).remove(session);
        return Answer.ok(new JsonObject());
    }

    /**
     * The chat host: the answer to question for the user of the ibiShopToken header (with the
     * agent's token for that user as ibitoken), as event-stream lines.
     */
    private Answer chat(ApiRequest request) {
        JsonObject user = state.user(request.header("ibiShopToken"));
        if (user == null || !agentToken(user).equals(request.header("ibitoken"))) {
            return Answer.fail(401, "未授权");
        }
        String question = request.param("question").trim();
        Set<String> words = new LinkedHashSet<>();
        for (JsonObject goods : state.where("goods", g -> true)) {
            for (String word : ShopState.text(goods, "keywords").split("\\s+")) {
                if (!word.isEmpty() && question.contains(word)) words.add(word);
            }
        }
        List<JsonObject> goods = ranked("goods", words, "goods_name", "keywords");
        List<JsonObject> articles = ranked("articles", words, "title");
        StringBuilder stream = new StringBuilder();
        if (!goods.isEmpty()) {
            JsonObject function = new JsonObject();
            function.addProperty("name", "goods_search");
            function.addProperty("ibiRemarks", "商品查询接口");
            function.addProperty("arguments", "{\"keyword\":" + GSON.toJson(String.join(" ", words)) + "}");
            JsonObject call = new JsonObject();
            call.add("function", function);
            JsonArray calls = new JsonArray();
            calls.add(call);
            JsonObject announce = new JsonObject();
            announce.add("toolCalls", calls);
            event(stream, "assistant", announce.toString());
            JsonArray found = new JsonArray();
            for (JsonObject row : goods) {
                JsonObject card = new JsonObject();
                for (String field : new String[]{"goods_id", "goods_thumb", "goods_name", "shop_price"}) {
                    card.addProperty(field, ShopState.text(row, field));
                }
                found.add(card);
            }
            JsonObject result = new JsonObject();
            result.addProperty("role", "tool");
            result.addProperty("content", "{\"data\":" + list(found) + "}");
            event(stream, "tool", result.toString());
        }
        StringBuilder reply = new StringBuilder();
        if (goods.isEmpty()) {
            Set<String> examples = new LinkedHashSet<>();
            for (JsonObject row : state.where("goods", g -> true)) {
                examples.add(ShopState.text(row, "keywords").split("\\s+")[0]);
            }
            reply.append("抱歉，商城里没有找到与「").append(question).append("」相关的商品和文章。\n\n")
                    .append("您可以这样问我：").append(String.join("、", examples)).append("。\n");
        } else {
            reply.append("为您在商城找到与「").append(String.join("、", words)).append("」相关的商品：\n\n")
                    .append("| 商品 | 店铺 | 价格 |\n| --- | --- | --- |\n");
            for (JsonObject row : goods) {
                reply.append("| ").append(ShopState.text(row, "goods_name")).append(" | ").append(ShopState.text(row, "shop_name"))
                        .append(" | ¥").append(ShopState.text(row, "shop_price")).append(" |\n");
            }
            if (!articles.isEmpty()) {
                reply.append("\n**相关文章**\n\n");
                for (JsonObject row : articles) {
                    reply.append("- [").append(ShopState.text(row, "title")).append("](").append(ShopState.text(row, "url")).append(")\n");
                }
            }
            reply.append("\n点击上面的商品可以查看详情或加入购物车。\n");
        }
        for (String line : reply.toString().split("(?<=\n)")) {
            event(stream, "assistant", line);
        }
        return Answer.text(stream.toString());
    }

    /** The rows of a list with any of the words in their fields, those with the most first, at most MOST. */
    private List<JsonObject> ranked(String name, Set<String> words, String... fields) {
        List<JsonObject> rows = new ArrayList<>();
        List<Integer> hits = new ArrayList<>();
        for (JsonObject row : state.where(name, r -> true)) {
            StringBuilder text = new StringBuilder();
            for (String field : fields) text.append(ShopState.text(row, field)).append(' ');
            int count = 0;
            for (String word : words) {
                if (text.indexOf(word) >= 0) count++;
            }
            if (count == 0) continue;
            int at = 0;
            while (at < hits.size() && hits.get(at) >= count) at++;
            rows.add(at, row);
            hits.add(at, count);
        }
        return rows.subList(0, Math.min(MOST, rows.size()));
    }

    /** One event-stream line: data: and the message of role with content. */
    private static void event(StringBuilder stream, String role, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("role", role);
        message.addProperty("content", content);
        stream.append("data:").append(GSON.toJson(message)).append("\n\n");
    }

    /** {"data": rows, "per_page": PER_PAGE}, the list form the assistant's beans read. */
    private static JsonObject list(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("per_page", PER_PAGE);
        return data;
    }

    /** The agent's token for the user (the chat host's ibitoken). */
    private static String agentToken(JsonObject user) {
        return "agent-" + ShopState.text(user, "user_id");
    }

    private static JsonArray sessions(JsonObject user) {
        if (!user.has("ai_sessions")) user.add("ai_sessions", new JsonArray());
        return user.getAsJsonArray("ai_sessions");
    }

    private static JsonObject session(JsonObject user, String id) {
        for (JsonElement session : sessions(user)) {
            if (id.equals(ShopState.text(session.getAsJsonObject(), "id"))) return session.getAsJsonObject();
        }
        return null;
    }

    /** A new id for a chat, or for a message, one more than any user's. */
    private String nextId(boolean log) {
        long most = 0;
        for (JsonObject user : state.where("users", u -> u.has("ai_sessions"))) {
            for (JsonElement session : sessions(user)) {
                JsonArray rows = new JsonArray();
                if (log) rows = session.getAsJsonObject().getAsJsonArray("logs");
                else rows.add(session);
                for (JsonElement row : rows) {
                    most = Math.max(most, Long.parseLong(ShopState.text(row.getAsJsonObject(), "id")));
                }
            }
        }
        return String.valueOf(most + 1);
    }
}
