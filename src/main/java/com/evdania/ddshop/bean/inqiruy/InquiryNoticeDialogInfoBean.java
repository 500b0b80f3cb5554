package com.evdania.ddshop.bean.inqiruy;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Row for a notice dialog. getItemType overrides a_2 and reports item_type.
 */
public class InquiryNoticeDialogInfoBean implements MultiItemEntity {
    private String title;
    private String content;
    /**
     * Defaults to 1, and every constructor except the (title, item_type) one also sets 1.
     */
    private int item_type = 1;
    /**
     * Child rows of this same type. Null unless set.
     */
    private List<InquiryNoticeDialogInfoBean> itemList;
    private boolean isLeftBold;
    private boolean isRightBold;
    /**
     * Colors stay 0 unless passed to the four-argument constructor or set later.
     */
    private int leftTextColor;
    private int rightTextColor;
    private String ship_type;
    private String inquiry_status;
    private String status;
    private String total;
    /**
     * Defaults to 0, which cannot be told apart from a real first index.
     */
    private int quoteInfoDTOIndex;

    public String getContent() {
        return content;
    }

    public String getInquiry_status() {
        return inquiry_status;
    }

    public List<InquiryNoticeDialogInfoBean> getItemList() {
        return itemList;
    }

    /**
     * Returns the same value as getItem_type.
     */
    @Override
    public int getItemType() {

        return item_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInquiry_status(String inquiry_status) {
        this.inquiry_status = inquiry_status;
    }

    public void setItemList(List<InquiryNoticeDialogInfoBean> itemList) {
        this.itemList = itemList;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setLeftBold(boolean leftBold) {
        isLeftBold = leftBold;
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
    }

    public void setQuoteInfoDTOIndex(int quoteInfoDTOIndex) {
        this.quoteInfoDTOIndex = quoteInfoDTOIndex;
    }

    public void setRightBold(boolean rightBold) {
        isRightBold = rightBold;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public void setShip_type(String ship_type) {
        this.ship_type = ship_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public InquiryNoticeDialogInfoBean(String title, String content) {
        this.title = title;
        this.content = content;
        this.item_type = 1;
    }


    public InquiryNoticeDialogInfoBean(String title, String content, int leftTextColor, int rightTextColor) {
        this.title = title;
        this.leftTextColor = leftTextColor;
        this.rightTextColor = rightTextColor;
        this.content = content;
        item_type = 1;
    }

    public int getItem_type() {
        return item_type;
    }

    /**
     * Only constructor that takes the row type, and content stays null.
     */
    public InquiryNoticeDialogInfoBean(String title, int item_type) {
        this.title = title;
        this.item_type = item_type;
    }

    public boolean isLeftBold() {
        return isLeftBold;
    }

    /**
     * Leaves every field except item_type at its Java default.
     */
    public InquiryNoticeDialogInfoBean() {
        this.item_type = 1;
    }

    public boolean isRightBold() {

        return isRightBold;
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    public String getShip_type() {
        return ship_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public int getQuoteInfoDTOIndex() {
        return quoteInfoDTOIndex;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }


}
