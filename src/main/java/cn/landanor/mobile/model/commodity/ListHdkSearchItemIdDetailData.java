/*
 * Wraps a list of ClassifyItemList entries in data alongside min_id, an untyped Object whose type
 * depends on whatever fills it; both stay null until their setters run.
 */
package cn.landanor.mobile.model.commodity;

import cn.landanor.mobile.model.home.ClassifyItemList;

import java.io.Serializable;
import java.util.List;

public class ListHdkSearchItemIdDetailData implements Serializable {

    private Object min_id;
    private List<ClassifyItemList> data;

    public Object getMin_id() {
        return min_id;
    }

    public void setMin_id(Object min_id) {
        this.min_id = min_id;
    }

    public List<ClassifyItemList> getData() {
        return data;
    }

    public void setData(List<ClassifyItemList> data) {
        this.data = data;
    }
}
