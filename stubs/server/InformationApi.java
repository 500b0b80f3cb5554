/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the information tab: its index
 * page, built from the stored design and the articles; an article's detail (the article with its
 * text from "article_details", and the other articles of its category as hot ones); the signed-in
 * user's likes and collections of articles.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class InformationApi {

    private final ShopState state;
    /** "user id:article id" of each like and of each collection. */
    private final Set<String> likes = new HashSet<>();
    private final Set<String> collections = new HashSet<>();

    private InformationApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        InformationApi api = new InformationApi(state);
        server.route("v4/zixun/index", api::index);
        server.route("v3/article/detail", api::detail);
        server.route("v3/article/like", ShopApiServer.signedIn(state, (request, user) -> api.toggle(request, user, api.likes)));
        server.route("v3/article/collection", ShopApiServer.signedIn(state, (request, user) -> api.toggle(request, user, api.collections)));
    }

    /** The article of article_id, its detail and the other articles of its category. */
    private Answer detail(ApiRequest request) {
        JsonObject article = article(request.param("article_id"));
        if (article == null) {
            return Answer.fail(404, "文章不存在");
        }
        String id = ShopState.text(article, "id");
        String catId = ShopState.text(article, "cat_id");
        String catName = catName(catId);
        JsonObject user = state.user(request.header("Access-Token"));
        String userId = user == null ? null : ShopState.text(user, "user_id");
        JsonObject detail = new JsonObject();
        for (JsonObject text : state.where("article_details", d -> id.equals(ShopState.text(d, "id")))) {
            text.entrySet().forEach(e -> detail.add(e.getKey(), e.getValue().deepCopy()));
        }
        detail.remove("id");
        detail.addProperty("article_id", id);
        detail.addProperty("cat_id", catId);
        detail.addProperty("cat_name", catName);
        detail.addProperty("title", ShopState.text(article, "title"));
        detail.addProperty("add_time", ShopState.text(article, "add_time"));
        detail.addProperty("click_count", ShopState.text(article, "click_count"));
        detail.addProperty("abstract_url", ShopState.text(article, "image"));
        detail.addProperty("like_num", String.valueOf(count(likes, id)));
        detail.addProperty("collect_num", String.valueOf(count(collections, id)));
        detail.addProperty("is_like", userId != null && likes.contains(userId + ":" + id) ? "1" : "0");
        detail.addProperty("is_collect", userId != null && collections.contains(userId + ":" + id) ? "1" : "0");
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonArray hot = new JsonArray();
        for (JsonObject other : state.where("articles", a -> catId.equals(ShopState.text(a, "cat_id")) && !id.equals(ShopState.text(a, "id")))) {
            JsonObject item = new JsonObject();
            item.addProperty("article_id", ShopState.text(other, "id"));
            item.addProperty("title", ShopState.text(other, "title"));
            item.addProperty("add_time", ShopState.text(other, "add_time"));
            item.addProperty("click_count", ShopState.text(other, "click_count"));
            item.addProperty("cat_name", catName);
            item.addProperty("file_url", ShopState.text(other, "image"));
            hot.add(item);
        }
        JsonObject share = new JsonObject();
        share.addProperty("share_title", ShopState.text(article, "title"));
        share.addProperty("share_desc", ShopState.text(detail, "description"));
        share.addProperty("share_url", ShopState.text(article, "url"));
        JsonObject data = new JsonObject();
        data.add("detail", details);
        data.add("hot", hot);
        data.addProperty("is_zixun_article", "1");
        data.add("share_data", share);
        return Answer.ok(data);
    }

    /** Likes or collects the article of id for the user, or takes that back: its status and count. */
    private Answer toggle(ApiRequest request, JsonObject user, Set<String> marks) {
        JsonObject article = article(request.param("id"));
        if (article == null) {
            return Answer.fail(404, "文章不存在");
        }
        String id = ShopState.text(article, "id");
        String mark = ShopState.text(user, "user_id") + ":" + id;
        boolean marked = marks.add(mark) || !marks.remove(mark);
        JsonObject result = new JsonObject();
        result.addProperty("status", marked ? "1" : "0");
        result.addProperty("count", String.valueOf(count(marks, id)));
        return Answer.ok(result);
    }

    private JsonObject article(String id) {
        return state.find("articles", "id", id);
    }

    private String catName(String catId) {
        return ShopState.text(state.find("article_categories", "cat_id", catId), "cat_name");
    }

    /** How many users marked the article of id. */
    private static int count(Set<String> marks, String id) {
        return (int) marks.stream().filter(m -> m.endsWith(":" + id)).count();
    }

    /**
     * The index page: its stored design, with each news component's items filled from the
     * articles of the category it names ("articles": category id).
     */
    private Answer index(ApiRequest request) {
        JsonObject design = state.object("information");
        JsonObject page = design.deepCopy();
        page.remove("content");
        JsonArray data = new JsonArray();
        for (JsonElement element : design.getAsJsonArray("content")) {
            JsonObject component = element.getAsJsonObject().deepCopy();
            if (component.has("articles")) {
                JsonArray items = new JsonArray();
                String catId = ShopState.text(component, "articles");
                component.remove("articles");
                for (JsonObject article : state.where("articles", a -> catId.equals(ShopState.text(a, "cat_id")))) {
                    JsonObject item = article.deepCopy();
                    item.addProperty("name", ShopState.text(article, "title"));
                    item.addProperty("icon", ShopState.text(article, "image"));
                    item.addProperty("article_id", ShopState.text(article, "id"));
                    items.add(item);
                }
                component.add("items", items);
            }
            data.add(component);
        }
        page.add("data", data);
        return Answer.ok(page);
    }
}
