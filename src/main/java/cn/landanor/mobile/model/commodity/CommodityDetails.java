/*
 * Plain bean, not Serializable, so it cannot go into an Intent or Bundle as a Serializable extra
 * the way the home models can; all fields are null until set.
 */
package cn.landanor.mobile.model.commodity;

import java.util.List;

/**
 * Shop details of a product: the detail pictures and the shop's name, picture and scores.
 */
public class CommodityDetails {

    /**
     * Null until set; check it before iterating.
     */
    private List<String> imgList;
    /**
     * Shop picture reference as text, null until set.
     */
    private String shopImg;
    private String shopName;
    /**
     * The three scores are text; parse them before any arithmetic, such as turning "4.8" into 4.8
     * with Double.parseDouble.
     */
    private String descScore;
    private String serviceScore;
    private String shipScore;

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDescScore() {
        return descScore;
    }

    public void setDescScore(String descScore) {
        this.descScore = descScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getShipScore() {
        return shipScore;
    }

    public void setShipScore(String shipScore) {
        this.shipScore = shipScore;
    }
}
