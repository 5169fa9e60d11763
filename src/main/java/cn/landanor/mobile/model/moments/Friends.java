/*
 * Serializable record for one shared goods post: the poster's name and icon, a title and comments,
 * main and extra image URLs, item id, status, share and buy URLs, share money, forward count and
 * creation time. Fields are stored and returned as given by plain getters and setters; nothing
 * here computes or checks them.
 */
package cn.landanor.mobile.model.moments;

import java.io.Serializable;
import java.util.List;

public class Friends implements Serializable {
    private String comments;
    /**
     * Creation time is a long in whatever unit the source supplies; no conversion happens here.
     */
    private long createTime;
    /**
     * forwardingNumber and tableId are primitive ints, so they read 0 when unset, unlike the
     * string fields which read null.
     */
    private int forwardingNumber;
    private String friendsGuideUrl;
    private String goodsBuyUrl;
    /**
     * goodsStatus is text, not a number or enum; its values are not checked here.
     */
    private String goodsStatus;
    /**
     * The image list reference is stored and returned as given, so changes made through
     * getItemImageUrl show in this object.
     */
    private List<String> itemImageUrl;
    private String itemMainImageUrl;
    private String itemid;
    /**
     * shareMoney is a string, so an amount arrives as text and must be parsed by the caller before
     * any arithmetic.
     */
    private String shareMoney;
    private String shareUrl;
    private int tableId;
    private String title;
    private String userIconUrl;
    private String userName;

    public String getComments() {
        return comments;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getForwardingNumber() {
        return forwardingNumber;
    }

    public String getFriendsGuideUrl() {
        return friendsGuideUrl;
    }

    public String getGoodsBuyUrl() {
        return goodsBuyUrl;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public List<String> getItemImageUrl() {
        return itemImageUrl;
    }

    public String getItemMainImageUrl() {
        return itemMainImageUrl;
    }

    public String getItemid() {
        return itemid;
    }

    public String getShareMoney() {
        return shareMoney;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getTableId() {
        return tableId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setForwardingNumber(int forwardingNumber) {
        this.forwardingNumber = forwardingNumber;
    }

    public void setFriendsGuideUrl(String friendsGuideUrl) {
        this.friendsGuideUrl = friendsGuideUrl;
    }

    public void setGoodsBuyUrl(String goodsBuyUrl) {
        this.goodsBuyUrl = goodsBuyUrl;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setItemImageUrl(List<String> itemImageUrl) {
        this.itemImageUrl = itemImageUrl;
    }

    public void setItemMainImageUrl(String itemMainImageUrl) {
        this.itemMainImageUrl = itemMainImageUrl;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setShareMoney(String shareMoney) {
        this.shareMoney = shareMoney;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
