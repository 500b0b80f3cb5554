/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the cart tab: the goods it
 * recommends.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class CartApi {

    /** How many goods the cart recommends. */
    private static final int RECOMMENDED = 6;

    private final ShopState state;

    private CartApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        CartApi api = new CartApi(state);
        server.route("v3/home/getZhiRecommend", api::recommend);
    }

    /** The best sellers, each with its store's sign. */
    private Answer recommend(ApiRequest request) {
        List<JsonObject> goods = state.where("goods", g -> true);
        goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sale_num").getAsInt()).reversed());
        JsonArray rows = new JsonArray();
        goods.stream().limit(RECOMMENDED).forEach(g -> {
            JsonObject row = g.deepCopy();
            String sellerId = ShopState.text(g, "seller_id");
            List<JsonObject> store = state.where("stores", s -> sellerId.equals(ShopState.text(s, "seller_id")));
            row.addProperty("sign", store.isEmpty() ? "" : ShopState.text(store.get(0), "sign"));
            rows.add(row);
        });
        return Answer.ok(rows);
    }
}
