/*
 * Same four fields as NewsConfig plus a progressTip string; all five are plain strings stored and
 * returned without checks.
 */
package cn.landanor.mobile.model.news;

public class ShowNews {

    private String href;
    /**
     * isLogin and isTaobao are strings, not booleans, so an unset flag reads null and callers must
     * compare text.
     */
    private String isLogin;
    private String isTaobao;
    private String newsBgPic;
    private String progressTip;

    public String getHref() {
        return href;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getIsTaobao() {
        return isTaobao;
    }

    public String getNewsBgPic() {
        return newsBgPic;
    }

    public String getProgressTip() {
        return progressTip;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsTaobao(String isTaobao) {
        this.isTaobao = isTaobao;
    }

    public void setNewsBgPic(String newsBgPic) {
        this.newsBgPic = newsBgPic;
    }

    public void setProgressTip(String progressTip) {
        this.progressTip = progressTip;
    }
}
