/*
 * Carries twelve string fields for one item: an id and type, full and short titles, a description,
 * a price, an end price, sales, a picture URL, and coupon and fanli amounts. The class only stores
 * values, and each getter hands back exactly what its setter last stored, or null before that.
 */
package cn.landanor.mobile.model.home.recommend;

public class Clearancce {
    /**
     * Prices and money amounts are all strings here, and nothing links itemPrice, couponMoney and
     * itemendprice. Any arithmetic between them belongs to callers, which must parse the text
     * first.
     */
    private String couponMoney;
    private String fanliMoney;
    private String fanlihoMoney;
    private String goodsDecription;
    /**
     * itemId is a plain string with no uniqueness or format rule in this class, so two instances
     * may carry the same id.
     */
    private String itemId;
    private String itemPrice;
    private String itemSale;
    private String itemShortTitle;
    private String itemTitle;
    private String itemType;
    private String itemendprice;
    private String itempictUrl;

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getFanliMoney() {
        return fanliMoney;
    }

    public String getFanlihoMoney() {
        return fanlihoMoney;
    }

    public String getGoodsDecription() {
        return goodsDecription;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemSale() {
        return itemSale;
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public String getItempictUrl() {
        return itempictUrl;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setFanliMoney(String fanliMoney) {
        this.fanliMoney = fanliMoney;
    }

    public void setFanlihoMoney(String fanlihoMoney) {
        this.fanlihoMoney = fanlihoMoney;
    }

    /**
     * The accessor pair keeps the field's spelling, getGoodsDecription and setGoodsDecription.
     * Code that finds these accessors by name must use that exact spelling.
     */
    public void setGoodsDecription(String goodsDecription) {
        this.goodsDecription = goodsDecription;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemSale(String itemSale) {
        this.itemSale = itemSale;
    }

    public void setItemShortTitle(String itemShortTitle) {
        this.itemShortTitle = itemShortTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public void setItempictUrl(String itempictUrl) {
        this.itempictUrl = itempictUrl;
    }
}
