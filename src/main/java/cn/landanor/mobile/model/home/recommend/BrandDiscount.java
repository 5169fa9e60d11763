/*
 * Holds ten string fields for one goods entry, among them coupon and fanli amounts, a goods id and
 * type, a picture, a title, monthly sales and a shop name. Each field is set and read only through
 * its own accessor pair, with no validation or conversion.
 */
package cn.landanor.mobile.model.home.recommend;

public class BrandDiscount {

    /**
     * Money and sales amounts are kept as strings, so callers that compute with them must parse
     * the text themselves. Every field reads null until its setter is called.
     */
    private String couponMoney;
    private String desc;
    private String fanliMoney;
    private String fanlihoMoney;
    private String goodsId;
    private String goodsType;
    private String itempic;
    private String itemtitle;
    private String monthSales;
    private String shopName;

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getDesc() {
        return desc;
    }

    public String getFanliMoney() {
        return fanliMoney;
    }

    public String getFanlihoMoney() {
        return fanlihoMoney;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getItempic() {
        return itempic;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getMonthSales() {
        return monthSales;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Setters store the argument exactly as given, so null or an empty string is accepted and
     * later returned unchanged by the getter.
     */
    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFanliMoney(String fanliMoney) {
        this.fanliMoney = fanliMoney;
    }

    public void setFanlihoMoney(String fanlihoMoney) {
        this.fanlihoMoney = fanlihoMoney;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
