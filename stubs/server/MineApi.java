/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the mine tab: the user centre's
 * components.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class MineApi {

    private final ShopState state;

    private MineApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        MineApi api = new MineApi(state);
        server.route("v4/user/my", api::my);
    }

    /** The user centre: its stored components, and the seller centre's address. */
    private Answer my(ApiRequest request) {
        JsonObject design = state.object("mine");
        JsonArray components = new JsonArray();
        for (JsonElement component : design.getAsJsonArray("components")) {
            components.add(component.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("component_data", components);
        data.addProperty("recommend_need_page", false);
        data.addProperty("seller_center_url", ShopState.text(design, "seller_center_url"));
        return Answer.ok(data);
    }
}
