/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the integral mall and the daily
 * sign-in: the mall's page ("integral_mall": banners, classes, areas by integral range, ads, the
 * class grid), its goods ("integral_goods") listed by class, area, keyword and page, one goods with
 * its specs and skus, the stock check, the exchange's order form and the exchange itself (the
 * integral is taken from the user's pay_points with a pay_points_log record, the order joins
 * "orders": paid when no money is due, else left to the cashier), the goods the user's integral
 * can buy, the integral records, and the sign-in page ("integral_sign"): signing in once a day,
 * one card flip after it, and the tasks (browsing goods or stores for their time, looking at a
 * store or goods not yet followed), each rewarded once a day. "Today" is the server's clock. The
 * user's sign-in dates, flips and tasks done are fields of the user's record.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class IntegralApi {

    private static final int PER_PAGE = 10;
    /** The recommended goods come four a page. */
    private static final int RECOMMEND_PER_PAGE = 4;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ShopState state;
    private final SecureRandom random = new SecureRandom();

    private IntegralApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        IntegralApi api = new IntegralApi(state);
        server.route("v3/integration/newIndex", api::index);
        server.route("v3/integration/recommendPage", request -> page(api.goods(g -> true), request, RECOMMEND_PER_PAGE));
        server.route("v3/integration/load", api::load);
        server.route("v3/integral/area", api::area);
        server.route("v3/integration/getKeywords", api::keywords);
        server.route("v3/integration/goods", api::goodsDetail);
        server.route("v3/integration/goods/updateSkuParam", api::skuParam);
        server.route("v3/integration/benefit", request -> Answer.ok(list("banner", api.mall().get("benefit_banner").deepCopy())));
        server.route("v3/integral/checkGoodsNumber", api::checkNumber);
        server.route("v3/integral/checkout", ShopApiServer.signedIn(state, api::checkout));
        server.route("v3/integral/done", ShopApiServer.signedIn(state, api::done));
        server.route("v3/integration/exchange", ShopApiServer.signedIn(state, api::affordable));
        server.route("v3/integration/detail", ShopApiServer.signedIn(state, api::records));
        server.route("v3/signIntegral", ShopApiServer.signedIn(state, api::signPage));
        server.route("v3/signIntegral/userSign", ShopApiServer.signedIn(state, api::sign));
        server.route("v3/signIntegral/flopSign", ShopApiServer.signedIn(state, api::flop));
        server.route("v3/integral/config/goods", api::browseGoods);
        server.route("v3/integral/config/shop", api::browseStores);
        server.route("v3/integral/log", ShopApiServer.signedIn(state, api::browseStarted));
        server.route("v3/integral/view", ShopApiServer.signedIn(state, api::browseDone));
        server.route("v3/integral/look/focus/goods", ShopApiServer.signedIn(state, (request, user) -> api.look(request, user, "goods", "goods_id", "collect_goods")));
        server.route("v3/integral/look/focus/shop", ShopApiServer.signedIn(state, (request, user) -> api.look(request, user, "stores", "seller_id", "collect_shops")));
    }

    /** The mall's page: banners, class tabs, areas with their goods, ads, the class grid and sharing. */
    private Answer index(ApiRequest request) {
        JsonObject mall = mall();
        JsonObject data = new JsonObject();
        data.add("page_title", mall.get("page_title"));
        data.add("banner", mall.get("banner").deepCopy());
        data.add("integral_class", mall.get("classes").deepCopy());
        JsonArray areas = new JsonArray();
        for (JsonElement element : mall.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject().deepCopy();
            JsonArray goods = new JsonArray();
            inArea(area).forEach(g -> goods.add(row(g)));
            area.add("goods", goods);
            areas.add(area);
        }
        data.add("integral_Area", areas);
        data.add("integral_ad", mall.get("ad").deepCopy());
        data.add("integral_king_class", mall.get("king_class").deepCopy());
        data.add("share_data", mall.get("share_data").deepCopy());
        return Answer.ok(data);
    }

    /**
     * Goods by class (class_id with the classes below it; none or -1: all) and keywords (in the
     * name), ten a page: as a list page (list) and as the search's rows (data).
     */
    private Answer load(ApiRequest request) {
        String classId = request.param("class_id");
        List<String> classes = new ArrayList<>();
        classes.add(classId);
        for (JsonElement element : mall().getAsJsonArray("classes")) {
            JsonObject parent = element.getAsJsonObject();
            if (classId.equals(ShopState.text(parent, "id"))) {
                parent.getAsJsonArray("children").forEach(child -> classes.add(ShopState.text(child.getAsJsonObject(), "id")));
            }
        }
        boolean all = classId.isEmpty() || "-1".equals(classId);
        String keywords = request.param("keywords").trim();
        List<JsonObject> goods = goods(g -> (all || classes.contains(ShopState.text(g, "class_id")))
                && ShopState.text(g, "goods_name").contains(keywords));
        JsonObject list = listPage(rows(goods), request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("data", list.get("data").deepCopy());
        data.addProperty("is_more", goods.size() > 4 ? 1 : 0);
        data.add("share_data", mall().get("share_data").deepCopy());
        return Answer.ok(data);
    }

    /** The goods of an area (id) by page. */
    private Answer area(ApiRequest request) {
        JsonObject area = null;
        for (JsonElement element : mall().getAsJsonArray("areas")) {
            if (request.param("id").equals(ShopState.text(element.getAsJsonObject(), "id"))) {
                area = element.getAsJsonObject();
            }
        }
        if (area == null) {
            return Answer.fail(400, "专区不存在");
        }
        JsonObject data = listPage(rows(inArea(area)), request.intParam("page", 1), PER_PAGE);
        data.add("share_data", mall().get("share_data").deepCopy());
        return Answer.ok(data);
    }

    /** The names of the goods that hold the keywords, for the search box's suggestions. */
    private Answer keywords(ApiRequest request) {
        JsonArray names = new JsonArray();
        String keywords = request.param("keywords").trim();
        if (!keywords.isEmpty()) {
            goods(g -> ShopState.text(g, "goods_name").contains(keywords)).forEach(g -> names.add(g.get("goods_name")));
        }
        return Answer.ok(names);
    }

    /**
     * One goods: its info with the signed-in user's integral (all_integral), its specs unchosen, and
     * the buy button's text: sold out, too little integral, or exchange.
     */
    private Answer goodsDetail(ApiRequest request) {
        JsonObject goods = state.find("integral_goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(406, "商品已下架");
        }
        JsonObject user = state.user(request.header("Access-Token"));
        JsonObject info = row(goods);
        info.add("goods_number", goods.get("goods_number"));
        info.add("goods_desc", goods.get("goods_desc"));
        info.addProperty("all_integral", user == null ? "0" : ShopState.text(user, "pay_points"));
        JsonArray gallery = new JsonArray();
        for (JsonElement image : goods.getAsJsonArray("gallery")) {
            JsonObject picture = new JsonObject();
            picture.add("img_url", image);
            picture.add("thumb_url", image);
            gallery.add(picture);
        }
        info.add("goods_gallery", gallery);
        JsonObject data = new JsonObject();
        data.add("goods_info", info);
        data.addProperty("is_login", user == null ? 0 : 1);
        if (goods.has("specs")) {
            data.add("sku_param_list", list("param", specs(goods, new ArrayList<>())));
        }
        String sign = "立即兑换";
        if (number(goods, "goods_number") <= 0) {
            sign = "已售罄";
        } else if (user != null && number(user, "pay_points") < number(goods, "integral_num")) {
            sign = "积分不足";
        }
        data.addProperty("sign", sign);
        data.add("share_data", mall().get("share_data").deepCopy());
        JsonObject share = new JsonObject();
        share.addProperty("name", user == null ? "" : ShopState.text(user, "nickname"));
        share.addProperty("url", "https://m.shop.example/integral/goods?goods_id=" + ShopState.text(goods, "goods_id"));
        data.add("integration_share_data", share);
        return Answer.ok(data);
    }

    /** The specs with the chosen values (spec_id, joined by "_") and the sku they make, if all are chosen. */
    private Answer skuParam(ApiRequest request) {
        JsonObject goods = state.find("integral_goods", "goods_id", request.param("goods_id"));
        if (goods == null || !goods.has("specs")) {
            return Answer.fail(400, "商品不存在");
        }
        List<String> chosen = new ArrayList<>(List.of(request.param("spec_id").split("_")));
        JsonObject data = list("param", specs(goods, chosen));
        JsonObject sku = sku(goods, request.param("spec_id"));
        if (sku != null) {
            JsonObject bean = new JsonObject();
            for (String field : new String[]{"id", "integral_number", "number", "shop_price"}) {
                bean.add(field, sku.get(field));
            }
            data.add("sku", bean);
        }
        return Answer.ok(data);
    }

    /** Whether the goods (or its sku) has goods_number in stock. */
    private Answer checkNumber(ApiRequest request) {
        JsonObject goods = state.find("integral_goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(400, "商品不存在");
        }
        String problem = stockProblem(goods, request);
        return problem == null ? Answer.ok(new JsonObject()) : Answer.fail(400, problem);
    }

    /** The exchange's order form: the goods with its totals, the user's address, the delivery ways and pay phone. */
    private Answer checkout(ApiRequest request, JsonObject user) {
        JsonObject goods = state.find("integral_goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(400, "商品不存在");
        }
        JsonObject sku = skuOf(goods, request);
        int count = Math.max(request.intParam("goods_number", 1), 1);
        JsonObject item = new JsonObject();
        item.add("goods_id", goods.get("goods_id"));
        item.add("goods_name", goods.get("goods_name"));
        item.add("image", goods.get("goods_thumb"));
        item.add("unit", goods.get("unit"));
        item.addProperty("goods_number", String.valueOf(count));
        item.addProperty("goods_attr", attr(goods, sku));
        item.addProperty("integral_num", String.valueOf(points(goods, sku)));
        item.add("integral_money", goods.get("integral_money"));
        item.addProperty("integral_num_total", count * points(goods, sku));
        item.addProperty("integral_money_total", ShopState.money(count * Double.parseDouble(ShopState.text(goods, "integral_money"))));
        JsonObject data = new JsonObject();
        data.add("goods", item);
        JsonObject address = address(user, request.param("address_id"));
        if (address != null) {
            data.add("address", address.deepCopy());
        }
        JsonObject delivery = new JsonObject();
        delivery.addProperty("checked", "1");
        delivery.add("default_list", state.list("delivery_methods").deepCopy());
        data.add("delivery_default_method", delivery);
        data.add("pay_phone", user.get("mobile_phone"));
        data.add("mobile_phone", user.get("mobile_phone"));
        data.addProperty("phone_area", "中国");
        data.addProperty("national_code", "86");
        return Answer.ok(data);
    }

    /**
     * Exchanges goods_number of the goods (or its sku) for the user's integral: refused when the
     * stock, the address or the integral falls short; with no money due the SMS code sent to the
     * user's pay phone must match. The integral is taken with a record, the stock lowered, and the
     * order kept in "orders": paid when no money is due, else waiting for the cashier.
     */
    private Answer done(ApiRequest request, JsonObject user) {
        JsonObject goods = state.find("integral_goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(400, "商品不存在");
        }
        String problem = stockProblem(goods, request);
        if (problem != null) {
            return Answer.fail(400, problem);
        }
        boolean pickUp = "2".equals(request.param("delivery_method"));
        JsonObject address = address(user, request.param("address_id"));
        if (!pickUp && (address == null || !ShopState.text(address, "address_id").equals(request.param("address_id")))) {
            return Answer.fail(400, "请选择收货地址");
        }
        JsonObject sku = skuOf(goods, request);
        int count = request.intParam("goods_number", 0);
        int total = count * points(goods, sku);
        double money = count * Double.parseDouble(ShopState.text(goods, "integral_money"));
        if (number(user, "pay_points") < total) {
            return Answer.fail(400, "积分不足");
        }
        if (money == 0 && (!request.param("mobile_phone").equals(ShopState.text(user, "mobile_phone"))
                || !CashierApi.codeMatches(state, request.param("mobile_phone"), request.param("code")))) {
            return Answer.fail(400, "验证码错误");
        }
        JsonObject stock = sku != null ? sku : goods;
        String stockField = sku != null ? "number" : "goods_number";
        stock.addProperty(stockField, String.valueOf(number(stock, stockField) - count));
        int id = 0;
        for (JsonObject order : state.where("orders", o -> true)) {
            id = Math.max(id, order.get("order_id").getAsInt());
        }
        String orderId = String.valueOf(id == 0 ? 50001 : id + 1);
        LocalDateTime now = LocalDateTime.now();
        JsonObject item = new JsonObject();
        item.add("goods_id", goods.get("goods_id"));
        item.add("goods_name", goods.get("goods_name"));
        item.addProperty("goods_number", String.valueOf(count));
        item.add("goods_price", goods.get("integral_money"));
        item.add("unit", goods.get("unit"));
        item.addProperty("sku_id", sku == null ? "" : ShopState.text(sku, "id"));
        item.add("image", goods.get("goods_thumb"));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("order_sn", ShopState.text(state.object("config"), "sn_prefix") + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + orderId);
        order.add("user_id", user.get("user_id"));
        order.addProperty("add_time", now.format(TIME));
        order.add("shop_name", mall().get("page_title"));
        order.addProperty("seller_id", "");
        order.addProperty("goods_amount", ShopState.money(money));
        order.addProperty("shipping_fee", ShopState.money(0));
        order.addProperty("order_amount", ShopState.money(money));
        order.addProperty("address_id", pickUp ? "0" : ShopState.text(address, "address_id"));
        order.addProperty("pay_status", money == 0 ? "2" : "0");
        order.addProperty("order_status", money == 0 ? "1" : "0");
        order.addProperty("pay_name", "积分");
        order.addProperty("money_paid", ShopState.money(0));
        order.addProperty("is_integral", "1");
        order.addProperty("integral", String.valueOf(total));
        order.add("goods", items);
        state.list("orders").add(order);
        award(user, -total, "积分兑换", orderId);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", orderId);
        data.add("add_time", order.get("add_time"));
        return Answer.ok(data);
    }

    /** The goods in stock that the user's integral can buy, ten a page: flag 1 dearest first, 2 cheapest first. */
    private Answer affordable(ApiRequest request, JsonObject user) {
        int integral = number(user, "pay_points");
        List<JsonObject> goods = goods(g -> number(g, "goods_number") > 0 && number(g, "integral_num") <= integral);
        Comparator<JsonObject> cheapest = Comparator.comparingInt(g -> number(g, "integral_num"));
        if ("1".equals(request.param("flag"))) {
            goods.sort(cheapest.reversed());
        } else if ("2".equals(request.param("flag"))) {
            goods.sort(cheapest);
        }
        return page(goods, request, PER_PAGE);
    }

    /** The user's integral and its records (pay_points_log), newest first: flag 1 those gained, 2 those spent. */
    private Answer records(ApiRequest request, JsonObject user) {
        String flag = request.param("flag");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : AccountApi.array(user, "pay_points_log")) {
            JsonObject log = element.getAsJsonObject();
            int points = number(log, "pay_points");
            if ("1".equals(flag) && points < 0 || "2".equals(flag) && points > 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("created_at", log.get("time"));
            row.addProperty("integral_type", points < 0 ? 2 : 1);
            row.addProperty("integral_num", Math.abs(points));
            row.add("integral_desc", log.get("change_desc"));
            row.addProperty("order_id", ShopState.text(log, "order_id"));
            rows.add(row);
        }
        rows.sort((a, b) -> ShopState.text(b, "created_at").compareTo(ShopState.text(a, "created_at")));
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject list = new JsonObject();
        list.addProperty("total", page.total);
        list.add("data", page.rows);
        JsonObject data = new JsonObject();
        data.add("all", user.get("pay_points"));
        data.addProperty("expire_time", "");
        data.addProperty("expire_integral", "");
        data.add("data", list);
        return Answer.ok(data);
    }

    /**
     * The sign-in page: the seven days of the current run of sign-ins (a run starts again after a
     * missed day and after its seventh day), each with its integral and whether it is signed, the
     * user's integral and run, and the tasks with whether each is done today.
     */
    private Answer signPage(ApiRequest request, JsonObject user) {
        JsonObject sign = state.object("integral_sign");
        LocalDate today = LocalDate.now();
        int before = runBefore(user, today);
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate date = today.minusDays(before % 7).plusDays(i);
            JsonObject day = new JsonObject();
            day.addProperty("days", date.getMonthValue() + "." + date.getDayOfMonth());
            day.add("integral", sign.getAsJsonArray("rewards").get(i));
            day.addProperty("is_big", sign.getAsJsonArray("big_days").contains(new JsonPrimitive(i + 1)) ? "1" : "0");
            day.addProperty("is_sign", AccountApi.array(user, "sign_dates").contains(new JsonPrimitive(date.toString())) ? "1" : "0");
            days.add(day);
        }
        JsonObject mine = new JsonObject();
        mine.add("my_integral", user.get("pay_points"));
        mine.addProperty("row_sign_numb", before + (signed(user, today) ? 1 : 0));
        JsonArray tasks = new JsonArray();
        for (JsonElement element : sign.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject().deepCopy();
            task.addProperty("is_over", today.toString().equals(ShopState.text(marks(user, "integral_tasks_done"), ShopState.text(task, "id"))) ? "1" : "0");
            tasks.add(task);
        }
        JsonObject data = new JsonObject();
        data.add("app_integral_sign_color", sign.get("app_integral_sign_color"));
        data.add("flip_display", sign.get("flip_display"));
        data.add("regular", sign.get("regular"));
        data.add("app_integral_sign_nav_banner", sign.get("nav_banner").deepCopy());
        data.add("app_integral_sign_banner", sign.get("banner").deepCopy());
        data.add("sign_data", days);
        data.add("my_data", mine);
        data.add("task_data", tasks);
        return Answer.ok(data);
    }

    /** Signs the user in for today, once, adding the integral of the run's day. */
    private Answer sign(ApiRequest request, JsonObject user) {
        LocalDate today = LocalDate.now();
        if (signed(user, today)) {
            return Answer.fail(400, "今日已签到");
        }
        String integral = state.object("integral_sign").getAsJsonArray("rewards").get(runBefore(user, today) % 7).getAsString();
        AccountApi.array(user, "sign_dates").add(today.toString());
        award(user, Integer.parseInt(integral), "签到奖励", "");
        JsonObject data = new JsonObject();
        data.addProperty("integral", integral);
        return Answer.ok(data);
    }

    /**
     * The card flip after today's sign-in, once a day: six cards of the prizes, one of them won (by
     * the prizes' probabilities), whose integral is added.
     */
    private Answer flop(ApiRequest request, JsonObject user) {
        LocalDate today = LocalDate.now();
        if (!signed(user, today)) {
            return Answer.fail(400, "请先签到");
        }
        if (today.toString().equals(ShopState.text(user, "flop_date"))) {
            return Answer.fail(400, "今日已翻牌");
        }
        JsonArray prizes = state.object("integral_sign").getAsJsonArray("prizes");
        int draw = random.nextInt(100);
        int won = prizes.size() - 1;
        for (int i = 0, sum = 0; i < prizes.size(); i++) {
            sum += number(prizes.get(i).getAsJsonObject(), "probability");
            if (draw < sum) {
                won = i;
                break;
            }
        }
        JsonArray cards = new JsonArray();
        for (int i = 0; i < prizes.size(); i++) {
            JsonObject card = prizes.get(i).getAsJsonObject().deepCopy();
            card.addProperty("is_win", i == won ? "1" : "0");
            cards.add(card);
        }
        user.addProperty("flop_date", today.toString());
        award(user, number(prizes.get(won).getAsJsonObject(), "integral"), "签到翻牌", "");
        return Answer.ok(cards);
    }

    /** The shop's goods to browse for a look_goods task (id), ten a page, with the task's time and integral. */
    private Answer browseGoods(ApiRequest request) {
        JsonObject task = task(request.param("id"), "look_goods");
        if (task == null) {
            return Answer.fail(400, "任务不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : state.where("goods", g -> true)) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_thumb", "goods_name", "seller_id", "shop_price", "unit"}) {
                row.add(field, goods.get(field));
            }
            rows.add(row);
        }
        JsonObject data = listPage(rows, request.intParam("page", 1), PER_PAGE);
        data.add("time", task.get("time"));
        data.add("integral_num", task.get("integral_num"));
        return Answer.ok(data);
    }

    /** The stores to browse for a look_shop task (id), ten a page, each with its first three goods. */
    private Answer browseStores(ApiRequest request) {
        JsonObject task = task(request.param("id"), "look_shop");
        if (task == null) {
            return Answer.fail(400, "任务不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject store : state.where("stores", s -> true)) {
            String sellerId = ShopState.text(store, "seller_id");
            JsonObject row = new JsonObject();
            for (String field : new String[]{"seller_id", "shop_name", "sign", "rank"}) {
                row.add(field, store.get(field));
            }
            row.add("street_logo", store.get("shop_logo"));
            row.add("is_ziying", store.get("sign_type"));
            row.addProperty("focus_counts", String.valueOf(state.followers(sellerId)));
            JsonArray goods = new JsonArray();
            for (JsonObject g : state.where("goods", g -> sellerId.equals(ShopState.text(g, "seller_id")))) {
                if (goods.size() < 3) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"goods_id", "goods_thumb", "seller_id", "shop_price", "unit"}) {
                        item.add(field, g.get(field));
                    }
                    goods.add(item);
                }
            }
            row.add("goods", goods);
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("data", page.rows);
        data.add("integral_num", task.get("integral_num"));
        data.add("time", task.get("time"));
        data.addProperty("total_pages", page.totalPages);
        return Answer.ok(data);
    }

    /** Notes that the user began today's browse of a task (id). */
    private Answer browseStarted(ApiRequest request, JsonObject user) {
        if (task(request.param("id"), null) == null) {
            return Answer.fail(400, "任务不存在");
        }
        marks(user, "integral_tasks_started").addProperty(request.param("id"), LocalDate.now().toString());
        return Answer.ok(new JsonObject());
    }

    /** A browse of a task (id) begun today is done: its integral is added, once a day. */
    private Answer browseDone(ApiRequest request, JsonObject user) {
        JsonObject task = task(request.param("id"), null);
        String today = LocalDate.now().toString();
        if (task == null) {
            return Answer.fail(400, "任务不存在");
        }
        if (!today.equals(ShopState.text(marks(user, "integral_tasks_started"), request.param("id")))) {
            return Answer.fail(400, "请先浏览");
        }
        if (!taskDone(user, task)) {
            return Answer.fail(400, "今日已完成该任务");
        }
        // An answer without data: the app shows its message.
        return Answer.fail(200, "浏览完成，获得" + ShopState.text(task, "integral_num") + "积分");
    }

    /**
     * A task (id) to look at a goods or store the user does not follow yet: the first of them, its
     * "look" integral, and whether it was added now ("0", the first look today) or already ("1").
     */
    private Answer look(ApiRequest request, JsonObject user, String list, String idField, String followed) {
        JsonObject task = task(request.param("id"), "look_focus_" + ("stores".equals(list) ? "shop" : "goods"));
        if (task == null) {
            return Answer.fail(400, "任务不存在");
        }
        JsonArray follows = AccountApi.array(user, followed);
        List<JsonObject> rows = state.where(list, row -> !follows.contains(row.get(idField)));
        if (rows.isEmpty()) {
            return Answer.fail(400, "暂无可浏览的" + ("stores".equals(list) ? "店铺" : "商品"));
        }
        JsonObject data = new JsonObject();
        data.add("goods_id", rows.get(0).get("goods_id"));
        data.add("seller_id", rows.get(0).get("seller_id"));
        data.addProperty("integral", String.valueOf(reward(task)));
        data.addProperty("is_added", taskDone(user, task) ? "0" : "1");
        return Answer.ok(data);
    }

    /** Marks the task done today and adds its integral; false when it was done today already. */
    private boolean taskDone(JsonObject user, JsonObject task) {
        String today = LocalDate.now().toString();
        JsonObject done = marks(user, "integral_tasks_done");
        if (today.equals(ShopState.text(done, ShopState.text(task, "id")))) {
            return false;
        }
        done.addProperty(ShopState.text(task, "id"), today);
        award(user, reward(task), ShopState.text(task, "name"), "");
        return true;
    }

    /** A task's integral: for looking at goods or stores, the "look" of its config, else its integral_num. */
    private static int reward(JsonObject task) {
        return task.has("config") ? number(JsonParser.parseString(ShopState.text(task, "config")).getAsJsonArray().get(0).getAsJsonObject(), "look")
                : number(task, "integral_num");
    }

    /** Adds points (taken when negative) to the user's pay_points with a record in pay_points_log. */
    private static void award(JsonObject user, int points, String desc, String orderId) {
        JsonArray log = AccountApi.array(user, "pay_points_log");
        int id = 0;
        for (JsonElement element : log) {
            id = Math.max(id, number(element.getAsJsonObject(), "log_id"));
        }
        JsonObject record = new JsonObject();
        record.addProperty("log_id", String.valueOf(id + 1));
        record.addProperty("change_desc", desc);
        record.addProperty("time", LocalDateTime.now().format(TIME));
        record.addProperty("pay_points", String.valueOf(points));
        record.addProperty("order_id", orderId);
        log.add(record);
        user.addProperty("pay_points", String.valueOf(number(user, "pay_points") + points));
    }

    /** Whether the user signed in on the date. */
    private static boolean signed(JsonObject user, LocalDate date) {
        return AccountApi.array(user, "sign_dates").contains(new JsonPrimitive(date.toString()));
    }

    /** How many days in a row the user signed in up to the day before the date. */
    private static int runBefore(JsonObject user, LocalDate date) {
        int run = 0;
        while (signed(user, date.minusDays(run + 1))) {
            run++;
        }
        return run;
    }

    /** An object field of the user's record keyed by id (created when missing). */
    private static JsonObject marks(JsonObject user, String field) {
        if (!user.has(field)) {
            user.add(field, new JsonObject());
        }
        return user.getAsJsonObject(field);
    }

    /** The sign-in task of the id (and alias, unless null), or null. */
    private JsonObject task(String id, String alias) {
        for (JsonElement element : state.object("integral_sign").getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (id.equals(ShopState.text(task, "id")) && (alias == null || alias.equals(ShopState.text(task, "alias")))) {
                return task;
            }
        }
        return null;
    }

    private JsonObject mall() {
        return state.object("integral_mall");
    }

    /** The mall's goods that pass the test, in their order. */
    private List<JsonObject> goods(Predicate<JsonObject> test) {
        return state.where("integral_goods", test);
    }

    /** The goods whose integral is within an area's range (from min_integral, below max_integral). */
    private List<JsonObject> inArea(JsonObject area) {
        return goods(g -> number(g, "integral_num") >= number(area, "min_integral") && number(g, "integral_num") < number(area, "max_integral"));
    }

    /** A goods as the lists show it. */
    private static JsonObject row(JsonObject goods) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "integral_num", "integral_money", "shop_price", "unit"}) {
            row.add(field, goods.get(field));
        }
        return row;
    }

    /** A page of rows: {data, current_page, last_page, per_page, total}. */
    private static JsonObject listPage(List<JsonObject> rows, int pageNumber, int perPage) {
        ShopState.Page page = ShopState.page(rows, pageNumber, perPage);
        JsonObject list = new JsonObject();
        list.add("data", page.rows);
        list.addProperty("current_page", page.currentPage);
        list.addProperty("last_page", page.totalPages);
        list.addProperty("per_page", page.perPage);
        list.addProperty("total", page.total);
        return list;
    }

    /** A page of the goods' rows. */
    private static Answer page(List<JsonObject> goods, ApiRequest request, int perPage) {
        return Answer.ok(listPage(rows(goods), request.intParam("page", 1), perPage));
    }

    /** The goods as the lists show them. */
    private static List<JsonObject> rows(List<JsonObject> goods) {
        List<JsonObject> rows = new ArrayList<>();
        goods.forEach(g -> rows.add(row(g)));
        return rows;
    }

    /** The goods' specs, the values whose ids are chosen marked selected. */
    private static JsonArray specs(JsonObject goods, List<String> chosen) {
        JsonArray specs = goods.getAsJsonArray("specs").deepCopy();
        for (JsonElement spec : specs) {
            for (JsonElement value : spec.getAsJsonObject().getAsJsonArray("values")) {
                JsonObject v = value.getAsJsonObject();
                v.addProperty("selected", chosen.contains(ShopState.text(v, "id")));
                v.addProperty("hidden", false);
                v.add("thumb", goods.get("goods_thumb"));
            }
        }
        return specs;
    }

    /** The goods' sku made of the spec value ids (joined by "_"), or null. */
    private static JsonObject sku(JsonObject goods, String specIds) {
        if (!goods.has("skus")) {
            return null;
        }
        for (JsonElement element : goods.getAsJsonArray("skus")) {
            if (specIds.equals(ShopState.text(element.getAsJsonObject(), "specs"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The goods' sku of the request's sku_id, or null. */
    private static JsonObject skuOf(JsonObject goods, ApiRequest request) {
        if (goods.has("skus")) {
            for (JsonElement element : goods.getAsJsonArray("skus")) {
                if (request.param("sku_id").equals(ShopState.text(element.getAsJsonObject(), "id"))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Why goods_number of the goods (its sku, which goods with specs need) can't be had, or null. */
    private static String stockProblem(JsonObject goods, ApiRequest request) {
        JsonObject sku = skuOf(goods, request);
        if (goods.has("skus") && sku == null) {
            return "请选择规格";
        }
        int count = request.intParam("goods_number", 0);
        if (count < 1) {
            return "请输入兑换数量";
        }
        return count > (sku != null ? number(sku, "number") : number(goods, "goods_number")) ? "库存不足" : null;
    }

    /** The integral of one of the goods (of its sku, when there is one). */
    private static int points(JsonObject goods, JsonObject sku) {
        return sku != null ? number(sku, "integral_number") : number(goods, "integral_num");
    }

    /** The sku's spec names and values, as "规格:10kg". */
    private static String attr(JsonObject goods, JsonObject sku) {
        if (sku == null) {
            return "";
        }
        List<String> ids = List.of(ShopState.text(sku, "specs").split("_"));
        List<String> parts = new ArrayList<>();
        for (JsonElement spec : goods.getAsJsonArray("specs")) {
            for (JsonElement value : spec.getAsJsonObject().getAsJsonArray("values")) {
                if (ids.contains(ShopState.text(value.getAsJsonObject(), "id"))) {
                    parts.add(ShopState.text(spec.getAsJsonObject(), "name") + ":" + ShopState.text(value.getAsJsonObject(), "name"));
                }
            }
        }
        return String.join("；", parts);
    }

    /** The user's address of addressId, else their default address, else null. */
    private JsonObject address(JsonObject user, String addressId) {
        List<JsonObject> addresses = state.where("addresses", a -> ShopState.text(a, "user_id").equals(ShopState.text(user, "user_id")));
        for (JsonObject address : addresses) {
            if (addressId.equals(ShopState.text(address, "address_id"))) {
                return address;
            }
        }
        for (JsonObject address : addresses) {
            if ("1".equals(ShopState.text(address, "used"))) {
                return address;
            }
        }
        return null;
    }

    /** {field: value} */
    private static JsonObject list(String field, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(field, value);
        return object;
    }

    /** A field as a whole number (0 when missing). */
    private static int number(JsonObject row, String field) {
        String text = ShopState.text(row, field).trim();
        return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
    }
}
