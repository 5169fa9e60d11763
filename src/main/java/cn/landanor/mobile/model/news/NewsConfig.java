/*
 * Plain bean with a link, a background picture and two flags, isLogin and isTaobao, held as
 * strings rather than booleans, so callers compare their text; it has the same first four fields
 * as ShowNews but no progress tip.
 */
package cn.landanor.mobile.model.news;

public class NewsConfig {
    private String href;
    private String isLogin;
    private String isTaobao;
    private String newsBgPic;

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
}
