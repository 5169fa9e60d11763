/*
 * Serializable bean for one favourited item: its prices and discounts, timing, display state,
 * goods and price type codes, shop details, picture, title and three boolean flags. Every value
 * except the booleans is a String behind a plain getter and setter, so codes, amounts and times
 * are kept exactly as given and are never parsed, validated or derived here. Reference fields stay
 * null until set, and the booleans default to false.
 */
package cn.landanor.mobile.model.personal.collect;

import java.io.Serializable;

/**
 * 说明:收藏实体
 */

public class FindFavorite implements Serializable {
    /**
     * The prices and money amounts are text, so any arithmetic between them, such as comparing
     * itemPrice with arrivalPrice, needs both parsed and null-checked first.
     */
    private String arrivalPrice;// 到手价
    private String couponmoney;// 优惠券金额
    private String creatTime;// 创建时间
    /**
     * This is a count of seconds held as text; for example "90" must be parsed to 90 before it can
     * be read as one and a half minutes.
     */
    private String differ;// 间隔时间(秒)
    /**
     * This is a String, so compare it with "1" or "0" as text; a null display matches neither
     * value.
     */
    private String display;// 显示状态 1.能购买 0.抢光了
    private String flRate;// 分享返利
    private String goodsId;// 商品id
    /**
     * The codes are text digits, and the six values in the note are not enforced, so any other
     * string passes through unchanged.
     */
    private String goodsType;// 商品类型(0.折扣购 1.九块九 2.天天特价 3.定向购 4.邀请购 5.新人购)
    private String itemPrice;// 商品价格
    private String itemsale;// 销量
    private String modelType;
    private String pictureUrl;// 商品图片
    /**
     * Like goodsType, this code is plain text that no method here checks, so callers decide what
     * to do with an unlisted value such as "6" or null.
     */
    private String priceType;// 0.折扣价 1.定向价 2.新人价 3.邀请价 4.特价 5.满减
    private String shopId;// 店铺id
    private String shopName;// 店铺名字
    private String shopType;// 店铺类型
    private String style;
    private String title;// 标题
    private String tkmoney;// 淘客折扣金额

    /**
     * The field is named isFree while its accessors are isFree and setFree, so tools that map by
     * field name see isFree and bean-property tools see free.
     */
    private boolean isFree;// 首单免单
    private boolean cartSwitch;// 加入购物车开关
    /**
     * The capitalised name Selected backs isSelected and setSelected, so anything that maps fields
     * by name must use this exact spelling.
     */
    private boolean Selected;

    public String getArrivalPrice() {
        return arrivalPrice;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getDiffer() {
        return differ;
    }

    public String getDisplay() {
        return display;
    }

    public String getFlRate() {
        return flRate;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemsale() {
        return itemsale;
    }

    public String getModelType() {
        return modelType;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public String getTkmoney() {
        return tkmoney;
    }

    public boolean isCartSwitch() {
        return cartSwitch;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setArrivalPrice(String arrivalPrice) {
        this.arrivalPrice = arrivalPrice;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setDiffer(String differ) {
        this.differ = differ;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFlRate(String flRate) {
        this.flRate = flRate;
    }

    /**
     * This writes the isFree field; the bean property it forms with isFree() is named free.
     */
    public void setFree(boolean free) {
        isFree = free;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemsale(String itemsale) {
        this.itemsale = itemsale;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTkmoney(String tkmoney) {
        this.tkmoney = tkmoney;
    }
}
