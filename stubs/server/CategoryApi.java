/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the category tab: a category's
 * tree of children, three levels deep.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class CategoryApi {

    private final ShopState state;

    private CategoryApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        CategoryApi api = new CategoryApi(state);
        server.route("v4/cate", api::cate);
    }

    /**
     * The category id ("0": the top) with its children in cate_data, each with its children and
     * theirs; code 3004 when no category has that id.
     */
    private Answer cate(ApiRequest request) {
        String id = request.param("id");
        List<JsonObject> found = categories(c -> id.equals(ShopState.text(c, "cat_id")));
        if (!"0".equals(id) && found.isEmpty()) {
            return Answer.fail(3004, "分类不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", found.isEmpty() ? "" : ShopState.text(found.get(0), "cat_name"));
        data.add("cate_data", children(id, 3));
        data.add("banner", new JsonArray());
        data.add("top", new JsonArray());
        return Answer.ok(data);
    }

    /** The children of parentId as the app's category rows, each with its own, levels deep. */
    private JsonArray children(String parentId, int levels) {
        JsonArray rows = new JsonArray();
        for (JsonObject category : categories(c -> parentId.equals(ShopState.text(c, "parent_id")))) {
            JsonObject row = new JsonObject();
            row.addProperty("cat_id", ShopState.text(category, "cat_id"));
            row.addProperty("name", ShopState.text(category, "cat_name"));
            row.addProperty("parent_id", parentId);
            row.addProperty("logo", ShopState.text(category, "image"));
            row.add("children", levels > 1 ? children(ShopState.text(category, "cat_id"), levels - 1) : new JsonArray());
            rows.add(row);
        }
        return rows;
    }

    /** The categories and the sub-categories below them that pass the test. */
    private List<JsonObject> categories(Predicate<JsonObject> test) {
        List<JsonObject> rows = state.where("categories", test);
        rows.addAll(state.where("sub_categories", test));
        return rows;
    }
}
