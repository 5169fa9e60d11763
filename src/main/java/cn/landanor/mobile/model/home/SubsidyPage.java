/*
 * Holds ten String fields for one page, each behind a getter and setter that store and return the
 * value unchanged. There are no checks, no defaults and no links between fields. The class does
 * not implement Serializable, so it cannot be written with Java object serialization.
 */
package cn.landanor.mobile.model.home;

public class SubsidyPage {

    /**
     * Every field starts as null and the getters pass null through, so code reading any of them
     * must cope with a missing value.
     */
    private String logo;

    private String platformName;

    private String attentionImg;

    private String moreAttentionImg;

    private String title;

    private String subsidyDetail;

    /**
     * howMuchImg, howToGetImg and buttonImg are separate fields with separate setters, and setting
     * one never fills another.
     */
    private String howMuchImg;

    private String howToGetImg;

    private String buttonImg;

    /**
     * Stored as a single String, with no splitting or substitution done in this class.
     */
    private String replaceWords;

    public String getLogo() {
        return logo;
    }


    public String getPlatformName() {
        return platformName;
    }


    public String getAttentionImg() {
        return attentionImg;
    }


    public String getMoreAttentionImg() {
        return moreAttentionImg;
    }


    public String getTitle() {
        return title;
    }


    public String getSubsidyDetail() {
        return subsidyDetail;
    }


    public String getHowMuchImg() {
        return howMuchImg;
    }


    public String getHowToGetImg() {
        return howToGetImg;
    }


    public String getButtonImg() {
        return buttonImg;
    }


    public String getReplaceWords() {
        return replaceWords;
    }


    public void setLogo(String logo) {
        this.logo = logo;
    }


    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }


    public void setAttentionImg(String attentionImg) {
        this.attentionImg = attentionImg;
    }


    public void setMoreAttentionImg(String moreAttentionImg) {
        this.moreAttentionImg = moreAttentionImg;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setSubsidyDetail(String subsidyDetail) {
        this.subsidyDetail = subsidyDetail;
    }


    public void setHowMuchImg(String howMuchImg) {
        this.howMuchImg = howMuchImg;
    }


    public void setHowToGetImg(String howToGetImg) {
        this.howToGetImg = howToGetImg;
    }


    public void setButtonImg(String buttonImg) {
        this.buttonImg = buttonImg;
    }


    public void setReplaceWords(String replaceWords) {
        this.replaceWords = replaceWords;
    }

}
