/*
 * Serializable page of classified items paired with a minId string; the setter and getter store
 * and return the same list reference, so a caller sees changes to the list it set.
 */
package cn.landanor.mobile.model.home.search;

import cn.landanor.mobile.model.home.ClassifyItemList;

import java.io.Serializable;
import java.util.List;

public class ListData implements Serializable {

    private List<ClassifyItemList> data;
    private String minId;

    public List<ClassifyItemList> getData() {
        return data;
    }

    public String getMinId() {
        return minId;
    }

    public void setData(List<ClassifyItemList> data) {
        this.data = data;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }
}
