/*
 * Serializable data holder for one classify tab: an id and name, an order-type string, integer
 * platform, sort and two table ids, and a default-selection flag. Fields have plain getters and
 * setters with no checks; ints read 0 and the flag false until set.
 */
package cn.landanor.mobile.model.home;

import java.io.Serializable;

public class Classify implements Serializable{

    private int cid;
    private String cname;
    private String orderType;
    private int platform;
    private int sort;
    private int tabcidleId;
    private int tableId;
    private boolean Selection;//是否默认点击
    public int getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getPlatform() {
        return platform;
    }

    public int getSort() {
        return sort;
    }

    public int getTabcidleId() {
        return tabcidleId;
    }

    public int getTableId() {
        return tableId;
    }

    public boolean isSelection() {
        return Selection;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * The field is named Selection with a capital S, so the parameter selection doesn't shadow it
     * and the assignment needs no this prefix; renaming either one so they match would make this
     * line assign the parameter to itself.
     */
    public void setSelection(boolean selection) {
        Selection = selection;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTabcidleId(int tabcidleId) {
        this.tabcidleId = tabcidleId;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }
}
