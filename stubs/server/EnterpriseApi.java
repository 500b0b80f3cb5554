/*
 * The shop API server stand-in's (see ShopApiServer) endpoints of the enterprise services:
 * - certification: a user certifies as a person (name and identity number, kept as the user's
 *   personal_info) or as a company (the licence form, kept as the user's company_cert, with the
 *   user's cert_status: 0 none, 1 under review, 2 refused, 3 passed; and data_status: 0 none,
 *   2 waiting for the amount check, 3 complete), never both; the rules of "zizhi_config" say which
 *   documents are required and whether the platform checks the company's bank account by a small
 *   payout (authentication_mode 1). No bank can be reached: the payout the platform would send
 *   is the account's last two digits in cents (00 paying 0.99), which the company then confirms.
 *   The licence picture is kept as the upload endpoint keeps files; no OCR engine can be had, so
 *   nothing is read off it. Company names are looked up in a registry ("companies"), banks and
 *   their branches in "banks". The user's qualifications list the company, personal, hazardous
 *   goods and transport ones.
 * - the user's invoice applications ("bills", by date; one waiting for review can be cancelled)
 *   and market invoices ("crop_bills"), each with the order lines it was issued for and its
 *   delivery; the user's contracts ("contracts", type 1 as buyer, 2 as seller), signed or revoked
 *   when their state allows it;
 * - OEM offers (type 1) and demands (type 2) of all users ("oems"), the user's own ones published,
 *   edited and deleted; machinery offers and demands of all users ("mechanicals", which AssetsApi
 *   lists and deletes as the user's own), published and edited;
 * - the user's distribution centre: the promoter record ("promoters") and the commissions of the
 *   user's distribution records ("promote_logs": 1 settled, 0 expected, 2 frozen).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.ShopApiServer.Answer;
import server.ShopApiServer.ApiRequest;

final class EnterpriseApi {

    private static final int PER_PAGE = 10;
    /** The invoice states as the invoice lists show them, by bill_status. */
    private static final String[] BILL_STATES = {"审核中", "开票中", "已开票", "已寄出"};

    private final ShopState state;

    private EnterpriseApi(ShopState state) {
        this.state = state;
    }

    static void register(ShopApiServer server, ShopState state) {
        EnterpriseApi api = new EnterpriseApi(state);
        server.route("v4/personal/index", ShopApiServer.signedIn(state, api::personal));
        server.route("v4/personal/store", ShopApiServer.signedIn(state, api::storePersonal));
        server.route("v3/zizhi/judge", ShopApiServer.signedIn(state, api::judge));
        server.route("v3/zizhi/config", request -> Answer.ok(state.object("zizhi_config").deepCopy()));
        server.route("v3/zizhi/bizlicense", ShopApiServer.signedIn(state, api::licence));
        server.route("v3/zizhi/index", ShopApiServer.signedIn(state, api::company));
        server.route("v3/zizhi/store", ShopApiServer.signedIn(state, api::storeCompany));
        server.route("v3/zizhi/show", ShopApiServer.signedIn(state, api::showCompany));
        server.route("v3/zizhi/list", ShopApiServer.signedIn(state, api::qualifications));
        server.route("v4/company/index", ShopApiServer.signedIn(state, api::hiddenCompany));
        server.route("v4/company/getBankDictionary", request -> api.banks(request, null));
        server.route("v4/company/getBranch", request -> api.banks(request, request.param("bankName")));
        server.route("v4/company/get_payouts_status", ShopApiServer.signedIn(state, api::payoutStatus));
        server.route("v4/company/confirm_bank", ShopApiServer.signedIn(state, api::confirmBank));
        server.route("v4/company/confirm_money", ShopApiServer.signedIn(state, api::confirmMoney));
        server.route("v3/bill", ShopApiServer.signedIn(state, (request, user) -> api.bills(user, "bills")));
        server.route("v3/bill/show", ShopApiServer.signedIn(state, (request, user) -> api.bill(user, "bills", request.param("bill_id"))));
        server.route("v3/bill/delete", ShopApiServer.signedIn(state, api::cancelBill));
        server.route("v3/cropBill", ShopApiServer.signedIn(state, (request, user) -> api.bills(user, "crop_bills")));
        server.route("v3/cropBill/show", ShopApiServer.signedIn(state, (request, user) -> api.bill(user, "crop_bills", request.param("id"))));
        server.route("v3/contract/index", ShopApiServer.signedIn(state, api::contracts));
        server.route("v3/contract/adaptationCheckStatus", ShopApiServer.signedIn(state, api::checkContract));
        server.route("v3/contract/sign", ShopApiServer.signedIn(state, (request, user) -> api.changeContract(request, user, "1", "3")));
        server.route("v3/contract/adaptationRevoke", ShopApiServer.signedIn(state, (request, user) -> api.changeContract(request, user, "2", "0")));
        server.route("v3/oem", api::oems);
        server.route("v3/oem/myoem", ShopApiServer.signedIn(state, api::myOems));
        server.route("v3/oem/show", ShopApiServer.signedIn(state, api::showOem));
        server.route("v3/oem/store", ShopApiServer.signedIn(state, api::storeOem));
        server.route("v3/oem/destroy", ShopApiServer.signedIn(state, api::deleteOem));
        server.route("v3/mechanical/list", api::machinery);
        server.route("v3/mechanical/show", ShopApiServer.signedIn(state, api::showMachine));
        server.route("v3/mechanical/addOrEdit", ShopApiServer.signedIn(state, api::storeMachine));
        server.route("v3/promote/ucenter", ShopApiServer.signedIn(state, api::promoteCentre));
    }

    // Certification

    /** Where the user's certification goes on: 1 the personal one, 2 the company one, 3 a choice of the two. */
    private Answer personal(ApiRequest request, JsonObject user) {
        JsonObject personal = user.getAsJsonObject("personal_info");
        JsonObject data = new JsonObject();
        data.addProperty("jump_type", personal != null ? "1" : "0".equals(certStatus(user)) ? "3" : "2");
        data.addProperty("personal_status", personal != null ? "1" : "0");
        if (personal != null) {
            JsonObject info = personal.deepCopy();
            info.addProperty("hidden_identity_number", hide(ShopState.text(personal, "identity_number")));
            data.add("personal_info", info);
        }
        return Answer.ok(data);
    }

    private Answer storePersonal(ApiRequest request, JsonObject user) {
        String name = request.param("name").trim();
        String number = request.param("identity_number").trim();
        if (user.has("personal_info")) {
            return Answer.fail(400, "您已完成实名认证");
        }
        if (!"0".equals(certStatus(user))) {
            return Answer.fail(400, "抱歉，每个账号只能选择一种认证类型。您已提交企业认证，暂无法进行此操作。");
        }
        if (name.isEmpty()) {
            return Answer.fail(400, "请输入姓名");
        }
        if (!number.matches("\\d{17}[\\dXx]")) {
            return Answer.fail(400, "请输入正确的身份证件号码");
        }
        JsonObject personal = new JsonObject();
        personal.addProperty("name", name);
        personal.addProperty("identity_number", number.toUpperCase(Locale.ROOT));
        user.add("personal_info", personal);
        user.addProperty("is_attestation", "1");
        return Answer.ok(new JsonObject());
    }

    /** The certification rules and the user's company certification state. */
    private Answer judge(ApiRequest request, JsonObject user) {
        JsonObject config = state.object("zizhi_config");
        JsonObject data = new JsonObject();
        for (String field : new String[]{"is_required_business", "is_required_bill", "is_required_ticket"}) {
            data.add(field, config.get(field));
        }
        data.addProperty("authentication_mode", ShopState.text(config, "authentication_mode"));
        data.addProperty("dying_period_desc", ShopState.text(config, "dying_period_desc"));
        data.addProperty("cert_status", certStatus(user));
        data.addProperty("data_status", user.has("data_status") ? ShopState.text(user, "data_status") : "0");
        return Answer.ok(data);
    }

    /** Keeps the licence picture; nothing is read off it (no OCR engine here). */
    private Answer licence(ApiRequest request, JsonObject user) {
        String url = UploadApi.keep(state, request);
        if (url == null) {
            return Answer.fail(422, "请选择文件");
        }
        JsonObject data = new JsonObject();
        data.addProperty("three_one", url);
        data.addProperty("is_original_name", false);
        return Answer.ok(data);
    }

    /** The registry's company of the name (its current name when it was renamed). */
    private Answer company(ApiRequest request, JsonObject user) {
        String name = request.param("company_name").trim();
        JsonObject company = state.find("companies", "com_name", name);
        if (company == null) {
            company = state.find("companies", "now_name", name);
        }
        if (company == null || name.isEmpty()) {
            return Answer.fail(400, "未查询到该企业信息，请核对企业名称");
        }
        JsonObject data = company.deepCopy();
        data.addProperty("is_original_name", company.has("now_name") && !name.equals(ShopState.text(company, "now_name")));
        return Answer.ok(data);
    }

    /** Keeps the company certification form (new or edited): under review, then the amount check when the rules ask for it. */
    private Answer storeCompany(ApiRequest request, JsonObject user) {
        if (user.has("personal_info")) {
            return Answer.fail(400, "抱歉，每个账号只能选择一种认证类型。您已提交个人认证，暂无法进行此操作。");
        }
        JsonObject config = state.object("zizhi_config");
        Map<String, String> required = new LinkedHashMap<>();
        if (config.get("is_required_business").getAsBoolean()) {
            required.put("file_url", "请上传营业执照");
        }
        required.put("com_name", "请输入企业名称");
        required.put("paper_name", "请输入法人姓名");
        required.put("taxer_no", "请输入正确的统一社会信息代码");
        required.put("open_time", "请选择营业执照期限");
        required.put("expiry_date", "请选择营业执照期限");
        required.put("reg_addr", "请输入企业地址");
        required.put("reg_tel", "请输入企业电话");
        required.put("open_bank", "请输入开户银行");
        required.put("bank_account", "请输入银行账户");
        for (Map.Entry<String, String> field : required.entrySet()) {
            if (request.param(field.getKey()).trim().isEmpty()) {
                return Answer.fail(400, field.getValue());
            }
        }
        if (!request.param("taxer_no").trim().matches("[0-9A-Z]{18}")) {
            return Answer.fail(400, "请输入正确的统一社会信息代码");
        }
        JsonObject cert = new JsonObject();
        for (String field : new String[]{"com_name", "paper_name", "taxer_no", "open_time", "reg_addr", "reg_tel", "open_bank",
                "bank_account", "change_notice", "username", "phone", "email", "address", "province_name", "city_name",
                "district_name", "province", "city", "district", "check_date"}) {
            cert.addProperty(field, request.param(field).trim());
        }
        boolean longTerm = "1".equals(request.param("long_time"));
        cert.addProperty("expiry_date", longTerm ? "" : request.param("expiry_date"));
        cert.addProperty("type", longTerm ? "1" : "0");
        cert.addProperty("three_one", request.param("file_url"));
        cert.addProperty("three_taxer_zigezhengming", request.param("file_taxer"));
        cert.addProperty("cert_status", "1");
        cert.addProperty("cert_cause", "");
        cert.addProperty("payouts_status", "0");
        user.add("company_cert", cert);
        user.addProperty("cert_status", "1");
        user.addProperty("data_status", "1".equals(ShopState.text(config, "authentication_mode")) ? "2" : "3");
        return Answer.ok(new JsonObject());
    }

    private Answer showCompany(ApiRequest request, JsonObject user) {
        JsonObject cert = user.getAsJsonObject("company_cert");
        return Answer.ok(cert == null ? JsonNull.INSTANCE : cert.deepCopy());
    }

    /** The user's qualifications and their states, with where the hazardous goods and transport ones are applied for. */
    private Answer qualifications(ApiRequest request, JsonObject user) {
        JsonObject config = state.object("zizhi_config");
        JsonObject data = new JsonObject();
        for (String field : new String[]{"company_cert_show", "personal_cert_show", "danger_cert_show", "transport_cert_show",
                "danger_cert_url", "transport_cert_url"}) {
            data.addProperty(field, ShopState.text(config, field));
        }
        data.addProperty("zizhi_cert_status", user.has("personal_info") ? "3" : certStatus(user));
        data.addProperty("danger_cert_status", user.has("danger_cert_status") ? ShopState.text(user, "danger_cert_status") : "0");
        data.addProperty("transport_cert_status", user.has("transport_cert_status") ? ShopState.text(user, "transport_cert_status") : "0");
        return Answer.ok(data);
    }

    /** The company's phone and bank account as shown to others: masked. */
    private Answer hiddenCompany(ApiRequest request, JsonObject user) {
        JsonObject cert = user.getAsJsonObject("company_cert");
        JsonObject data = new JsonObject();
        if (cert != null) {
            JsonObject info = new JsonObject();
            info.addProperty("hidden_reg_tel", hide(ShopState.text(cert, "reg_tel")));
            info.addProperty("hidden_blank_account", hide(ShopState.text(cert, "bank_account")));
            data.add("company_info", info);
        }
        return Answer.ok(data);
    }

    /** The banks whose name holds "name", or, for bankName, that bank's branches whose name holds it. */
    private Answer banks(ApiRequest request, String bankName) {
        String keyword = request.param("name").trim();
        JsonArray rows = new JsonArray();
        for (JsonObject bank : state.where("banks", b -> bankName == null || bankName.equals(ShopState.text(b, "bankName")))) {
            if (bankName == null) {
                if (ShopState.text(bank, "bankName").contains(keyword)) {
                    JsonObject row = bank.deepCopy();
                    row.remove("branches");
                    rows.add(row);
                }
                continue;
            }
            for (JsonElement branch : bank.getAsJsonArray("branches")) {
                if (ShopState.text(branch.getAsJsonObject(), "bankName").contains(keyword)) {
                    rows.add(branch.deepCopy());
                }
            }
        }
        return Answer.ok(rows);
    }

    /** The bank account check: the account the platform pays to and whether it has paid. */
    private Answer payoutStatus(ApiRequest request, JsonObject user) {
        JsonObject cert = user.getAsJsonObject("company_cert");
        if (cert == null) {
            return Answer.fail(400, "请先提交企业认证资料");
        }
        JsonObject config = state.object("zizhi_config");
        String account = cert.has("verify_blank_account") ? ShopState.text(cert, "verify_blank_account") : ShopState.text(cert, "bank_account");
        JsonObject data = new JsonObject();
        data.addProperty("payouts_status", ShopState.text(cert, "payouts_status"));
        data.addProperty("verify_open_blank", cert.has("verify_open_blank") ? ShopState.text(cert, "verify_open_blank") : ShopState.text(cert, "open_bank"));
        data.addProperty("verify_branch", ShopState.text(cert, "verify_branch"));
        data.addProperty("verify_branch_number", ShopState.text(cert, "verify_branch_number"));
        data.addProperty("verify_blank_account", account);
        data.addProperty("hidden_verify_blank_account", hide(account));
        data.addProperty("payee_msg", ShopState.text(cert, "com_name"));
        data.addProperty("payout_company", ShopState.text(config, "payout_company"));
        data.addProperty("payout_bank", ShopState.text(config, "payout_bank"));
        data.addProperty("payout_bank_number", ShopState.text(config, "payout_bank_number"));
        data.addProperty("valid_payment", ShopState.text(cert, "valid_payment"));
        return Answer.ok(data);
    }

    /** Takes the company's bank account (a branch of the named bank) and pays it the small amount to confirm. */
    private Answer confirmBank(ApiRequest request, JsonObject user) {
        JsonObject cert = user.getAsJsonObject("company_cert");
        if (cert == null) {
            return Answer.fail(400, "请先提交企业认证资料");
        }
        String account = request.param("verify_blank_account").trim();
        if (!account.matches("\\d{6,}")) {
            return Answer.fail(400, "请输入正确的银行账号");
        }
        JsonObject bank = state.find("banks", "bankName", request.param("verify_open_blank"));
        boolean branchOfBank = false;
        for (JsonElement branch : bank == null ? new JsonArray() : bank.getAsJsonArray("branches")) {
            branchOfBank |= request.param("verify_branch_number").equals(ShopState.text(branch.getAsJsonObject(), "bankNumber"));
        }
        if (!branchOfBank) {
            return Answer.fail(1008, "开户支行不属于所选开户银行，请重新选择");
        }
        for (String field : new String[]{"verify_open_blank", "verify_branch", "verify_branch_number"}) {
            cert.addProperty(field, request.param(field));
        }
        cert.addProperty("verify_blank_account", account);
        int cents = Integer.parseInt(account.substring(account.length() - 2));
        cert.addProperty("payout_money", ShopState.money((cents == 0 ? 99 : cents) / 100.0));
        cert.addProperty("payouts_status", "2");
        cert.addProperty("valid_payment", LocalDate.now().plusDays(3).toString());
        return Answer.ok(new JsonObject());
    }

    /** Checks the amount the company read off its account: right, the certification goes to review. */
    private Answer confirmMoney(ApiRequest request, JsonObject user) {
        JsonObject cert = user.getAsJsonObject("company_cert");
        if (cert == null || !"2".equals(ShopState.text(cert, "payouts_status"))) {
            return Answer.fail(400, "平台尚未打款，请稍后再试");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(request.param("money").trim());
        } catch (NumberFormatException e) {
            money = BigDecimal.ZERO;
        }
        if (money.compareTo(new BigDecimal(ShopState.text(cert, "payout_money"))) != 0) {
            return Answer.fail(1007, "回填金额与打款金额不一致，请核对后重新认证");
        }
        user.addProperty("data_status", "3");
        return Answer.ok(new JsonObject());
    }

    /** The user's company certification state: 0 when there is none. */
    private static String certStatus(JsonObject user) {
        return user.has("cert_status") ? ShopState.text(user, "cert_status") : "0";
    }

    /** A number as shown to others: its first three and last four characters. */
    private static String hide(String number) {
        if (number.length() <= 7) {
            return number;
        }
        return number.substring(0, 3) + "*".repeat(number.length() - 7) + number.substring(number.length() - 4);
    }

    // Invoices and contracts

    /** The user's invoices of the list, newest first, by the day they were applied for. */
    private Answer bills(JsonObject user, String list) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        List<JsonObject> rows = own(list, user);
        rows.sort((a, b) -> ShopState.text(b, "apply_time").compareTo(ShopState.text(a, "apply_time")));
        for (JsonObject bill : rows) {
            JsonObject row = new JsonObject();
            row.add("bill_id", bill.get("bill_id"));
            for (String field : new String[]{"apply_time", "bill_title", "bill_type"}) {
                row.add(field, bill.get(field));
            }
            List<String> orders = new ArrayList<>();
            for (JsonElement line : bill.getAsJsonArray("orders")) {
                orders.add(ShopState.text(line.getAsJsonObject(), "order_sn"));
            }
            row.addProperty("order_sn", String.join(",", orders));
            row.addProperty("bill_money", ShopState.money(billMoney(bill)));
            row.addProperty("bill_money_app", "¥" + ShopState.money(billMoney(bill)));
            row.addProperty("bill_status", BILL_STATES[bill.get("bill_status").getAsInt()]);
            row.addProperty("time", ShopState.text(bill, "apply_time").substring(11, 16));
            days.computeIfAbsent(ShopState.text(bill, "apply_time").substring(0, 10), day -> new JsonArray()).add(row);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("date", day.getKey());
            group.add("list", day.getValue());
            data.add(group);
        }
        return Answer.ok(data);
    }

    /** One of the user's invoices: the company it is made out to, its order lines, where it goes and its delivery. */
    private Answer bill(JsonObject user, String list, String id) {
        JsonObject bill = own(list, user, "bill_id", id);
        if (bill == null) {
            return Answer.fail(400, "发票不存在");
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"bill_status", "com_name", "taxer_no", "reg_tel", "reg_addr", "open_blank", "blank_account",
                "ticket_username", "ticket_phone", "ticket_address", "ship_company", "ship_number"}) {
            data.add(field, bill.get(field));
        }
        data.add("wuliuGongsi", bill.get("ship_company"));
        data.add("wuliuNumber", bill.get("ship_number"));
        JsonArray lines = new JsonArray();
        for (JsonElement element : bill.getAsJsonArray("orders")) {
            JsonObject line = element.getAsJsonObject();
            double price = line.get("price").getAsDouble();
            int number = line.get("number").getAsInt();
            double discount = line.get("decr_money").getAsDouble();
            JsonObject row = new JsonObject();
            row.add("order_sn", line.get("order_sn"));
            row.add("goods_name", line.get("goods_name"));
            money(row, "price", price);
            row.addProperty("recevie_amount", String.valueOf(number));
            row.addProperty("recevie_amount_app", number + ShopState.text(line, "unit"));
            row.addProperty("bill_apply_num", String.valueOf(number));
            row.addProperty("bill_apply_num_app", number + ShopState.text(line, "unit"));
            money(row, "money_total", price * number);
            money(row, "decr_money", discount);
            money(row, "bill_apply_money", price * number - discount);
            lines.add(row);
        }
        data.add("order_info", lines);
        data.add("ship_info", bill.has("ship_info") ? bill.get("ship_info").deepCopy() : new JsonArray());
        return Answer.ok(data);
    }

    /** Cancels one of the user's invoice applications while it waits for review. */
    private Answer cancelBill(ApiRequest request, JsonObject user) {
        JsonObject bill = own("bills", user, "bill_id", request.param("bill_id"));
        if (bill == null) {
            return Answer.fail(400, "发票不存在");
        }
        if (bill.get("bill_status").getAsInt() != 0) {
            return Answer.fail(400, "该发票已审核，不能取消");
        }
        state.list("bills").remove(bill);
        return Answer.ok(new JsonObject());
    }

    private static double billMoney(JsonObject bill) {
        double sum = 0;
        for (JsonElement element : bill.getAsJsonArray("orders")) {
            JsonObject line = element.getAsJsonObject();
            sum += line.get("price").getAsDouble() * line.get("number").getAsInt() - line.get("decr_money").getAsDouble();
        }
        return sum;
    }

    private static void money(JsonObject row, String field, double amount) {
        row.addProperty(field, ShopState.money(amount));
        row.addProperty(field + "_app", "¥" + ShopState.money(amount));
    }

    /** The user's contracts of a type (1 bought, 2 sold) by page, newest first; 1005 when there are none. */
    private Answer contracts(ApiRequest request, JsonObject user) {
        List<JsonObject> rows = own("contracts", user);
        rows.removeIf(contract -> !request.param("type").equals(ShopState.text(contract, "type")));
        if (rows.isEmpty()) {
            return Answer.fail(1005, "暂无合同");
        }
        rows.sort((a, b) -> ShopState.text(b, "a_time").compareTo(ShopState.text(a, "a_time")));
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        return Answer.ok(page.rows).withMeta(page);
    }

    /** Whether the user may now sign (type 1: a bought one waiting for them) or revoke (type 2: a sold one waiting for the buyer) the contract. */
    private Answer checkContract(ApiRequest request, JsonObject user) {
        JsonObject contract = own("contracts", user, "id", request.param("id"));
        if (contract == null) {
            return Answer.fail(400, "合同不存在");
        }
        String action = request.param("type");
        if (!action.equals(ShopState.text(contract, "type")) || !"2".equals(ShopState.text(contract, "status"))) {
            return Answer.fail(400, "合同状态已变更，请刷新后重试");
        }
        return Answer.ok(new JsonObject());
    }

    /** Signs (a bought contract, to done: 3) or revokes (a sold one, to 0) the contract when its state allows it. */
    private Answer changeContract(ApiRequest request, JsonObject user, String type, String status) {
        JsonObject contract = own("contracts", user, "id", request.param("id"));
        if (contract == null || !type.equals(ShopState.text(contract, "type")) || !"2".equals(ShopState.text(contract, "status"))) {
            return Answer.fail(400, "合同状态已变更，请刷新后重试");
        }
        contract.addProperty("status", status);
        contract.addProperty("up_time", now());
        return Answer.ok(new JsonObject());
    }

    // OEM and machinery

    /** All users' OEM offers or demands of a type by page, newest first. */
    private Answer oems(ApiRequest request) {
        List<JsonObject> rows = state.where("oems", oem -> request.param("type").equals(ShopState.text(oem, "type")));
        rows.sort((a, b) -> ShopState.text(b, "add_time").compareTo(ShopState.text(a, "add_time")));
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("page_title", "OEM代工");
        data.add("data", page.rows);
        data.add("meta", page.meta());
        return Answer.ok(data);
    }

    private Answer myOems(ApiRequest request, JsonObject user) {
        List<JsonObject> rows = own("oems", user);
        rows.removeIf(oem -> !request.param("type").equals(ShopState.text(oem, "type")));
        rows.sort((a, b) -> ShopState.text(b, "add_time").compareTo(ShopState.text(a, "add_time")));
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        return Answer.ok(page.rows).withMeta(page);
    }

    private Answer showOem(ApiRequest request, JsonObject user) {
        JsonObject oem = own("oems", user, "id", request.param("id"));
        return oem == null ? Answer.fail(400, "信息不存在") : Answer.ok(oem.deepCopy());
    }

    /** Publishes an OEM offer (type 1) or demand (type 2), or edits the user's own of id; every field of its type is required. */
    private Answer storeOem(ApiRequest request, JsonObject user) {
        String type = request.param("type");
        String[] fields = "1".equals(type)
                ? new String[]{"manufactor", "support_content", "rangese", "production_line", "number", "brand", "contact_person", "telephone"}
                : new String[]{"demand_content", "contact_person", "telephone"};
        return store("oems", request, user, type, fields);
    }

    private Answer deleteOem(ApiRequest request, JsonObject user) {
        JsonObject oem = own("oems", user, "id", request.param("id"));
        if (oem == null) {
            return Answer.fail(400, "信息不存在");
        }
        state.list("oems").remove(oem);
        return Answer.of(200, "删除成功", new JsonObject());
    }

    /** All users' machinery offers (type 1) or demands (type 0) by page, newest first. */
    private Answer machinery(ApiRequest request) {
        List<JsonObject> rows = state.where("mechanicals", machine -> request.param("type").equals(ShopState.text(machine, "type")));
        rows.sort((a, b) -> Integer.parseInt(ShopState.text(b, "id")) - Integer.parseInt(ShopState.text(a, "id")));
        ShopState.Page page = ShopState.page(rows, request.intParam("page", 1), PER_PAGE);
        JsonObject data = new JsonObject();
        data.addProperty("page_title", "农机设备");
        data.addProperty("total", page.total);
        data.add("data", page.rows);
        return Answer.ok(data);
    }

    private Answer showMachine(ApiRequest request, JsonObject user) {
        JsonObject machine = own("mechanicals", user, "id", request.param("id"));
        return machine == null ? Answer.fail(400, "设备不存在") : Answer.ok(machine.deepCopy());
    }

    /** Publishes a machinery demand (type 0) or offer (type 1) (action add), or edits the user's own of id (action edit). */
    private Answer storeMachine(ApiRequest request, JsonObject user) {
        return store("mechanicals", request, user, request.param("type"),
                new String[]{"mechanical_type", "desc", "contact_person", "telephone"});
    }

    /** Adds a record of the fields (all required) to the list for the user, or changes the user's own of the request's id. */
    private Answer store(String list, ApiRequest request, JsonObject user, String type, String[] fields) {
        for (String field : fields) {
            if (request.param(field).trim().isEmpty()) {
                return Answer.fail(400, "请填写完整的发布信息");
            }
        }
        JsonObject record;
        if (request.param("id").isEmpty()) {
            int id = 0;
            for (JsonObject row : state.where(list, row -> true)) {
                id = Math.max(id, Integer.parseInt(ShopState.text(row, "id")));
            }
            record = new JsonObject();
            record.addProperty("id", String.valueOf(id + 1));
            record.add("user_id", user.get("user_id"));
            record.addProperty("add_time", now());
            state.list(list).add(record);
        } else {
            record = own(list, user, "id", request.param("id"));
            if (record == null) {
                return Answer.fail(400, "信息不存在");
            }
        }
        record.addProperty("type", Integer.parseInt(type));
        for (String field : fields) {
            record.addProperty(field, request.param(field).trim());
        }
        return Answer.ok(new JsonObject());
    }

    // Distribution

    /** The user's distribution centre: the programme's pages, and the user's promoter record with its sums. */
    private Answer promoteCentre(ApiRequest request, JsonObject user) {
        JsonObject data = state.object("promote").deepCopy();
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("portrait", ShopState.text(user, "portrait"));
        userInfo.addProperty("user_name", ShopState.text(user, "nickname"));
        data.add("userInfo", userInfo);
        JsonObject promoter = own("promoters", user, "user_id", ShopState.text(user, "user_id"));
        if (promoter != null) {
            double[] sums = new double[3];
            double today = 0;
            for (JsonObject log : own("promote_logs", user)) {
                double money = log.get("money").getAsDouble();
                sums[log.get("status").getAsInt()] += money;
                if ("0".equals(ShopState.text(log, "status")) && ShopState.text(log, "add_time").startsWith(LocalDate.now().toString())) {
                    today += money;
                }
            }
            JsonObject info = new JsonObject();
            for (String field : new String[]{"promote_status", "check_status", "expire_time"}) {
                info.add(field, promoter.get(field));
            }
            info.addProperty("benefit", ShopState.money(sums[1]));
            info.addProperty("amount", ShopState.money(sums[1] - promoter.get("withdrawn").getAsDouble()));
            info.addProperty("eval_benefit", ShopState.money(sums[0]));
            info.addProperty("frozen_money", ShopState.money(sums[2]));
            info.addProperty("today_eval_benefit", ShopState.money(today));
            LocalDate expires = LocalDate.parse(ShopState.text(promoter, "expire_time").substring(0, 10));
            info.addProperty("expired", expires.isBefore(LocalDate.now()));
            info.addProperty("due", !expires.isBefore(LocalDate.now()) && expires.isBefore(LocalDate.now().plusDays(30)));
            data.add("promoteInfo", info);
        }
        return Answer.ok(data);
    }

    // Helpers

    /** The user's rows of a list. */
    private List<JsonObject> own(String list, JsonObject user) {
        return state.where(list, row -> ShopState.text(row, "user_id").equals(ShopState.text(user, "user_id")));
    }

    /** The user's row of a list whose field has the value, or null. */
    private JsonObject own(String list, JsonObject user, String field, String value) {
        for (JsonObject row : own(list, user)) {
            if (ShopState.text(row, field).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
