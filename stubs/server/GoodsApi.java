/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of goods: a goods' detail, looked up
 * by its id, with what "goods_details" holds for it (pictures, parameters, services, activities,
 * specs and their skus) and the coupons of "coupons" that apply to it; the spec sheet's sku look-up,
 * count check and adding to the cart ("carts"); the signed-in user's followed goods (the user's
 * collect_goods) and claimed coupons (the user's coupons, each a copy of its "coupons" row); buying
 * one goods at once, alone or in a group of "groups" (priced and placed as orders through OrderApi);
 * the goods' comments ("comments") and questions to the seller ("consults"); and the goods a
 * coupon or a red packet type ("bonus_types") applies to (an exchange card's are AssetsApi's).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class GoodsApi {

    /** Goods a page of the coupon, red packet and followed goods lists. */
    private static final int GOODS_PER_PAGE = 10;
    /** Comments and questions a page. */
    private static final int COMMENTS_PER_PAGE = 10;

    private final ShopState state;
    private final OrderApi orders;

    private GoodsApi(ShopState state) {
        this.state = state;
        this.orders = new OrderApi(state);
    }

    static void register(ShopApiServer server, ShopState state) {
        GoodsApi api = new GoodsApi(state);
        server.route("v4/goods/info", api::info);
        server.route("v3/goods/updateSkuParam", api::updateSkuParam);
        server.route("v3/goods/checkNumber", ShopApiServer.signedIn(state, api::checkNumber));
        server.route("v3/cart/store", ShopApiServer.signedIn(state, api::addToCart));
        server.route("v3/collect/goods", ShopApiServer.signedIn(state, api::followed));
        server.route("v3/collect/goods/edit", ShopApiServer.signedIn(state, api::follow));
        server.route("v3/usercoupon/add", ShopApiServer.signedIn(state, api::claimCoupon));
        server.route("v3/newOrder/checkout/direct", ShopApiServer.signedIn(state, api::checkoutDirect));
        server.route("v3/newOrder/calculatePrice", ShopApiServer.signedIn(state, api::calculatePrice));
        server.route("v3/newOrder/done/direct", ShopApiServer.signedIn(state, api::doneDirect));
        server.route("v3/group/show", api::group);
        server.route("v4/goods/comment", api::comments);
        server.route("v4/goods/comment/list", api::comments);
        server.route("v4/goods/consult", api::consults);
        server.route("v4/goods/consult/create", api::consultGoods);
        server.route("v3/goods/storeConsult", ShopApiServer.signedIn(state, api::ask));
        server.route("v3/coupon_search/index", api::couponGoods);
        server.route("v3/bonus_type_search/index", api::bonusGoods);
    }

    /**
     * The goods of goods_id: its row as goods (with its stock, buying rules, group price and, for
     * a signed-in user, whether they follow it as collect_goods); its costs (shipping, warehouses,
     * pay types and periods to choose from: none, the goods rows name none) as goods_cost; its
     * specs as sku_param_list (the sku of sku_id chosen); its pictures, parameters, services,
     * activities (its details' and the row's) and open groups; its discounts and the coupons that apply to it, each marked
     * max_limit once the user holds it. An unknown id answers 404, the code the app's server gives
     * for goods that do not exist.
     */
    private Answer info(ApiRequest request) {
        JsonObject found = state.find("goods", "goods_id", request.param("goods_id"));
        if (found == null) {
            return Answer.fail(404, "商品不存在");
        }
        JsonObject user = state.user(request.header("Access-Token"));
        JsonObject details = details(found);
        List<JsonObject> groups = openGroups(found);
        JsonObject goods = found.deepCopy();
        goods.addProperty("format_goods_number", ShopState.text(found, "goods_number") + ShopState.text(found, "unit"));
        goods.addProperty("min_number", "1");
        goods.addProperty("buy_type", "0");
        goods.addProperty("limit_number", "0");
        goods.addProperty("collect_goods", user != null && AccountApi.array(user, "collect_goods").contains(found.get("goods_id")));
        goods.addProperty("is_group", groups.isEmpty() ? "0" : "1");
        if (details.has("group_price")) {
            goods.addProperty("group_price", ShopState.text(details, "group_price"));
            goods.addProperty("group_discount_price", ShopState.money(price(found, null, false) - price(found, null, true)));
        }
        JsonObject cost = new JsonObject();
        cost.add("shipping", new JsonArray());
        cost.add("repositorys", new JsonArray());
        cost.add("payTypes", new JsonArray());
        cost.add("periods", new JsonArray());
        JsonObject data = new JsonObject();
        data.add("goods", goods);
        data.add("goods_cost", cost);
        JsonObject sku = sku(found, request.param("sku_id"));
        data.add("sku_param_list", skuParams(found, sku, sku == null ? new ArrayList<>() : Arrays.asList(ShopState.text(sku, "spec").split("_"))));
        JsonArray activity = copy(details, "activity", new JsonArray());
        activity.addAll(copy(found, "activity", new JsonArray()));
        data.add("activity", activity);
        data.add("goods_gallery", copy(details, "goods_gallery", new JsonArray()));
        if (details.has("goods_attr")) {
            data.add("goods_attr", details.get("goods_attr").deepCopy());
        }
        if (details.has("service")) {
            data.add("service", details.get("service").deepCopy());
        }
        JsonArray coupons = new JsonArray();
        JsonArray tags = new JsonArray();
        for (JsonObject coupon : coupons(found)) {
            JsonObject row = coupon.deepCopy();
            row.remove("goods_ids");
            boolean held = user != null && heldCoupon(user, ShopState.text(coupon, "coupon_id")) != null;
            row.addProperty("max_limit", held);
            JsonObject button = new JsonObject();
            button.addProperty("name", held ? "已领取" : "立即领取");
            button.addProperty("url", "");
            row.add("btn", button);
            coupons.add(row);
            tags.add("满" + ShopState.text(coupon, "min_amount") + "减" + ShopState.text(coupon, "money"));
        }
        JsonArray discounts = copy(details, "discounts", new JsonArray());
        discounts.forEach(d -> tags.add(ShopState.text(d.getAsJsonObject(), "desc")));
        JsonObject popup = new JsonObject();
        popup.add("discount_list", discounts);
        popup.add("coupon_list", coupons);
        JsonObject discount = new JsonObject();
        discount.add("tags", tags);
        discount.add("popup_data", popup);
        data.add("discount_list", discount);
        JsonArray list = new JsonArray();
        groups.forEach(g -> list.add(groupRow(g)));
        JsonObject groupBuying = new JsonObject();
        groupBuying.add("list", list);
        data.add("group_buying", groupBuying);
        JsonObject comment = new JsonObject();
        comment.addProperty("count", state.where("comments", c -> ShopState.text(found, "goods_id").equals(ShopState.text(c, "goods_id"))).size());
        data.add("goods_comment", comment);
        JsonArray questions = new JsonArray();
        for (JsonObject consult : state.where("consults", c -> ShopState.text(found, "goods_id").equals(ShopState.text(c, "goods_id")))) {
            JsonObject question = new JsonObject();
            question.addProperty("content", ShopState.text(consult, "content"));
            question.addProperty("reply_content_num", ShopState.text(consult, "reply_content").isEmpty() ? "暂无回答" : "1个回答");
            questions.add(question);
        }
        JsonObject inquiry = new JsonObject();
        inquiry.add("comment_list", questions);
        data.add("inquiry", inquiry);
        return Answer.ok(data);
    }

    /** The chosen specs (spec_id: value ids joined by "_") marked, and the sku they make, or none. */
    private Answer updateSkuParam(ApiRequest request) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        List<String> chosen = Arrays.asList(request.param("spec_id").split("_"));
        JsonObject sku = null;
        for (JsonElement row : copy(details(goods), "skus", new JsonArray())) {
            if (chosen.containsAll(Arrays.asList(ShopState.text(row.getAsJsonObject(), "spec").split("_")))) {
                sku = row.getAsJsonObject();
            }
        }
        return Answer.ok(skuParams(goods, sku, chosen));
    }

    /**
     * Whether number of the goods (of sku_id when given) can be bought: 200 with the stock, or 1003
     * with the stock as goods_number when the number is past it; 400 for a number below one.
     */
    private Answer checkNumber(ApiRequest request, JsonObject user) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        double number;
        try {
            number = Double.parseDouble(request.param("number"));
        } catch (NumberFormatException e) {
            return Answer.fail(400, "请输入正确的数量");
        }
        int stock = stock(goods, sku(goods, request.param("sku_id")));
        JsonObject data = new JsonObject();
        data.addProperty("goods_number", stock);
        data.addProperty("format_goods_number", stock + ShopState.text(goods, "unit"));
        if (number < 1) {
            return Answer.fail(400, "请输入正确的数量");
        }
        return number > stock ? Answer.of(1003, "库存不足，最多可购买" + stock + ShopState.text(goods, "unit"), data) : Answer.ok(data);
    }

    /** Adds goods_number of the goods (and sku) to the user's cart, to an existing row of the same goods and sku. */
    private Answer addToCart(ApiRequest request, JsonObject user) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        int number;
        try {
            number = (int) Double.parseDouble(request.param("goods_number"));
        } catch (NumberFormatException e) {
            return Answer.fail(400, "请输入正确的数量");
        }
        String skuId = request.param("sku_id").isEmpty() ? "0" : request.param("sku_id");
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> rows = state.where("carts", r -> userId.equals(ShopState.text(r, "user_id"))
                && ShopState.text(goods, "goods_id").equals(ShopState.text(r, "goods_id")) && skuId.equals(ShopState.text(r, "sku_id")));
        int inCart = rows.isEmpty() ? 0 : rows.get(0).get("goods_number").getAsInt();
        if (number < 1 || inCart + number > stock(goods, sku(goods, skuId))) {
            return Answer.fail(1003, "库存不足");
        }
        if (!rows.isEmpty()) {
            rows.get(0).addProperty("goods_number", inCart + number);
            return Answer.ok(new JsonObject());
        }
        int recId = 0;
        for (JsonObject row : state.where("carts", r -> true)) {
            recId = Math.max(recId, row.get("rec_id").getAsInt());
        }
        JsonObject row = new JsonObject();
        row.addProperty("rec_id", String.valueOf(recId + 1));
        row.addProperty("user_id", userId);
        row.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        row.addProperty("sku_id", skuId);
        row.addProperty("goods_number", number);
        row.addProperty("is_pay", "1");
        state.list("carts").add(row);
        return Answer.ok(new JsonObject());
    }

    /**
     * A page (page, from 0) of the goods the user follows, the last followed first: of type 0 all,
     * 1 those with coupons, 2 those with open groups.
     */
    private Answer followed(ApiRequest request, JsonObject user) {
        String type = request.param("type");
        JsonArray ids = AccountApi.array(user, "collect_goods");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject goods = state.find("goods", "goods_id", ids.get(i).getAsString());
            if (goods == null) continue;
            boolean hasCoupon = !coupons(goods).isEmpty();
            boolean isGroup = !openGroups(goods).isEmpty();
            if ("1".equals(type) && !hasCoupon || "2".equals(type) && !isGroup) continue;
            JsonObject row = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit", "is_ziying"}) {
                row.addProperty(field, ShopState.text(goods, field));
            }
            row.addProperty("is_on_sale", 1);
            row.addProperty("is_attention", 1);
            row.addProperty("has_coupon", hasCoupon ? "1" : "0");
            row.addProperty("is_group", isGroup ? "1" : "0");
            row.addProperty("sign", ShopState.text(state.find("stores", "seller_id", ShopState.text(goods, "seller_id")), "sign"));
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 0) + 1, GOODS_PER_PAGE);
        return Answer.ok(page.rows).withMeta(page);
    }

    /** Follows each goods of goods_arr (ids joined by commas) the user does not follow, and unfollows the others. */
    private Answer follow(ApiRequest request, JsonObject user) {
        JsonArray followed = AccountApi.array(user, "collect_goods");
        for (String id : request.param("goods_arr").split(",")) {
            JsonPrimitive goodsId = new JsonPrimitive(id.trim());
            if (followed.contains(goodsId)) {
                followed.remove(goodsId);
            } else if (state.find("goods", "goods_id", id.trim()) != null) {
                followed.add(goodsId);
            } else {
                return Answer.fail(404, "商品不存在");
            }
        }
        return Answer.ok(new JsonObject());
    }

    /** Claims the coupon of id for the user (one each): a copy of it joins the user's coupons; status 1, the limit reached. */
    private Answer claimCoupon(ApiRequest request, JsonObject user) {
        JsonObject coupon = state.find("coupons", "coupon_id", request.param("id"));
        if (coupon == null) {
            return Answer.fail(404, "优惠券不存在");
        }
        if (heldCoupon(user, request.param("id")) != null) {
            return Answer.fail(400, "您已领取过该优惠券");
        }
        JsonObject held = coupon.deepCopy();
        held.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        AccountApi.array(user, "coupons").add(held);
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.addProperty("searchUrl", "");
        return Answer.ok(data);
    }

    /** The order form of one goods bought at once (alone, or in the group of group_id or a new one when is_group is "1"). */
    private Answer checkoutDirect(ApiRequest request, JsonObject user) {
        List<JsonObject[]> rows = directRows(request);
        if (rows == null) {
            return Answer.fail(400, "商品不存在或数量有误");
        }
        JsonObject form = orders.form(request, user, rows);
        if ("1".equals(request.param("is_group"))) {
            JsonObject group = state.find("groups", "id", request.param("group_id"));
            JsonObject groupBuying = new JsonObject();
            JsonArray portraits = group == null ? new JsonArray() : AccountApi.array(group, "portrait").deepCopy();
            portraits.add(ShopState.text(user, "portrait"));
            groupBuying.add("portrait", portraits);
            groupBuying.addProperty("surplus_number", group == null ? 2 : surplus(group) - 1);
            form.add("groupBuying", groupBuying);
        }
        return Answer.ok(form);
    }

    /** The direct order form's totals again. */
    private Answer calculatePrice(ApiRequest request, JsonObject user) {
        List<JsonObject[]> rows = directRows(request);
        if (rows == null) {
            return Answer.fail(400, "商品不存在或数量有误");
        }
        return orders.totals(request, user, rows);
    }

    /**
     * Places the order of one goods bought at once; joining a group (group_id) adds the user to it,
     * and buying in a group without one starts a new group of three led by the user.
     */
    private Answer doneDirect(ApiRequest request, JsonObject user) {
        List<JsonObject[]> rows = directRows(request);
        if (rows == null) {
            return Answer.fail(400, "商品不存在或数量有误");
        }
        JsonObject group = state.find("groups", "id", request.param("group_id"));
        if (group != null && (AccountApi.array(group, "user_ids").contains(user.get("user_id")) || surplus(group) <= 0)) {
            return Answer.fail(400, "您已参加该拼团或拼团已满");
        }
        int placed = state.list("orders").size();
        Answer answer = orders.place(request, user, rows);
        if (state.list("orders").size() == placed) {
            return answer;
        }
        if (group == null && "1".equals(request.param("is_group"))) {
            group = new JsonObject();
            group.addProperty("id", String.valueOf(800 + state.list("groups").size() + 1));
            group.addProperty("goods_id", ShopState.text(rows.get(0)[1], "goods_id"));
            group.addProperty("need", 3);
            group.addProperty("leader_id", ShopState.text(user, "user_id"));
            group.addProperty("address", "");
            group.addProperty("end_time", System.currentTimeMillis() / 1000 + 24 * 3600);
            group.addProperty("is_ladder", false);
            state.list("groups").add(group);
        }
        if (group != null) {
            AccountApi.array(group, "user_ids").add(user.get("user_id"));
            AccountApi.array(group, "portrait").add(ShopState.text(user, "portrait"));
        }
        return answer;
    }

    /** One group (id): its goods, the members' portraits, how many are still needed, its end, and other group goods. */
    private Answer group(ApiRequest request) {
        JsonObject group = state.find("groups", "id", request.param("id"));
        if (group == null) {
            return Answer.fail(404, "拼团不存在");
        }
        JsonObject user = state.user(request.header("Access-Token"));
        JsonObject goods = state.find("goods", "goods_id", ShopState.text(group, "goods_id"));
        JsonObject goodsRow = new JsonObject();
        for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "unit", "shop_price"}) {
            goodsRow.addProperty(field, ShopState.text(goods, field));
        }
        goodsRow.addProperty("price", ShopState.money(price(goods, null, true)));
        goodsRow.addProperty("shop_price_format", "¥" + ShopState.text(goods, "shop_price"));
        goodsRow.addProperty("price_format", "¥" + ShopState.money(price(goods, null, true)));
        goodsRow.addProperty("sign", ShopState.text(state.find("stores", "seller_id", ShopState.text(goods, "seller_id")), "sign"));
        goodsRow.addProperty("attribute_source", "");
        goodsRow.addProperty("goods_attr", "");
        goodsRow.addProperty("is_group", "1");
        goodsRow.addProperty("people_number", group.get("need").getAsInt());
        JsonObject row = new JsonObject();
        row.addProperty("status", surplus(group) > 0 ? 1 : 2);
        row.addProperty("surplus_number", surplus(group));
        row.addProperty("end_time", group.get("end_time").getAsInt());
        row.addProperty("service_time", (int) (System.currentTimeMillis() / 1000));
        row.addProperty("is_join_group", user != null && AccountApi.array(group, "user_ids").contains(user.get("user_id")));
        row.addProperty("is_leader", user != null && ShopState.text(user, "user_id").equals(ShopState.text(group, "leader_id")));
        row.addProperty("msg", surplus(group) > 0 ? "还差" + surplus(group) + "人成团" : "拼团成功");
        row.add("portrait", AccountApi.array(group, "portrait").deepCopy());
        JsonArray recommend = new JsonArray();
        for (JsonObject other : state.where("goods", g -> !openGroups(g).isEmpty() && g != goods)) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "unit", "shop_price", "shop_name"}) {
                item.addProperty(field, ShopState.text(other, field));
            }
            item.addProperty("price", ShopState.money(price(other, null, true)));
            recommend.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("goods", goodsRow);
        data.add("group", row);
        data.addProperty("address", ShopState.text(group, "address"));
        data.add("recommend", recommend);
        return Answer.ok(data);
    }

    /**
     * The goods' comments, newest first, by type ("good" ranked 4 and 5, "medium" 3, "bad" below,
     * "img" with pictures; all otherwise) and tag (tag_type, a tag's name); page 0 (the first
     * page) also gives the types and tags with their counts.
     */
    private Answer comments(ApiRequest request) {
        String goodsId = request.param("goods_id");
        List<JsonObject> all = state.where("comments", c -> goodsId.equals(ShopState.text(c, "goods_id")));
        String type = request.param("type");
        String tag = request.param("tag_type");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject comment = all.get(i);
            if (commentType(comment, type) && (tag.isEmpty() || AccountApi.array(comment, "tags").contains(new JsonPrimitive(tag)))) {
                JsonObject row = comment.deepCopy();
                row.remove("tags");
                if (!row.has("user_name")) {
                    JsonObject author = state.find("users", "user_id", ShopState.text(comment, "user_id"));
                    row.addProperty("user_name", ShopState.text(author, "nickname"));
                    row.addProperty("portrait", ShopState.text(author, "portrait"));
                }
                if (!row.has("is_anonymous")) {
                    row.addProperty("is_anonymous", "0");
                }
                rows.add(row);
            }
        }
        int pageNumber = Math.max(request.intParam("page", 0), 1);
        ShopState.Page page = ShopState.page(rows, pageNumber, COMMENTS_PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("data", page.rows);
        data.addProperty("on_last_page", page.isLast());
        JsonArray titles = new JsonArray();
        String[][] types = {{"", "全部"}, {"good", "好评"}, {"medium", "中评"}, {"bad", "差评"}, {"img", "有图"}};
        for (String[] t : types) {
            JsonObject title = new JsonObject();
            title.addProperty("type", t[0]);
            title.addProperty("name", t[1]);
            title.addProperty("count", String.valueOf(all.stream().filter(c -> commentType(c, t[0])).count()));
            titles.add(title);
        }
        JsonArray tags = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject comment : all) {
            for (JsonElement name : AccountApi.array(comment, "tags")) {
                if (seen.contains(name.getAsString())) continue;
                seen.add(name.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("type", name.getAsString());
                row.addProperty("name", name.getAsString());
                row.addProperty("count", String.valueOf(all.stream().filter(c -> AccountApi.array(c, "tags").contains(name)).count()));
                tags.add(row);
            }
        }
        data.add("title", titles);
        data.add("tags", tags);
        return Answer.ok(data);
    }

    private static boolean commentType(JsonObject comment, String type) {
        int rank = comment.get("rank").getAsInt();
        switch (type) {
            case "good": return rank >= 4;
            case "medium": return rank == 3;
            case "bad": return rank < 3;
            case "img": return AccountApi.array(comment, "images").size() > 0;
            default: return true;
        }
    }

    /** A page (page, from 1) of the questions about the goods, of type when given, newest first, with the goods. */
    private Answer consults(ApiRequest request) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        String type = request.param("type");
        List<JsonObject> rows = state.where("consults", c -> ShopState.text(goods, "goods_id").equals(ShopState.text(c, "goods_id"))
                && (type.isEmpty() || type.equals(ShopState.text(c, "type"))));
        java.util.Collections.reverse(rows);
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), 7);
        JsonObject data = consultGoods(goods);
        data.add("data", page.rows);
        return Answer.ok(data);
    }

    /** The goods a question is about, for the question form. */
    private Answer consultGoods(ApiRequest request) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        return goods == null ? Answer.fail(404, "商品不存在") : Answer.ok(consultGoods(goods));
    }

    private static JsonObject consultGoods(JsonObject goods) {
        JsonObject row = new JsonObject();
        row.addProperty("goods_name", ShopState.text(goods, "goods_name"));
        row.addProperty("goods_thumb", ShopState.text(goods, "goods_thumb"));
        JsonObject data = new JsonObject();
        data.add("goods", row);
        return data;
    }

    /** Keeps the user's question (content, of type) about the goods, without a reply yet. */
    private Answer ask(ApiRequest request, JsonObject user) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        if (request.param("content").trim().isEmpty()) {
            return Answer.fail(400, "请输入问题");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        JsonObject consult = new JsonObject();
        consult.addProperty("goods_id", ShopState.text(goods, "goods_id"));
        consult.addProperty("type", request.param("type"));
        consult.addProperty("user_id", ShopState.text(user, "user_id"));
        consult.addProperty("name", ShopState.text(user, "nickname"));
        consult.addProperty("user_portrait", ShopState.text(user, "portrait"));
        consult.addProperty("content", request.param("content").trim());
        consult.addProperty("reply_content", "");
        consult.addProperty("created_at", now);
        consult.addProperty("updated_at", now);
        state.list("consults").add(consult);
        return Answer.ok(new JsonObject());
    }

    /**
     * The goods that the coupon of coupon_id applies to and whose name or keywords hold q, a page (page, from 1):
     * a coupon the shop offers, or one the signed-in user holds (the mine tab's coupons); seller 0 is every store's.
     */
    private Answer couponGoods(ApiRequest request) {
        JsonObject coupon = state.find("coupons", "coupon_id", request.param("coupon_id"));
        JsonObject user = state.user(request.header("Access-Token"));
        if (coupon == null && user != null) {
            coupon = heldCoupon(user, request.param("coupon_id"));
        }
        if (coupon == null) {
            return Answer.fail(404, "优惠券不存在");
        }
        String sellerId = ShopState.text(coupon, "seller_id");
        JsonArray ids = AccountApi.array(coupon, "goods_ids");
        return searchResult(request, "满" + ShopState.text(coupon, "min_amount") + "减" + ShopState.text(coupon, "money"),
                g -> ("0".equals(sellerId) || sellerId.equals(ShopState.text(g, "seller_id"))) && (ids.size() == 0 || ids.contains(g.get("goods_id"))));
    }

    /** The goods that the red packet type of bonus_type_id applies to and whose name or keywords hold q. */
    private Answer bonusGoods(ApiRequest request) {
        JsonObject bonus = state.find("bonus_types", "type_id", request.param("bonus_type_id"));
        if (bonus == null) {
            return Answer.fail(404, "红包不存在");
        }
        JsonArray ids = AccountApi.array(bonus, "goods_ids");
        return searchResult(request, ShopState.text(bonus, "info"), g -> ids.contains(g.get("goods_id")));
    }

    /** The search answer (SearchResultCouponGoodsEntity): the goods that pass and hold q, nine a page. */
    private Answer searchResult(ApiRequest request, String explain, java.util.function.Predicate<JsonObject> applies) {
        String q = request.param("q").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : state.where("goods", g -> applies.test(g)
                && (ShopState.text(g, "goods_name") + " " + ShopState.text(g, "keywords")).contains(q))) {
            JsonObject row = new JsonObject();
            row.addProperty("goods_id", ShopState.text(goods, "goods_id"));
            row.addProperty("goodsName", ShopState.text(goods, "goods_name"));
            row.addProperty("goodsThumb", ShopState.text(goods, "goods_thumb"));
            row.addProperty("shopPrice", ShopState.text(goods, "shop_price"));
            row.addProperty("unit", ShopState.text(goods, "unit"));
            row.addProperty("shopName", ShopState.text(goods, "shop_name"));
            row.addProperty("seller_id", ShopState.text(goods, "seller_id"));
            row.addProperty("isZiying", ShopState.text(goods, "is_ziying"));
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), 9);
        JsonObject data = new JsonObject();
        data.addProperty("keywords", q);
        data.addProperty("coupon_explain", explain);
        data.add("data", page.rows);
        data.add("brands", new JsonArray());
        return Answer.ok(data);
    }

    /**
     * The order form's rows for one goods: [a row with goods_number and sku_id, the goods priced
     * at its sku's, or in a group (is_group "1") its group, price]; null for an unknown goods or a
     * number past the stock.
     */
    private List<JsonObject[]> directRows(ApiRequest request) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return null;
        }
        JsonObject sku = sku(goods, request.param("sku_id"));
        int number;
        try {
            number = (int) Double.parseDouble(request.param("goods_number"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (number < 1 || number > stock(goods, sku)) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("goods_number", number);
        row.addProperty("sku_id", sku == null ? "0" : ShopState.text(sku, "id"));
        JsonObject priced = goods.deepCopy();
        priced.addProperty("shop_price", ShopState.money(price(goods, sku, "1".equals(request.param("is_group")))));
        priced.remove("cost");
        List<JsonObject[]> rows = new ArrayList<>();
        rows.add(new JsonObject[]{row, priced});
        return rows;
    }

    /** The price of the goods, of its sku when given; the group price in a group. */
    private double price(JsonObject goods, JsonObject sku, boolean group) {
        JsonObject from = sku != null ? sku : group && details(goods).has("group_price") ? details(goods) : goods;
        return Double.parseDouble(ShopState.text(from, group && from != goods ? "group_price" : "shop_price"));
    }

    private static int stock(JsonObject goods, JsonObject sku) {
        return Integer.parseInt(ShopState.text(sku != null ? sku : goods, sku != null ? "number" : "goods_number"));
    }

    /** The goods' row of "goods_details" (empty when it has none). */
    private JsonObject details(JsonObject goods) {
        JsonObject details = state.find("goods_details", "goods_id", ShopState.text(goods, "goods_id"));
        return details == null ? new JsonObject() : details;
    }

    private JsonObject sku(JsonObject goods, String skuId) {
        for (JsonElement sku : copy(details(goods), "skus", new JsonArray())) {
            if (skuId.equals(ShopState.text(sku.getAsJsonObject(), "id"))) {
                return sku.getAsJsonObject();
            }
        }
        return null;
    }

    /** sku_param_list: the spec groups (param) with the chosen values selected, and the sku (when any) as the app reads it. */
    private JsonObject skuParams(JsonObject goods, JsonObject sku, List<String> chosen) {
        JsonArray params = copy(details(goods), "specs", new JsonArray());
        for (JsonElement spec : params) {
            for (JsonElement value : spec.getAsJsonObject().getAsJsonArray("values")) {
                value.getAsJsonObject().addProperty("selected", chosen.contains(ShopState.text(value.getAsJsonObject(), "id")));
            }
        }
        JsonObject data = new JsonObject();
        data.add("param", params);
        if (sku != null) {
            JsonObject row = sku.deepCopy();
            row.addProperty("format_shop_price", "¥" + ShopState.text(sku, "shop_price"));
            row.addProperty("format_goods_number", ShopState.text(sku, "number") + ShopState.text(goods, "unit"));
            data.add("sku", row);
        }
        return data;
    }

    /** The coupons that apply to the goods: its store's, for all its goods or naming it. */
    private List<JsonObject> coupons(JsonObject goods) {
        return state.where("coupons", c -> ShopState.text(goods, "seller_id").equals(ShopState.text(c, "seller_id"))
                && (AccountApi.array(c, "goods_ids").size() == 0 || AccountApi.array(c, "goods_ids").contains(goods.get("goods_id"))));
    }

    /** The user's copy of the coupon of couponId, or null. */
    private static JsonObject heldCoupon(JsonObject user, String couponId) {
        for (JsonElement held : AccountApi.array(user, "coupons")) {
            if (couponId.equals(ShopState.text(held.getAsJsonObject(), "coupon_id"))) {
                return held.getAsJsonObject();
            }
        }
        return null;
    }

    /** The goods' groups that still need members and have not ended. */
    private List<JsonObject> openGroups(JsonObject goods) {
        long now = System.currentTimeMillis() / 1000;
        return state.where("groups", g -> ShopState.text(goods, "goods_id").equals(ShopState.text(g, "goods_id"))
                && surplus(g) > 0 && g.get("end_time").getAsLong() > now);
    }

    private static int surplus(JsonObject group) {
        return group.get("need").getAsInt() - AccountApi.array(group, "user_ids").size();
    }

    private static JsonObject groupRow(JsonObject group) {
        JsonObject row = new JsonObject();
        row.addProperty("id", ShopState.text(group, "id"));
        row.addProperty("end_time", ShopState.text(group, "end_time"));
        row.addProperty("surplus_number", String.valueOf(surplus(group)));
        row.addProperty("address", ShopState.text(group, "address"));
        row.addProperty("is_ladder", group.get("is_ladder").getAsBoolean());
        row.add("portrait", AccountApi.array(group, "portrait").deepCopy());
        return row;
    }

    private static JsonArray copy(JsonObject row, String field, JsonArray empty) {
        return row.has(field) ? row.getAsJsonArray(field).deepCopy() : empty;
    }
}
