/*
 * Holds the detail of one item offered for exchange as plain fields with getters and setters and
 * no logic, so every value is exactly what the last setter call stored. Prices, the order count
 * and the image are kept as strings, so any numeric use needs parsing by the caller. It implements
 * Serializable, so an instance can be written through Java object streams.
 */
package cn.landanor.mobile.model.belribex;

import java.io.Serializable;

public class ExchangeGoodsDetailModel implements Serializable {

    private String exchangePrice;
    private String goodsId;
    private String goodsTitle;
    private String itemPrice;
    /**
     * This is a single string even though the name is plural; no splitting into several images
     * happens here.
     */
    private String itemSmallImages;
    private String panicOrders;
    private String price;
    private String shopName;
    private String shopType;

    /**
     * The three boolean flags default to false on a new instance until their setters run, so an
     * unset detail reads as not exchanged, not enabled and without a red envelope.
     */
    private boolean hasExchanged;



    private boolean enable;

    private boolean hasRedEnvelope;

    /**
     * The boolean getters put the is prefix before the full field name, which gives names such as
     * isHasRedEnvelope rather than hasRedEnvelope.
     */
    public boolean isHasRedEnvelope() {
        return hasRedEnvelope;
    }

    public void setHasRedEnvelope(boolean hasRedEnvelope) {
        this.hasRedEnvelope = hasRedEnvelope;
    }

    public String getExchangePrice() {
        return exchangePrice;
    }

    public void setExchangePrice(String exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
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

    public String getPanicOrders() {
        return panicOrders;
    }

    public void setPanicOrders(String panicOrders) {
        this.panicOrders = panicOrders;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public boolean isHasExchanged() {
        return hasExchanged;
    }

    public void setHasExchanged(boolean hasExchanged) {
        this.hasExchanged = hasExchanged;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }


}
