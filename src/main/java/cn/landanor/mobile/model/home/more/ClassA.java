/*
 * Holds a cid, a main name, a selection flag and a list of ClassB entries, read and written only
 * through getters and setters, and implements Serializable so instances can go through Java object
 * serialization.
 */
package cn.landanor.mobile.model.home.more;

import java.io.Serializable;
import java.util.List;

public class ClassA implements Serializable {

    private String cid;
    private List<ClassB> data;
    private String mainName;
    /**
     * This capitalised field backs isSelect and setSelect, and it stays false until setSelect is
     * called.
     */
    private boolean Select;

    public String getCid() {
        return cid;
    }

    public List<ClassB> getData() {
        return data;
    }

    public String getMainName() {
        return mainName;
    }

    public boolean isSelect() {
        return Select;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setData(List<ClassB> data) {
        this.data = data;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public void setSelect(boolean select) {
        Select = select;
    }
}
