/*
 * Serializable bean for one banner; every field is only stored and returned, with text fields null
 * and int fields 0 until set. With no serialVersionUID, Java derives one from the fields, so
 * changing them breaks reading copies serialized before.
 */
package cn.landanor.mobile.model.home;

import java.io.Serializable;

/**
 * One banner picture: where a tap leads (linkUrl, or the Taobao item when isTaobao is 1 or 7), whether it needs login ("1") and which screen it shows on (scope).
 */
public class BannerItemList implements Serializable {

    private String id;
    private String picUrl;
    private String pictureName;
    private String comment;
    private String linkUrl;
    /**
     * Kept apart from linkUrl; both are text and either may be null.
     */
    private String onClickUrl;
    private int itemId;
    /**
     * Text here, so the login flag is the string "1"; HomeModule and PushPush hold the same flag
     * as an int, so values from the two cannot be compared directly.
     */
    private String isLogin;
    /**
     * An int; a missing value reads 0, which is neither 1 nor 7.
     */
    private int isTaobao;
    private int scope;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getOnClickUrl() {
        return onClickUrl;
    }

    public void setOnClickUrl(String onClickUrl) {
        this.onClickUrl = onClickUrl;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public int getIsTaobao() {
        return isTaobao;
    }

    public void setIsTaobao(int isTaobao) {
        this.isTaobao = isTaobao;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }
}
