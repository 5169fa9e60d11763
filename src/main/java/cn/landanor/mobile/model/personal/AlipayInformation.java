/*
 * Serializable bean holding a user's payment-account details: the account, two phone numbers, a
 * linked shop-user id, the user id and the real name. Every field is a String read and written
 * through plain getters and setters with no validation, so any of them stays null until its setter
 * runs. Nothing here derives one field from another or checks that they agree.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * 说明：支付宝信息
 */

public class AlipayInformation implements Serializable {
    private String alipayAccount;// 支付宝账号
    private String alipayPhoneNumber;// 支付宝手机号
    /**
     * This is stored apart from alipayPhoneNumber, so the two numbers may differ; no code in this
     * class keeps them in sync.
     */
    private String phoneNumber;//  手机号,
    private String taobaoUserId;//  淘宝账号id,
    private String userId;//  用户id,
    /**
     * This holds personal data as plain text, and the setter accepts any value, including null or
     * an empty string.
     */
    private String userRealName;// 用户真实姓名

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayPhoneNumber() {
        return alipayPhoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTaobaoUserId() {
        return taobaoUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayPhoneNumber(String alipayPhoneNumber) {
        this.alipayPhoneNumber = alipayPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTaobaoUserId(String taobaoUserId) {
        this.taobaoUserId = taobaoUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }
}
