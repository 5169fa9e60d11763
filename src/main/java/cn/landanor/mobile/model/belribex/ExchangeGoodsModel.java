/*
 * Represents one exchange record as identifiers, prices and counts kept as strings, times kept as
 * longs and an int status, with a few display helpers on top of plain accessors. The two format
 * getters pass a time field unchanged to DateUtils.getFormatYMDHMS and prefix a fixed label. The
 * status field drives three predicates, and getStatusName turns their result into display text.
 * Nothing here validates status or keeps it consistent with enable, available or the time fields.
 */
package cn.landanor.mobile.model.belribex;

import cn.landanor.mobile.utils.DateUtils;

public class ExchangeGoodsModel {

    private int accountId;
    private String afterExchangePrice;
    private String available;
    /**
     * The long time fields default to 0 when never set, and the format getters still format that 0
     * rather than skipping it.
     */
    private long createTime;
    private boolean enable;
    private long endTime;
    private String exchangeBanner;
    private String exchangePrice;
    private String goodsId;
    private String goodsPictureUrl;
    private String goodsTitle;
    private int id;
    private long invalidTime;
    private String itemprice;
    private String jumpLinkUrl;
    private String money;
    private String redEnvelopesId;
    private String shopType;
    private long startTime;
    /**
     * The predicates below recognise only 0 as usable, 1 as expired and 2 as used, and any other
     * value makes all three return false.
     */
    private int status;
    private String totalCount;
    private String userId;
    /**
     * This starts as an empty string rather than null, so getOrderNumber returns a non-null value
     * until setOrderNumber stores something else, including null.
     */
    private String orderNumber = "";

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getAfterExchangePrice() {
        return afterExchangePrice;
    }

    public void setAfterExchangePrice(String afterExchangePrice) {
        this.afterExchangePrice = afterExchangePrice;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getExchangeBanner() {
        return exchangeBanner;
    }

    public void setExchangeBanner(String exchangeBanner) {
        this.exchangeBanner = exchangeBanner;
    }

    public String getExchangePrice() {
        return exchangePrice;
    }

    public void setExchangePrice(String exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPictureUrl() {
        return goodsPictureUrl;
    }

    public void setGoodsPictureUrl(String goodsPictureUrl) {
        this.goodsPictureUrl = goodsPictureUrl;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getItemprice() {
        return itemprice;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public String getJumpLinkUrl() {
        return jumpLinkUrl;
    }

    public void setJumpLinkUrl(String jumpLinkUrl) {
        this.jumpLinkUrl = jumpLinkUrl;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getRedEnvelopesId() {
        return redEnvelopesId;
    }

    public void setRedEnvelopesId(String redEnvelopesId) {
        this.redEnvelopesId = redEnvelopesId;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * getter兑换时间
     * @return 兑换时间
     */
    public String getCreateTimeFormat(){
        // Joins the fixed label with whatever DateUtils.getFormatYMDHMS returns for createTime,
        // with no check that createTime was ever set.
        return "兑换时间：" + DateUtils.getFormatYMDHMS(createTime);
    }

    /**
     *  getter红包有效时间
     * @return 红包有效时间
     */
    public String getInvalidTimeFormat(){
        // Follows the same pattern as the creation time text but reads invalidTime, so the two
        // getters differ only in label and source field.
        return "截止时间：" + DateUtils.getFormatYMDHMS(invalidTime);
    }

    /**
     * 已使用
     * @return 是否状态已使用
     */
    public boolean isStatusUsed() {
        return 2 == status;
    }

    /**
     * 可用
     * @return 是否状态可用
     */
    public boolean isStatusUsable() {
        return 0 == status;
    }

    /**
     * 已过期
     * @return 是否状态已过期
     */
    public boolean isStatusExpired() {
        return 1 == status;
    }

    /**
     * getter 红包状态文字
     * @return 红包状态文字
     */
    public String getStatusName() {
        // The text starts as the usable one, so any status outside 0, 1 and 2 still yields it; for
        // example, status 3 fails all three checks and returns the same text as status 0.
        String statusName = "去使用";
        // Each predicate tests a distinct value, so at most one can match and the order of the
        // checks does not change the result. Tracing status 1: isStatusUsable is false and
        // isStatusExpired is true, so the expired text is returned.
        if (isStatusUsable()) {
            statusName = "去使用";
        } else if (isStatusExpired()) {
            statusName = "已过期";
        } else if (isStatusUsed()) {
            statusName = "已使用";
        }
        return statusName;
    }


}
