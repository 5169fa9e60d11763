/*
 * Serializable data holder that pairs video fields (URL, first frame, like counts) with item
 * fields (id, pictures, prices, coupon, shop type). It has no logic: each private field is read
 * and written only through its plain getter and setter, so a new instance has every field null
 * until whoever builds it fills them. Being Serializable, it can be placed in an Intent or Bundle
 * extra.
 */
package cn.landanor.mobile.ui.tiktok.module;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure;
 * adding, removing or retyping a field changes it and makes older serialized copies unreadable.
 */
public class TikTokBean implements Serializable {
    /**
     * Every field is a String, including numeric-looking ones such as itemprice, finalprice,
     * couponmoney and dyVideoLikeCount; consumers must parse them and expect null or non-numeric
     * text, because nothing here converts or checks values.
     */
    private String couponmoney;

    private String dyVideoLikeCount;

    private String dyVideoUrl;

    private String favorite;

    private String finalprice;

    private String firstFrame;

    private String images;

    private String itemendprice;

    private String itemid;

    private String itempic;

    private String itemprice;

    private String itemshorttitle;

    private String modelType;

    private String shoptype;

    private String tkmoney;

    private String trillId;

    private String trillLike;

    /**
     * Getters return the stored reference as-is, so a field that was never set comes back null.
     */
    public String getCouponmoney() {
        return this.couponmoney;
    }

    public String getDyVideoLikeCount() {
        return this.dyVideoLikeCount;
    }

    public String getDyVideoUrl() {
        return this.dyVideoUrl;
    }

    public String getFavorite() {
        return this.favorite;
    }

    public String getFinalprice() {
        return this.finalprice;
    }

    public String getFirstFrame() {
        return this.firstFrame;
    }

    public String getImages() {
        return this.images;
    }

    public String getItemendprice() {
        return this.itemendprice;
    }

    public String getItemid() {
        return this.itemid;
    }

    public String getItempic() {
        return this.itempic;
    }

    public String getItemprice() {
        return this.itemprice;
    }

    public String getItemshorttitle() {
        return this.itemshorttitle;
    }

    public String getModelType() {
        return this.modelType;
    }

    public String getShoptype() {
        return this.shoptype;
    }

    public String getTkmoney() {
        return this.tkmoney;
    }

    public String getTrillId() {
        return this.trillId;
    }

    public String getTrillLike() {
        return this.trillLike;
    }

    /**
     * Setters accept any value, null included, and overwrite the previous one without validation.
     */
    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setDyVideoLikeCount(String dyVideoLikeCount) {
        this.dyVideoLikeCount = dyVideoLikeCount;
    }

    public void setDyVideoUrl(String dyVideoUrl) {
        this.dyVideoUrl = dyVideoUrl;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public void setFinalprice(String finalprice) {
        this.finalprice = finalprice;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public void setItemshorttitle(String itemshorttitle) {
        this.itemshorttitle = itemshorttitle;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public void setTkmoney(String tkmoney) {
        this.tkmoney = tkmoney;
    }

    public void setTrillId(String trillId) {
        this.trillId = trillId;
    }

    public void setTrillLike(String trillLike) {
        this.trillLike = trillLike;
    }

}
