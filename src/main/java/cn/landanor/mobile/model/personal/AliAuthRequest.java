/*
 * Public fields for the access token, state and user identifiers returned by an Ali login, with no
 * logic of their own.
 */
package cn.landanor.mobile.model.personal;

/**
 * 说明：阿里登陆返回的信息
 */

public class AliAuthRequest {
    public String accessToken;
    public String state;
    public String taobaoOpenUid;
    public String taobaoUserID;
    public String taobaoUserNick;
}
