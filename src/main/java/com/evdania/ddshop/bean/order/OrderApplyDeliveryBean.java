/*
 * Holds one order's delivery-application data: the order address, goods lines, earlier delivery
 * records, pickup options and driver entries, as plain Serializable beans filled by Gson binding
 * or by setters. Each kind of list element is a nested static class. Where a JSON key differs from
 * a field name, @SerializedName ties the field to that key. The goods-line, pickup-option,
 * pickup-address, pet-module and transport-option classes implement PickerItem, each supplying a
 * label and a selected flag from its own fields. No state is shared between instances and no call
 * order is required: a getter returns what was last bound or set, which is null for unset object
 * fields and 0 or false for primitives.
 */
package com.evdania.ddshop.bean.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import picker.PickerItem;

public class OrderApplyDeliveryBean implements Serializable {
    /**
     * Kept exactly as bound or set: null when never given a value, and an empty list when the JSON
     * holds [].
     */
    private List<String> hasOtherTransportType;
    private AddressBean address;
    private List<OrderGoodsInfoBean> orderGoodsInfo;
    private List<ApplyForDeliveryRecordsBean> applyForDeliveryRecords;
    private String orderNumber;

    private String erpOrderType;

    private List<String> deliveryType;
    /**
     * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0, while the
     * String type fields around it stay null instead.
     */
    private int transportTypeValue;
    /**
     * Pickup options as OrderTihuoDetail elements; its single-item type, OrderTihuoDetail, is the
     * one spelled ordertihuoType with a lower-case t.
     */
    private List<OrderTihuoDetail> orderTihuoDetail;
    private String order_sn;
    private String orderTihuoType;
    private String orderTihuoTypeValue;
    /**
     * Backs the getDelivery_apply/setDelivery_apply pair, so reflective field binding sees the
     * name delivery_list while accessor-based code sees delivery_apply.
     */
    private String delivery_list;
    private String fahuoWay;

    /**
     * Coordinates are kept as text; convert with Double.parseDouble before any arithmetic, which
     * throws on malformed text and on null.
     */
    private String longitude ;
    private String latitude ;

    public AddressBean getAddress() {
        return address;
    }

    public List<ApplyForDeliveryRecordsBean> getApplyForDeliveryRecords() {
        return applyForDeliveryRecords;
    }

    public List<String> getDeliveryType() {
        return deliveryType;
    }

    /**
     * Reads delivery_list; setDelivery_apply writes the same field, so the two always stay paired
     * despite the name mismatch.
     */
    public String getDelivery_apply() {
        return delivery_list;
    }

    /**
     * Reads driverlist, which is declared after the nested classes at the bottom; field position
     * has no effect in Java.
     */
    public List<OrderApplyDeliveryItemDetailsBean> getDriverlist() {
        return driverlist;
    }

    public String getErpOrderType() {
        return erpOrderType;
    }

    public String getFahuoWay() {
        return fahuoWay;
    }

    public List<String> getHasOtherTransportType() {
        return hasOtherTransportType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<OrderGoodsInfoBean> getOrderGoodsInfo() {
        return orderGoodsInfo;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public List<OrderApplyDeliveryBean.OrderTihuoDetail> getOrderTihuoDetail() {
        return orderTihuoDetail;
    }

    public String getOrderTihuoType() {
        return orderTihuoType;
    }

    public String getOrderTihuoTypeValue() {
        return orderTihuoTypeValue;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * Yields 0 when the value was never bound or set.
     */
    public int getTransportTypeValue() {
        return transportTypeValue;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setApplyForDeliveryRecords(List<ApplyForDeliveryRecordsBean> applyForDeliveryRecords) {
        this.applyForDeliveryRecords = applyForDeliveryRecords;
    }

    public void setDeliveryType(List<String> deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Writes delivery_list, the field that getDelivery_apply returns.
     */
    public void setDelivery_apply(String delivery_apply) {
        this.delivery_list = delivery_apply;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getDriverlist.
     */
    public void setDriverlist(List<OrderApplyDeliveryItemDetailsBean> driverlist) {
        this.driverlist = driverlist;
    }

    public void setErpOrderType(String erpOrderType) {
        this.erpOrderType = erpOrderType;
    }

    public void setFahuoWay(String fahuoWay) {
        this.fahuoWay = fahuoWay;
    }

    public void setHasOtherTransportType(List<String> hasOtherTransportType) {
        this.hasOtherTransportType = hasOtherTransportType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderGoodsInfo(List<OrderGoodsInfoBean> orderGoodsInfo) {
        this.orderGoodsInfo = orderGoodsInfo;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderTihuoDetail(List<OrderTihuoDetail> orderTihuoDetail) {
        this.orderTihuoDetail = orderTihuoDetail;
    }

    public void setOrderTihuoType(String orderTihuoType) {
        this.orderTihuoType = orderTihuoType;
    }

    public void setOrderTihuoTypeValue(String orderTihuoTypeValue) {
        this.orderTihuoTypeValue = orderTihuoTypeValue;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setTransportTypeValue(int transportTypeValue) {
        this.transportTypeValue = transportTypeValue;
    }

    /**
     * Order address with contact numbers and region parts. Country and used are ints that default
     * to 0; every other field is a String that defaults to null.
     */
    public static class AddressBean implements Serializable {
        private String address;
        private String tel;
        private String mobile;
        private String all_mobile_phone;
        private String consignee;
        private int country;
        private String province;
        private String city;
        private String district;
        private String address_id;
        private int used;
        private String address_type;

        public String getAddress() {
            return address;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getAddress_type() {
            return address_type;
        }

        public String getAll_mobile_phone() {
            return all_mobile_phone;
        }

        public String getCity() {
            return city;
        }

        public String getConsignee() {
            return consignee;
        }

        public int getCountry() {
            return country;
        }

        public String getDistrict() {
            return district;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getTel() {
            return tel;
        }

        public int getUsed() {
            return used;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public void setAll_mobile_phone(String all_mobile_phone) {
            this.all_mobile_phone = all_mobile_phone;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCountry(int country) {
            this.country = country;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUsed(int used) {
            this.used = used;
        }
    }

    /**
     * One goods line. The JSON keys proName, proCode, orderCount, orderPrice, proCompanyName and
     * shenqingNumber bind to goodsName, goodsCode, goodsNumber, price, unit and totalNumber.
     * Fields without the annotation bind under their own names.
     */
    public static class OrderGoodsInfoBean implements Serializable, PickerItem {
        @SerializedName("proName")
        private String goodsName;
        @SerializedName("proCode")
        private String goodsCode;
        @SerializedName("orderCount")
        private String goodsNumber;
        @SerializedName("orderPrice")
        private String price;
        private String productId;
        private String productWarehouseName;
        @SerializedName("proCompanyName")
        private String unit;
        @SerializedName("shenqingNumber")
        private String totalNumber;
        private String applicationQuantity;
        /**
         * A single flag backs both isSelected() and isPickerSelected(), so setSelected also
         * changes what the picker reports.
         */
        private boolean isSelected;
        private List<String> petProductModle;
        /**
         * Both start as "", so a new instance returns "" rather than null from their getters;
         * passing null to the setter still makes them null.
         */
        private String petSelectedProductModle = "";
        private String petTihuoPrice="";

        public String getApplicationQuantity() {
            return applicationQuantity;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public List<String> getPetProductModle() {
            return petProductModle;
        }

        public String getPetSelectedProductModle() {
            return petSelectedProductModle;
        }

        public String getPetTihuoPrice() {
            return petTihuoPrice;
        }

        @Override
        public String getPickerViewText() {
            // The picker label is the goods name, which is null when it was never bound or set.
            return getGoodsName();
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductWarehouseName() {
            return productWarehouseName;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public String getUnit() {
            return unit;
        }

        @Override
        public boolean isPickerSelected() {
            return isSelected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setApplicationQuantity(String applicationQuantity) {
            this.applicationQuantity = applicationQuantity;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public void setPetProductModle(List<String> petProductModle) {
            this.petProductModle = petProductModle;
        }

        public void setPetSelectedProductModle(String petSelectedProductModle) {
            this.petSelectedProductModle = petSelectedProductModle;
        }

        public void setPetTihuoPrice(String petTihuoPrice) {
            this.petTihuoPrice = petTihuoPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductWarehouseName(String productWarehouseName) {
            this.productWarehouseName = productWarehouseName;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * One earlier delivery-application record; the JSON keys companyName and shouhuorenName bind
     * to unit and name. The quantities and the date are all kept as text.
     */
    public static class ApplyForDeliveryRecordsBean implements Serializable {
        private String date;
        private String address;
        @SerializedName("companyName")
        private String unit;
        private String receivingQuantity;
        private String shipQuantity;
        private String deliveryType ;
        private String applicationQuantity;
        @SerializedName("shouhuorenName")
        private String name;
        private String phone;
        private String fahuoID ;

        public String getAddress() {
            return address;
        }

        public String getApplicationQuantity() {
            return applicationQuantity;
        }

        public String getDate() {
            return date;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public String getFahuoID() {
            return fahuoID;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getReceivingQuantity() {
            return receivingQuantity;
        }

        public String getShipQuantity() {
            return shipQuantity;
        }

        public String getUnit() {
            return unit;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setApplicationQuantity(String applicationQuantity) {
            this.applicationQuantity = applicationQuantity;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setFahuoID(String fahuoID) {
            this.fahuoID = fahuoID;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReceivingQuantity(String receivingQuantity) {
            this.receivingQuantity = receivingQuantity;
        }

        public void setShipQuantity(String shipQuantity) {
            this.shipQuantity = shipQuantity;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * One pickup option, labelled in pickers by ordertihuoType. Province, city and region names,
     * detailAddress and a ready-made fullAddress are separate fields. Addresses come both as plain
     * strings (orderTihuoAddr) and as orderTihuoAddressBean elements (orderTihuoAddress), and the
     * two lists are independent.
     */
    public static class OrderTihuoDetail implements Serializable, PickerItem {
        private String contactPhone;
        private String detailAddress;
        private String fullAddress;
        private String ordertihuoType;
        private String ordertihuoTypeValue;
        private String contactRen;

        private String provinceName;

        /**
         * The picker methods sit between field declarations, which does not matter in Java;
         * isPickerSelected reads the isSelected field declared further down.
         */
        @Override
        public String getPickerViewText() {
            return getOrdertihuoType();
        }

        @Override
        public boolean isPickerSelected() {
            return isSelected;
        }

        private String cityName;
        private List<String> orderTihuoAddr;
        private String regionName;
        private List<orderTihuoAddressBean> orderTihuoAddress;
        /**
         * The same flag that isSelected() and isPickerSelected() return; setSelected is the only
         * method that writes it.
         */
        private boolean isSelected;


        public String getCityName() {
            return cityName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getContactRen() {
            return contactRen;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public List<String> getOrderTihuoAddr() {
            return orderTihuoAddr;
        }

        public List<orderTihuoAddressBean> getOrderTihuoAddress() {
            return orderTihuoAddress;
        }

        public String getOrdertihuoType() {
            return ordertihuoType;
        }

        public String getOrdertihuoTypeValue() {
            return ordertihuoTypeValue;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRegionName() {
            return regionName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setContactRen(String contactRen) {
            this.contactRen = contactRen;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setOrderTihuoAddr(List<String> orderTihuoAddr) {
            this.orderTihuoAddr = orderTihuoAddr;
        }

        public void setOrderTihuoAddress(List<orderTihuoAddressBean> orderTihuoAddress) {
            this.orderTihuoAddress = orderTihuoAddress;
        }

        public void setOrdertihuoType(String ordertihuoType) {
            this.ordertihuoType = ordertihuoType;
        }

        public void setOrdertihuoTypeValue(String ordertihuoTypeValue) {
            this.ordertihuoTypeValue = ordertihuoTypeValue;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Refer to it by its lower-case name, e.g. OrderApplyDeliveryBean.orderTihuoAddressBean. Its
     * four String fields start as "", so their getters return "" until they are set.
     */
    public static class orderTihuoAddressBean implements Serializable, PickerItem {
        private String fullAddress="";
        private String tihuoType="";
        private boolean isSelected;
        private String addr="";
        private String petTihuoPrice="";

        public String getAddr() {
            return addr;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public String getPetTihuoPrice() {
            return petTihuoPrice;
        }

        @Override
        public String getPickerViewText() {
            // Returns "" whatever fullAddress, addr or tihuoType hold; no field supplies this
            // item's picker label.
            return "";
        }

        public String getTihuoType() {
            return tihuoType;
        }

        @Override
        public boolean isPickerSelected() {
            return isSelected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setPetTihuoPrice(String petTihuoPrice) {
            this.petTihuoPrice = petTihuoPrice;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTihuoType(String tihuoType) {
            this.tihuoType = tihuoType;
        }
    }

    /**
     * A picker entry made of a name and a selection flag, where the label is the name itself.
     */
    public static class PetModuleBean implements Serializable,PickerItem{
        private String name;
        private boolean isSelected;

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        @Override
        public boolean isPickerSelected() {
            return isSelected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Leaves name null and isSelected false.
         */
        public PetModuleBean() {
        }

        /**
         * Sets only the name, so isSelected stays false.
         */
        public PetModuleBean(String name) {
            this.name = name;

        }

        public PetModuleBean(String name, boolean isSelected) {
            this.name = name;
            this.isSelected = isSelected;
        }



    }
    /**
     * Same shape as PetModuleBean: a name used as the picker label plus a selection flag.
     */
    public static class TransportItemBean implements Serializable,PickerItem{
        private String name;
        private boolean isSelected;

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        @Override
        public boolean isPickerSelected() {
            return isSelected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public TransportItemBean(String name, boolean isSelected) {
            this.name = name;
            this.isSelected = isSelected;
        }

        /**
         * Leaves name null and isSelected false.
         */
        public TransportItemBean() {
        }

        public TransportItemBean(String name) {
            this.name = name;

        }


    }

    /**
     * Driver entries returned by getDriverlist. Although declared here after the nested classes,
     * it belongs to the outer object like the fields at the top.
     */
    private List<OrderApplyDeliveryItemDetailsBean> driverlist;


}
