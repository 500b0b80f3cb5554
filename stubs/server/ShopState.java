/*
 * The shop API server stand-in's state (see ShopApiServer): everything in shop-data.json, held in
 * memory as JSON trees that the endpoints read and change.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class ShopState {

    /** The data file as seen from the tree's top directory, where the tests and the start run. */
    private static final String DATA_FILE = "stubs/server/shop-data.json";
    /** The same file on the class path. */
    private static final String DATA_RESOURCE = "/server/shop-data.json";

    private final JsonObject root;
    /** Signed-in users' ids by the token their sign-in answered; in memory only. */
    private final Map<String, String> sessions = new HashMap<>();
    /** The last SMS code sent to each phone number: the SMS gateway is not reached (see ShopApiServer.sentCode). */
    final Map<String, String> sentCodes = new HashMap<>();
    /** The files sent to the upload endpoint, by the name it gave them; in memory only. */
    final Map<String, byte[]> uploads = new HashMap<>();

    private ShopState(JsonObject root) {
        this.root = root;
    }

    static ShopState load() throws IOException {
        File file = new File(DATA_FILE);
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                return new ShopState(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        InputStream in = ShopState.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new IOException("shop data not found: " + DATA_FILE + " or class path " + DATA_RESOURCE);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new ShopState(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** A top-level object of the data, such as "config". */
    public JsonObject object(String name) {
        return root.getAsJsonObject(name);
    }

    /** A top-level list of the data, such as "goods". */
    public JsonArray list(String name) {
        JsonArray list = root.getAsJsonArray(name);
        if (list == null) {
            list = new JsonArray();
            root.add(name, list);
        }
        return list;
    }

    /** The goods that pass the test, the best sellers first. */
    public List<JsonObject> bySales(Predicate<JsonObject> test) {
        List<JsonObject> goods = where("goods", test);
        goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sale_num").getAsInt()).reversed());
        return goods;
    }

    /** The rows of a list that pass the test, in their order. */
    public List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : list(name)) {
            if (test.test(element.getAsJsonObject())) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row of a list whose field has the value as text, or null. */
    public JsonObject find(String name, String field, String value) {
        List<JsonObject> rows = where(name, row -> value.equals(text(row, field)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** How many users follow the store of sellerId (their collect_shops). */
    public int followers(String sellerId) {
        return where("users", u -> u.has("collect_shops") && u.getAsJsonArray("collect_shops").contains(new JsonPrimitive(sellerId))).size();
    }

    /** An amount as the app shows money: two decimals. */
    public static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** A field as text ("" when missing or null). */
    public static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Signs the user in: a new token for the app to send as its Access-Token header. */
    public String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(user, "user_id"));
        return token;
    }

    /** The signed-in user a token belongs to, or null. */
    public JsonObject user(String token) {
        String userId = sessions.get(token);
        if (userId == null) {
            return null;
        }
        return find("users", "user_id", userId);
    }

    /** The ids of a category and all categories below it. */
    public List<String> categoryAndChildren(String catId) {
        List<String> ids = new ArrayList<>();
        ids.add(catId);
        for (int i = 0; i < ids.size(); i++) {
            String parent = ids.get(i);
            for (JsonObject child : where("categories", c -> parent.equals(text(c, "parent_id")))) {
                ids.add(text(child, "cat_id"));
            }
        }
        return ids;
    }

    /** Page number page (from 1) of rows, perPage rows a page. */
    public static Page page(List<? extends JsonElement> rows, int page, int perPage) {
        return new Page(rows, Math.max(page, 1), Math.max(perPage, 1));
    }

    public static final class Page {
        public final JsonArray rows = new JsonArray();
        public final int total;
        public final int perPage;
        public final int currentPage;
        public final int totalPages;

        Page(List<? extends JsonElement> all, int page, int perPage) {
            total = all.size();
            this.perPage = perPage;
            currentPage = page;
            totalPages = (total + perPage - 1) / perPage;
            for (int i = (page - 1) * perPage; i < Math.min(total, page * perPage); i++) {
                rows.add(all.get(i).deepCopy());
            }
        }

        /** Whether this is the last page (or past it). */
        public boolean isLast() {
            return currentPage >= totalPages;
        }

        /** {"pagination":{total, count, per_page, current_page, total_pages}} */
        public JsonObject meta() {
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total", total);
            pagination.addProperty("count", rows.size());
            pagination.addProperty("per_page", perPage);
            pagination.addProperty("current_page", currentPage);
            pagination.addProperty("total_pages", totalPages);
            JsonObject meta = new JsonObject();
            meta.add("pagination", pagination);
            return meta;
        }
    }
}
