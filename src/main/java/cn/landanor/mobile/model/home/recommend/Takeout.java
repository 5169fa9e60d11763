/*
 * Holds fifteen values read and written through plain accessor pairs: URLs, images, guide, rule
 * and tip texts, tkl, top, elmSharePoster, the wxMiniProgram id and path, and three ints, count,
 * mode and rewardStatus. The class does no validation, and each getter returns whatever its setter
 * last stored.
 */
package cn.landanor.mobile.model.home.recommend;

public class Takeout {

    private String clickUrl;
    /**
     * count, mode and rewardStatus are ints, so they read 0 rather than null until set, and a
     * caller cannot tell an unset value from an explicit 0.
     */
    private int count;
    private String elmSharePoster;
    private String guide;
    private String guideImg;
    /**
     * mode accepts any int and no set of allowed values is checked here, so callers that branch on
     * it must handle unexpected numbers.
     */
    private int mode;
    private String rewardImg;
    /**
     * rewardStatus also accepts any int, negative values included.
     */
    private int rewardStatus;
    private String rule;
    private String shortUrl;
    private String tip;
    private String tkl;
    private String top;
    private String wxMiniProgramId;
    /**
     * The two mini program fields are independent strings, and nothing here requires the path to
     * be set when the id is.
     */
    private String wxMiniProgramPath;

    public String getClickUrl() {
        return clickUrl;
    }

    public int getCount() {
        return count;
    }

    public String getElmSharePoster() {
        return elmSharePoster;
    }

    public String getGuide() {
        return guide;
    }

    public String getGuideImg() {
        return guideImg;
    }

    public int getMode() {
        return mode;
    }

    public String getRewardImg() {
        return rewardImg;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    public String getRule() {
        return rule;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getTip() {
        return tip;
    }

    public String getTkl() {
        return tkl;
    }

    public String getTop() {
        return top;
    }

    public String getWxMiniProgramId() {
        return wxMiniProgramId;
    }

    public String getWxMiniProgramPath() {
        return wxMiniProgramPath;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setElmSharePoster(String elmSharePoster) {
        this.elmSharePoster = elmSharePoster;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setGuideImg(String guideImg) {
        this.guideImg = guideImg;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRewardImg(String rewardImg) {
        this.rewardImg = rewardImg;
    }

    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setWxMiniProgramId(String wxMiniProgramId) {
        this.wxMiniProgramId = wxMiniProgramId;
    }

    public void setWxMiniProgramPath(String wxMiniProgramPath) {
        this.wxMiniProgramPath = wxMiniProgramPath;
    }
}
