/*
 * One commodity card's data, with every field a string behind a plain getter and setter, so
 * prices, coupon and cashback amounts and the shop number are never parsed or checked here.
 * Keeping them as text means a malformed value reaches the display unchanged. Any arithmetic, such
 * as comparing mprice with marketprice, needs the caller to parse first. The class is Serializable
 * with only String fields, so whole lists of it can travel inside InvitationMakeMoney.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * One free-order commodity (findAllGoodsFreeNew): texts are shown as they come.
 */
public class InvitationCommodity implements Serializable {

    private String itemId;
    private String title;
    private String imgurl;
    /**
     * shoptype is a raw code string that this class gives no meaning.
     */
    private String shoptype;
    private String mprice;
    private String marketprice;
    private String rebateprice;
    private String couponmoney;
    private String cashback;
    /**
     * Also text, so a count such as 120 arrives as the string "120".
     */
    private String shopnumber;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public String getMprice() {
        return mprice;
    }

    public void setMprice(String mprice) {
        this.mprice = mprice;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getRebateprice() {
        return rebateprice;
    }

    public void setRebateprice(String rebateprice) {
        this.rebateprice = rebateprice;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public String getCashback() {
        return cashback;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public String getShopnumber() {
        return shopnumber;
    }

    public void setShopnumber(String shopnumber) {
        this.shopnumber = shopnumber;
    }
}
