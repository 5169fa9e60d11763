/*
 * Mutable model of one sale time slot: the slot fields are text, while select is view state that
 * defaults to false.
 */
package cn.landanor.mobile.model.timepurchase;

/**
 * One time slot of the flash sale: timestamp (epoch ms as text) starts the slot, status is shown\nunder the time ("抢购中" marks the running one), select marks the chosen tab.
 */
public class HeadTime {

    private String timestamp;
    private String timeStr;
    private String status;
    /**
     * Nothing here keeps only one slot selected, so whoever sets this must clear it on the other
     * slots.
     */
    private boolean select;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
