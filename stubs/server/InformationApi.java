/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the information tab: its index
 * page, built from the stored design and the articles.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class InformationApi {

    private final ShopState state;

    private InformationApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        InformationApi api = new InformationApi(state);
        server.route("v4/zixun/index", api::index);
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
