/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of auctions and deposits: the
 * auction centre's lists ("auctions" by time: upcoming, running, ended; their times given in the
 * data as hours from the server's start), search with product and company filters, an auction's
 * detail with its bids, a bid kept and raising the price, reminders, the signed-in user's bids
 * and auction membership, and the user's deposit account: the deposits paid to sign up for an
 * auction ("auction_deposits"; paid from the deposit balance or awaiting a company transfer, and
 * an unpaid one paid at the cashier from the deposit balance with the code sent to the pay phone),
 * the balance and its stream ("deposit_logs"), recharges with their voucher and withdrawals
 * ("deposit_applies"). No reviewer is reachable: a recharge is credited at once, a withdrawal
 * locks its amount until reviewed.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class BiddingApi {

    /** Rows a page of the auction, bid and deposit lists. */
    private static final int PER_PAGE = 10;
    /** Rows a page of an auction's bid log. */
    private static final int LOGS_PER_PAGE = 15;

    /** Deposit statuses as the deposit list shows them. */
    private static final String UNPAID = "0", PAID = "1", CANCELLED = "6";

    private final ShopState state;
    private final JsonObject center;

    private BiddingApi(ShopState state) {
        this.state = state;
        this.center = state.object("auction_center");
    }

    static void register(ShopApiServer server, ShopState state) {
        BiddingApi api = new BiddingApi(state);
        api.setTimes(System.currentTimeMillis() / 1000);
        server.route("v4/new/auction/list", api::centre);
        server.route("v4/new/auction/getPageData", api::pageData);
        server.route("v4/new/auction/search", api::search);
        server.route("v4/auction/show", api::show);
        server.route("v4/auction/cache", api::cache);
        server.route("v4/auction/log", api::log);
        server.route("v4/auction/add", ShopApiServer.signedIn(state, api::bid));
        server.route("v4/auction/remind", ShopApiServer.signedIn(state, api::remind));
        server.route("v4/auction/index", ShopApiServer.signedIn(state, api::myBids));
        server.route("v4/auction/ucenter", ShopApiServer.signedIn(state, api::ucenter));
        server.route("v4/auction/buylog", ShopApiServer.signedIn(state, api::buyLog));
        server.route("v4/deposit", ShopApiServer.signedIn(state, api::balance));
        server.route("v4/deposit/appliesCheck", ShopApiServer.signedIn(state, api::appliesCheck));
        server.route("v4/deposit/checkout", ShopApiServer.signedIn(state, api::checkout));
        server.route("v4/deposit/done", ShopApiServer.signedIn(state, api::done));
        server.route("v4/deposit/doneSuccess", ShopApiServer.signedIn(state, api::doneSuccess));
        server.route("v4/deposit/index", ShopApiServer.signedIn(state, api::deposits));
        server.route("v4/deposit/cancel", ShopApiServer.signedIn(state, api::cancel));
        server.route("v4/auctionDeposit/payIndex", ShopApiServer.signedIn(state, api::payIndex));
        server.route("v4/auctionDeposit/depositBalanceCheckMoney", ShopApiServer.signedIn(state, api::checkMoney));
        server.route("v4/auctionDeposit/depositBalanceSendCode", ShopApiServer.signedIn(state, api::sendCode));
        server.route("v4/auctionDeposit/depositBalancePay", ShopApiServer.signedIn(state, api::payDeposit));
        server.route("v4/auctionDeposit/paySuccess", ShopApiServer.signedIn(state, api::paySuccess));
        server.route("v4/deposit/transaction/index", ShopApiServer.signedIn(state, api::bills));
        server.route("v4/deposit/recharge/show", ShopApiServer.signedIn(state, api::rechargeShow));
        server.route("v4/deposit/recharge/store", ShopApiServer.signedIn(state, api::recharge));
        server.route("v4/deposit/apply/initWithdrawal", ShopApiServer.signedIn(state, (request, user) -> api.withdrawalShow(user, null)));
        server.route("v4/deposit/apply/initiateWithdrawal", ShopApiServer.signedIn(state, (request, user) -> api.withdraw(request, user, null)));
        server.route("v4/deposit/apply/withdrawal/show", ShopApiServer.signedIn(state, api::withdrawalShow));
        server.route("v4/deposit/apply/withdrawal/update", ShopApiServer.signedIn(state, api::withdrawalUpdate));
    }

    /** The data gives auction and bid times as hours from now: they become times in seconds. */
    private void setTimes(long now) {
        for (JsonObject auction : state.where("auctions", a -> !a.has("start_time"))) {
            auction.addProperty("start_time", now + auction.get("start_hours").getAsLong() * 3600);
            auction.addProperty("end_time", now + auction.get("end_hours").getAsLong() * 3600);
            for (JsonElement bid : auction.getAsJsonArray("bids")) {
                bid.getAsJsonObject().addProperty("time", now + bid.getAsJsonObject().get("hours").getAsLong() * 3600);
            }
        }
    }

    // ---- the auction centre, its lists and search ----

    /** The centre's page: title, banners, share data, the first page of each list, its products. */
    private Answer centre(ApiRequest request) {
        JsonObject data = new JsonObject();
        data.addProperty("page_title", ShopState.text(center, "page_title"));
        data.addProperty("auction_help", ShopState.text(center, "auction_help"));
        data.addProperty("service_time", String.valueOf(now()));
        JsonObject share = new JsonObject();
        share.addProperty("share_title", ShopState.text(center, "share_title"));
        share.addProperty("share_desc", ShopState.text(center, "share_desc"));
        share.addProperty("share_url", ShopState.text(center, "share_url"));
        data.add("share_data", share);
        data.add("banner", center.getAsJsonArray("banners").deepCopy());
        JsonObject user = user(request);
        data.add("auction_will", ShopState.page(rows(listed("0", request, false), user), 1, PER_PAGE).rows);
        data.add("auction_ing", ShopState.page(rows(listed("1", request, false), user), 1, PER_PAGE).rows);
        data.add("auction_finish", ShopState.page(rows(listed("2", request, false), user), 1, PER_PAGE).rows);
        data.add("goods_info", products(state.where("auctions", a -> true)));
        return Answer.ok(data);
    }

    /** A page of a list: by status ("0" upcoming, "1" running, "2" ended, else all) and the search's filters. */
    private Answer pageData(ApiRequest request) {
        ShopState.Page page = ShopState.page(rows(listed(request.param("status"), request, true), user(request)),
                request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("service_time", String.valueOf(now()));
        data.add("data", page.rows);
        return Answer.ok(data).withMeta(page);
    }

    /** The search's first page, with the products and companies of what the keyword finds. */
    private Answer search(ApiRequest request) {
        List<JsonObject> found = listed(request.param("status"), request, false);
        ShopState.Page page = ShopState.page(rows(listed(request.param("status"), request, true), user(request)),
                request.intParam("page", 1), PER_PAGE);
        JsonObject info = new JsonObject();
        info.addProperty("service_time", String.valueOf(now()));
        info.add("data", page.rows);
        Map<String, JsonObject> companies = new LinkedHashMap<>();
        for (JsonObject auction : found) {
            JsonObject store = state.find("stores", "seller_id", ShopState.text(auction, "seller_id"));
            JsonObject company = companies.computeIfAbsent(ShopState.text(auction, "seller_id"), id -> {
                JsonObject c = new JsonObject();
                c.addProperty("zizhi_id", id);
                c.addProperty("com_name", ShopState.text(store, "shop_name"));
                c.addProperty("goods_count", "0");
                return c;
            });
            company.addProperty("goods_count", String.valueOf(Integer.parseInt(ShopState.text(company, "goods_count")) + 1));
        }
        JsonArray companyInfo = new JsonArray();
        companies.values().forEach(companyInfo::add);
        JsonObject data = new JsonObject();
        data.addProperty("service_time", String.valueOf(now()));
        data.add("info", info);
        data.add("goods_info", products(found));
        data.add("company_info", companyInfo);
        return Answer.ok(data).withMeta(page);
    }

    /**
     * The auctions of a list status, running ones ending first, upcoming ones starting first,
     * ended ones last ended first; with the search's keywords and mode, and when filtered also its
     * products and companies (by id).
     */
    private List<JsonObject> listed(String status, ApiRequest request, boolean filtered) {
        String keywords = request.param("keywords").trim();
        int mode = request.intParam("mode", 0);
        List<String> goods = idList(request.param("goods_id"));
        List<String> companies = idList(request.param("company_id"));
        List<JsonObject> rows = state.where("auctions", a ->
                (!"0".equals(status) && !"1".equals(status) && !"2".equals(status) || status.equals(listStatus(a)))
                        && (keywords.isEmpty() || ShopState.text(a, "goods_name").contains(keywords)
                        || ShopState.text(a, "seckill_code").contains(keywords))
                        && (mode == 0 || String.valueOf(mode).equals(ShopState.text(a, "mode")))
                        && (!filtered || goods.isEmpty() || goods.contains(ShopState.text(a, "goods_id")))
                        && (!filtered || companies.isEmpty() || companies.contains(ShopState.text(a, "seller_id"))));
        rows.sort(Comparator.comparing((JsonObject a) -> "1 0 2".indexOf(listStatus(a)))
                .thenComparing(a -> "2".equals(listStatus(a)) ? -endTime(a)
                        : "0".equals(listStatus(a)) ? startTime(a) : endTime(a)));
        return rows;
    }

    /** "[a, b]" or "a,b" as the list a, b. */
    private static List<String> idList(String value) {
        List<String> ids = new ArrayList<>();
        for (String id : value.replace("[", "").replace("]", "").split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    /** The auctions' goods, once each, with how many auctions each is in. */
    private JsonArray products(List<JsonObject> auctions) {
        Map<String, JsonObject> products = new LinkedHashMap<>();
        for (JsonObject auction : auctions) {
            JsonObject goods = state.find("goods", "goods_id", ShopState.text(auction, "goods_id"));
            JsonObject product = products.computeIfAbsent(ShopState.text(auction, "goods_id"), id -> {
                JsonObject p = new JsonObject();
                p.addProperty("goods_id", id);
                p.addProperty("goods_name", ShopState.text(goods, "goods_name"));
                p.addProperty("goods_count", "0");
                return p;
            });
            product.addProperty("goods_count", String.valueOf(Integer.parseInt(ShopState.text(product, "goods_count")) + 1));
        }
        JsonArray list = new JsonArray();
        products.values().forEach(list::add);
        return list;
    }

    /** An auction as a list row (AuctionListBean.GoodsDataDTO). */
    private List<JsonObject> rows(List<JsonObject> auctions, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : auctions) {
            String status = listStatus(a);
            JsonObject row = new JsonObject();
            row.addProperty("seckill_id", ShopState.text(a, "id"));
            row.addProperty("act_id", ShopState.text(a, "id"));
            row.addProperty("seckill_code", ShopState.text(a, "seckill_code"));
            row.addProperty("goods_name", ShopState.text(a, "goods_name"));
            row.addProperty("image", ShopState.text(a, "goods_thumb"));
            row.addProperty("mode", ShopState.text(a, "mode_name"));
            row.addProperty("status", status);
            row.addProperty("auction_start_price", "¥" + ShopState.text(a, "start_price"));
            row.addProperty("activity_price", ShopState.money(price(a)));
            row.addProperty("activity_price_format", "¥" + ShopState.money(price(a)));
            row.addProperty("deposit", ShopState.text(a, "deposit"));
            row.addProperty("deposit_format", "¥" + ShopState.text(a, "deposit"));
            row.addProperty("number", ShopState.text(a, "total"));
            row.addProperty("unit", ShopState.text(a, "unit"));
            row.addProperty("per_person_number", "0".equals(ShopState.text(a, "per_person_number")) ? "不限次数"
                    : "每人" + ShopState.text(a, "per_person_number") + "次");
            row.addProperty("apply_count", String.valueOf(applyCount(a)));
            row.addProperty("bid_number", String.valueOf(bids(a).size()));
            row.addProperty("views", ShopState.text(a, "views"));
            row.addProperty("seller_id", ShopState.text(a, "seller_id"));
            String shopName = ShopState.text(state.find("stores", "seller_id", ShopState.text(a, "seller_id")), "shop_name");
            row.addProperty("shop_name", shopName);
            row.addProperty("com_name", shopName);
            row.addProperty("now_time", String.valueOf(endTime(a)));
            row.addProperty("start_time", time(startTime(a), "MM-dd HH:mm"));
            row.addProperty("end_time", time(endTime(a), "MM-dd HH:mm"));
            row.addProperty("desc", "竞拍中");
            row.addProperty("sign", "0".equals(status) ? "即将开始" : "已结束");
            row.addProperty("is_stream_beat", "2".equals(status) && bids(a).isEmpty());
            row.addProperty("has_applie", user != null && deposit(user, a, PAID) != null);
            row.addProperty("is_guest_show_price", true);
            rows.add(row);
        }
        return rows;
    }

    // ---- an auction's detail, bids and reminders ----

    /** An auction in detail (BiddingDetailBean), as the signed-in user, if any, sees it; one more view. */
    private Answer show(ApiRequest request) {
        JsonObject auction = state.find("auctions", "id", request.param("id"));
        if (auction == null) {
            return Answer.fail(404, "拍品不存在或已下架");
        }
        auction.addProperty("views", auction.get("views").getAsInt() + 1);
        JsonObject user = user(request);
        JsonObject store = state.find("stores", "seller_id", ShopState.text(auction, "seller_id"));
        JsonObject data = prices(auction, user);
        data.addProperty("act_id", ShopState.text(auction, "id"));
        for (String field : new String[]{"id", "goods_id", "goods_name", "goods_thumb", "seckill_code", "type", "mode",
                "mode_name", "unit", "total", "increase", "deposit", "per_person_number", "seller_id", "content"}) {
            data.addProperty(field, ShopState.text(auction, field));
        }
        data.addProperty("auction_type_info", ShopState.text(auction, "type_info"));
        data.addProperty("auction_start_price", ShopState.text(auction, "start_price"));
        data.addProperty("white_list_deposit", ShopState.text(auction, "deposit"));
        data.addProperty("start_time", String.valueOf(startTime(auction)));
        data.addProperty("end_time", String.valueOf(endTime(auction)));
        data.addProperty("start_time_format", time(startTime(auction), "yyyy-MM-dd HH:mm:ss"));
        data.addProperty("end_time_format", time(endTime(auction), "yyyy-MM-dd HH:mm:ss"));
        data.addProperty("server_time", String.valueOf(now()));
        String status = listStatus(auction);
        data.addProperty("auction_status", "1".equals(status) ? "1" : "0".equals(status) ? "2" : "0");
        data.addProperty("stream_beat", "2".equals(status) && bids(auction).isEmpty() ? "1" : "0");
        data.addProperty("is_award", "2".equals(status) && user != null && leader(auction, user) ? "2" : "0");
        JsonObject paid = user == null ? null : deposit(user, auction, PAID);
        data.addProperty("is_enroll", paid != null ? "1" : "0");
        data.addProperty("participate_code", paid != null ? "P" + ShopState.text(paid, "id") : "");
        data.addProperty("my_count", String.valueOf(user == null ? 0 : myBids(auction, user).size()));
        data.addProperty("is_remind", user != null && AccountApi.array(user, "auction_reminds").contains(auction.get("id")) ? "1" : "0");
        data.addProperty("is_hide_price", "0");
        data.addProperty("hide_price_to_bidder", "0");
        data.addProperty("is_retention", "0");
        data.addProperty("is_delay", "0");
        data.addProperty("invite_type", "1");
        data.addProperty("deposit_instructions", ShopState.text(center, "deposit_instructions"));
        data.addProperty("related_help", ShopState.text(center, "related_help"));
        data.addProperty("shop_name", ShopState.text(store, "shop_name"));
        data.addProperty("wap_logo", ShopState.text(store, "shop_logo"));
        data.addProperty("kf_tel", ShopState.text(store, "kf_tel"));
        data.addProperty("sign", ShopState.text(store, "sign"));
        data.addProperty("is_ziying", "1".equals(ShopState.text(store, "sign_type")) ? "1" : "0");
        data.addProperty("rank", ShopState.text(store, "rank").isEmpty() ? "5" : ShopState.text(store, "rank"));
        data.addProperty("focus_counts", String.valueOf(state.followers(ShopState.text(auction, "seller_id"))));
        data.addProperty("goods_counts", String.valueOf(state.where("goods", g -> ShopState.text(auction, "seller_id")
                .equals(ShopState.text(g, "seller_id"))).size()));
        data.addProperty("server_is_show", ShopState.text(store, "server_is_show"));
        JsonObject banner = new JsonObject();
        banner.addProperty("goods_id", ShopState.text(auction, "goods_id"));
        banner.addProperty("img_url", ShopState.text(auction, "goods_thumb"));
        banner.addProperty("thumb_url", ShopState.text(auction, "goods_thumb"));
        JsonArray banners = new JsonArray();
        banners.add(banner);
        data.add("goods_banner", banners);
        data.add("ladder_price", new JsonArray());
        JsonObject share = new JsonObject();
        share.addProperty("share_title", ShopState.text(auction, "goods_name"));
        share.addProperty("share_desc", ShopState.text(center, "share_desc"));
        share.addProperty("share_url", ShopState.text(center, "share_url").replace("auctionList", "auctionDetail?auction_id=" + ShopState.text(auction, "id")));
        data.add("share_data", share);
        return Answer.ok(data);
    }

    /** The detail's changing part: current price, lowest next bid, bids and counts. */
    private Answer cache(ApiRequest request) {
        JsonObject auction = state.find("auctions", "id", request.param("id"));
        return auction == null ? Answer.fail(404, "拍品不存在或已下架") : Answer.ok(prices(auction, user(request)));
    }

    private JsonObject prices(JsonObject auction, JsonObject user) {
        double total = Double.parseDouble(ShopState.text(auction, "total"));
        JsonObject data = new JsonObject();
        data.addProperty("activity_price", ShopState.money(price(auction)));
        data.addProperty("start_price", ShopState.money(lowestBid(auction)));
        data.addProperty("amount", ShopState.money(price(auction) * total));
        data.addProperty("count", String.valueOf(bids(auction).size()));
        data.addProperty("apply_count", String.valueOf(applyCount(auction)));
        data.addProperty("views", ShopState.text(auction, "views"));
        JsonArray logs = new JsonArray();
        for (JsonObject log : logs(auction, user)) {
            logs.add(log);
        }
        data.add("logs", logs);
        return data;
    }

    /** The auction's bids, highest first, fifteen a page, with the unit. */
    private Answer log(ApiRequest request) {
        JsonObject auction = state.find("auctions", "id", request.param("id"));
        if (auction == null) {
            return Answer.fail(404, "拍品不存在或已下架");
        }
        ShopState.Page page = ShopState.page(logs(auction, user(request)), request.intParam("page", 1), LOGS_PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("unit", ShopState.text(auction, "unit"));
        data.add("data", page.rows);
        return Answer.ok(data).withMeta(page);
    }

    /** The bids as log rows, the latest (highest) first and leading, the others outbid. */
    private List<JsonObject> logs(JsonObject auction, JsonObject user) {
        List<JsonObject> logs = new ArrayList<>();
        List<JsonObject> bids = bids(auction);
        for (int i = bids.size() - 1; i >= 0; i--) {
            JsonObject bid = bids.get(i);
            JsonObject log = new JsonObject();
            log.addProperty("log_id", ShopState.text(auction, "id") + "-" + (i + 1));
            log.addProperty("act_id", ShopState.text(auction, "id"));
            log.addProperty("user_id", ShopState.text(bid, "user_id"));
            log.addProperty("participate_code", ShopState.text(bid, "participate_code"));
            log.addProperty("price", ShopState.text(bid, "price"));
            log.addProperty("number", ShopState.text(auction, "total"));
            log.addProperty("status", i == bids.size() - 1 ? "领先" : "出局");
            log.addProperty("add_time", time(bid.get("time").getAsLong(), "MM-dd HH:mm:ss"));
            log.addProperty("is_myself", user != null && ShopState.text(user, "user_id").equals(ShopState.text(bid, "user_id")) ? "1" : "0");
            logs.add(log);
        }
        return logs;
    }

    /**
     * A bid: the auction running, the user signed up (deposit paid), within the per-person count,
     * at least the lowest next bid and a whole number of increases above it. It becomes the price.
     */
    private Answer bid(ApiRequest request, JsonObject user) {
        JsonObject auction = state.find("auctions", "id", request.param("id"));
        if (auction == null) {
            return Answer.fail(404, "拍品不存在或已下架");
        }
        if (!"1".equals(listStatus(auction))) {
            return Answer.fail(400, "0".equals(listStatus(auction)) ? "竞拍尚未开始" : "竞拍已结束");
        }
        JsonObject paid = deposit(user, auction, PAID);
        if (paid == null) {
            return Answer.fail(400, "请先缴纳保证金报名");
        }
        int limit = Integer.parseInt(ShopState.text(auction, "per_person_number"));
        if (limit > 0 && myBids(auction, user).size() >= limit) {
            return Answer.fail(400, "每人最多出价" + limit + "次");
        }
        double price;
        try {
            price = Double.parseDouble(request.param("price"));
        } catch (NumberFormatException e) {
            return Answer.fail(400, "请输入出价");
        }
        double lowest = lowestBid(auction);
        double increase = Double.parseDouble(ShopState.text(auction, "increase"));
        if (price < lowest - 0.001) {
            return Answer.fail(400, "出价不能低于¥" + ShopState.money(lowest));
        }
        double steps = (price - lowest) / increase;
        if (Math.abs(steps - Math.rint(steps)) > 0.001) {
            return Answer.fail(400, "出价须为加价幅度¥" + ShopState.money(increase) + "的整数倍");
        }
        JsonObject bid = new JsonObject();
        bid.addProperty("user_id", ShopState.text(user, "user_id"));
        bid.addProperty("participate_code", "P" + ShopState.text(paid, "id"));
        bid.addProperty("price", ShopState.money(price));
        bid.addProperty("time", now());
        auction.getAsJsonArray("bids").add(bid);
        return Answer.ok(new JsonObject());
    }

    /** Sets or clears the user's reminder of an auction that has not ended. */
    private Answer remind(ApiRequest request, JsonObject user) {
        JsonObject auction = state.find("auctions", "id", request.param("id"));
        if (auction == null) {
            return Answer.fail(404, "拍品不存在或已下架");
        }
        if ("2".equals(listStatus(auction))) {
            return Answer.fail(400, "竞拍已结束");
        }
        JsonArray reminds = AccountApi.array(user, "auction_reminds");
        if (!reminds.remove(auction.get("id"))) {
            reminds.add(auction.get("id"));
        }
        return Answer.ok(new JsonObject());
    }

    /**
     * The auctions the user signed up for or bid in, by status_name: "0" running, "2" ended with
     * the user leading (awaiting the seller, who is not reachable here), "-1" ended otherwise;
     * status "1" (won) lists those the user won, which await the seller.
     */
    private Answer myBids(ApiRequest request, JsonObject user) {
        String status = request.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : state.where("auctions", a -> !myBids(a, user).isEmpty() || deposit(user, a, PAID) != null)) {
            String listStatus = listStatus(a);
            if ("0".equals(listStatus)) continue;
            String statusName = "1".equals(listStatus) ? "0" : leader(a, user) ? "2" : "-1";
            if (!status.isEmpty() && !status.equals(statusName) && !("1".equals(status) && "2".equals(statusName))) continue;
            List<JsonObject> mine = myBids(a, user);
            JsonObject row = new JsonObject();
            row.addProperty("seckill_id", ShopState.text(a, "id"));
            row.addProperty("goods_id", ShopState.text(a, "goods_id"));
            row.addProperty("goods_name", ShopState.text(a, "goods_name"));
            row.addProperty("goods_thumb", ShopState.text(a, "goods_thumb"));
            row.addProperty("seckill_code", ShopState.text(a, "seckill_code"));
            row.addProperty("mode", ShopState.text(a, "mode"));
            row.addProperty("status_name", statusName);
            row.addProperty("start_time", String.valueOf(startTime(a)));
            row.addProperty("end_time", String.valueOf(endTime(a)));
            row.addProperty("total", ShopState.text(a, "total"));
            row.addProperty("unit", ShopState.text(a, "unit"));
            String price = mine.isEmpty() ? ShopState.money(price(a)) : ShopState.text(mine.get(mine.size() - 1), "price");
            row.addProperty("price", price);
            row.addProperty("price_format", "¥" + price);
            row.addProperty("order_id", "");
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("current_page", String.valueOf(page.currentPage));
        data.addProperty("last_page", page.totalPages);
        data.addProperty("per_page", page.perPage);
        data.addProperty("total", page.total);
        data.addProperty("server_time", String.valueOf(now()));
        data.add("data", page.rows);
        return Answer.ok(data).withMeta(page);
    }

    // ---- membership ----

    /** The user's auction centre: deposit balance, membership and how to pay for it. */
    private Answer ucenter(ApiRequest request, JsonObject user) {
        String expire = ShopState.text(user, "auction_member_expire");
        boolean open = !ShopState.text(user, "auction_member_type").isEmpty()
                && ("2".equals(ShopState.text(user, "auction_member_type")) || expire.compareTo(time(now(), "yyyy-MM-dd")) >= 0);
        JsonObject data = new JsonObject();
        data.add("bill_info", center.getAsJsonObject("bank_info").deepCopy());
        data.addProperty("service_phone", ShopState.text(center, "service_phone"));
        data.addProperty("chat_url", "");
        data.addProperty("is_open", open);
        data.addProperty("type", ShopState.text(user, "auction_member_type"));
        data.addProperty("expire_time", expire);
        data.addProperty("is_buy_member", open ? "1" : "0");
        data.addProperty("member_fee", ShopState.text(center, "member_fee"));
        data.addProperty("deposit_money", ShopState.money(number(user, "deposit_money")));
        return Answer.ok(data);
    }

    /** The user's membership purchases, latest first. */
    private Answer buyLog(ApiRequest request, JsonObject user) {
        List<JsonObject> logs = own("auction_member_logs", user);
        java.util.Collections.reverse(logs);
        ShopState.Page page = ShopState.page(logs, request.intParam("page", 1), PER_PAGE);
        JsonObject meta = new JsonObject();
        meta.addProperty("per_page", PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("data", page.rows);
        data.add("meta", meta);
        return Answer.ok(data).withMeta(page);
    }

    // ---- signing up: the auction's deposit ----

    /** Whether the user may sign up for the auction: certified, not ended, no deposit for it yet. */
    private Answer appliesCheck(ApiRequest request, JsonObject user) {
        JsonObject auction = state.find("auctions", "id", request.param("seckill_id"));
        Answer refused = signUpRefused(auction, user);
        return refused != null ? refused : Answer.ok(new JsonObject());
    }

    private Answer signUpRefused(JsonObject auction, JsonObject user) {
        if (auction == null) {
            return Answer.fail(404, "拍品不存在或已下架");
        }
        if ("2".equals(listStatus(auction))) {
            return Answer.fail(400, "竞拍已结束");
        }
        if (!"3".equals(ShopState.text(user, "data_status"))) {
            return Answer.fail(1001, "很抱歉！参与竞拍需要企业认证，您暂没有报名资格！");
        }
        if (deposit(user, auction, UNPAID) != null) {
            return Answer.fail(1002, "您有一笔待支付的保证金订单，是否继续支付？");
        }
        if (deposit(user, auction, PAID) != null) {
            return Answer.fail(400, "您已报名该拍品");
        }
        return null;
    }

    /** The deposit order form: the auction's goods and deposit, the address, the ways to pay. */
    private Answer checkout(ApiRequest request, JsonObject user) {
        JsonObject auction = state.find("auctions", "id", request.param("seckill_id"));
        Answer refused = signUpRefused(auction, user);
        if (refused != null) {
            return refused;
        }
        JsonObject goods = new JsonObject();
        goods.addProperty("seckill_id", ShopState.text(auction, "id"));
        goods.addProperty("goods_id", ShopState.text(auction, "goods_id"));
        goods.addProperty("goods_name", ShopState.text(auction, "goods_name"));
        goods.addProperty("goods_thumb", ShopState.text(auction, "goods_thumb"));
        goods.addProperty("shop_name", ShopState.text(state.find("stores", "seller_id", ShopState.text(auction, "seller_id")), "shop_name"));
        goods.addProperty("deposit", ShopState.text(auction, "deposit"));
        goods.addProperty("deposit_format", "¥" + ShopState.text(auction, "deposit"));
        goods.add("use_plan", new JsonArray());
        JsonArray payments = new JsonArray();
        payments.add(payment("deposit", "1", "保证金余额（可用¥" + ShopState.money(available(user)) + "）", true));
        payments.add(payment("transfer", "2", "公司转账", false));
        JsonObject data = new JsonObject();
        data.add("goods", goods);
        data.add("paymentMethod", payments);
        data.addProperty("order_amount", ShopState.text(auction, "deposit"));
        data.addProperty("order_amount_format", "¥" + ShopState.text(auction, "deposit"));
        data.addProperty("agree_url", ShopState.text(center, "auction_help"));
        data.addProperty("plan_default_checked", "2");
        data.addProperty("showPlan", false);
        String userId = ShopState.text(user, "user_id");
        List<JsonObject> addresses = state.where("addresses", a -> userId.equals(ShopState.text(a, "user_id"))
                && (request.param("address_id").isEmpty() ? "1".equals(ShopState.text(a, "used"))
                : request.param("address_id").equals(ShopState.text(a, "address_id"))));
        if (!addresses.isEmpty()) {
            data.add("address", addresses.get(0).deepCopy());
        }
        return Answer.ok(data);
    }

    private static JsonObject payment(String code, String id, String name, boolean selected) {
        JsonObject payment = new JsonObject();
        payment.addProperty("code", code);
        payment.addProperty("id", id);
        payment.addProperty("name", name);
        payment.addProperty("selected", selected);
        return payment;
    }

    /**
     * The deposit order: paid at once from the deposit balance (which then must cover it), or
     * left unpaid until the company transfer arrives.
     */
    private Answer done(ApiRequest request, JsonObject user) {
        JsonObject auction = state.find("auctions", "id", request.param("seckill_id"));
        Answer refused = signUpRefused(auction, user);
        if (refused != null) {
            return refused;
        }
        String payment = request.param("payment");
        double deposit = Double.parseDouble(ShopState.text(auction, "deposit"));
        if ("deposit".equals(payment)) {
            if (available(user) < deposit - 0.001) {
                return Answer.fail(400, "保证金余额不足，请先充值");
            }
            user.addProperty("deposit_money", ShopState.money(number(user, "deposit_money") - deposit));
            addLog(user, "2", "缴纳竞拍保证金", deposit, "竞拍编号 " + ShopState.text(auction, "seckill_code"));
        } else if (!"transfer".equals(payment)) {
            return Answer.fail(400, "请选择支付方式");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(nextId("auction_deposits")));
        row.addProperty("user_id", ShopState.text(user, "user_id"));
        row.addProperty("seckill_id", ShopState.text(auction, "id"));
        row.addProperty("status", "deposit".equals(payment) ? PAID : UNPAID);
        row.addProperty("payment", payment);
        row.addProperty("created_at", time(now(), "yyyy-MM-dd HH:mm:ss"));
        state.list("auction_deposits").add(row);
        JsonObject data = new JsonObject();
        data.addProperty("deposit_id", ShopState.text(row, "id"));
        data.addProperty("is_to_pay", false);
        data.addProperty("remind_id", "");
        return Answer.ok(data);
    }

    /** The deposit order placed: for a company transfer, the account to transfer to. */
    private Answer doneSuccess(ApiRequest request, JsonObject user) {
        JsonObject row = own("auction_deposits", user).stream()
                .filter(d -> request.param("deposit_id").equals(ShopState.text(d, "id"))).findFirst().orElse(null);
        if (row == null) {
            return Answer.fail(404, "保证金订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("seckill_id", ShopState.text(row, "seckill_id"));
        if (UNPAID.equals(ShopState.text(row, "status"))) {
            data.add("seller_bank_info", center.getAsJsonObject("bank_info").deepCopy());
        }
        return Answer.ok(data);
    }

    /** The user's deposits by status ("-1" all), for one auction when seckill_id is given, latest first. */
    private Answer deposits(ApiRequest request, JsonObject user) {
        String status = request.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : own("auction_deposits", user)) {
            if (!"-1".equals(status) && !status.isEmpty() && !status.equals(ShopState.text(d, "status"))) continue;
            if (!request.param("seckill_id").isEmpty() && !request.param("seckill_id").equals(ShopState.text(d, "seckill_id"))) continue;
            JsonObject a = state.find("auctions", "id", ShopState.text(d, "seckill_id"));
            boolean unpaid = UNPAID.equals(ShopState.text(d, "status"));
            String listStatus = listStatus(a);
            JsonObject goods = new JsonObject();
            goods.addProperty("seckill_id", ShopState.text(a, "id"));
            goods.addProperty("goods_name", ShopState.text(a, "goods_name"));
            goods.addProperty("goods_thumb", ShopState.text(a, "goods_thumb"));
            goods.addProperty("deposit", ShopState.text(a, "deposit"));
            JsonObject row = new JsonObject();
            row.addProperty("id", ShopState.text(d, "id"));
            row.addProperty("status", ShopState.text(d, "status"));
            row.addProperty("auction_status", "1".equals(listStatus) ? "1" : "0".equals(listStatus) ? "0" : "2");
            row.addProperty("now_time", "2".equals(listStatus) ? time(endTime(a), "yyyy-MM-dd HH:mm")
                    : String.valueOf("0".equals(listStatus) ? startTime(a) : endTime(a)));
            row.addProperty("seckill_code", ShopState.text(a, "seckill_code"));
            row.addProperty("mode", ShopState.text(a, "mode"));
            row.addProperty("created_at", ShopState.text(d, "created_at"));
            row.add("goods", goods);
            row.addProperty("show_cancel", unpaid);
            row.addProperty("show_bank", unpaid && "transfer".equals(ShopState.text(d, "payment")));
            row.addProperty("show_pay", unpaid);
            row.addProperty("show_bill", false);
            row.add("seller_bank_info", center.getAsJsonObject("bank_info").deepCopy());
            rows.add(0, row);
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("server_time", String.valueOf(now()));
        data.add("data", page.rows);
        return Answer.ok(data).withMeta(page);
    }

    /** Cancels an unpaid deposit order of the user. */
    private Answer cancel(ApiRequest request, JsonObject user) {
        for (JsonObject d : own("auction_deposits", user)) {
            if (request.param("id").equals(ShopState.text(d, "id"))) {
                if (!UNPAID.equals(ShopState.text(d, "status"))) {
                    return Answer.fail(400, "只有未支付的保证金可以取消");
                }
                d.addProperty("status", CANCELLED);
                return Answer.ok(new JsonObject());
            }
        }
        return Answer.fail(404, "保证金订单不存在");
    }

    // ---- the cashier of an unpaid deposit: the deposit balance way ----

    /** The cashier of the user's unpaid deposit (deposit_id): its auction and amount, the deposit balance to pay it from. */
    private Answer payIndex(ApiRequest request, JsonObject user) {
        JsonObject row = unpaidDeposit(user, request.param("deposit_id"));
        if (row == null) {
            return Answer.fail(4004, "保证金订单无需支付");
        }
        JsonObject auction = state.find("auctions", "id", ShopState.text(row, "seckill_id"));
        JsonObject way = new JsonObject();
        way.addProperty("pay_id", 4);
        way.addProperty("pay_code", "deposit_balance");
        way.addProperty("pay_name", "保证金余额");
        way.addProperty("icon", "https://img.shop.example/pay/deposit_balance.png");
        way.addProperty("can_use", true);
        way.addProperty("use_balance", ShopState.money(available(user)));
        way.addProperty("use_balance_format", "¥" + ShopState.money(available(user)));
        way.addProperty("mobile_phone", ShopState.text(user, "mobile_phone"));
        way.addProperty("phone_msg", "此手机为您在商城绑定的支付手机号");
        JsonArray online = new JsonArray();
        online.add(way);
        JsonObject data = new JsonObject();
        data.addProperty("deposit_id", ShopState.text(row, "id"));
        data.addProperty("seckill_code", ShopState.text(auction, "seckill_code"));
        data.addProperty("created_at", ShopState.text(row, "created_at"));
        data.addProperty("deposit", ShopState.text(auction, "deposit"));
        data.addProperty("deposit_format", "¥" + ShopState.text(auction, "deposit"));
        data.addProperty("pay_phone", ShopState.text(user, "mobile_phone"));
        data.add("online_payment", online);
        data.add("balance_payment", new JsonArray());
        return Answer.ok(data);
    }

    /** Whether the deposit balance covers the unpaid deposit. */
    private Answer checkMoney(ApiRequest request, JsonObject user) {
        JsonObject row = unpaidDeposit(user, request.param("deposit_id"));
        if (row == null) {
            return Answer.fail(4004, "保证金订单无需支付");
        }
        JsonObject auction = state.find("auctions", "id", ShopState.text(row, "seckill_id"));
        return available(user) < number(auction, "deposit") - 0.001 ? Answer.fail(400, "保证金余额不足，请先充值") : Answer.ok(new JsonObject());
    }

    /** A six-digit code for the user's pay phone, kept as the message it would send (CashierApi.codeMatches checks it). */
    private Answer sendCode(ApiRequest request, JsonObject user) {
        if (unpaidDeposit(user, request.param("deposit_id")) == null) {
            return Answer.fail(4004, "保证金订单无需支付");
        }
        if (!request.param("mobile_phone").equals(ShopState.text(user, "mobile_phone"))) {
            return Answer.fail(400, "请使用绑定的支付手机");
        }
        CashierApi.keepCode(state, request.param("mobile_phone"));
        return Answer.ok(new JsonObject());
    }

    /** Pays the unpaid deposit from the deposit balance with the code sent to the pay phone. */
    private Answer payDeposit(ApiRequest request, JsonObject user) {
        JsonObject row = unpaidDeposit(user, request.param("deposit_id"));
        if (row == null) {
            return Answer.fail(4004, "保证金订单无需支付");
        }
        JsonObject auction = state.find("auctions", "id", ShopState.text(row, "seckill_id"));
        if ("2".equals(listStatus(auction))) {
            return Answer.fail(400, "竞拍已结束");
        }
        if (!CashierApi.codeMatches(state, ShopState.text(user, "mobile_phone"), request.param("code"))) {
            return Answer.fail(400, "验证码错误");
        }
        double deposit = number(auction, "deposit");
        if (available(user) < deposit - 0.001) {
            return Answer.fail(400, "保证金余额不足，请先充值");
        }
        user.addProperty("deposit_money", ShopState.money(number(user, "deposit_money") - deposit));
        addLog(user, "2", "缴纳竞拍保证金", deposit, "竞拍编号 " + ShopState.text(auction, "seckill_code"));
        row.addProperty("status", PAID);
        row.addProperty("payment", "deposit");
        return Answer.ok(new JsonObject());
    }

    /** The result page of the user's paid deposit. */
    private Answer paySuccess(ApiRequest request, JsonObject user) {
        JsonObject row = own("auction_deposits", user).stream()
                .filter(d -> request.param("deposit_id").equals(ShopState.text(d, "id")) && PAID.equals(ShopState.text(d, "status")))
                .findFirst().orElse(null);
        if (row == null) {
            return Answer.fail(400, "保证金未支付");
        }
        JsonObject auction = state.find("auctions", "id", ShopState.text(row, "seckill_id"));
        JsonObject data = new JsonObject();
        data.addProperty("title", "保证金支付成功!");
        data.addProperty("message", "已使用保证金余额支付¥" + ShopState.text(auction, "deposit") + "，竞拍编号 "
                + ShopState.text(auction, "seckill_code") + " 报名成功");
        data.addProperty("auction_id", ShopState.text(auction, "id"));
        data.add("recommend", new JsonArray());
        return Answer.ok(data);
    }

    /** The user's deposit of id while it is unpaid, or null. */
    private JsonObject unpaidDeposit(JsonObject user, String id) {
        return own("auction_deposits", user).stream()
                .filter(d -> id.equals(ShopState.text(d, "id")) && UNPAID.equals(ShopState.text(d, "status"))).findFirst().orElse(null);
    }

    // ---- the deposit account ----

    /** The deposit balance, the locked part, and the latest ten of its stream. */
    private Answer balance(ApiRequest request, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("deposit_money", ShopState.money(number(user, "deposit_money")));
        data.addProperty("frozen_money", ShopState.money(number(user, "frozen_money")));
        data.add("data", ShopState.page(stream(user), 1, PER_PAGE).rows);
        return Answer.ok(data);
    }

    /** The bills: type 1 the stream, 2 the recharges, 3 the withdrawals; latest first. */
    private Answer bills(ApiRequest request, JsonObject user) {
        String type = request.param("type");
        List<JsonObject> rows = "1".equals(type) ? stream(user) : new ArrayList<>();
        if (!"1".equals(type)) {
            for (JsonObject apply : own("deposit_applies", user)) {
                if (!type.equals(ShopState.text(apply, "type"))) continue;
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "type", "flow_sn", "money", "check_status", "comment", "created_at"}) {
                    row.addProperty(field, ShopState.text(apply, field));
                }
                row.addProperty("status", applyStatus(apply));
                row.addProperty("type_desc", "2".equals(type) ? "保证金充值" : "保证金提现");
                rows.add(0, row);
            }
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("per_page", PER_PAGE);
        data.add("data", page.rows);
        return Answer.ok(data).withMeta(page);
    }

    private List<JsonObject> stream(JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : own("deposit_logs", user)) {
            rows.add(0, log);
        }
        return rows;
    }

    private static String applyStatus(JsonObject apply) {
        switch (ShopState.text(apply, "check_status")) {
            case "0":
                return "待审核";
            case "1":
                return "2".equals(ShopState.text(apply, "type")) ? "已到账" : "已打款";
            default:
                return "已驳回";
        }
    }

    /** The recharge form: a new one (no id), or the user's recharge, editable once refused. */
    private Answer rechargeShow(ApiRequest request, JsonObject user) {
        Answer refused = uncertified(user);
        if (refused != null) {
            return refused;
        }
        JsonObject apply = request.param("id").isEmpty() ? null : apply(user, request.param("id"), "2");
        if (!request.param("id").isEmpty() && apply == null) {
            return Answer.fail(404, "充值记录不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_edit", apply == null || "2".equals(ShopState.text(apply, "check_status")) ? "1" : "0");
        data.addProperty("company_name", ShopState.text(user, "company"));
        data.addProperty("contact", apply == null ? ShopState.text(user, "nickname") : ShopState.text(apply, "contact"));
        data.addProperty("mobile", apply == null ? ShopState.text(user, "mobile_phone") : ShopState.text(apply, "mobile"));
        data.addProperty("mode", ShopState.text(apply, "mode"));
        data.addProperty("money", ShopState.text(apply, "money"));
        data.addProperty("flow_img", ShopState.text(apply, "flow_img"));
        data.addProperty("payment_desc", ShopState.text(center, "payment_desc"));
        data.add("payment_info", center.getAsJsonObject("bank_info").deepCopy());
        data.add("mode_options", center.getAsJsonArray("recharge_modes").deepCopy());
        return Answer.ok(data);
    }

    /**
     * A recharge with its transfer voucher (new, or a refused one sent again). No reviewer is
     * reachable: it is credited to the deposit balance at once.
     */
    private Answer recharge(ApiRequest request, JsonObject user) {
        Answer refused = uncertified(user);
        if (refused != null) {
            return refused;
        }
        JsonObject apply = null;
        if (!request.param("deposit_apply_id").isEmpty()) {
            apply = apply(user, request.param("deposit_apply_id"), "2");
            if (apply == null || !"2".equals(ShopState.text(apply, "check_status"))) {
                return Answer.fail(400, "该充值记录不能修改");
            }
        }
        double money = amount(request.param("money"));
        if (money <= 0) {
            return Answer.fail(400, "请输入充值金额");
        }
        if (request.param("mode").isEmpty()) {
            return Answer.fail(400, "请选择充值方式");
        }
        if (request.param("flow_img").isEmpty()) {
            return Answer.fail(400, "请上传充值凭证");
        }
        if (apply == null) {
            apply = newApply(user, "2", "CZ");
        }
        for (String field : new String[]{"mode", "contact", "mobile", "flow_img", "company_name"}) {
            apply.addProperty(field, request.param(field));
        }
        apply.addProperty("money", ShopState.money(money));
        apply.addProperty("check_status", "1");
        apply.addProperty("comment", "");
        user.addProperty("deposit_money", ShopState.money(number(user, "deposit_money") + money));
        addLog(user, "1", "保证金充值", money, "充值单号 " + ShopState.text(apply, "flow_sn"));
        return okWith("充值成功，保证金已到账");
    }

    /** The withdrawal form: a new one (apply null), or the user's withdrawal, its limits with it. */
    private Answer withdrawalShow(ApiRequest request, JsonObject user) {
        JsonObject apply = apply(user, request.param("deposit_apply_id"), "3");
        return apply == null ? Answer.fail(404, "提现记录不存在") : withdrawalShow(user, apply);
    }

    private Answer withdrawalShow(JsonObject user, JsonObject apply) {
        Answer refused = uncertified(user);
        if (refused != null) {
            return refused;
        }
        JsonObject last = null;
        for (JsonObject a : own("deposit_applies", user)) {
            if ("3".equals(ShopState.text(a, "type"))) last = a;
        }
        JsonObject data = new JsonObject();
        if (apply != null) {
            for (String field : new String[]{"id", "user_id", "flow_sn", "money", "contact", "mobile", "comment", "created_at", "branch_number"}) {
                data.addProperty(field, ShopState.text(apply, field));
            }
            data.addProperty("status", ShopState.text(apply, "check_status"));
            data.addProperty("mode_id", ShopState.text(apply, "mode"));
            data.addProperty("type", "3");
        }
        data.addProperty("company_name", ShopState.text(user, "company"));
        data.addProperty("bank_account", ShopState.text(apply != null ? apply : last, "bank_account"));
        data.addProperty("depositary_bank", ShopState.text(apply != null ? apply : last, "depositary_bank"));
        data.addProperty("withdrawal_use_money", ShopState.money(available(user)));
        data.addProperty("withdrawal_min_money", ShopState.text(center, "withdrawal_min_money"));
        data.add("withdrawal_mode", center.getAsJsonArray("withdrawal_modes").deepCopy());
        return Answer.ok(data);
    }

    /** A refused withdrawal sent again. */
    private Answer withdrawalUpdate(ApiRequest request, JsonObject user) {
        JsonObject apply = apply(user, request.param("deposit_apply_id"), "3");
        if (apply == null || !"2".equals(ShopState.text(apply, "check_status"))) {
            return Answer.fail(400, "该提现记录不能修改");
        }
        return withdraw(request, user, apply);
    }

    /**
     * A withdrawal (new when apply is null): a mode, at least the lowest amount and at most the
     * available balance, a bank account. Its amount is locked until it is reviewed.
     */
    private Answer withdraw(ApiRequest request, JsonObject user, JsonObject apply) {
        Answer refused = uncertified(user);
        if (refused != null) {
            return refused;
        }
        double money = amount(request.param("money"));
        if (request.param("mode_id").isEmpty()) {
            return Answer.fail(400, "请选择提现类型");
        }
        if (money < Double.parseDouble(ShopState.text(center, "withdrawal_min_money"))) {
            return Answer.fail(400, "提现金额不得小于最低提现金额");
        }
        if (money > available(user) + 0.001) {
            return Answer.fail(400, "提现金额不得大于可用余额");
        }
        if (request.param("bank_account").trim().isEmpty() || request.param("depositary_bank").trim().isEmpty()) {
            return Answer.fail(400, "请填写收款银行账户");
        }
        if (apply == null) {
            apply = newApply(user, "3", "TX");
        }
        for (String field : new String[]{"contact", "mobile", "company_name", "bank_account", "depositary_bank", "branch_number"}) {
            apply.addProperty(field, request.param(field));
        }
        apply.addProperty("mode", request.param("mode_id"));
        apply.addProperty("money", ShopState.money(money));
        apply.addProperty("check_status", "0");
        apply.addProperty("comment", "");
        user.addProperty("frozen_money", ShopState.money(number(user, "frozen_money") + money));
        return okWith("提现申请已提交，请等待审核");
    }

    private JsonObject newApply(JsonObject user, String type, String prefix) {
        JsonObject apply = new JsonObject();
        String id = String.valueOf(nextId("deposit_applies"));
        apply.addProperty("id", id);
        apply.addProperty("user_id", ShopState.text(user, "user_id"));
        apply.addProperty("type", type);
        apply.addProperty("flow_sn", prefix + time(now(), "yyyyMMdd") + id);
        apply.addProperty("created_at", time(now(), "yyyy-MM-dd HH:mm:ss"));
        state.list("deposit_applies").add(apply);
        return apply;
    }

    private JsonObject apply(JsonObject user, String id, String type) {
        return own("deposit_applies", user).stream()
                .filter(a -> id.equals(ShopState.text(a, "id")) && type.equals(ShopState.text(a, "type"))).findFirst().orElse(null);
    }

    /** A line of the deposit stream: type 1 in, 2 out, with the balance after it. */
    private void addLog(JsonObject user, String type, String desc, double money, String comment) {
        JsonObject log = new JsonObject();
        log.addProperty("id", String.valueOf(nextId("deposit_logs")));
        log.addProperty("user_id", ShopState.text(user, "user_id"));
        log.addProperty("type", type);
        log.addProperty("type_desc", desc);
        log.addProperty("money", ShopState.money(money));
        log.addProperty("user_deposit_money", ShopState.money(number(user, "deposit_money")));
        log.addProperty("comment", comment);
        log.addProperty("created_at", time(now(), "yyyy-MM-dd HH:mm:ss"));
        state.list("deposit_logs").add(log);
    }

    // ---- certification ----

    private Answer uncertified(JsonObject user) {
        return "3".equals(ShopState.text(user, "data_status")) ? null
                : Answer.fail(1001, "很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。");
    }

    // ---- helpers ----

    /** A success whose message the app shows (code 200, no data). */
    private static Answer okWith(String message) {
        return Answer.fail(200, message);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(seconds * 1000));
    }

    private static long startTime(JsonObject auction) {
        return auction.get("start_time").getAsLong();
    }

    private static long endTime(JsonObject auction) {
        return auction.get("end_time").getAsLong();
    }

    /** "0" upcoming, "1" running, "2" ended. */
    private static String listStatus(JsonObject auction) {
        long now = now();
        return now < startTime(auction) ? "0" : now < endTime(auction) ? "1" : "2";
    }

    private static List<JsonObject> bids(JsonObject auction) {
        List<JsonObject> bids = new ArrayList<>();
        for (JsonElement bid : auction.getAsJsonArray("bids")) {
            bids.add(bid.getAsJsonObject());
        }
        return bids;
    }

    private static List<JsonObject> myBids(JsonObject auction, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject bid : bids(auction)) {
            if (ShopState.text(user, "user_id").equals(ShopState.text(bid, "user_id"))) mine.add(bid);
        }
        return mine;
    }

    /** Whether the user made the latest (highest) bid. */
    private static boolean leader(JsonObject auction, JsonObject user) {
        List<JsonObject> bids = bids(auction);
        return !bids.isEmpty() && ShopState.text(user, "user_id").equals(ShopState.text(bids.get(bids.size() - 1), "user_id"));
    }

    /** The current price: the latest bid, or the start price before any. */
    private static double price(JsonObject auction) {
        List<JsonObject> bids = bids(auction);
        return Double.parseDouble(ShopState.text(bids.isEmpty() ? auction : bids.get(bids.size() - 1),
                bids.isEmpty() ? "start_price" : "price"));
    }

    /** The lowest next bid: the start price before any bid, then one increase above the price. */
    private static double lowestBid(JsonObject auction) {
        return bids(auction).isEmpty() ? price(auction) : price(auction) + Double.parseDouble(ShopState.text(auction, "increase"));
    }

    private int applyCount(JsonObject auction) {
        return auction.get("applicants").getAsInt() + state.where("auction_deposits", d ->
                ShopState.text(auction, "id").equals(ShopState.text(d, "seckill_id")) && PAID.equals(ShopState.text(d, "status"))).size();
    }

    /** The user's deposit for the auction in a status, or null. */
    private JsonObject deposit(JsonObject user, JsonObject auction, String status) {
        return own("auction_deposits", user).stream().filter(d -> ShopState.text(auction, "id").equals(ShopState.text(d, "seckill_id"))
                && status.equals(ShopState.text(d, "status"))).findFirst().orElse(null);
    }

    /** The rows of a list that belong to the user, in their order. */
    private List<JsonObject> own(String list, JsonObject user) {
        String userId = ShopState.text(user, "user_id");
        return state.where(list, row -> userId.equals(ShopState.text(row, "user_id")));
    }

    private int nextId(String list) {
        int id = 0;
        for (JsonObject row : state.where(list, r -> true)) {
            id = Math.max(id, Integer.parseInt(ShopState.text(row, "id")));
        }
        return id + 1;
    }

    /** The deposit balance less what pending withdrawals lock. */
    private static double available(JsonObject user) {
        return number(user, "deposit_money") - number(user, "frozen_money");
    }

    private static double number(JsonObject row, String field) {
        return amount(ShopState.text(row, field));
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject user(ApiRequest request) {
        return state.user(request.header("Access-Token"));
    }
}
