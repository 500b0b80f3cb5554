/*
 * Holds the full detail of one buy inquiry as plain data: header text, timing, quoting rules,
 * location codes with display names, billing and delivery terms, share data, requested goods and a
 * supplier list. Each accessor reads or writes one field with no checks or conversion, so unset
 * fields stay null. Flags and amounts such as can_part_quote, is_show_end and deposit are Strings,
 * so callers compare or parse the text themselves. The goods list uses InquiryGoodsParams and the
 * supplier list reuses QuoteBaseInfo.ShipTypesDTO, tying this type to both classes.
 */
package com.evdania.ddshop.bean.inqiruy;

import com.evdania.ddshop.bean.store.StoreIndexBean;

import java.util.List;

public class InquiryBuyDetails {

    /**
     * Header text; title, com_name, link_name, status, address and created_at share their names
     * with the list row in BuyInquiryListBean.InquiryDataBean.
     */
    private String title;
    private String ask_type;
    private String link_name;
    private String com_name;
    private String address;

    /**
     * Time values are kept as raw text, and nothing here parses them or checks their order.
     */
    private String delivery_time;
    private String created_at;
    private String status;
    private String inquiry_sn;


    /**
     * The rule text and its link sit next to flag-like Strings; is_show_end and can_part_quote
     * hold whatever text arrives rather than a boolean, so a check must compare strings.
     */
    private String rules;
    private String rules_url;
    private String is_show_end;
    private String supplier;
    private String supplier_desc;
    private String can_part_quote;
    /**
     * quote_end_time has a preformatted twin in quote_end_time_format; the two are set separately,
     * so nothing keeps them in agreement.
     */
    private String quote_end_time;

    /**
     * Each region is stored twice, as a code and as a display name, with merge_address as a
     * further separate field; updating one changes none of the others.
     */
    private String province;
    private String province_name;
    private String city;
    private String city_name;
    private String district;
    private String district_name;
    private String invoicing;
    private String pay_type;
    private String can_num;
    private String can_change_num;
    private String merge_address;
    /**
     * Share data here is StoreIndexBean.ShareData, a different type from the
     * ShakeBean.ShareDataBean on the list bean, so one cannot be assigned to the other.
     */
    private StoreIndexBean.ShareData share_data;
    private String link_phone;
    private String desc;
    private String delivery_method;
    private String quote_end_time_format;
    /**
     * Unlike the quote end time, this one has no raw counterpart; only the formatted text is held.
     */
    private String inquiry_end_time_format;

    private String quote_require;
    /**
     * Requested goods, null until set.
     */
    private List<InquiryGoodsParams> goods;
    /**
     * Supplier entries reuse QuoteBaseInfo.ShipTypesDTO, so changing that class changes what this
     * list holds.
     */
    private List<QuoteBaseInfo.ShipTypesDTO> supplier_lists;
    private String deposit;

    public String getAddress() {
        return address;
    }

    public String getAsk_type() {
        return ask_type;
    }

    public String getCan_change_num() {
        return can_change_num;
    }

    public String getCan_num() {
        return can_num;
    }

    public String getCan_part_quote() {
        return can_part_quote;
    }

    public String getCity() {
        return city;
    }

    /**
     * The accessor name differs from the field: bean-style introspection sees a property cityName,
     * while field-based mapping sees city_name, so renaming either side can break one form of
     * binding. The province and district pairs follow the same pattern.
     */
    public String getCityName() {
        return city_name;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDesc() {
        return desc;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictName() {
        return district_name;
    }

    public List<InquiryGoodsParams> getGoods() {
        return goods;
    }

    public String getInquiry_end_time_format() {
        return inquiry_end_time_format;
    }

    public String getInquiry_sn() {
        return inquiry_sn;
    }

    public String getInvoicing() {
        return invoicing;
    }

    public String getIs_show_end() {
        return is_show_end;
    }

    public String getLink_name() {
        return link_name;
    }

    public String getLink_phone() {
        return link_phone;
    }

    public String getMerge_address() {
        return merge_address;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return province_name;
    }

    public String getQuote_end_time() {
        return quote_end_time;
    }

    public String getQuote_end_time_format() {
        return quote_end_time_format;
    }

    public String getQuote_require() {
        return quote_require;
    }

    public String getRules() {
        return rules;
    }

    public String getRules_url() {
        return rules_url;
    }

    public StoreIndexBean.ShareData getShare_data() {
        return share_data;
    }

    public String getStatus() {
        return status;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSupplier_desc() {
        return supplier_desc;
    }

    public List<QuoteBaseInfo.ShipTypesDTO> getSupplier_lists() {
        return supplier_lists;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAsk_type(String ask_type) {
        this.ask_type = ask_type;
    }

    public void setCan_change_num(String can_change_num) {
        this.can_change_num = can_change_num;
    }

    public void setCan_num(String can_num) {
        this.can_num = can_num;
    }

    public void setCan_part_quote(String can_part_quote) {
        this.can_part_quote = can_part_quote;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Writes city_name despite the camel-case method name; keep it paired with getCityName.
     */
    public void setCityName(String city_name) {
        this.city_name = city_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDelivery_method(String delivery_method) {
        this.delivery_method = delivery_method;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictName(String district_name) {
        this.district_name = district_name;
    }

    public void setGoods(List<InquiryGoodsParams> goods) {
        this.goods = goods;
    }

    public void setInquiry_end_time_format(String inquiry_end_time_format) {
        this.inquiry_end_time_format = inquiry_end_time_format;
    }

    public void setInquiry_sn(String inquiry_sn) {
        this.inquiry_sn = inquiry_sn;
    }

    public void setInvoicing(String invoicing) {
        this.invoicing = invoicing;
    }

    public void setIs_show_end(String is_show_end) {
        this.is_show_end = is_show_end;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public void setLink_phone(String link_phone) {
        this.link_phone = link_phone;
    }

    public void setMerge_address(String merge_address) {
        this.merge_address = merge_address;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String province_name) {
        this.province_name = province_name;
    }

    public void setQuote_end_time(String quote_end_time) {
        this.quote_end_time = quote_end_time;
    }

    public void setQuote_end_time_format(String quote_end_time_format) {
        this.quote_end_time_format = quote_end_time_format;
    }

    public void setQuote_require(String quote_require) {
        this.quote_require = quote_require;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setRules_url(String rules_url) {
        this.rules_url = rules_url;
    }

    public void setShare_data(StoreIndexBean.ShareData share_data) {
        this.share_data = share_data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSupplier_desc(String supplier_desc) {
        this.supplier_desc = supplier_desc;
    }

    public void setSupplier_lists(List<QuoteBaseInfo.ShipTypesDTO> supplier_lists) {
        this.supplier_lists = supplier_lists;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
