/*
 * One flash-sale list entry: title, id, picture, current price and discount, all as Strings. It is
 * the element type of StageScene.appPanicInfoList and of both lists in Details, so changing a
 * field here changes what all those lists carry. It implements Serializable so the Serializable
 * models containing it can be written whole.
 */
package cn.landanor.mobile.model.timepurchase;

import java.io.Serializable;

public class LimitedTimeCommodity implements Serializable{
    /**
     * goodsTitle : 标题
     * goodsId : uuidhd
     * pictureUrl : 图片地址
     * panicAmount : 现价
     * discount : 折扣
     */

    private String goodsTitle;
    private String goodsId;
    private String pictureUrl;
    private String panicAmount;
    /**
     * The discount text is kept apart from panicAmount. No price is computed from it in this
     * class.
     */
    private String discount;

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPanicAmount() {
        return panicAmount;
    }

    public void setPanicAmount(String panicAmount) {
        this.panicAmount = panicAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
