/*
 * Holds the logged-in user's profile, linked accounts, invite codes, session token and account
 * flags as one mutable record. Every accessor only reads or writes its own field, with no
 * validation or conversion. Most values are strings, but the authorization levels, sex and welfare
 * status are ints and newUser and registrationIdReset are booleans, so missing values of those
 * read as 0 or false rather than null. The class does not implement Serializable, so it cannot go
 * through Java serialization as it stands.
 */
package cn.landanor.mobile.model.login;

/**
 * The logged-in user as the login reply gives it; MerchantSession stores and rebuilds it.
 * userTaobaoAuthorization is 2 once Taobao is authorised and 0 otherwise; enable "0" means the account is
 * disabled, and appealRefuse then says whether an appeal may be made ("consent") or was refused ("refuse").
 */
public class UserInformation {

    /**
     * Kept as a string, so ids compare as text, and an id that never arrived stays null.
     */
    private String userId;
    private String userImgUrl;
    private String userName;
    private String phoneNumber;
    private String userRealName;
    private String alipayAccount;
    private String alipayPhoneNumber;
    private String wechatUnionid;
    private String taobaoUserId;
    private String relationId;
    private String relationName;
    /**
     * Int fields default to 0, so an authorization level that was never set reads the same as an
     * explicit 0, and a caller cannot tell the two apart.
     */
    private int userTaobaoAuthorization;
    /**
     * Held as an int like the Taobao level; this class gives its numbers no meaning of its own.
     */
    private int userWechatAuthorization;
    /**
     * The three invite code strings are kept side by side, and this class never derives one from
     * another, so each must be set on its own.
     */
    private String inviteCode;
    private String superInviteCode;
    private String meInviteCode;
    /**
     * An int, so an unset sex reads as 0.
     */
    private int sex;
    /**
     * Kept as a raw string, not a boolean, so callers must compare its text.
     */
    private String hide;
    private String superUserName;
    /**
     * Defaults to false when never set.
     */
    private boolean newUser;
    private String pid;
    /**
     * The session token travels with the profile. Replacing the whole object replaces the token
     * too, and setToken changes it in place for every holder of this instance.
     */
    private String token;
    private int welfareMaturityStatus;
    /**
     * A string rather than a boolean, so a check such as enable equal to "0" must compare text;
     * null matches neither "0" nor any other value.
     */
    private String enable;
    private boolean registrationIdReset;
    /**
     * Stored apart from enable and never tied to it here, so setting one leaves the other
     * unchanged.
     */
    private String appealRefuse;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayPhoneNumber() {
        return alipayPhoneNumber;
    }

    public void setAlipayPhoneNumber(String alipayPhoneNumber) {
        this.alipayPhoneNumber = alipayPhoneNumber;
    }

    public String getWechatUnionid() {
        return wechatUnionid;
    }

    public void setWechatUnionid(String wechatUnionid) {
        this.wechatUnionid = wechatUnionid;
    }

    public String getTaobaoUserId() {
        return taobaoUserId;
    }

    public void setTaobaoUserId(String taobaoUserId) {
        this.taobaoUserId = taobaoUserId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public int getUserTaobaoAuthorization() {
        return userTaobaoAuthorization;
    }

    public void setUserTaobaoAuthorization(int userTaobaoAuthorization) {
        this.userTaobaoAuthorization = userTaobaoAuthorization;
    }

    public int getUserWechatAuthorization() {
        return userWechatAuthorization;
    }

    public void setUserWechatAuthorization(int userWechatAuthorization) {
        this.userWechatAuthorization = userWechatAuthorization;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getSuperInviteCode() {
        return superInviteCode;
    }

    public void setSuperInviteCode(String superInviteCode) {
        this.superInviteCode = superInviteCode;
    }

    public String getMeInviteCode() {
        return meInviteCode;
    }

    public void setMeInviteCode(String meInviteCode) {
        this.meInviteCode = meInviteCode;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getSuperUserName() {
        return superUserName;
    }

    public void setSuperUserName(String superUserName) {
        this.superUserName = superUserName;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getWelfareMaturityStatus() {
        return welfareMaturityStatus;
    }

    public void setWelfareMaturityStatus(int welfareMaturityStatus) {
        this.welfareMaturityStatus = welfareMaturityStatus;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public boolean isRegistrationIdReset() {
        return registrationIdReset;
    }

    public void setRegistrationIdReset(boolean registrationIdReset) {
        this.registrationIdReset = registrationIdReset;
    }

    public String getAppealRefuse() {
        return appealRefuse;
    }

    public void setAppealRefuse(String appealRefuse) {
        this.appealRefuse = appealRefuse;
    }
}
