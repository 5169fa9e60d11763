/*
 * Serializable holder of four String fields for one item, each reached through a plain getter and
 * setter with no checks. DialogEntity keeps a list of these.
 */
package cn.landanor.mobile.model.home.free;

import java.io.Serializable;

public class FreeCommodity implements Serializable {

    /**
     * The name is all lower case, so the accessors are getShopnumber and setShopnumber, not
     * getShopNumber.
     */
    private String shopnumber;

    private String goodsId;

    private String goodsTitle;

    private String pictureUrl;

    public String getShopnumber() {
        return shopnumber;
    }


    public String getGoodsId() {
        return goodsId;
    }


    public String getGoodsTitle() {
        return goodsTitle;
    }


    public String getPictureUrl() {
        return pictureUrl;
    }


    public void setShopnumber(String shopnumber) {
        this.shopnumber = shopnumber;
    }


    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }


    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }


    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

}
