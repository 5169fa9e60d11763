/*
 * Plain data holder for a banner's link behaviour: a button direction and URL, a jump URL, a
 * failure message and failure URL, a hide value kept as text, and two integer markers. Each field
 * has only a getter and setter with no checks, so unset strings read as null and unset ints as 0.
 */
package cn.landanor.mobile.model.home;

public class BannerDetail {
    private String buttonDirection;
    private String buttonUrl;
    private String failMsg;
    private String failUrl;
    private String hide;
    /**
     * An int, not a boolean, so callers compare it against numbers; 0 when never set, like
     * isTaobao below.
     */
    private int isNative;
    private int isTaobao;
    private String jumpUrl;

    public String getButtonDirection() {
        return buttonDirection;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public String getHide() {
        return hide;
    }

    public int getIsNative() {
        return isNative;
    }

    public int getIsTaobao() {
        return isTaobao;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setButtonDirection(String buttonDirection) {
        this.buttonDirection = buttonDirection;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setFailUrl(String failUrl) {
        this.failUrl = failUrl;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public void setIsNative(int isNative) {
        this.isNative = isNative;
    }

    public void setIsTaobao(int isTaobao) {
        this.isTaobao = isTaobao;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
