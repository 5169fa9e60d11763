/*
 * Read-only bean: there is no setter or constructor, so the three fields stay null unless set
 * through reflection.
 */
package cn.landanor.mobile.model.home;

import java.io.Serializable;

/**
 * 说明：一条用户购买播报: 头像, 昵称, 播报文字
 */
public class UserPurchase implements Serializable {
    private String userImgUrl;
    private String userName;
    private String msg;

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getMsg() {
        return msg;
    }
}
