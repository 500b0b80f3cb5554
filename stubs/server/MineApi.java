/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the mine tab: the user centre's
 * components, for a signed-in user with their assets and what they follow, and the goods it
 * recommends page by page (OrderApi.recommended); their unread messages and the app's download page
 * to share.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class MineApi {

    private final ShopState state;
    private final OrderApi orders;
    /** The mine tab's recommended goods per page, its first page in user/my included. */
    private static final int RECOMMENDED_PER_PAGE = 2 * OrderApi.RECOMMENDED_PER_PAGE;

    private MineApi(ShopState state) {
        this.state = state;
        this.orders = new OrderApi(state);
    }

    static void register(ShopApiServer server, ShopState state) {
        MineApi api = new MineApi(state);
        server.route("v4/user/my", api::my);
        server.route("v4/user/recommend", request -> Answer.ok(api.orders.recommended(request.intParam("page", 1), RECOMMENDED_PER_PAGE)));
        server.route("v3/message/unread", api::unread);
        server.route("v3/user/downloadInfo", api::downloadInfo);
    }

    /**
     * The user centre: its stored components, the recommended goods' first page (the next it asks for
     * is the second, of the same size) and whether more follow, and the seller centre's address.
     */
    private Answer my(ApiRequest request) {
        JsonObject design = state.object("mine");
        JsonArray components = new JsonArray();
        JsonObject user = state.user(request.header("Access-Token"));
        for (JsonElement element : design.getAsJsonArray("components")) {
            JsonObject component = element.deepCopy().getAsJsonObject();
            if (user != null && component.has("order_data")) {
                component.getAsJsonObject("order_data").add("collect", AccountApi.collect(user));
            }
            if (user != null && component.has("asset_data")) {
                JsonObject asset = component.getAsJsonObject("asset_data");
                asset.addProperty("coupon", String.valueOf(AssetsApi.usable(user, "coupons")));
                asset.addProperty("bonus", String.valueOf(AssetsApi.usable(user, "bonuses")));
                asset.addProperty("pay_points", ShopState.text(user, "pay_points"));
                asset.addProperty("integral", ShopState.text(user, "pay_points"));
            }
            if ("recommend_left".equals(ShopState.text(component, "component_name"))) {
                component.add("data", orders.recommended(1, RECOMMENDED_PER_PAGE));
            }
            components.add(component);
        }
        JsonObject data = new JsonObject();
        data.add("component_data", components);
        data.addProperty("recommend_need_page", state.list("goods").size() > RECOMMENDED_PER_PAGE);
        data.addProperty("seller_center_url", ShopState.text(design, "seller_center_url"));
        return Answer.ok(data);
    }

    /** How many of the signed-in user's messages ("messages" rows with their id) are unread. */
    private Answer unread(ApiRequest request) {
        JsonObject user = state.user(request.header("Access-Token"));
        if (user == null) {
            return Answer.fail(403, "请先登录");
        }
        String userId = ShopState.text(user, "user_id");
        return Answer.ok(new JsonPrimitive(state.where("messages", m -> userId.equals(ShopState.text(m, "user_id"))
                && !"1".equals(ShopState.text(m, "is_read"))).size()));
    }

    /** The app's download page, as shared from the user centre. */
    private Answer downloadInfo(ApiRequest request) {
        JsonObject config = state.object("config");
        JsonObject data = new JsonObject();
        data.addProperty("url", ShopState.text(config, "m_down_url"));
        data.addProperty("title", "");
        data.addProperty("description", "");
        return Answer.ok(data);
    }
}
