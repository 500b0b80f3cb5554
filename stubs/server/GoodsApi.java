/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the goods detail screen: a
 * goods' detail, looked up by its id.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class GoodsApi {

    private final ShopState state;

    private GoodsApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        GoodsApi api = new GoodsApi(state);
        server.route("v4/goods/info", api::info);
    }

    /**
     * The goods of goods_id: its row as goods; its costs (shipping, warehouses, pay types and
     * periods to choose from: none, the goods rows name none) as goods_cost; its specs as
     * sku_param_list (none: the goods rows have no specs) and its activities (the row's). An unknown id answers
     * 404, the code the app's server gives for goods that do not exist.
     */
    private Answer info(ApiRequest request) {
        String goodsId = request.param("goods_id");
        JsonObject found = state.find("goods", "goods_id", goodsId);
        if (found == null) {
            return Answer.fail(404, "商品不存在");
        }
        JsonObject cost = new JsonObject();
        cost.add("shipping", new JsonArray());
        cost.add("repositorys", new JsonArray());
        cost.add("payTypes", new JsonArray());
        cost.add("periods", new JsonArray());
        JsonObject specs = new JsonObject();
        specs.add("param", new JsonArray());
        JsonObject data = new JsonObject();
        data.add("goods", found.deepCopy());
        data.add("goods_cost", cost);
        data.add("sku_param_list", specs);
        data.add("activity", found.has("activity") ? found.get("activity").deepCopy() : new JsonArray());
        return Answer.ok(data);
    }
}
