/*
 * Bean for one entry with an amount, a description, a name, an order status, a minute timestamp
 * and an image link, all held as Strings behind plain getters and setters with no checks.
 */
package cn.landanor.mobile.model.personal;

public class Fictitious {
    /**
     * The amount is text, so sums or comparisons need parsing first, and null means the value was
     * never set.
     */
    private String amount;// :金额,
    private String dataContent;// :描述信息,
    private String fictitiousName;// :名称,
    private String fictitiousStatus;// 订单状态
    /**
     * The minute timestamp is also kept as text, and nothing here checks its format or range, so
     * callers must parse it and handle a malformed or null value.
     */
    private String minutesTime;// :详情图时间戳分钟,
    private String userImgUrl;// :详情图片链接

    public String getAmount() {
        return amount;
    }

    public String getDataContent() {
        return dataContent;
    }

    public String getFictitiousName() {
        return fictitiousName;
    }

    public String getFictitiousStatus() {
        return fictitiousStatus;
    }

    public String getMinutesTime() {
        return minutesTime;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }

    public void setFictitiousName(String fictitiousName) {
        this.fictitiousName = fictitiousName;
    }

    public void setFictitiousStatus(String fictitiousStatus) {
        this.fictitiousStatus = fictitiousStatus;
    }

    public void setMinutesTime(String minutesTime) {
        this.minutesTime = minutesTime;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }
}
