/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the inquiry and quotation system:
 * buy requests ("inquiries": each with its goods, its publisher's user_id and status 0 quoting,
 * 3 quoting ended, 1 done, 2 closed), listed and searched by anyone, published, edited and ended by
 * their owner; the quotes on them ("quotes": the quoting user's id, goods at their prices, status
 * 0 waiting, 1 won, 2 not won), sent by other signed-in users, accepted or refused by the request's
 * owner; the supplies ("supplies", shown while is_show is 1), published, edited and closed by their
 * owner, and the intention orders on them ("fancy_supplies"), confirmed or cancelled by either side;
 * and the stores' quotations to the user ("quotations"), ordered through OrderApi's order form and
 * order, which then go on to the cashier. Pictures come through UploadApi. A company name, contact
 * or phone of a request shows to those the request lets see it: its owner, those who quoted (the
 * contact) and the winner (the company). No pay gateway is reached: a quote's deposit stays unpaid.
 * A request's share sheet is made from its goods for the signed-in user who shares it; a supply's
 * share poster is a plain placeholder image this server serves (nothing draws a poster here).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class InquiryApi {

    private static final int PER_PAGE = 10;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** The share poster's name among the served files: a plain grey placeholder, drawn by nothing (a PNG of one pixel). */
    private static final String POSTER = "poster.png";
    private static final String POSTER_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGO4e/cuAAUyApjDDfqPAAAAAElFTkSuQmCC";

    private final ShopState state;
    private final OrderApi orders;

    private InquiryApi(ShopState state) {
        this.state = state;
        orders = new OrderApi(state);
    }

    static void register(ShopApiServer server, ShopState state) {
        InquiryApi api = new InquiryApi(state);
        state.uploads.put(POSTER, java.util.Base64.getDecoder().decode(POSTER_PNG));
        server.route("v3/inquiry/banner", api::banner);
        server.route("v3/inquiry/list", api::list);
        server.route("v3/inquiry/list/detail", api::publicDetail);
        server.route("v3/inquiry/shareInfo", ShopApiServer.signedIn(state, api::shareInfo));
        server.route("v3/inquiry/store", ShopApiServer.signedIn(state, api::publish));
        server.route("v3/inquiry/index", ShopApiServer.signedIn(state, api::myBuys));
        server.route("v3/inquiry/detail", ShopApiServer.signedIn(state, api::myBuy));
        server.route("v3/inquiry/detail/quote", ShopApiServer.signedIn(state, api::quotesOf));
        server.route("v3/inquiry/checkStatus", ShopApiServer.signedIn(state, api::check));
        server.route("v3/inquiry/endQuote", ShopApiServer.signedIn(state, api::endQuote));
        server.route("v3/quote/basicInfo", ShopApiServer.signedIn(state, api::quoteForm));
        server.route("v3/quote/store", ShopApiServer.signedIn(state, api::quote));
        server.route("v3/order/quote/pay", ShopApiServer.signedIn(state, api::payDeposit));
        server.route("v3/quote/index", ShopApiServer.signedIn(state, api::myQuotes));
        server.route("v3/quote/detail", ShopApiServer.signedIn(state, api::myQuote));
        server.route("v3/quote/show/notify", ShopApiServer.signedIn(state, api::notice));
        server.route("v3/supply/index", api::supplies);
        server.route("v3/supply/detail", api::supply);
        server.route("v3/supply/get_poster", api::poster);
        server.route("v3/supply/get_category", api::categories);
        server.route("v3/supply/company", ShopApiServer.signedIn(state, api::company));
        server.route("v3/supply/store", ShopApiServer.signedIn(state, api::publishSupply));
        server.route("v3/supply/show", ShopApiServer.signedIn(state, api::mySupply));
        server.route("v3/supply/my", ShopApiServer.signedIn(state, api::mySupplies));
        server.route("v3/supply/change", ShopApiServer.signedIn(state, api::closeSupply));
        server.route("v3/fancySupply/store", ShopApiServer.signedIn(state, api::intend));
        server.route("v3/fancySupply/index", ShopApiServer.signedIn(state, api::intentions));
        server.route("v3/fancySupply/editStatus", ShopApiServer.signedIn(state, api::editIntention));
        server.route("v3/order/quotation/index", ShopApiServer.signedIn(state, api::quotations));
        server.route("v3/order/quotation/create", ShopApiServer.signedIn(state, api::quotationForm));
        server.route("v3/order/quotation/store", ShopApiServer.signedIn(state, api::orderQuotation));
    }

    /** The inquiry home's banners. */
    private Answer banner(ApiRequest request) {
        JsonObject data = new JsonObject();
        data.add("banner", settings().getAsJsonArray("banners").deepCopy());
        return Answer.ok(data);
    }

    /** A page of the buy requests of a status ("-1": all) whose title or goods hold the keywords, and the hall's share data. */
    private Answer list(ApiRequest request) {
        JsonObject viewer = viewer(request);
        String status = request.param("status");
        String keywords = request.param("keywords").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inquiry : state.where("inquiries", i -> status.isEmpty() || "-1".equals(status) || status.equals(text(i, "status")))) {
            if (keywords.isEmpty() || holds(inquiry, keywords)) {
                rows.add(listed(inquiry, viewer));
            }
        }
        ShopState.Page page = ShopState.page(newestFirst(rows), request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("page_title", "采购询价");
        data.add("data", page.rows);
        data.add("meta", page.meta());
        JsonObject share = new JsonObject();
        share.addProperty("share_title", "采购询价");
        share.addProperty("share_desc", state.where("inquiries", i -> "0".equals(text(i, "status"))).size() + "条求购正在报价，欢迎报价");
        share.addProperty("share_url", text(state.object("config"), "m_url") + "/inquiry");
        data.add("share_data", share);
        return Answer.ok(data);
    }

    /** A buy request as anyone sees it; without an id, the form's supplier types and the user's company. */
    private Answer publicDetail(ApiRequest request) {
        JsonObject viewer = viewer(request);
        if (request.param("id").isEmpty()) {
            JsonObject data = new JsonObject();
            data.addProperty("com_name", text(viewer, "company"));
            data.add("supplier_lists", settings().getAsJsonArray("suppliers").deepCopy());
            return Answer.ok(data);
        }
        JsonObject inquiry = state.find("inquiries", "id", request.param("id"));
        return inquiry == null ? Answer.fail(404, "求购不存在") : Answer.ok(details(inquiry, viewer));
    }

    /** The share sheet of the buy request of id, shared by the user: its goods, its page and the words to share it with. */
    private Answer shareInfo(ApiRequest request, JsonObject user) {
        JsonObject inquiry = state.find("inquiries", "id", request.param("id"));
        if (inquiry == null) {
            return Answer.fail(404, "求购不存在");
        }
        JsonArray goods = new JsonArray();
        for (JsonElement element : AccountApi.array(inquiry, "goods")) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"goods_name", "brand_name", "goods_sn", "number", "unit", "desc"}) {
                row.addProperty(field, text(element.getAsJsonObject(), field));
            }
            goods.add(row);
        }
        JsonObject tdk = new JsonObject();
        tdk.addProperty("page_title", text(inquiry, "title"));
        tdk.addProperty("title", text(inquiry, "title"));
        tdk.addProperty("desc", text(inquiry, "desc"));
        JsonObject data = new JsonObject();
        data.addProperty("portrait", text(user, "portrait"));
        data.addProperty("name", text(user, "nickname"));
        data.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        data.add("goods", goods);
        data.addProperty("url", text(state.object("config"), "m_url") + "/inquiry/detail?id=" + text(inquiry, "id"));
        data.addProperty("inquiry_share_word", text(inquiry, "title") + "，欢迎报价");
        data.add("tdk", tdk);
        return Answer.ok(data);
    }

    /** The share poster of a supply shown to all: the address of the placeholder image this server serves. */
    private Answer poster(ApiRequest request) {
        JsonObject supply = state.find("supplies", "id", request.param("id"));
        if (supply == null || !"1".equals(text(supply, "is_show")) && !owns(supply, viewer(request))) {
            return Answer.fail(404, "供应不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("img", "http://" + request.header("Host") + UploadApi.PATH + POSTER);
        return Answer.ok(data);
    }

    /** Publishes a buy request, or edits the user's own one of id, after the checks the form makes. */
    private Answer publish(ApiRequest request, JsonObject user) {
        JsonArray goods = array(request.param("goods"));
        String problem = missing(request, "title", "请输入求购标题");
        for (JsonElement element : goods) {
            JsonObject row = element.getAsJsonObject();
            problem = problem != null ? problem : text(row, "goods_name").isEmpty() ? "请输入商品名称"
                    : text(row, "number").isEmpty() ? "请输入采购数量" : text(row, "unit").isEmpty() ? "请输入单位" : null;
        }
        problem = problem != null ? problem : goods.size() == 0 ? "请添加求购商品" : missing(request, "quote_end_time", "请选择报价截止时间");
        problem = problem != null ? problem : missing(request, "inquiry_end_time", "请选择求购有效期");
        problem = problem != null ? problem : missing(request, "com_name", "请输入公司名称");
        problem = problem != null ? problem : missing(request, "link_name", "请输入联系人");
        problem = problem != null ? problem : missing(request, "link_phone", "请输入联系电话");
        if (problem == null && time(request.param("quote_end_time")) > time(request.param("inquiry_end_time"))) {
            problem = "报价截止时间必须小于等于求购有效期";
        }
        if (problem != null) {
            return Answer.fail(422, problem);
        }
        JsonObject inquiry;
        String id = request.param("id");
        if (id.isEmpty() || "0".equals(id)) {
            inquiry = new JsonObject();
            inquiry.addProperty("id", nextId("inquiries", "id", 7001));
            inquiry.addProperty("user_id", text(user, "user_id"));
            inquiry.addProperty("inquiry_sn", "XJ" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + text(inquiry, "id"));
            inquiry.addProperty("status", "0");
            inquiry.addProperty("portrait", text(user, "portrait"));
            inquiry.addProperty("created_at", now());
            inquiry.addProperty("pay_type", "1");
            inquiry.addProperty("deposit", "0");
            inquiry.addProperty("quote_require", "");
            state.list("inquiries").add(inquiry);
        } else {
            inquiry = own("inquiries", id, user);
            if (inquiry == null) {
                return Answer.fail(404, "求购不存在");
            }
        }
        for (String field : new String[]{"title", "address", "com_name", "link_name", "link_phone", "desc", "quote_end_time",
                "inquiry_end_time", "can_part_quote", "can_change_num", "supplier", "province", "city", "district"}) {
            inquiry.addProperty(field, request.param(field).trim());
        }
        inquiry.addProperty("ask_type", "1".equals(text(inquiry, "can_part_quote")) ? "2" : "1");
        double number = 0;
        JsonArray rows = new JsonArray();
        for (JsonElement element : goods) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"cat_id", "goods_name", "brand_name", "goods_sn", "number", "unit", "desc", "sku", "quality_index"}) {
                row.addProperty(field, text(element.getAsJsonObject(), field));
            }
            row.addProperty("cat_name", text(state.find("categories", "cat_id", text(row, "cat_id")), "cat_name"));
            number += amount(text(row, "number"));
            rows.add(row);
        }
        inquiry.add("goods", rows);
        inquiry.addProperty("can_num", java.math.BigDecimal.valueOf(number).stripTrailingZeros().toPlainString());
        JsonObject data = new JsonObject();
        data.addProperty("id", text(inquiry, "id"));
        return Answer.ok(data);
    }

    /** A page of the user's buy requests of a status ("-1": all), each with its quote counts. */
    private Answer myBuys(ApiRequest request, JsonObject user) {
        String status = request.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inquiry : state.where("inquiries", i -> owns(i, user) && ("-1".equals(status) || status.equals(text(i, "status"))))) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "title", "desc", "inquiry_sn", "status", "created_at"}) {
                row.addProperty(field, text(inquiry, field));
            }
            List<JsonObject> quotes = quotesOf(inquiry);
            JsonObject info = new JsonObject();
            info.addProperty("count", String.valueOf(quotes.size()));
            info.addProperty("win_count", String.valueOf(quotes.stream().filter(q -> "1".equals(text(q, "status"))).count()));
            row.add("quote_info", info);
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(newestFirst(rows), request.intParam("page", 1), PER_PAGE);
        return Answer.ok(page.rows).withMeta(page);
    }

    /** One of the user's buy requests in full, as its owner and the edit form see it. */
    private Answer myBuy(ApiRequest request, JsonObject user) {
        JsonObject inquiry = own("inquiries", request.param("id"), user);
        return inquiry == null ? Answer.fail(404, "求购不存在") : Answer.ok(details(inquiry, user));
    }

    /** A page of the quotes on one of the user's buy requests. */
    private Answer quotesOf(ApiRequest request, JsonObject user) {
        JsonObject inquiry = own("inquiries", request.param("id"), user);
        if (inquiry == null) {
            return Answer.fail(404, "求购不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject quote : quotesOf(inquiry)) {
            rows.add(quoteInfo(quote, inquiry));
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        return Answer.ok(page.rows).withMeta(page);
    }

    /**
     * The owner's answer to a waiting quote: status 1 accepts it (the request is then done, unless
     * it takes quotes in parts), 2 refuses it for the fail_cause picked.
     */
    private Answer check(ApiRequest request, JsonObject user) {
        JsonObject inquiry = own("inquiries", request.param("inquiry_price_id"), user);
        JsonObject quote = state.find("quotes", "id", request.param("id"));
        if (inquiry == null || quote == null || !text(inquiry, "id").equals(text(quote, "inquiry_id"))) {
            return Answer.fail(404, "报价不存在");
        }
        String status = request.param("status");
        if (!"0".equals(text(quote, "status")) || "1".equals(text(inquiry, "status")) || "2".equals(text(inquiry, "status"))) {
            return Answer.fail(400, "该报价已处理");
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            return Answer.fail(422, "请选择处理结果");
        }
        if ("2".equals(status) && request.param("fail_cause").isEmpty()) {
            return Answer.fail(422, "请选择未中标原因");
        }
        quote.addProperty("status", status);
        quote.addProperty("check_time", now());
        quote.addProperty("fail_cause", request.param("fail_cause"));
        if ("1".equals(status) && !"1".equals(text(inquiry, "can_part_quote"))) {
            inquiry.addProperty("status", "1");
        }
        return done("1".equals(status) ? "已接受报价" : "已拒绝报价");
    }

    /** Ends the quoting of one of the user's buy requests that is still quoting. */
    private Answer endQuote(ApiRequest request, JsonObject user) {
        JsonObject inquiry = own("inquiries", request.param("id"), user);
        if (inquiry == null || !"0".equals(text(inquiry, "status"))) {
            return Answer.fail(404, "该求购已不在报价中");
        }
        inquiry.addProperty("status", "3");
        return done("已截止报价");
    }

    /** The quote form of a buy request the user may quote on: its terms, goods and ways to deliver. */
    private Answer quoteForm(ApiRequest request, JsonObject user) {
        JsonObject inquiry = state.find("inquiries", "id", request.param("inquiry_price_id"));
        String problem = quotable(inquiry, user);
        if (problem != null) {
            return Answer.fail(400, problem);
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"title", "delivery_time", "invoicing", "deposit", "ask_type", "pay_type", "can_change_num",
                "can_num", "can_part_quote"}) {
            data.addProperty(field, text(inquiry, field));
        }
        data.addProperty("quote_end_time", text(inquiry, "quote_end_time"));
        data.addProperty("rules_url", text(settings(), "rules_url"));
        data.addProperty("com_name", text(user, "company"));
        data.addProperty("inquiry_price_id", text(inquiry, "id"));
        data.addProperty("quote_require_desc", text(inquiry, "quote_require"));
        data.add("ship_types", settings().getAsJsonArray("ship_types").deepCopy());
        JsonArray goods = new JsonArray();
        int index = 0;
        for (JsonElement element : inquiry.getAsJsonArray("goods")) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            row.addProperty("id", text(inquiry, "id") + "-" + index++);
            row.addProperty("inquiry_price_id", text(inquiry, "id"));
            row.addProperty("can_num", text(row, "number"));
            row.addProperty("price", "");
            row.addProperty("quote_num", "");
            goods.add(row);
        }
        data.add("good", goods);
        return Answer.ok(data);
    }

    /**
     * Sends the user's quote: every goods with a price and a number within its row's quotable number, the
     * address to deliver to (or, picked up, the freight), the company, contact, phone and a validity
     * after now. Its total is the goods' and the freight's.
     */
    private Answer quote(ApiRequest request, JsonObject user) {
        JsonObject inquiry = state.find("inquiries", "id", request.param("inquiry_price_id"));
        String problem = quotable(inquiry, user);
        if (problem != null) {
            return Answer.fail(400, problem);
        }
        boolean pickUp = text(settings().getAsJsonArray("ship_types").get(1).getAsJsonObject(), "id").equals(request.param("ship_type"));
        double total = pickUp ? amount(request.param("ship_price")) : 0;
        JsonArray goods = new JsonArray();
        for (JsonElement element : array(request.param("goods"))) {
            JsonObject sent = element.getAsJsonObject();
            double price = amount(text(sent, "price"));
            double number = amount(text(sent, "quote_num"));
            if (price <= 0 || number <= 0) {
                return Answer.fail(422, price <= 0 ? "请填写商品单价" : "请填写报价数量");
            }
            if (number > amount(canNum(inquiry, text(sent, "id")))) {
                return Answer.fail(422, "报价数量不能大于可报价数量");
            }
            total += price * number;
            JsonObject row = new JsonObject();
            for (String field : new String[]{"goods_name", "brand_name", "goods_sn", "unit", "sku"}) {
                row.addProperty(field, text(sent, field));
            }
            row.addProperty("number", text(sent, "quote_num"));
            row.addProperty("price", ShopState.money(price));
            goods.add(row);
        }
        problem = goods.size() == 0 ? "请填写报价商品" : pickUp ? missing(request, "ship_price", "请输入运费")
                : missing(request, "address", "请输入送达地址");
        problem = problem != null ? problem : missing(request, "end_time", "请选择报价有效期");
        problem = problem != null ? problem : missing(request, "com_name", "请输入公司名称");
        problem = problem != null ? problem : missing(request, "link_name", "请输入联系人");
        problem = problem != null ? problem : missing(request, "link_phone", "请输入联系电话");
        if (problem == null && time(request.param("end_time")) < System.currentTimeMillis()) {
            problem = "报价有效期需大于当前时间";
        }
        if (problem != null) {
            return Answer.fail(422, problem);
        }
        JsonObject quote = new JsonObject();
        quote.addProperty("id", nextId("quotes", "id", 8001));
        quote.addProperty("inquiry_id", text(inquiry, "id"));
        quote.addProperty("user_id", text(user, "user_id"));
        quote.addProperty("quote_sn", "BJ" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + text(quote, "id"));
        quote.addProperty("sell_com", request.param("com_name").trim());
        quote.addProperty("link_name", request.param("link_name").trim());
        quote.addProperty("link_phone", request.param("link_phone").trim());
        quote.addProperty("ship_type", pickUp ? "1" : "0");
        quote.addProperty("address", request.param("address").trim());
        quote.addProperty("ship_price", pickUp ? ShopState.money(amount(request.param("ship_price"))) : "");
        quote.addProperty("total", ShopState.money(total));
        quote.addProperty("end_time", request.param("end_time"));
        quote.addProperty("created_at", now());
        quote.addProperty("status", "0");
        quote.addProperty("check_time", "");
        quote.addProperty("fail_cause", "");
        quote.addProperty("deposit_paid", amount(text(inquiry, "deposit")) > 0 ? "0" : "1");
        quote.add("goods", goods);
        state.list("quotes").add(quote);
        JsonObject data = new JsonObject();
        data.addProperty("quote_price_id", text(quote, "id"));
        data.addProperty("deposit", text(inquiry, "deposit"));
        return Answer.ok(data);
    }

    /** The quotable number of a quote form's goods row (id as the form gives it): its goods' number, or "" for no row of the request. */
    private static String canNum(JsonObject inquiry, String rowId) {
        int index = 0;
        for (JsonElement element : inquiry.getAsJsonArray("goods")) {
            if ((text(inquiry, "id") + "-" + index++).equals(rowId)) {
                return text(element.getAsJsonObject(), "number");
            }
        }
        return "";
    }

    /** Paying a quote's deposit by WeChat: no pay gateway can be reached, so it stays unpaid. */
    private Answer payDeposit(ApiRequest request, JsonObject user) {
        JsonObject quote = own("quotes", request.param("order_id"), user);
        if (quote == null) {
            return Answer.fail(404, "报价不存在");
        }
        return "1".equals(text(quote, "deposit_paid")) ? Answer.fail(4004, "保证金已支付")
                : Answer.fail(4019, "支付渠道暂不可用，请稍后再试");
    }

    /** A page of the user's quotes of a status ("-1": all). */
    private Answer myQuotes(ApiRequest request, JsonObject user) {
        String status = request.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject quote : state.where("quotes", q -> owns(q, user) && ("-1".equals(status) || status.equals(text(q, "status"))))) {
            JsonObject inquiry = state.find("inquiries", "id", text(quote, "inquiry_id"));
            JsonObject row = new JsonObject();
            for (String field : new String[]{"id", "quote_sn", "total", "status", "created_at"}) {
                row.addProperty(field, text(quote, field));
            }
            row.addProperty("inquiry_sn", text(inquiry, "inquiry_sn"));
            row.addProperty("inquiry_title", text(inquiry, "title"));
            row.addProperty("deposit", amount(text(inquiry, "deposit")) > 0 ? text(inquiry, "deposit") : "");
            row.addProperty("ship_type", Integer.parseInt(text(quote, "ship_type")));
            rows.add(row);
        }
        ShopState.Page page = ShopState.page(newestFirst(rows), request.intParam("page", 1), PER_PAGE);
        return Answer.ok(page.rows).withMeta(page);
    }

    /** One of the user's quotes with the buy request it quotes on, as the quoting side sees it. */
    private Answer myQuote(ApiRequest request, JsonObject user) {
        JsonObject quote = own("quotes", request.param("id"), user);
        if (quote == null) {
            return Answer.fail(404, "报价不存在");
        }
        JsonObject inquiry = state.find("inquiries", "id", text(quote, "inquiry_id"));
        JsonObject seen = details(inquiry, user);
        JsonObject info = new JsonObject();
        for (String field : new String[]{"inquiry_sn", "link_name", "link_phone", "com_name", "desc", "pay_type", "quote_require",
                "created_at", "deposit", "invoicing", "status", "goods"}) {
            info.add(field, seen.get(field));
        }
        info.addProperty("address", text(seen, "merge_address"));
        info.addProperty("quote_end_time", text(seen, "quote_end_time_format"));
        info.addProperty("supplier", text(seen, "supplier_desc"));
        JsonObject data = new JsonObject();
        data.add("inquiry_info", info);
        data.add("quote_info", quoteInfo(quote, inquiry));
        return Answer.ok(data);
    }

    /** The notice of the result of one of the user's quotes, once the buyer has answered it. */
    private Answer notice(ApiRequest request, JsonObject user) {
        JsonObject quote = own("quotes", request.param("id"), user);
        if (quote == null || "0".equals(text(quote, "status"))) {
            return Answer.fail(404, "暂无通知");
        }
        JsonObject inquiry = state.find("inquiries", "id", text(quote, "inquiry_id"));
        JsonObject data = new JsonObject();
        data.addProperty("inquiry_sn", text(inquiry, "inquiry_sn"));
        data.addProperty("inquiry_com_name", text(inquiry, "com_name"));
        data.addProperty("quote_com_name", text(quote, "sell_com"));
        data.addProperty("title", text(inquiry, "title"));
        for (String field : new String[]{"total", "status", "check_time", "fail_cause"}) {
            data.addProperty(field, text(quote, field));
        }
        return Answer.ok(data);
    }

    /** A page of the shown supplies whose goods, brand, company or category hold the keywords. */
    private Answer supplies(ApiRequest request) {
        String keywords = request.param("keywords").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject supply : state.where("supplies", s -> "1".equals(text(s, "is_show")))) {
            JsonObject row = listedSupply(supply);
            String words = text(supply, "goods_name") + text(supply, "brand") + text(supply, "company_name") + text(row.getAsJsonObject("category"), "cat_name");
            if (words.contains(keywords)) {
                rows.add(row);
            }
        }
        return Answer.ok(paginated(request, newestFirst(rows)));
    }

    /**
     * A shown supply (or the user's own) in full, with the viewer's contact, phone and company for the
     * intention order.
     */
    private Answer supply(ApiRequest request) {
        JsonObject viewer = viewer(request);
        JsonObject supply = state.find("supplies", "id", request.param("id"));
        if (supply == null || !"1".equals(text(supply, "is_show")) && !owns(supply, viewer)) {
            return Answer.fail(404, "供应不存在");
        }
        JsonObject data = listedSupply(supply);
        for (String field : new String[]{"contact", "delivery_warehouse", "desc", "exp_time", "updated_at"}) {
            data.addProperty(field, text(supply, field));
        }
        JsonArray images = new JsonArray();
        for (String image : text(supply, "goods_images").split(",")) {
            if (!image.isEmpty()) {
                images.add(image);
            }
        }
        data.add("goods_images", images);
        data.addProperty("address", region(supply, "province") + region(supply, "city") + region(supply, "district"));
        for (String level : new String[]{"province", "city", "district"}) {
            JsonObject place = new JsonObject();
            place.addProperty("region_id", text(supply, level));
            place.addProperty("region_name", region(supply, level));
            data.add("region_" + level, place);
        }
        JsonObject share = new JsonObject();
        share.addProperty("title", text(supply, "goods_name"));
        share.addProperty("description", text(supply, "company_name"));
        share.addProperty("keywords", text(supply, "goods_name"));
        share.addProperty("share_url", text(state.object("config"), "m_url") + "/supply/" + text(supply, "id"));
        data.add("share_data", share);
        data.addProperty("show_com_name", text(viewer, "company"));
        data.addProperty("show_contacts", text(viewer, "nickname"));
        data.addProperty("show_mobile_phone", text(viewer, "mobile_phone"));
        return Answer.ok(data);
    }

    /** The top categories, for a supply's or a buy request's goods. */
    private Answer categories(ApiRequest request) {
        JsonArray rows = new JsonArray();
        for (JsonObject category : state.where("categories", c -> "0".equals(text(c, "parent_id")))) {
            JsonObject row = new JsonObject();
            row.addProperty("cat_id", text(category, "cat_id"));
            row.addProperty("cat_name", text(category, "cat_name"));
            rows.add(row);
        }
        return Answer.ok(rows);
    }

    /** The user's company, which a supply is published under. */
    private Answer company(ApiRequest request, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("com_name", text(user, "company"));
        return Answer.ok(data);
    }

    /** Publishes a supply, or edits the user's own one of id, after the checks the form makes. */
    private Answer publishSupply(ApiRequest request, JsonObject user) {
        String problem = missing(request, "company_name", "请输入所属企业");
        problem = problem != null ? problem : missing(request, "contact", "请输入联系人");
        problem = problem != null ? problem : missing(request, "phone", "请输入联系电话");
        problem = problem != null ? problem : missing(request, "cat_id", "请选择所属分类");
        problem = problem != null ? problem : missing(request, "goods_name", "请输入商品名称");
        problem = problem != null ? problem : missing(request, "goods_number", "请输入商品数量");
        problem = problem != null ? problem : missing(request, "shop_price", "请输入商品单价");
        problem = problem != null ? problem : missing(request, "unit", "请输入单位");
        problem = problem != null ? problem : missing(request, "goods_images", "请上传商品图片");
        if (problem != null) {
            return Answer.fail(422, problem);
        }
        JsonObject supply;
        String id = request.param("id");
        if (id.isEmpty()) {
            supply = new JsonObject();
            supply.addProperty("id", nextId("supplies", "id", 9001));
            supply.addProperty("user_id", text(user, "user_id"));
            supply.addProperty("created_at", now());
            supply.addProperty("exp_time", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + 90L * 24 * 3600 * 1000)));
            supply.addProperty("is_show", "1");
            supply.addProperty("portrait", text(user, "portrait"));
            state.list("supplies").add(supply);
        } else {
            supply = own("supplies", id, user);
            if (supply == null) {
                return Answer.fail(404, "供应不存在");
            }
        }
        for (String field : new String[]{"cat_id", "company_name", "contact", "phone", "goods_name", "brand", "goods_sn", "goods_number",
                "shop_price", "unit", "desc", "delivery_warehouse", "goods_images"}) {
            supply.addProperty(field, request.param(field).trim());
        }
        for (String field : new String[]{"province", "city", "district"}) {
            supply.addProperty(field, request.param(field));
        }
        supply.addProperty("updated_at", now());
        return done(id.isEmpty() ? "发布成功" : "修改成功");
    }

    /** One of the user's supplies as the edit form fills in: its pictures joined by commas. */
    private Answer mySupply(ApiRequest request, JsonObject user) {
        JsonObject supply = own("supplies", request.param("id"), user);
        if (supply == null) {
            return Answer.fail(404, "供应不存在");
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"id", "cat_id", "goods_sn", "goods_name", "unit", "desc", "delivery_warehouse", "company_name",
                "contact", "phone", "brand", "shop_price", "goods_images", "goods_number", "is_show", "province", "city", "district"}) {
            data.addProperty(field, text(supply, field));
        }
        data.addProperty("cat_name", text(state.find("categories", "cat_id", text(supply, "cat_id")), "cat_name"));
        data.addProperty("address", String.join("/", region(supply, "province"), region(supply, "city"), region(supply, "district")));
        return Answer.ok(data);
    }

    /** A page of the user's supplies, shown and closed. */
    private Answer mySupplies(ApiRequest request, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject supply : state.where("supplies", s -> owns(s, user))) {
            rows.add(listedSupply(supply));
        }
        return Answer.ok(paginated(request, newestFirst(rows)));
    }

    /** Closes one of the user's shown supplies: it leaves the supply list. */
    private Answer closeSupply(ApiRequest request, JsonObject user) {
        JsonObject supply = own("supplies", request.param("id"), user);
        if (supply == null || !"1".equals(text(supply, "is_show"))) {
            return Answer.fail(400, "该供应已关闭");
        }
        supply.addProperty("is_show", "0");
        return done("关闭成功");
    }

    /** An intention order of the user on another's shown supply, with the user's contact, phone and company. */
    private Answer intend(ApiRequest request, JsonObject user) {
        JsonObject supply = state.find("supplies", "id", request.param("supply_id"));
        if (supply == null || !"1".equals(text(supply, "is_show"))) {
            return Answer.fail(404, "供应不存在");
        }
        if (owns(supply, user)) {
            return Answer.fail(400, "不能对自己的供应下意向单");
        }
        String problem = missing(request, "user_name", "请填写联系人");
        problem = problem != null ? problem : missing(request, "user_phone", "请输入联系方式");
        problem = problem != null ? problem : missing(request, "user_com", "请输入公司名称");
        if (problem != null) {
            return Answer.fail(422, problem);
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", nextId("fancy_supplies", "id", 9501));
        order.addProperty("supply_id", text(supply, "id"));
        order.addProperty("user_id", text(user, "user_id"));
        order.addProperty("price", "");
        order.addProperty("status", "0");
        order.addProperty("created_at", now());
        JsonObject address = state.where("addresses", a -> owns(a, user) && "1".equals(text(a, "used"))).stream().findFirst().orElse(null);
        order.addProperty("address", address == null ? "" : text(address, "province") + text(address, "city") + text(address, "district") + text(address, "address"));
        for (String field : new String[]{"user_name", "user_phone", "user_com"}) {
            order.addProperty(field, request.param(field).trim());
        }
        state.list("fancy_supplies").add(order);
        return done("意向单已提交");
    }

    /** A page of the intention orders the user placed ("is_buy" 1) or received on their supplies, but not the cancelled ones. */
    private Answer intentions(ApiRequest request, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : state.where("fancy_supplies", o -> !"3".equals(text(o, "status")))) {
            JsonObject supply = state.find("supplies", "id", text(order, "supply_id"));
            boolean buys = owns(order, user);
            if (supply == null || !buys && !owns(supply, user)) {
                continue;
            }
            JsonObject row = order.deepCopy();
            row.addProperty("is_buy", buys ? "1" : "0");
            row.addProperty("updated_at", text(order, "created_at"));
            row.addProperty("supply_sn", text(supply, "id"));
            row.add("supply", supply.deepCopy());
            JsonObject buyer = new JsonObject();
            buyer.addProperty("user_id", text(order, "user_id"));
            buyer.addProperty("nickname", text(order, "user_name"));
            buyer.addProperty("mobile_phone", text(order, "user_phone"));
            buyer.addProperty("company_name", text(order, "user_com"));
            row.add("user", buyer);
            rows.add(row);
        }
        return Answer.ok(paginated(request, newestFirst(rows)));
    }

    /**
     * Cancels (status 3) one of the user's intention orders, or confirms it at a price: the supply's
     * owner with status 1, the buyer with status 2.
     */
    private Answer editIntention(ApiRequest request, JsonObject user) {
        JsonObject order = state.find("fancy_supplies", "id", request.param("id"));
        JsonObject supply = order == null ? null : state.find("supplies", "id", text(order, "supply_id"));
        if (supply == null || !owns(order, user) && !owns(supply, user) || "3".equals(text(order, "status"))) {
            return Answer.fail(404, "意向单不存在");
        }
        String status = request.param("status");
        if ("1".equals(status) && !owns(supply, user) || "2".equals(status) && !owns(order, user)) {
            return Answer.fail(400, "1".equals(status) ? "只有供应方可以确认此价格" : "只有采购方可以确认此意向单");
        }
        if (!"3".equals(status)) {
            if (!"1".equals(status) && !"2".equals(status)) {
                return Answer.fail(422, "状态错误");
            }
            if (amount(request.param("price")) <= 0) {
                return Answer.fail(422, "请输入确认价格");
            }
            order.addProperty("price", ShopState.money(amount(request.param("price"))));
        }
        order.addProperty("status", status);
        return done("3".equals(status) ? "已取消" : "已确认");
    }

    /**
     * A page of the stores' quotations to the user of a status (0 waiting, 1 ordered, 2 past their
     * date) whose number, store or goods hold the keyword.
     */
    private Answer quotations(ApiRequest request, JsonObject user) {
        String keyword = request.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject quotation : state.where("quotations", q -> owns(q, user))) {
            JsonObject row = new JsonObject();
            JsonObject store = state.find("stores", "seller_id", text(quotation, "seller_id"));
            row.addProperty("quotation_sn", text(quotation, "quotation_sn"));
            row.addProperty("seller_id", text(quotation, "seller_id"));
            row.addProperty("shop_name", text(store, "shop_name"));
            row.addProperty("expiration_date", text(quotation, "expiration_date"));
            row.addProperty("order_id", text(quotation, "order_id"));
            row.addProperty("status", quotationStatus(quotation));
            double amount = 0;
            String words = text(quotation, "quotation_sn") + text(store, "shop_name");
            JsonArray goodsList = new JsonArray();
            for (JsonObject[] item : items(quotation)) {
                JsonObject goods = new JsonObject();
                for (String field : new String[]{"goods_id", "goods_name", "goods_thumb", "shop_name", "unit"}) {
                    goods.addProperty(field, text(item[1], field));
                }
                goods.addProperty("goods_number", text(item[0], "goods_number"));
                goods.addProperty("goods_price", text(item[0], "goods_price"));
                goods.addProperty("goods_attr", text(item[0], "goods_attr"));
                goodsList.add(goods);
                amount += amount(text(item[0], "goods_price")) * amount(text(item[0], "goods_number"));
                words += text(item[1], "goods_name");
            }
            row.addProperty("amount", ShopState.money(amount));
            row.add("data", goodsList);
            if (request.param("status").equals(text(row, "status")) && words.contains(keyword)) {
                rows.add(row);
            }
        }
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        return Answer.ok(page.rows).withMeta(page);
    }

    /** The order form of one of the user's waiting quotations (sn): its goods at the quoted prices. */
    private Answer quotationForm(ApiRequest request, JsonObject user) {
        JsonObject quotation = waitingQuotation(request, user);
        if (quotation == null) {
            return Answer.fail(400, "报价单已失效");
        }
        request.params.put("address_id", request.param("addressId"));
        JsonObject data = orders.form(request, user, items(quotation));
        data.addProperty("expiration_date", text(quotation, "expiration_date"));
        data.addProperty("type", "商家报价");
        return Answer.ok(data);
    }

    /** Orders one of the user's waiting quotations (sn) through OrderApi's order: it then waits to be paid at the cashier. */
    private Answer orderQuotation(ApiRequest request, JsonObject user) {
        JsonObject quotation = waitingQuotation(request, user);
        if (quotation == null) {
            return Answer.fail(400, "报价单已失效");
        }
        JsonArray placed = state.list("orders");
        int before = placed.size();
        Answer answer = orders.place(request, user, items(quotation));
        if (placed.size() > before) {
            quotation.addProperty("order_id", text(placed.get(placed.size() - 1).getAsJsonObject(), "order_id"));
        }
        return answer;
    }

    private JsonObject waitingQuotation(ApiRequest request, JsonObject user) {
        JsonObject quotation = state.find("quotations", "quotation_sn", request.param("sn"));
        return quotation != null && owns(quotation, user) && "0".equals(quotationStatus(quotation)) ? quotation : null;
    }

    /** 1 once ordered, else 2 past its date, else 0. */
    private static String quotationStatus(JsonObject quotation) {
        return !text(quotation, "order_id").isEmpty() ? "1" : time(text(quotation, "expiration_date")) < System.currentTimeMillis() ? "2" : "0";
    }

    /** A quotation's goods as order rows: {its row, the goods at the quoted price, whatever its cost options}. */
    private List<JsonObject[]> items(JsonObject quotation) {
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonElement element : quotation.getAsJsonArray("goods")) {
            JsonObject goods = state.find("goods", "goods_id", text(element.getAsJsonObject(), "goods_id"));
            if (goods != null) {
                goods = goods.deepCopy();
                goods.remove("cost");
                goods.addProperty("shop_price", text(element.getAsJsonObject(), "goods_price"));
                rows.add(new JsonObject[]{element.getAsJsonObject(), goods});
            }
        }
        return rows;
    }

    /** Why the user may not quote on the buy request, or null. */
    private String quotable(JsonObject inquiry, JsonObject user) {
        if (inquiry == null) {
            return "求购不存在";
        }
        if (!"0".equals(text(inquiry, "status"))) {
            return "该求购已停止报价";
        }
        if (owns(inquiry, user)) {
            return "不能对自己的求购报价";
        }
        String id = text(inquiry, "id");
        return state.where("quotes", q -> id.equals(text(q, "inquiry_id")) && owns(q, user)).isEmpty() ? null : "您已对该求购报过价";
    }

    /** A buy request as a list shows it: its publisher's contact named, its company as details() shows it. */
    private JsonObject listed(JsonObject inquiry, JsonObject viewer) {
        JsonObject seen = details(inquiry, viewer);
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "title", "status", "com_name", "created_at", "portrait", "goods"}) {
            row.add(field, seen.get(field));
        }
        row.addProperty("link_name", text(inquiry, "link_name"));
        row.addProperty("address", text(seen, "merge_address"));
        return row;
    }

    /**
     * A buy request in full as the viewer sees it: the company only to its owner and its winner, the
     * contact and phone to its owner and those who quoted on it.
     */
    private JsonObject details(JsonObject inquiry, JsonObject viewer) {
        JsonObject data = inquiry.deepCopy();
        data.remove("user_id");
        List<JsonObject> quotes = quotesOf(inquiry);
        boolean owner = owns(inquiry, viewer);
        boolean quoted = quotes.stream().anyMatch(q -> owns(q, viewer));
        boolean won = quotes.stream().anyMatch(q -> owns(q, viewer) && "1".equals(text(q, "status")));
        if (!owner && !won) {
            data.addProperty("com_name", "");
        }
        if (!owner && !quoted) {
            data.addProperty("link_name", "");
            data.addProperty("link_phone", "");
        }
        for (String level : new String[]{"province", "city", "district"}) {
            data.addProperty(level + "_name", region(inquiry, level));
        }
        data.addProperty("merge_address", region(inquiry, "province") + region(inquiry, "city") + region(inquiry, "district") + text(inquiry, "address"));
        data.addProperty("quote_end_time_format", text(inquiry, "quote_end_time"));
        data.addProperty("inquiry_end_time_format", text(inquiry, "inquiry_end_time"));
        JsonObject supplier = null;
        for (JsonElement element : settings().getAsJsonArray("suppliers")) {
            supplier = text(element.getAsJsonObject(), "id").equals(text(inquiry, "supplier")) ? element.getAsJsonObject() : supplier;
        }
        data.addProperty("supplier_desc", text(supplier, "name"));
        data.addProperty("is_show_end", owner && "0".equals(text(inquiry, "status")) ? "1" : "0");
        data.addProperty("rules_url", text(settings(), "rules_url"));
        data.add("supplier_lists", settings().getAsJsonArray("suppliers").deepCopy());
        return data;
    }

    /** A quote as its buy request's owner and its sender see it. */
    private JsonObject quoteInfo(JsonObject quote, JsonObject inquiry) {
        JsonObject info = quote.deepCopy();
        info.remove("user_id");
        info.addProperty("buy_com", text(inquiry, "com_name"));
        info.addProperty("title", text(inquiry, "title"));
        info.addProperty("inquiry_sn", text(inquiry, "inquiry_sn"));
        info.addProperty("inquiry_status", text(inquiry, "status"));
        return info;
    }

    /** A supply as a list shows it, with its category and its publisher's portrait. */
    private JsonObject listedSupply(JsonObject supply) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "user_id", "brand", "company_name", "created_at", "goods_name", "goods_number", "goods_sn",
                "is_show", "phone", "portrait", "shop_price", "unit"}) {
            row.addProperty(field, text(supply, field));
        }
        row.addProperty("user_name", text(supply, "contact"));
        JsonObject category = new JsonObject();
        category.addProperty("cat_id", text(supply, "cat_id"));
        category.addProperty("cat_name", text(state.find("categories", "cat_id", text(supply, "cat_id")), "cat_name"));
        row.add("category", category);
        JsonObject publisher = new JsonObject();
        publisher.addProperty("portrait", text(supply, "portrait"));
        row.add("user", publisher);
        return row;
    }

    /** A page of rows as a paginator answers it: {data, per_page, total, current_page, last_page}. */
    private static JsonObject paginated(ApiRequest request, List<JsonObject> rows) {
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("data", page.rows);
        data.addProperty("per_page", page.perPage);
        data.addProperty("total", page.total);
        data.addProperty("current_page", page.currentPage);
        data.addProperty("last_page", page.totalPages);
        return data;
    }

    private List<JsonObject> quotesOf(JsonObject inquiry) {
        String id = text(inquiry, "id");
        return state.where("quotes", q -> id.equals(text(q, "inquiry_id")));
    }

    /** Whether the title, a goods name or a category of the buy request holds the keywords. */
    private static boolean holds(JsonObject inquiry, String keywords) {
        StringBuilder words = new StringBuilder(text(inquiry, "title"));
        for (JsonElement goods : inquiry.getAsJsonArray("goods")) {
            words.append(text(goods.getAsJsonObject(), "goods_name")).append(text(goods.getAsJsonObject(), "cat_name"));
        }
        return words.toString().contains(keywords);
    }

    /** The name of a row's region of a level (its code in the field of that name) in the region tree, or "". */
    private String region(JsonObject row, String level) {
        String code = text(row, level);
        List<JsonArray> levels = new ArrayList<>();
        levels.add(state.list("regions"));
        for (int i = 0; i < levels.size(); i++) {
            for (JsonElement element : levels.get(i)) {
                JsonObject place = element.getAsJsonObject();
                if (!code.isEmpty() && code.equals(text(place, "code"))) {
                    return text(place, "name");
                }
                if (place.has("children")) {
                    levels.add(place.getAsJsonArray("children"));
                }
            }
        }
        return "";
    }

    private JsonObject own(String list, String id, JsonObject user) {
        JsonObject row = state.find(list, "id", id);
        return owns(row, user) ? row : null;
    }

    private static boolean owns(JsonObject row, JsonObject user) {
        return row != null && user != null && text(row, "user_id").equals(text(user, "user_id"));
    }

    private JsonObject viewer(ApiRequest request) {
        return state.user(request.header("Access-Token"));
    }

    private JsonObject settings() {
        return state.object("inquiry_settings");
    }

    private String nextId(String list, String field, int first) {
        int id = first - 1;
        for (JsonObject row : state.where(list, r -> true)) {
            id = Math.max(id, Integer.parseInt(text(row, field)));
        }
        return String.valueOf(id + 1);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> text(b, "created_at").compareTo(text(a, "created_at")));
        return rows;
    }

    /** A success (code 200) with no data, its message for the app to show. */
    private static Answer done(String message) {
        return Answer.fail(200, message);
    }

    /** The message when the request's field is blank, else null. */
    private static String missing(ApiRequest request, String field, String message) {
        return request.param(field).trim().isEmpty() ? message : null;
    }

    /** A JSON array sent as a parameter's text; empty when it is none. */
    private static JsonArray array(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A time as yyyy-MM-dd HH:mm:ss (or a date alone) in milliseconds; 0 when it is none. */
    private static long time(String text) {
        try {
            return new SimpleDateFormat(text.trim().length() > 10 ? TIME : "yyyy-MM-dd", Locale.ROOT).parse(text.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
    }

    private static String text(JsonObject row, String field) {
        return ShopState.text(row, field);
    }
}
