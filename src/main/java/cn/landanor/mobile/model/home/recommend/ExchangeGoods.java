/*
 * Plain data holder for one exchangeable goods entry: id, title, price, remaining count, points,
 * picture link, rush-buy value and type. Each is stored as a String with a matching getter and
 * setter. Unlike several sibling models, it does not implement Serializable, so it cannot be
 * passed where a Serializable is required.
 */
package cn.landanor.mobile.model.home.recommend;

public class ExchangeGoods {
    /**
     * integral : 积分
     * rushToBuy : 抢购
     * shopType : 商品类型
     */
    private String itemId;
    private String itemTitle;
    private String itemPrice;
    /**
     * The remaining count is a String, not a number. Callers that compare or compute with it must
     * parse it and handle null or non-numeric text themselves.
     */
    private String surplusNumber;

    private String integral;
    /**
     * The accessors getItempictUrl and setItempictUrl follow this field's spelling. Renaming the
     * field without them, or them without the field, changes the bean property name derived from
     * the getter and setter.
     */
    private String itempictUrl;
    private String rushToBuy;
    private String shopType;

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

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getSurplusNumber() {
        return surplusNumber;
    }

    public void setSurplusNumber(String surplusNumber) {
        this.surplusNumber = surplusNumber;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getItempictUrl() {
        return itempictUrl;
    }

    public void setItempictUrl(String itempictUrl) {
        this.itempictUrl = itempictUrl;
    }

    public String getRushToBuy() {
        return rushToBuy;
    }

    public void setRushToBuy(String rushToBuy) {
        this.rushToBuy = rushToBuy;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
}
