/*
 * A bean for invitation details: text, money and gold values, link and image strings, int flags,
 * boolean display switches, and a nested InvitationLink. Each value is only stored and returned,
 * with no checks or derived values. Until a setter runs, Strings and the InvitationLink are null,
 * ints are 0 and booleans are false, so callers must handle those defaults.
 */
package cn.landanor.mobile.model.personal.invitation;

import java.io.Serializable;

/**
 * Implements Serializable, so any field added here must also be serializable. The current fields
 * are Strings, ints, booleans and the serializable InvitationLink.
 */
public class InviteDeta implements Serializable{


    private String content;

    private String goldNumber;

    private String invited;

    /**
     * Kept as an int rather than a boolean, so any non-zero value the caller sets is stored
     * unchanged.
     */
    private int isClose;

    /**
     * Also an int flag with no range check, and 0 by default.
     */
    private int isTaobao;

    private String linkStr;

    /**
     * Money is stored as a String, so callers parse it before doing arithmetic.
     */
    private String money;

    private String redEnvelopePicture;

    private String redirectUrl;

    private String title;

    private String to;

    private String topImgUrl;

    /**
     * No range is enforced; the setter stores any int given.
     */
    private int type;

    private boolean hasTitle;

    private boolean clear;

    /**
     * The accessors come before the showMoney field, which is allowed because Java field order
     * does not affect access from methods.
     */
    public boolean isShowMoney() {
        return showMoney;
    }

    public void setShowMoney(boolean showMoney) {
        this.showMoney = showMoney;
    }

    private boolean showMoney;
    //分享链接
    private InvitationLink invitationLink;

    public String getContent() {
        return content;
    }

    public String getGoldNumber() {
        return goldNumber;
    }

    public String getInvited() {
        return invited;
    }

    public int getIsClose() {
        return isClose;
    }

    public int getIsTaobao() {
        return isTaobao;
    }

    public String getLinkStr() {
        return linkStr;
    }

    public String getMoney() {
        return money;
    }

    public String getRedEnvelopePicture() {
        return redEnvelopePicture;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTo() {
        return to;
    }

    public String getTopImgUrl() {
        return topImgUrl;
    }

    public int getType() {
        return type;
    }

    public boolean isClear() {
        return clear;
    }

    public void setClear(boolean clear) {
        this.clear = clear;
    }

    public boolean isHasTitle() {
        return hasTitle;
    }

    public void setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoldNumber(String goldNumber) {
        this.goldNumber = goldNumber;
    }

    public void setInvited(String invited) {
        this.invited = invited;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public void setIsTaobao(int isTaobao) {
        this.isTaobao = isTaobao;
    }

    public void setLinkStr(String linkStr) {
        this.linkStr = linkStr;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRedEnvelopePicture(String redEnvelopePicture) {
        this.redEnvelopePicture = redEnvelopePicture;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTopImgUrl(String topImgUrl) {
        this.topImgUrl = topImgUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns null until setInvitationLink is called. Otherwise it returns the same instance that
     * was passed in.
     */
    public InvitationLink getInvitationLink() {
        return invitationLink;
    }

    public void setInvitationLink(InvitationLink invitationLink) {
        this.invitationLink = invitationLink;
    }
}
