/*
 * The shop API server stand-in's (see ShopApiServer) endpoints that GlobalRequest asks for from many
 * screens: the customer service chat's address, the app's latest version (the config's android_*
 * fields, as the shop's back office sets them), and the shares and crash logs the app reports, kept
 * in "share_records" and "crash_logs".
 */
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class AppApi {

    private final ShopState state;

    private AppApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        AppApi api = new AppApi(state);
        server.route("v3/chat/url", ShopApiServer.signedIn(state, api::chat));
        server.route("v3/app/version", api::version);
        server.route("v3/share/record", api::share);
        server.route("v3/app/collapse", api::collapse);
    }

    /**
     * ChatUrlBean: the site's customer service page (the config's online_service, as the mine menu's
     * 联系客服 links it) for the store of seller_id or shop_name, with the goods asked about; the
     * platform's own when no store is named.
     */
    private Answer chat(ApiRequest request, JsonObject user) {
        String url = ShopState.text(state.object("config"), "online_service");
        String sellerId = request.param("seller_id");
        if (sellerId.isEmpty() && !request.param("shop_name").isEmpty()) {
            JsonObject store = state.find("stores", "shop_name", request.param("shop_name"));
            if (store == null) {
                return Answer.fail(404, "店铺不存在");
            }
            sellerId = ShopState.text(store, "seller_id");
        }
        if (!sellerId.isEmpty()) {
            url += "?seller_id=" + sellerId + (request.param("goods_id").isEmpty() ? "" : "&goods_id=" + request.param("goods_id"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("chat_url", url);
        return Answer.ok(data);
    }

    /** UpdateBean: the latest Android version that the config offers, its notes and download address. */
    private Answer version(ApiRequest request) {
        JsonObject config = state.object("config");
        JsonObject data = new JsonObject();
        for (String field : new String[]{"android_version", "android_force", "android_content", "android_download_url"}) {
            data.addProperty(field, ShopState.text(config, field));
        }
        return Answer.ok(data);
    }

    /** Keeps a share of a store (type 1, by seller_id), goods (2, by goods_id) or an activity's page (3). */
    private Answer share(ApiRequest request) {
        String id = request.param("id");
        String type = request.param("type");
        boolean known = "1".equals(type) ? state.find("stores", "seller_id", id) != null
                : "2".equals(type) ? state.find("goods", "goods_id", id) != null : "3".equals(type) && !id.isEmpty();
        if (!known) {
            return Answer.fail(400, "分享的内容不存在");
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("type", type);
        record.addProperty("user_id", ShopState.text(state.user(request.header("Access-Token")), "user_id"));
        record.addProperty("add_time", now());
        state.list("share_records").add(record);
        return AccountApi.done("分享成功");
    }

    /** Keeps a crash log the app sends from the device of its Device-Id. */
    private Answer collapse(ApiRequest request) {
        if (request.param("content").trim().isEmpty()) {
            return Answer.fail(400, "日志内容为空");
        }
        JsonObject log = new JsonObject();
        log.addProperty("device_id", request.header("Device-Id"));
        log.addProperty("client_type", request.param("client_type"));
        log.addProperty("content", request.param("content"));
        log.addProperty("add_time", now());
        state.list("crash_logs").add(log);
        return AccountApi.done("上传成功");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
