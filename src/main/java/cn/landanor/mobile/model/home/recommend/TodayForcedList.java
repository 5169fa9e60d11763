/*
 * Stores eleven string fields for one goods entry: id, number, title, description, status, price,
 * picture URL, coupon and subsidy amounts, panicAmount and panicOrders. Every value passes through
 * unchanged, and the class converts and checks nothing.
 */
package cn.landanor.mobile.model.home.recommend;

public class TodayForcedList {
    /**
     * The field and its accessors spell it couponmoney in lower case, unlike couponMoney in the
     * other recommend models, so reflection or name-based mapping must use this exact spelling.
     */
    private String couponmoney;
    private String goodsDecription;
    private String goodsId;
    private String goodsNumber;
    private String goodsPrice;
    /**
     * goodsStatus is free text, and no set of allowed states is enforced here.
     */
    private String goodsStatus;
    private String goodsTitle;
    /**
     * panicAmount and panicOrders are strings too, so any ratio or remaining count between them
     * must be parsed by the caller. A null from either getter means the value was never set.
     */
    private String panicAmount;
    private String panicOrders;
    private String pictureUrl;
    private String subsidyMoney;

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getGoodsDecription() {
        return goodsDecription;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getPanicAmount() {
        return panicAmount;
    }

    public String getPanicOrders() {
        return panicOrders;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getSubsidyMoney() {
        return subsidyMoney;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setGoodsDecription(String goodsDecription) {
        this.goodsDecription = goodsDecription;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setPanicAmount(String panicAmount) {
        this.panicAmount = panicAmount;
    }

    public void setPanicOrders(String panicOrders) {
        this.panicOrders = panicOrders;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setSubsidyMoney(String subsidyMoney) {
        this.subsidyMoney = subsidyMoney;
    }
}
