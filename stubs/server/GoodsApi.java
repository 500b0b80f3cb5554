/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of goods: a goods' detail, looked up
 * by its id, with what "goods_details" holds for it (pictures, parameters, services, activities,
 * specs and their skus) and the coupons of "coupons" that apply to it; the spec sheet's sku look-up,
 * count check and adding to the cart ("carts"); the signed-in user's followed goods (the user's
 * collect_goods) and claimed coupons (the user's coupons, each a copy of its "coupons" row); buying
 * one goods at once, alone or in a group of "groups", of a pre-sale ("pre_sales", in full or by
 * deposit) or from an exchange record ("gift_card_orders") (priced and placed as orders through OrderApi);
 * the goods' and a store's goods' comments ("comments") and questions to the seller ("consults"); and the goods a
 * coupon or a red packet type ("bonus_types") applies to (an exchange card's are AssetsApi's);
 * and a goods' share data, with the commission its promotion pays a promoter ("promoters").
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
    private static final long DAY = 24 * 3600;

    /** The server's start in seconds: the pre-sales' days in the data count from here, as PreSellTryApi counts them. */
    private final long start = System.currentTimeMillis() / 1000;

    private final ShopState state;
    private final OrderApi orders;

    GoodsApi(ShopState state) {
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
        server.route("v4/store/comment", api::comments);
        server.route("v4/store/comment/list", api::comments);
        server.route("v4/goods/consult", api::consults);
        server.route("v4/goods/consult/create", api::consultGoods);
        server.route("v3/goods/storeConsult", ShopApiServer.signedIn(state, api::ask));
        server.route("v3/coupon_search/index", api::couponGoods);
        server.route("v3/bonus_type_search/index", api::bonusGoods);
        server.route("v3/goods/promoteShareInfo", api::shareInfo);
    }

    /**
     * The goods of goods_id: its row as goods (with its stock, buying rules, group price (its
     * "group_goods" row's) and, for
     * a signed-in user, whether they follow it as collect_goods); its costs (the transports,
     * warehouses, pay ways and periods of its "cost", the first of each chosen) as goods_cost; its
     * specs as sku_param_list (the sku of sku_id chosen); its pictures, parameters, services,
     * activities (its details' and the row's) and open groups; its store's full reduction and the coupons that apply to it, each marked
     * max_limit once the user holds it; its description, price ladder, after-sale and price texts
     * (its details'); its comments' and its store's goods' comments' counts and tags, the newest
     * two of its own; its store (as storeRow gives it), the store's coupons (max_limit once held),
     * its place among the store's three most sold goods as hot_list, and the six most sold other
     * goods as recommend. An unknown id answers 404, the code the app's server gives for goods
     * that do not exist.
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
        JsonObject groupGoods = state.find("group_goods", "goods_id", ShopState.text(found, "goods_id"));
        goods.addProperty("is_group", groupGoods == null ? "0" : "1");
        goods.addProperty("goods_desc", ShopState.text(details, "goods_desc"));
        if (details.has("format_price_ladder")) {
            goods.add("format_price_ladder", details.get("format_price_ladder").deepCopy());
        }
        if (groupGoods != null) {
            goods.addProperty("group_price", ShopState.text(groupGoods, "price"));
            goods.addProperty("group_discount_price", ShopState.money(price(found, null, false) - price(found, null, true)));
        }
        JsonObject data = new JsonObject();
        data.add("goods", goods);
        data.add("goods_cost", costs(found));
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
        JsonArray discounts = new JsonArray();
        JsonObject store = state.find("stores", "seller_id", ShopState.text(found, "seller_id"));
        if (store != null && store.has("full_reduction")) {
            JsonObject reduction = store.getAsJsonObject("full_reduction");
            JsonObject row = new JsonObject();
            row.addProperty("title", "满减");
            row.addProperty("desc", "满" + ShopState.text(reduction, "min_amount") + "元减" + ShopState.text(reduction, "money") + "元");
            discounts.add(row);
            tags.add(ShopState.text(row, "desc"));
        }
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
        data.add("goods_comment", commentSummary(state.where("comments", c -> ShopState.text(found, "goods_id").equals(ShopState.text(c, "goods_id"))), 2));
        data.add("store_comment", commentSummary(storeComments(ShopState.text(found, "seller_id")), 0));
        data.addProperty("after_sale", ShopState.text(details, "after_sale"));
        data.addProperty("price_description", ShopState.text(details, "price_description"));
        if (store != null) {
            data.add("store", storeRow(store, found));
            JsonArray storeCoupons = new JsonArray();
            for (JsonObject coupon : state.where("coupons", c -> ShopState.text(store, "seller_id").equals(ShopState.text(c, "seller_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("coupon_id", ShopState.text(coupon, "coupon_id"));
                row.addProperty("type", ShopState.text(coupon, "name"));
                row.addProperty("money", ShopState.text(coupon, "money"));
                row.addProperty("desc", ShopState.text(coupon, "desc"));
                row.addProperty("max_limit", user != null && heldCoupon(user, ShopState.text(coupon, "coupon_id")) != null);
                storeCoupons.add(row);
            }
            data.add("store_coupons", storeCoupons);
            int place = state.bySales(g -> ShopState.text(store, "seller_id").equals(ShopState.text(g, "seller_id"))).indexOf(found) + 1;
            data.addProperty("hot_list", place > 3 ? "" : ShopState.text(store, "shop_name") + "热销榜第" + place + "名");
        }
        JsonArray recommend = new JsonArray();
        for (JsonObject other : state.bySales(g -> g != found)) {
            if (recommend.size() == 6) break;
            JsonObject row = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price", "unit", "is_ziying"}) {
                row.addProperty(field, ShopState.text(other, field));
            }
            row.addProperty("ziying_sign", ShopState.text(state.find("stores", "seller_id", ShopState.text(other, "seller_id")), "sign"));
            recommend.add(row);
        }
        JsonObject recommended = new JsonObject();
        recommended.addProperty("title", "为你推荐");
        recommended.add("data", recommend);
        recommended.addProperty("on_last_page", true);
        data.add("recommend", recommended);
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
     * Whether number of the goods (of sku_id when given, at good_repository_id) can be bought: 200
     * with the stock, or 1003 with the stock as goods_number when the number is past it; 400 for a
     * number below one.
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
        int stock = stock(goods, sku(goods, request.param("sku_id")), request.param("good_repository_id"));
        JsonObject data = new JsonObject();
        data.addProperty("goods_number", stock);
        data.addProperty("format_goods_number", stock + ShopState.text(goods, "unit"));
        if (number < 1) {
            return Answer.fail(400, "请输入正确的数量");
        }
        return number > stock ? Answer.of(1003, "库存不足，最多可购买" + stock + ShopState.text(goods, "unit"), data) : Answer.ok(data);
    }

    /**
     * Adds goods_number of the goods (and sku) to the user's cart, to an existing row of the same
     * goods and sku; a new row keeps the cost options chosen (shipping_id, repository_id,
     * pay_type_id, period_id).
     */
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
        if (number < 1 || inCart + number > stock(goods, sku(goods, skuId), request.param("repository_id"))) {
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
        for (String cost : new String[]{"shipping_id", "repository_id", "pay_type_id", "period_id"}) {
            row.addProperty(cost, request.param(cost));
        }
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

    /**
     * The order form of one goods bought at once (alone, or in the group of group_id or a new one
     * when is_group is "1"), on its store's terms; of a pre-sale (but its freight) or an exchange
     * record on their own, a pre-sale bought by deposit with its deposit, balance and the balance's
     * pay times as pre_sale.
     */
    private Answer checkoutDirect(ApiRequest request, JsonObject user) {
        List<JsonObject[]> rows = directRows(request, user);
        if (rows == null) {
            return Answer.fail(400, "商品不存在或数量有误");
        }
        JsonObject sale = preSale(request);
        JsonObject form = orders.form(request, user, rows, sale == null && exchange(request, user) == null);
        if (sale != null && "buy_type_deposit".equals(request.param("pre_sale_buy_type"))) {
            JsonObject deposit = deposit(sale, rows.get(0)[0].get("goods_number").getAsInt(), ShopState.text(form.getAsJsonObject("total"), "ship_price"));
            JsonObject preSale = new JsonObject();
            preSale.addProperty("deposit_price_format", "¥" + ShopState.text(deposit, "deposit"));
            preSale.addProperty("balance_price_format", "¥" + ShopState.text(deposit, "balance"));
            preSale.addProperty("pay_start_time", OrderApi.time(deposit, "pay_start_time"));
            preSale.addProperty("pay_end_time", OrderApi.time(deposit, "pay_end_time"));
            form.add("pre_sale", preSale);
        }
        if ("1".equals(request.param("is_group"))) {
            JsonObject group = state.find("groups", "id", request.param("group_id"));
            JsonObject groupBuying = new JsonObject();
            JsonArray portraits = group == null ? new JsonArray() : AccountApi.array(group, "portrait").deepCopy();
            portraits.add(ShopState.text(user, "portrait"));
            groupBuying.add("portrait", portraits);
            groupBuying.addProperty("surplus_number", (group == null ? groupSize(request.param("goods_id")) : surplus(group)) - 1);
            form.add("groupBuying", groupBuying);
        }
        return Answer.ok(form);
    }

    /** The direct order form's totals again. */
    private Answer calculatePrice(ApiRequest request, JsonObject user) {
        List<JsonObject[]> rows = directRows(request, user);
        if (rows == null) {
            return Answer.fail(400, "商品不存在或数量有误");
        }
        return orders.totals(request, user, rows, preSale(request) == null && exchange(request, user) == null);
    }

    /**
     * Places the order of one goods bought at once; joining a group (group_id) adds the user to it,
     * and buying in a group without one starts a new group led by the user, of as many as its
     * group_goods row's people_number. A pre-sale counts what is sold of it and is recorded on the
     * order (its seckill_id), and an order by deposit asks for its deposit now and keeps its
     * balance; goods taken from an exchange record leave it (its number less, receive_quantity more
     * and the order in its logs, done at none left) and their order is paid by the card. An order
     * placed in a group records it (its group_id).
     */
    private Answer doneDirect(ApiRequest request, JsonObject user) {
        List<JsonObject[]> rows = directRows(request, user);
        if (rows == null) {
            return Answer.fail(400, "商品不存在或数量有误");
        }
        JsonObject sale = preSale(request);
        JsonObject record = exchange(request, user);
        int number = rows.get(0)[0].get("goods_number").getAsInt();
        JsonObject group = state.find("groups", "id", request.param("group_id"));
        if (group != null && (AccountApi.array(group, "user_ids").contains(user.get("user_id")) || surplus(group) <= 0)) {
            return Answer.fail(400, "您已参加该拼团或拼团已满");
        }
        int placed = state.list("orders").size();
        Answer answer = orders.place(request, user, rows, sale == null && record == null);
        if (state.list("orders").size() == placed) {
            return answer;
        }
        JsonObject order = state.list("orders").get(placed).getAsJsonObject();
        if (sale != null) {
            sale.addProperty("sold", sale.get("sold").getAsInt() + number);
            order.addProperty("seckill_id", ShopState.text(sale, "seckill_id"));
        }
        if (sale != null && "buy_type_deposit".equals(request.param("pre_sale_buy_type"))) {
            JsonObject deposit = deposit(sale, number, ShopState.text(order, "shipping_fee"));
            order.add("pre_sale", deposit);
            order.addProperty("order_amount", ShopState.text(deposit, "deposit"));
        }
        if (record != null) {
            record.addProperty("number", String.valueOf((int) Double.parseDouble(ShopState.text(record, "number")) - number));
            record.addProperty("receive_quantity", record.get("receive_quantity").getAsInt() + number);
            record.addProperty("status", "0".equals(ShopState.text(record, "number")) ? "2" : "1");
            JsonObject log = new JsonObject();
            log.addProperty("order_id", ShopState.text(order, "order_id"));
            log.addProperty("order_sn", ShopState.text(order, "order_sn"));
            log.addProperty("goods_number", String.valueOf(number));
            AccountApi.array(record, "logs").add(log);
            order.addProperty("pay_status", "2");
            order.addProperty("order_status", "1");
            order.addProperty("pay_time", ShopState.text(order, "add_time"));
            order.addProperty("pay_name", "兑换卡");
        }
        if (group == null && "1".equals(request.param("is_group"))) {
            group = new JsonObject();
            group.addProperty("id", String.valueOf(800 + state.list("groups").size() + 1));
            group.addProperty("goods_id", ShopState.text(rows.get(0)[1], "goods_id"));
            group.addProperty("need", groupSize(request.param("goods_id")));
            group.addProperty("leader_id", ShopState.text(user, "user_id"));
            group.addProperty("address", "");
            group.addProperty("end_time", System.currentTimeMillis() / 1000 + 24 * 3600);
            group.addProperty("is_ladder", false);
            state.list("groups").add(group);
        }
        if (group != null) {
            AccountApi.array(group, "user_ids").add(user.get("user_id"));
            AccountApi.array(group, "portrait").add(ShopState.text(user, "portrait"));
            order.addProperty("group_id", ShopState.text(group, "id"));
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
        for (JsonObject groupGoods : state.where("group_goods", r -> !ShopState.text(r, "goods_id").equals(ShopState.text(goods, "goods_id")))) {
            JsonObject other = state.find("goods", "goods_id", ShopState.text(groupGoods, "goods_id"));
            JsonObject item = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "unit", "shop_price", "shop_name", "is_ziying"}) {
                item.addProperty(field, ShopState.text(other, field));
            }
            item.addProperty("image", ShopState.text(other, "goods_thumb"));
            item.addProperty("price", ShopState.text(groupGoods, "price"));
            item.addProperty("people_number", ShopState.text(groupGoods, "people_number"));
            item.addProperty("is_group", "1");
            item.addProperty("sign", ShopState.text(state.find("stores", "seller_id", ShopState.text(other, "seller_id")), "sign"));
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
     * The goods' comments (on the v4/store paths, those of the goods of the store of seller_id),
     * newest first, by type ("good" ranked 4 and 5, "medium" 3, "bad" below, "img" with
     * pictures; all otherwise) and tag (tag_type, a tag's name); page 0 (the first
     * page) also gives the types and tags with their counts. An anonymous comment's author shows
     * by the first letter of their name only, without their portrait.
     */
    private Answer comments(ApiRequest request) {
        String goodsId = request.param("goods_id");
        List<JsonObject> all = request.path.startsWith("v4/store/") ? storeComments(request.param("seller_id"))
                : state.where("comments", c -> goodsId.equals(ShopState.text(c, "goods_id")));
        String type = request.param("type");
        String tag = request.param("tag_type");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject comment = all.get(i);
            if (commentType(comment, type) && (tag.isEmpty() || AccountApi.array(comment, "tags").contains(new JsonPrimitive(tag)))) {
                JsonObject row = comment.deepCopy();
                row.remove("tags");
                if (!row.has("user_name")) {
                    String[] author = author(comment);
                    row.addProperty("user_name", author[0]);
                    row.addProperty("portrait", author[1]);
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
        String[][] types = {{"all", "全部"}, {"good", "好评"}, {"medium", "中评"}, {"bad", "差评"}, {"img", "有图"}};
        for (String[] t : types) {
            JsonObject title = new JsonObject();
            title.addProperty("type", t[0]);
            title.addProperty("name", t[1]);
            title.addProperty("count", String.valueOf(all.stream().filter(c -> commentType(c, t[0])).count()));
            titles.add(title);
        }
        data.add("title", titles);
        data.add("tags", commentTags(all));
        return Answer.ok(data);
    }

    /** The tags of the comments, each once, with the count of the comments that have it. */
    private static JsonArray commentTags(List<JsonObject> kept) {
        JsonArray tags = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject comment : kept) {
            for (JsonElement name : AccountApi.array(comment, "tags")) {
                if (seen.contains(name.getAsString())) continue;
                seen.add(name.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("type", name.getAsString());
                row.addProperty("name", name.getAsString());
                row.addProperty("count", String.valueOf(kept.stream().filter(c -> AccountApi.array(c, "tags").contains(name)).count()));
                tags.add(row);
            }
        }
        return tags;
    }

    /**
     * The name and portrait of a comment's user: an anonymous one by the first letter of their
     * name only, without their portrait.
     */
    private String[] author(JsonObject comment) {
        JsonObject author = state.find("users", "user_id", ShopState.text(comment, "user_id"));
        String name = ShopState.text(author, "nickname");
        boolean anonymous = "1".equals(ShopState.text(comment, "is_anonymous"));
        return new String[]{anonymous && !name.isEmpty() ? name.charAt(0) + "**" : name, anonymous ? "" : ShopState.text(author, "portrait")};
    }

    /** The comments kept for the goods of the store of sellerId. */
    private List<JsonObject> storeComments(String sellerId) {
        return state.where("comments", c -> sellerId.equals(ShopState.text(state.find("goods", "goods_id", ShopState.text(c, "goods_id")), "seller_id")));
    }

    /**
     * The comments' count, as many of the newest as newest asks (their authors as the comments
     * list shows them) as comment_list, and their tags with their counts as semantics_tag_list.
     */
    private JsonObject commentSummary(List<JsonObject> kept, int newest) {
        JsonArray rows = new JsonArray();
        for (int i = kept.size() - 1; i >= 0 && rows.size() < newest; i--) {
            JsonObject comment = kept.get(i);
            String[] author = comment.has("user_name")
                    ? new String[]{ShopState.text(comment, "user_name"), ShopState.text(comment, "portrait")} : author(comment);
            JsonObject row = new JsonObject();
            row.addProperty("nickname", author[0]);
            row.addProperty("portrait", author[1]);
            row.addProperty("is_anonymous", "1".equals(ShopState.text(comment, "is_anonymous")) ? "1" : "0");
            row.addProperty("content", ShopState.text(comment, "content"));
            row.add("rank", comment.get("rank"));
            row.add("images", copy(comment, "images", new JsonArray()));
            rows.add(row);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("count", kept.size());
        summary.add("comment_list", rows);
        summary.add("semantics_tag_list", commentTags(kept));
        return summary;
    }

    /**
     * The goods' store as the detail shows it: its logo, name, sign as shop_type, rating, open
     * date, phone and the goods' is_ziying; its goods' categories and its place as items; its
     * other goods, the most sold first, as recommend.
     */
    private JsonObject storeRow(JsonObject store, JsonObject goods) {
        String sellerId = ShopState.text(store, "seller_id");
        JsonObject row = new JsonObject();
        for (String field : new String[]{"seller_id", "shop_name", "shop_logo", "kf_tel"}) {
            row.addProperty(field, ShopState.text(store, field));
        }
        row.addProperty("shop_type", ShopState.text(store, "sign"));
        row.addProperty("rank", store.has("rank") ? store.get("rank").getAsInt() : 0);
        row.addProperty("open_time", store.has("open_date") ? "开店时间 " + ShopState.text(store, "open_date") : "");
        row.addProperty("is_ziying", ShopState.text(goods, "is_ziying"));
        List<String> categories = new ArrayList<>();
        for (JsonObject item : state.where("goods", g -> sellerId.equals(ShopState.text(g, "seller_id")))) {
            String name = ShopState.text(state.find("categories", "cat_id", ShopState.text(item, "cat_id")), "cat_name");
            if (!name.isEmpty() && !categories.contains(name)) categories.add(name);
        }
        JsonArray items = new JsonArray();
        String place = ShopState.text(store, "province") + ShopState.text(store, "city") + ShopState.text(store, "shop_address");
        String[][] rows = {{"category", "主营", String.join("、", categories)}, {"place", "所在地", place}};
        for (String[] item : rows) {
            if (item[2].isEmpty()) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("MId", item[0]);
            entry.addProperty("name", item[1]);
            entry.addProperty("desc", item[2]);
            items.add(entry);
        }
        row.add("items", items);
        JsonArray recommend = new JsonArray();
        for (JsonObject other : state.bySales(g -> g != goods && sellerId.equals(ShopState.text(g, "seller_id")))) {
            JsonObject entry = new JsonObject();
            for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_price"}) {
                entry.addProperty(field, ShopState.text(other, field));
            }
            entry.addProperty("sign", ShopState.text(store, "sign"));
            recommend.add(entry);
        }
        row.add("recommend", recommend);
        return row;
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
     * The share data of the goods of goods_id: its page's address on the shop's site, name, picture,
     * price, unit and store name, the sharer's name and portrait and the shop's logo (the share sheet
     * draws the QR code from the address); shared by a promoter whose account is open and checked,
     * and the goods promoted (its commission), the address carries the promoter and the sheet the
     * commission.
     */
    private Answer shareInfo(ApiRequest request) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return Answer.fail(404, "商品不存在");
        }
        JsonObject user = state.user(request.header("Access-Token"));
        JsonObject promoter = user == null ? null : state.find("promoters", "user_id", ShopState.text(user, "user_id"));
        boolean promote = promoter != null && goods.has("commission")
                && "1".equals(ShopState.text(promoter, "promote_status")) && "1".equals(ShopState.text(promoter, "check_status"));
        JsonObject config = state.object("config");
        JsonObject data = new JsonObject();
        data.addProperty("url", ShopState.text(config, "m_url") + "/goods/" + ShopState.text(goods, "goods_id")
                + (promote ? "?promote_id=" + ShopState.text(user, "user_id") : ""));
        data.addProperty("share_title", ShopState.text(goods, "goods_name"));
        data.addProperty("share_desc", ShopState.text(goods, "shop_name"));
        for (String field : new String[]{"goods_name", "goods_thumb", "shop_price", "unit", "shop_name"}) {
            data.addProperty(field, ShopState.text(goods, field));
        }
        data.addProperty("name", ShopState.text(user, "nickname"));
        data.addProperty("portrait", ShopState.text(user, "portrait"));
        data.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        data.addProperty("qrCode", "");
        data.addProperty("is_promote", promote);
        data.addProperty("price", promote ? ShopState.text(goods, "commission") : "");
        data.addProperty("app_logo", ShopState.text(config, "shop_logo"));
        return Answer.ok(data);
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
     * at its sku's, or in a group (is_group "1") its group, price with what its chosen warehouse
     * and pay way add; of a pre-sale (pre_sale_buy_type sent, seckill_id its id) at the pre-sale's
     * price, of an exchange record (act_type 20, seckill_id its id) at nothing]; null for an
     * unknown goods, a pre-sale not on sale or not sold that way, another user's or goods' record,
     * or a number past the stock (a pre-sale's limit less what the user holds of it and what is left
     * of it, the record's number).
     */
    private List<JsonObject[]> directRows(ApiRequest request, JsonObject user) {
        JsonObject goods = state.find("goods", "goods_id", request.param("goods_id"));
        if (goods == null) {
            return null;
        }
        JsonObject sale = preSale(request);
        JsonObject record = exchange(request, user);
        String buyType = request.param("pre_sale_buy_type");
        long now = System.currentTimeMillis() / 1000;
        if (!buyType.isEmpty() && (sale == null || !ShopState.text(sale, "goods_id").equals(ShopState.text(goods, "goods_id"))
                || !buyType.startsWith("buy_type_") || !"1".equals(ShopState.text(sale, buyType))
                || time(sale, "starts_in_days") > now || time(sale, "ends_in_days") <= now)) {
            return null;
        }
        if ("20".equals(request.param("act_type")) && (record == null || !ShopState.text(record, "goods_id").equals(ShopState.text(goods, "goods_id")))) {
            return null;
        }
        JsonObject sku = sku(goods, request.param("sku_id"));
        int number;
        try {
            number = (int) Double.parseDouble(request.param("goods_number"));
        } catch (NumberFormatException e) {
            return null;
        }
        int most = sale != null ? PreSellTryApi.most(state, sale, user)
                : record != null ? (int) Double.parseDouble(ShopState.text(record, "number")) : stock(goods, sku, request.param("repository_id"));
        if (number < 1 || number > most) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("goods_number", number);
        row.addProperty("sku_id", sku == null ? "0" : ShopState.text(sku, "id"));
        JsonObject choices = new JsonObject();
        choices.addProperty("repository_id", request.param("repository_id"));
        choices.addProperty("pay_type_id", request.param("pay_type_id"));
        double price = price(goods, sku, "1".equals(request.param("is_group")))
                + CartApi.price(choices, goods) - Double.parseDouble(ShopState.text(goods, "shop_price"));
        JsonObject priced = goods.deepCopy();
        priced.addProperty("shop_price", ShopState.money(sale != null ? Double.parseDouble(ShopState.text(sale, "price")) : record != null ? 0 : price));
        priced.remove("cost");
        List<JsonObject[]> rows = new ArrayList<>();
        rows.add(new JsonObject[]{row, priced});
        return rows;
    }

    /** The pre-sale ("pre_sales") of seckill_id when a pre-sale buy type is sent, else null. */
    private JsonObject preSale(ApiRequest request) {
        return request.param("pre_sale_buy_type").isEmpty() ? null : state.find("pre_sales", "seckill_id", request.param("seckill_id"));
    }

    /** The user's exchange record ("gift_card_orders") of seckill_id when act_type is 20, else null. */
    private JsonObject exchange(ApiRequest request, JsonObject user) {
        JsonObject record = "20".equals(request.param("act_type")) ? state.find("gift_card_orders", "id", request.param("seckill_id")) : null;
        return record != null && ShopState.text(record, "user_id").equals(ShopState.text(user, "user_id")) ? record : null;
    }

    /**
     * What a number of a pre-sale bought by deposit comes to: the deposit, the balance (the price
     * less what the deposit counts for, deposit_total_price, with the freight) and the balance's pay
     * times (from the pre-sale's end for its balance_pay_days), with its logistics_desc.
     */
    private JsonObject deposit(JsonObject sale, int number, String freight) {
        double price = Double.parseDouble(ShopState.text(sale, "price"));
        JsonObject deposit = new JsonObject();
        deposit.addProperty("deposit", ShopState.money(number * Double.parseDouble(ShopState.text(sale, "deposit_price"))));
        deposit.addProperty("balance", ShopState.money(number * (price - Double.parseDouble(ShopState.text(sale, "deposit_total_price"))) + Double.parseDouble(freight)));
        deposit.addProperty("pay_start_time", time(sale, "ends_in_days"));
        deposit.addProperty("pay_end_time", time(sale, "ends_in_days") + sale.get("balance_pay_days").getAsLong() * DAY);
        deposit.addProperty("logistics_desc", ShopState.text(sale, "logistics_desc"));
        return deposit;
    }

    /** A time of the data in days (field) from the server's start, in seconds. */
    private long time(JsonObject row, String field) {
        return start + row.get(field).getAsLong() * DAY;
    }

    /** The price of the goods, of its sku when given; in a group, the price of its "group_goods" row. */
    private double price(JsonObject goods, JsonObject sku, boolean group) {
        JsonObject groupGoods = group ? state.find("group_goods", "goods_id", ShopState.text(goods, "goods_id")) : null;
        return Double.parseDouble(groupGoods != null ? ShopState.text(groupGoods, "price") : ShopState.text(sku != null ? sku : goods, "shop_price"));
    }

    /**
     * The goods' cost options (its "cost": transports, warehouses, pay ways, periods) as the spec
     * sheet reads them, the first of each (of the warehouses, the first in stock) chosen; a
     * warehouse's price is what it adds to the goods' price, a pay way's its surcharge.
     */
    private static JsonObject costs(JsonObject goods) {
        JsonObject cost = goods.has("cost") ? goods.getAsJsonObject("cost") : new JsonObject();
        String[][] kinds = {{"ships", "shipping"}, {"repostorys", "repositorys"}, {"pays", "payTypes"}, {"periods", "periods"}};
        JsonObject data = new JsonObject();
        for (String[] kind : kinds) {
            JsonArray rows = new JsonArray();
            boolean chosen = false;
            for (JsonElement element : copy(cost, kind[0], new JsonArray())) {
                JsonObject option = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                switch (kind[0]) {
                    case "ships":
                        row.addProperty("shipping_id", ShopState.text(option, "shipping_id"));
                        row.addProperty("shipping_name", ShopState.text(option, "shipping_name"));
                        break;
                    case "repostorys":
                        row.addProperty("repositories_id", ShopState.text(option, "repositories_id"));
                        row.addProperty("name", ShopState.text(option, "name"));
                        row.addProperty("goods_number", ShopState.text(option, "goods_number"));
                        row.addProperty("price", ShopState.money(Double.parseDouble(ShopState.text(option, "price"))
                                - Double.parseDouble(ShopState.text(goods, "shop_price"))));
                        break;
                    case "pays":
                        row.addProperty("id", ShopState.text(option, "pay_id"));
                        row.addProperty("name", ShopState.text(option, "pay_name"));
                        row.addProperty("price", ShopState.text(option, "pay_price"));
                        break;
                    default:
                        row.addProperty("id", ShopState.text(option, "periods_id"));
                        row.addProperty("name", ShopState.text(option, "name"));
                }
                boolean pick = !chosen && !"0".equals(ShopState.text(option, "goods_number"));
                row.addProperty("selected", pick);
                chosen |= pick;
                rows.add(row);
            }
            data.add(kind[1], rows);
        }
        return data;
    }

    /** The stock of the goods' sku when given, else of the goods, held to that of its warehouse of repositoryId (see CartApi.option). */
    static int stock(JsonObject goods, JsonObject sku, String repositoryId) {
        int stock = Integer.parseInt(ShopState.text(sku != null ? sku : goods, sku != null ? "number" : "goods_number"));
        JsonObject warehouse = CartApi.option(goods, CartApi.COSTS[1], repositoryId);
        return warehouse != null ? Math.min(stock, warehouse.get("goods_number").getAsInt()) : stock;
    }

    /** The goods' row of "goods_details" (empty when it has none). */
    JsonObject details(JsonObject goods) {
        JsonObject details = state.find("goods_details", "goods_id", ShopState.text(goods, "goods_id"));
        return details == null ? new JsonObject() : details;
    }

    JsonObject sku(JsonObject goods, String skuId) {
        for (JsonElement sku : copy(details(goods), "skus", new JsonArray())) {
            if (skuId.equals(ShopState.text(sku.getAsJsonObject(), "id"))) {
                return sku.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * sku_param_list: the spec groups (param) with the chosen values selected, and the sku (when
     * any) as the app reads it, a group goods' with the group price of its "group_goods" row.
     */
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
            JsonObject groupGoods = state.find("group_goods", "goods_id", ShopState.text(goods, "goods_id"));
            if (groupGoods != null) row.addProperty("group_price", ShopState.text(groupGoods, "price"));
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

    /** How many make a group of the goods of goodsId: its "group_goods" row's people_number. */
    private int groupSize(String goodsId) {
        return Integer.parseInt(ShopState.text(state.find("group_goods", "goods_id", goodsId), "people_number"));
    }

    /** The goods' groups that still need members and have not ended. */
    private List<JsonObject> openGroups(JsonObject goods) {
        long now = System.currentTimeMillis() / 1000;
        return state.where("groups", g -> ShopState.text(goods, "goods_id").equals(ShopState.text(g, "goods_id"))
                && surplus(g) > 0 && g.get("end_time").getAsLong() > now);
    }

    static int surplus(JsonObject group) {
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
