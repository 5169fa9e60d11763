/*
 * Describes a push message as four Strings: an image, a login flag, a popup flag and a jump link.
 * It is Serializable so it can be passed whole between components. No field is checked or parsed
 * here.
 */
package cn.landanor.mobile.model.push;

import java.io.Serializable;

public class PushEntity implements Serializable {


    private String img;

    private String isLogin;

    private String isPopup;

    private String jumpLink;

    public String getImg() {
        return img;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }
}
