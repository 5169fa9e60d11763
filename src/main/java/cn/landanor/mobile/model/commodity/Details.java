/*
 * Holds two lists of limited-time commodity entries: items currently being snapped up and reserved
 * items. Each has a plain getter and setter. The class implements Serializable, so every
 * LimitedTimeCommodity it holds has to stay serializable for an instance to be written out whole.
 */
package cn.landanor.mobile.model.commodity;

import cn.landanor.mobile.model.timepurchase.LimitedTimeCommodity;

import java.io.Serializable;
import java.util.List;

public class Details implements Serializable {
    /**
     * beingSnapped : [{"goodsTitle":"","goodsId":"uuidhd","pictureUrl":"图片地址","panicAmount":"现价","discount":"折扣"},{"goodsTitle":"","goodsId":"uuidhd","pictureUrl":"图片地址","panicAmount":"现价","discount":"折扣"}]
     * reservation : [{"goodsTitle":"","goodsId":"xsdasdad","pictureUrl":"图片地址","panicAmount":"现价","discount":"折扣"}]
     */

    private List<LimitedTimeCommodity> beingSnapped;
    /**
     * Both lists share one element type, so the same item code can handle either list. Each field
     * is null until its setter is called.
     */
    private List<LimitedTimeCommodity> reservation;

    public List<LimitedTimeCommodity> getBeingSnapped() {
        return beingSnapped;
    }

    public void setBeingSnapped(List<LimitedTimeCommodity> beingSnapped) {
        this.beingSnapped = beingSnapped;
    }

    public List<LimitedTimeCommodity> getReservation() {
        return reservation;
    }

    public void setReservation(List<LimitedTimeCommodity> reservation) {
        this.reservation = reservation;
    }

}
