/*
 * The shop API server stand-in's (see ShopApiServer) upload endpoint: the app sends a picture or a
 * recording as a multipart form (its file part named "file" or "image_file"); the server keeps its
 * bytes in memory under a new name and answers the address it serves them at, as data.url.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class UploadApi {

    /** The path the kept files are served under. */
    static final String PATH = "/uploads/";

    private UploadApi() {
    }

    static void register(ShopApiServer server, ShopState state) {
        server.route("upload", request -> upload(state, request));
    }

    private static Answer upload(ShopState state, ApiRequest request) {
        String url = keep(state, request);
        if (url == null) {
            return Answer.fail(422, "请选择文件");
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        return Answer.ok(data);
    }

    /** Keeps the request's file under a new name and gives the address it is served at; null when it sent none. */
    static String keep(ShopState state, ApiRequest request) {
        for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
            String fileName = request.param(file.getKey());
            String name = UUID.randomUUID().toString().replace("-", "")
                    + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
            state.uploads.put(name, file.getValue());
            return "http://" + request.header("Host") + PATH + name;
        }
        return null;
    }
}
