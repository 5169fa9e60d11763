/*
 * Serializable bean for one tool-grid entry; it only stores values, with text fields null and the
 * three int flags 0 until set. Adding or changing fields changes its derived serialVersionUID.
 */
package cn.landanor.mobile.model.home;

import java.io.Serializable;

/**
 * One entry of the home tool grid (getHomeModuleList). moduleType picks the platform page;
 * isLogin, isTaobao and isAuth are 1 when the module needs a login, the Taobao app or Taobao authorisation.
 */
public class HomeModule implements Serializable {

    private String id;
    private String moduleName;
    /**
     * Text, so module types are matched as strings, not numbers.
     */
    private String moduleType;
    /**
     * moduleUrl and pictureUrl are text and null until set.
     */
    private String moduleUrl;
    private String pictureUrl;
    /**
     * Unlike BannerItemList's text isLogin, these flags are int; a missing one reads 0, never 1,
     * so it asks for no login, app or authorisation.
     */
    private int isLogin;
    private int isTaobao;
    private int isAuth;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleUrl() {
        return moduleUrl;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getIsTaobao() {
        return isTaobao;
    }

    public void setIsTaobao(int isTaobao) {
        this.isTaobao = isTaobao;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }
}
