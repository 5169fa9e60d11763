/*
 * One order row of the user's list. Ids, type and status codes, shop and item details, money
 * amounts and times are all strings, while priceCompareStatus is an int and cartSwitch a boolean.
 * Every accessor stores or returns its field unchanged, so callers interpret the codes and format
 * the amounts. The class is Serializable and its fields are strings and primitives, so an instance
 * serializes with no further work.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * 说明：我的订单一项
 */
public class MeOrderDetail implements Serializable {
    private String orderId;
    /**
     * orderType, orderStatus, goodsType and goodsOrderType are separate code strings. This class
     * never derives one from another, so each must come from the source data or a setter.
     */
    private String orderType;
    private String orderStatus;
    private String goodsType;
    private String goodsOrderType;
    private String shopName;
    private String iconUrl;
    private String itemId;
    private String itemTitle;
    private String itemPicUrl;
    /**
     * The creation time is kept as received text, not a number, so sorting orders by it compares
     * strings unless the caller parses it first.
     */
    private String orderCreateTime;
    /**
     * fanliMoney and doubleMoney are strings, so a sum such as 1.20 plus 0.30 needs parsing first;
     * joining the strings would give "1.200.30".
     */
    private String fanliMoney;
    private String doubleMoney;
    /**
     * flRate is text, and no conversion between a fraction and a percent happens here.
     */
    private String flRate;
    /**
     * A string flag rather than a boolean, so callers must compare its text; null means the value
     * never arrived or was never set.
     */
    private String largeAmountYes;
    private String accountTime;
    private String orderRedEnvelopes;
    /**
     * An int code, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int priceCompareStatus;
    /**
     * Defaults to false, so cartSwitch is off unless it is set.
     */
    private boolean cartSwitch;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsOrderType() {
        return goodsOrderType;
    }

    public void setGoodsOrderType(String goodsOrderType) {
        this.goodsOrderType = goodsOrderType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemPicUrl() {
        return itemPicUrl;
    }

    public void setItemPicUrl(String itemPicUrl) {
        this.itemPicUrl = itemPicUrl;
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

    public String getDoubleMoney() {
        return doubleMoney;
    }

    public void setDoubleMoney(String doubleMoney) {
        this.doubleMoney = doubleMoney;
    }

    public String getFlRate() {
        return flRate;
    }

    public void setFlRate(String flRate) {
        this.flRate = flRate;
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

    public String getOrderRedEnvelopes() {
        return orderRedEnvelopes;
    }

    public void setOrderRedEnvelopes(String orderRedEnvelopes) {
        this.orderRedEnvelopes = orderRedEnvelopes;
    }

    public int getPriceCompareStatus() {
        return priceCompareStatus;
    }

    public void setPriceCompareStatus(int priceCompareStatus) {
        this.priceCompareStatus = priceCompareStatus;
    }

    public boolean isCartSwitch() {
        return cartSwitch;
    }

    public void setCartSwitch(boolean cartSwitch) {
        this.cartSwitch = cartSwitch;
    }
}
