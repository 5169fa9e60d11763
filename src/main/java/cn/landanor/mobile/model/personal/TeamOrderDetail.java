/*
 * One order row of the team list, holding the member's name and picture, goods type, icon, times
 * and money as strings, plus priceCompareStatus as an int. It shares several field names with
 * MeOrderDetail, such as fanliMoney, largeAmountYes and accountTime, but the two are unrelated
 * types, so a change to one does not reach the other. The accessors store and return values
 * unchanged.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * 说明：团队订单一项
 */
public class TeamOrderDetail implements Serializable {
    /**
     * status is a raw string code that is not mapped to text here, and null passes through.
     */
    private String status;
    private String userName;
    private String userImgUrl;
    private String goodsType;
    private String iconUrl;
    /**
     * Kept as text, so sorting by time compares strings unless the value is parsed first.
     */
    private String orderCreateTime;
    private String fanliMoney;
    private String largeAmountYes;
    private String accountTime;
    /**
     * An int, so a missing value reads as 0 and matches an explicit 0.
     */
    private int priceCompareStatus;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getFanliMoney() {
        return fanliMoney;
    }

    public void setFanliMoney(String fanliMoney) {
        this.fanliMoney = fanliMoney;
    }

    public String getLargeAmountYes() {
        return largeAmountYes;
    }

    public void setLargeAmountYes(String largeAmountYes) {
        this.largeAmountYes = largeAmountYes;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }

    public int getPriceCompareStatus() {
        return priceCompareStatus;
    }

    public void setPriceCompareStatus(int priceCompareStatus) {
        this.priceCompareStatus = priceCompareStatus;
    }
}
