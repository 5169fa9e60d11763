/*
 * Serializable wrapper holding a list of MeOrderDetail in a field named date; the list stays null
 * until it is set.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;
import java.util.List;

/**
 * 说明：订单集合
 */

public class OrderList implements Serializable{
    private List<MeOrderDetail> date;

    public List<MeOrderDetail> getDate() {
        return date;
    }

    public void setDate(List<MeOrderDetail> date) {
        this.date = date;
    }
}
