/*
 * Detail state for one flash-sale item: title, picture, remaining and paid counts, type name,
 * original and current price, a status code, id, description, reservation count and flag, plus
 * popup and province values. Every value is a String with a plain getter and setter. No code here
 * converts or checks them, so counts and prices must be parsed by callers. Implementing
 * Serializable lets an instance be written out whole through Java serialization.
 */
package cn.landanor.mobile.model.timepurchase;

import java.io.Serializable;

/**
 * 限时抢购进入的抢购状态实体类
 */

public class LimePanic implements Serializable {

    /**
     * goodsTitle : 商品标题
     */
    private String goodsTitle;
    /**
     * pictureUrl : 图片地址
     */
    private String pictureUrl;
    /**
     * goodsNumber : 剩余数量
     */
    private String goodsNumber;
    /**
     * panicOrders : 已付订单数
     */
    private String panicOrders;
    /**
     * goodsTypeName : 商品类型
     */
    private String goodsTypeName;
    /**
     * panicAmount : 原始抢购金额
     */
    private String panicAmount;
    /**
     * goodsStatus : 商品状态 0:抢购中 1:抢购结束 2:即将开始
     */
    private String goodsStatus;
    /**
     * goodsPrice : 商品价格
     */
    private String goodsPrice;
    /**
     * goodsId : id
     */
    private String goodsId;
    /**
     * 商品概述
     */
    private String goodsDecription;

    /**
     * reserveNumber 预约人数
     */
    private String reserveNumber;

    /**
     * 商品预约状态 1 已预约 0 未预约
     */
    private String reservation;

    /**
     * popUp is stored and returned unchanged, with no accepted values defined in this class. Treat
     * it as opaque text.
     */
    private String popUp;

    /**
     * province is kept as free text with no validation. A null value means it was never set.
     */
    private String province;



    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getPanicOrders() {
        return panicOrders;
    }

    public void setPanicOrders(String panicOrders) {
        this.panicOrders = panicOrders;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    /**
     * panicAmount and goodsPrice are independent strings. Nothing here enforces an order between
     * them or derives one from the other.
     */
    public String getPanicAmount() {
        return panicAmount;
    }

    public void setPanicAmount(String panicAmount) {
        this.panicAmount = panicAmount;
    }

    /**
     * The status is returned as text, so a caller must compare strings such as "0" rather than
     * numbers. A null value matches no status.
     */
    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public void setReserveNumber(String reserveNumber) {
        this.reserveNumber = reserveNumber;
    }

    /**
     * Returns the reservation flag as a String. An unset value is null and matches neither "1" nor
     * "0", so callers should handle that case separately.
     */
    public String getReservation() {
        return reservation;
    }

    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    public String getPopUp() {
        return popUp;
    }

    public void setPopUp(String popUp) {
        this.popUp = popUp;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * The accessor keeps the field's spelling, so the bean property name is goodsDecription.
     * Renaming one side alone breaks the pairing.
     */
    public String getGoodsDecription() {
        return goodsDecription;
    }

    public void setGoodsDecription(String goodsDecription) {
        this.goodsDecription = goodsDecription;
    }
}
