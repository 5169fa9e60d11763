/*
 * Serializable bean for one activity banner that only stores and returns its four values.
 */
package cn.landanor.mobile.model.home;

import java.io.Serializable;

/**
 * An activity banner of a platform page (activityBannerIndex / activityBannerList). bannerId asks
 * getBannerUrl for the banner's link; deeplinkUrl and clickUrl open a Vipshop banner.
 */
public class WphActModel implements Serializable {

    /**
     * The only int; 0 when unset, so a 0 cannot be told apart from a missing id.
     */
    private int bannerId;
    private String imageUrl;
    /**
     * clickUrl and deeplinkUrl are separate text fields and either may be null, so code picking
     * one must check both.
     */
    private String clickUrl;
    private String deeplinkUrl;

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }
}
