/*
 * Plain mutable record of one exchange entry. Status decides which time and order fields carry
 * meaning, but every field can be set on its own, so nothing here makes them agree.
 */
package cn.landanor.mobile.model.personal.invitation;

/**
 * One free-take exchange record: status 0 to use (endTime), 1 expired (endTime), 2 used (orderTime, orderId);\ntimes are epoch ms as text. longUrl opens the goods.
 */
public class ConvertRecord {

    private String scopeImg;
    private String scopeName;
    /**
     * Defaults to 0 when never set, which the class comment reads as the to-use state, so an
     * unfilled record looks usable.
     */
    private int status;
    /**
     * Times are text, so a caller that compares or formats them must first parse them to a long; a
     * null or non-numeric value makes that parse throw.
     */
    private String endTime;
    private String orderTime;
    private String orderId;
    private String longUrl;

    public String getScopeImg() {
        return scopeImg;
    }

    public void setScopeImg(String scopeImg) {
        this.scopeImg = scopeImg;
    }

    public String getScopeName() {
        return scopeName;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }
}
