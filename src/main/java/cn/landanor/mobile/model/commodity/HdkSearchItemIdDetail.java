/*
 * Holds the details of one item along with shop and coupon information as plain fields and
 * accessors, with no logic tying them together. Prices, sales, fanliMoney, fanlihoMoney and the
 * coupon times are strings, so parsing, arithmetic and time comparison fall to callers. Three
 * fields are typed Object, so whatever fills them decides their content type, and callers must
 * check or cast it. It implements Serializable, so every non-transient field is part of the
 * serialized form.
 */
package cn.landanor.mobile.model.commodity;

import java.io.Serializable;

public class HdkSearchItemIdDetail implements Serializable{

    private String itemTitle;
    private String itemShortTitle;
    private String itemId;
    private String itemPrice;
    private String itemSmallImages;
    /**
     * Serializing this object throws java.io.NotSerializableException if eval, couponUrl or
     * itemDetail holds a value whose class does not implement Serializable, because Object fields
     * get no compile-time check.
     */
    private Object eval;
    private String itemSale;
    /**
     * The boolean fields default to false, so an unset instance reads as having no free shipment
     * and no coupon.
     */
    private boolean freeShipment;
    private String fanliMoney;
    private String fanlihoMoney;
    private String shopId;
    private String shopName;
    private String shopUrl;
    private String shopIcon;
    private String shopTag;
    private String itemType;
    private String couponMoney;
    /**
     * couponUrl is an Object, unlike shopUrl and itempictUrl, which are strings, so reading it as
     * text needs a type check or cast.
     */
    private Object couponUrl;
    private String couponEndTime;
    private String couponStartTime;
    /**
     * hasCoupon is stored separately from couponMoney, couponUrl and the coupon times, so setting
     * one does not update the others; hasCoupon can be false while couponMoney is non-empty.
     */
    private boolean hasCoupon;
    /**
     * itempictUrl and itemSmallImages are separate fields, and nothing here derives one from the
     * other.
     */
    private String itempictUrl;
    private Object itemDetail;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemShortTitle() {
        return itemShortTitle;
    }

    public void setItemShortTitle(String itemShortTitle) {
        this.itemShortTitle = itemShortTitle;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemSmallImages() {
        return itemSmallImages;
    }

    public void setItemSmallImages(String itemSmallImages) {
        this.itemSmallImages = itemSmallImages;
    }

    public Object getEval() {
        return eval;
    }

    public void setEval(Object eval) {
        this.eval = eval;
    }

    public String getItemSale() {
        return itemSale;
    }

    public void setItemSale(String itemSale) {
        this.itemSale = itemSale;
    }

    public boolean isFreeShipment() {
        return freeShipment;
    }

    public void setFreeShipment(boolean freeShipment) {
        this.freeShipment = freeShipment;
    }

    public String getFanliMoney() {
        return fanliMoney;
    }

    public void setFanliMoney(String fanliMoney) {
        this.fanliMoney = fanliMoney;
    }

    public String getFanlihoMoney() {
        return fanlihoMoney;
    }

    public void setFanlihoMoney(String fanlihoMoney) {
        this.fanlihoMoney = fanlihoMoney;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public String getShopTag() {
        return shopTag;
    }

    public void setShopTag(String shopTag) {
        this.shopTag = shopTag;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public Object getCouponUrl() {
        return couponUrl;
    }

    /**
     * Accepts any Object, including null, with no check on its type.
     */
    public void setCouponUrl(Object couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getItempictUrl() {
        return itempictUrl;
    }

    public void setItempictUrl(String itempictUrl) {
        this.itempictUrl = itempictUrl;
    }

    public Object getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(Object itemDetail) {
        this.itemDetail = itemDetail;
    }
}
