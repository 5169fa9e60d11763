/*
 * Holds one goods entry with invite counters, exposing only getters and setters with no logic.
 * Apart from the two invite counters, every field is a string, including prices, countdown and
 * invalid_time, so parsing and comparison happen in callers. Field names mix camelCase and
 * snake_case, as in invalid_time and user_img_url, and the accessor names follow them exactly. It
 * implements Serializable, and since every field is a String or an int, all of them can be written
 * through Java object streams.
 */
package cn.landanor.mobile.model.commodity;

import java.io.Serializable;

public class ActivationList implements Serializable {
    private String countdown;
    private String goodsImg;
    private String goodsName;
    private String goodsScopeId;
    private String invalid_time;
    private String itemEndPrice;
    private String itemPrice;
    /**
     * Both invite counters are ints that default to 0, so an unset object shows zero required and
     * zero used. Nothing here checks that the used count stays within the required count; for
     * example, 3 required with 5 used is stored as given.
     */
    private int needInvite;// 要邀请数
    private int needInviteCount;// 已使用邀请数
    /**
     * receivedCount is a string while the invite counters are ints, so it cannot be compared with
     * them without parsing.
     */
    private String receivedCount;
    private String scopeImg;
    private String scopeName;
    private String user_id;
    private String user_img_url;
    private String user_name;

    public String getCountdown() {
        return countdown;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsScopeId() {
        return goodsScopeId;
    }

    public String getInvalid_time() {
        return invalid_time;
    }

    public String getItemEndPrice() {
        return itemEndPrice;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public int getNeedInvite() {
        return needInvite;
    }

    public int getNeedInviteCount() {
        return needInviteCount;
    }

    public String getReceivedCount() {
        return receivedCount;
    }

    public String getScopeImg() {
        return scopeImg;
    }

    public String getScopeName() {
        return scopeName;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_img_url() {
        return user_img_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsScopeId(String goodsScopeId) {
        this.goodsScopeId = goodsScopeId;
    }

    public void setInvalid_time(String invalid_time) {
        this.invalid_time = invalid_time;
    }

    public void setItemEndPrice(String itemEndPrice) {
        this.itemEndPrice = itemEndPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setNeedInvite(int needInvite) {
        this.needInvite = needInvite;
    }

    public void setNeedInviteCount(int needInviteCount) {
        this.needInviteCount = needInviteCount;
    }

    public void setReceivedCount(String receivedCount) {
        this.receivedCount = receivedCount;
    }

    public void setScopeImg(String scopeImg) {
        this.scopeImg = scopeImg;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_img_url(String user_img_url) {
        this.user_img_url = user_img_url;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
