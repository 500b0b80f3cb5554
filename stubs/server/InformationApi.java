/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the information tab: its index
 * page, built from the stored design and the articles, and its bottom labels; an article's detail
 * (the article with its text from "article_details", its subscription, and the other articles of
 * its category as hot ones), which a signed-in user's view adds to the user's history; the
 * signed-in user's likes and collections of articles (logs kept by NewsApi); the article
 * categories' menus and article lists by page; the article home (banners, experts, the papers
 * and formulas categories' articles, "meetings" by type) and the meetings by filters.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class InformationApi {

    private static final int PER_PAGE = 10;

    private final ShopState state;

    private InformationApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        InformationApi api = new InformationApi(state);
        server.route("v4/zixun/index", api::index);
        server.route("v3/article/detail", api::detail);
        server.route("v3/article/like", ShopApiServer.signedIn(state, (request, user) -> api.toggle(request, user, NewsApi.LIKE)));
        server.route("v3/article/collection", ShopApiServer.signedIn(state, (request, user) -> api.toggle(request, user, NewsApi.COLLECT)));
        server.route("v4/zixun/label", request -> Answer.ok(state.object("information_labels").deepCopy()));
        server.route("v3/article/menu", api::menu);
        server.route("v3/article/list", api::list);
        server.route("v3/article/index", api::home);
        server.route("v3/article/industry_type", api::meetingFilters);
        server.route("v3/article/industry_list", api::meetings);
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
        detail.addProperty("like_num", String.valueOf(NewsApi.count(state, NewsApi.LIKE, NewsApi.ARTICLE, id)));
        detail.addProperty("collect_num", String.valueOf(NewsApi.count(state, NewsApi.COLLECT, NewsApi.ARTICLE, id)));
        detail.addProperty("is_like", userId != null && NewsApi.marked(state, userId, NewsApi.LIKE, NewsApi.ARTICLE, id) ? "1" : "0");
        detail.addProperty("is_collect", userId != null && NewsApi.marked(state, userId, NewsApi.COLLECT, NewsApi.ARTICLE, id) ? "1" : "0");
        JsonObject subscribe = state.find("subscribes", "id", ShopState.text(article, "subscribe_id"));
        if (subscribe != null) {
            JsonObject head = new JsonObject();
            head.addProperty("id", ShopState.text(subscribe, "id"));
            head.addProperty("name", ShopState.text(subscribe, "name"));
            head.addProperty("image", ShopState.text(subscribe, "image"));
            head.addProperty("is_collect", user != null && user.has("follow_subscribes")
                    && user.getAsJsonArray("follow_subscribes").contains(subscribe.get("id")));
            detail.add("subscribe", head);
        }
        if (userId != null) {
            NewsApi.viewed(state, userId, NewsApi.ARTICLE, id);
        }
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
    private Answer toggle(ApiRequest request, JsonObject user, String logType) {
        JsonObject article = article(request.param("id"));
        if (article == null) {
            return Answer.fail(404, "文章不存在");
        }
        return Answer.ok(NewsApi.toggle(state, ShopState.text(user, "user_id"), logType, NewsApi.ARTICLE, ShopState.text(article, "id")));
    }

    private JsonObject article(String id) {
        return state.find("articles", "id", id);
    }

    private String catName(String catId) {
        return ShopState.text(state.find("article_categories", "cat_id", catId), "cat_name");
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

    /**
     * The tabs of an article screen: with cat_id, that category and the ones below it, titled by
     * it; without, the top categories.
     */
    private Answer menu(ApiRequest request) {
        String catId = request.param("cat_id");
        JsonObject category = catId.isEmpty() ? null : state.find("article_categories", "cat_id", catId);
        if (!catId.isEmpty() && category == null) {
            return Answer.fail(404, "分类不存在");
        }
        List<JsonObject> tabs = new ArrayList<>();
        if (category != null) {
            tabs.add(category);
        }
        String parentId = category == null ? "" : catId;
        tabs.addAll(state.where("article_categories", c -> parentId.equals(ShopState.text(c, "parent_id"))));
        JsonArray content = new JsonArray();
        for (JsonObject tab : tabs) {
            JsonObject item = new JsonObject();
            item.addProperty("cat_id", Integer.parseInt(ShopState.text(tab, "cat_id")));
            item.addProperty("cat_name", ShopState.text(tab, "cat_name"));
            content.add(item);
        }
        String title = category == null ? ShopState.text(state.object("information"), "page_title") : ShopState.text(category, "cat_name");
        JsonObject share = new JsonObject();
        share.addProperty("share_title", title);
        share.addProperty("share_desc", "");
        share.addProperty("share_url", "");
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("page_title", title);
        data.add("share_data", share);
        return Answer.ok(data);
    }

    /** A page of the articles of cat_id, newest first, with how many there are in all (total). */
    private Answer list(ApiRequest request) {
        ShopState.Page page = ShopState.page(articles(request.param("cat_id")), request.intParam("page", 1), PER_PAGE);
        JsonArray rows = new JsonArray();
        for (JsonElement element : page.rows) {
            rows.add(listItem(element.getAsJsonObject()));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", page.total);
        data.add("data", rows);
        return Answer.ok(data);
    }

    /**
     * The article home: its banners and experts as stored, the articles of its papers and
     * formulas categories, and the meetings grouped by their type.
     */
    private Answer home(ApiRequest request) {
        JsonObject design = state.object("article_index");
        JsonObject data = new JsonObject();
        data.add("banner", design.get("banner").deepCopy());
        data.add("experts_data", design.get("experts").deepCopy());
        data.add("show_data", entries(ShopState.text(design, "papers")));
        data.add("formula_data", entries(ShopState.text(design, "formulas")));
        JsonArray groups = new JsonArray();
        for (JsonObject type : state.where("meeting_types", t -> true)) {
            JsonArray meetings = new JsonArray();
            state.where("meetings", m -> ShopState.text(type, "code").equals(ShopState.text(m, "code"))).forEach(m -> meetings.add(m.deepCopy()));
            JsonObject group = new JsonObject();
            group.add("type", type.deepCopy());
            group.add("meeting", meetings);
            groups.add(group);
        }
        JsonObject resMeeting = new JsonObject();
        resMeeting.add("data", groups);
        data.add("resMeeting", resMeeting);
        return Answer.ok(data);
    }

    /** The meetings' filters: their categories (cat), the years they start in (time) and their types (catdite). */
    private Answer meetingFilters(ApiRequest request) {
        JsonArray categories = new JsonArray();
        state.where("meeting_categories", c -> true).forEach(c -> categories.add(c.deepCopy()));
        JsonArray types = new JsonArray();
        state.where("meeting_types", t -> true).forEach(t -> types.add(t.deepCopy()));
        Map<String, JsonObject> years = new LinkedHashMap<>();
        List<JsonObject> meetings = state.where("meetings", m -> true);
        meetings.sort(Comparator.comparing((JsonObject m) -> ShopState.text(m, "start_time")).reversed());
        for (JsonObject meeting : meetings) {
            String year = ShopState.text(meeting, "start_time").substring(0, 4);
            JsonObject time = new JsonObject();
            time.addProperty("label", year + "年");
            time.addProperty("value", year);
            years.putIfAbsent(year, time);
        }
        JsonArray time = new JsonArray();
        years.values().forEach(time::add);
        JsonObject cat = new JsonObject();
        cat.add("data", categories);
        JsonObject catdite = new JsonObject();
        catdite.add("data", types);
        JsonObject data = new JsonObject();
        data.add("cat", cat);
        data.add("time", time);
        data.add("catdite", catdite);
        return Answer.ok(data);
    }

    /** A page (pageNumber) of the meetings of the year (time), category (category_id) and type (code) asked for, latest first. */
    private Answer meetings(ApiRequest request) {
        String year = request.param("time");
        String categoryId = request.param("category_id");
        String code = request.param("code");
        List<JsonObject> meetings = state.where("meetings", m -> ShopState.text(m, "start_time").startsWith(year)
                && (categoryId.isEmpty() || categoryId.equals(ShopState.text(m, "category_id")))
                && (code.isEmpty() || code.equals(ShopState.text(m, "code"))));
        meetings.sort(Comparator.comparing((JsonObject m) -> ShopState.text(m, "start_time")).reversed());
        ShopState.Page page = ShopState.page(meetings, request.intParam("pageNumber", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("per_page", page.perPage);
        data.add("rows", page.rows);
        return Answer.ok(data);
    }

    /** The articles of a category and those below it, newest first. */
    private List<JsonObject> articles(String catId) {
        List<String> ids = new ArrayList<>();
        ids.add(catId);
        state.where("article_categories", c -> catId.equals(ShopState.text(c, "parent_id"))).forEach(c -> ids.add(ShopState.text(c, "cat_id")));
        List<JsonObject> articles = state.where("articles", a -> ids.contains(ShopState.text(a, "cat_id")));
        articles.sort(Comparator.comparing((JsonObject a) -> ShopState.text(a, "add_time")).reversed());
        return articles;
    }

    /** An article as a row of an article list. */
    private JsonObject listItem(JsonObject article) {
        JsonObject item = new JsonObject();
        item.addProperty("article_id", ShopState.text(article, "id"));
        item.addProperty("title", ShopState.text(article, "title"));
        item.addProperty("add_time", ShopState.text(article, "add_time"));
        item.addProperty("click_count", ShopState.text(article, "click_count"));
        item.addProperty("file_url", ShopState.text(article, "image"));
        item.addProperty("article_type", ShopState.text(state.find("article_details", "id", ShopState.text(article, "id")), "article_type"));
        item.addProperty("need_login", "true".equals(ShopState.text(article, "need_login")));
        return item;
    }

    /** The articles of a category as entries of the article home: id, title, image, link, category. */
    private JsonArray entries(String catId) {
        JsonArray entries = new JsonArray();
        for (JsonObject article : articles(catId)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("article_id", ShopState.text(article, "id"));
            entry.addProperty("title", ShopState.text(article, "title"));
            entry.addProperty("file_url", ShopState.text(article, "image"));
            entry.addProperty("url", ShopState.text(article, "url"));
            entry.addProperty("cat_id", ShopState.text(article, "cat_id"));
            entry.addProperty("add_time", ShopState.text(article, "add_time"));
            entry.addProperty("show_add_time", ShopState.text(article, "add_time"));
            entries.add(entry);
        }
        return entries;
    }
}
