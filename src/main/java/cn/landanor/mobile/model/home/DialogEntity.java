/*
 * Serializable data holder that pairs three private lists, reached through getters and setters,
 * with many public fields that Gson maps to the JSON keys named in their SerializedName
 * annotations. Nothing here validates or links the fields, and callers read the public ones
 * directly.
 */
package cn.landanor.mobile.model.home;

import cn.landanor.mobile.model.home.free.FreeCommodity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DialogEntity implements Serializable {
    private List<BannerDetail> bannerDetailList;

    /**
     * The getList and setList pair refers to this FreeCommodity list, not to bannerList or
     * bannerDetailList.
     */
    private List<FreeCommodity> list;

    private List<BannerList> bannerList;


    /**
     * Flags such as isPopup and isTaobao are ints while isLogin is a String, so checks must use
     * the matching type; unset ints read as 0 and unset Strings as null.
     */
    @SerializedName("isPopup")
    public int isPopup;
    @SerializedName("doubleMoney")
    public String doubleMoney;
    @SerializedName("bannerId")
    public int bannerId;
    @SerializedName("picturePath")
    public String picturePath;
    @SerializedName("pictureName")
    public String pictureName;
    @SerializedName("pictureStatus")
    public int pictureStatus;
    @SerializedName("companyId")
    public int companyId;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives, such as a String, a
     * Double or a map, and readers must check the type before casting.
     */
    @SerializedName("companyName")
    public Object companyName;
    @SerializedName("thumbnailsUrl")
    public String thumbnailsUrl;

    @SerializedName("url")
    public String url;
    @SerializedName("pictureDescription")
    public String pictureDescription;
    @SerializedName("mainPictureUrl")
    public String mainPictureUrl;
    @SerializedName("picType")
    public int picType;
    @SerializedName("backgroundColor")
    public String backgroundColor;
    @SerializedName("popupNum")
    public int popupNum;
    @SerializedName("secondCountdown")
    public int secondCountdown;
    @SerializedName("timeLimit")
    public String timeLimit;
    @SerializedName("isTaobao")
    public int isTaobao;
    @SerializedName("extend")
    public String extend;
    @SerializedName("isLogin")
    public String isLogin;

    @SerializedName("type")
    public String type;
    @SerializedName("popUpType")
    public String popUpType;

    public List<BannerDetail> getBannerDetailList() {
        return bannerDetailList;
    }


    public List<BannerList> getBannerList() {
        return bannerList;
    }


    public List<FreeCommodity> getList() {
        return list;
    }


    public void setBannerDetailList(List<BannerDetail> bannerDetailList) {
        this.bannerDetailList = bannerDetailList;
    }


    public void setBannerList(List<BannerList> bannerList) {
        this.bannerList = bannerList;
    }

    public void setList(List<FreeCommodity> list) {
        this.list = list;
    }
}
