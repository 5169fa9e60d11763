/*
 * One entry of a module navigation list, holding the name, type, link and picture as strings and
 * isLogin as an int. Each has a plain getter and setter with no checks.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * 说明：个人页模块导航的一项 (isLogin 1 = 需要登录)
 */
public class ModulColumn implements Serializable {
    /**
     * An int, so an entry whose flag was never set reads as 0 and is treated like an explicit 0 by
     * any check against 1.
     */
    private int isLogin;
    private String moduleName;
    private String moduleType;
    private String moduleUrl;
    private String pictureUrl;

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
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
}
