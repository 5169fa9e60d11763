/*
 * Pairs a string gold count with a list of GoldDateInfoList entries through plain accessors; the
 * list is null until setList is called.
 */
package cn.landanor.mobile.model.belribex;

import java.util.List;

public class GoldDetail {

    private String goldNumber;
    private List<GoldDateInfoList> list;

    public String getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(String goldNumber) {
        this.goldNumber = goldNumber;
    }

    public List<GoldDateInfoList> getList() {
        return list;
    }

    public void setList(List<GoldDateInfoList> list) {
        this.list = list;
    }


}
