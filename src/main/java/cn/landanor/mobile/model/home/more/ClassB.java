/*
 * Serializable bean for one second-level category holding a name and a list of ClassC entries.
 */
package cn.landanor.mobile.model.home.more;

import java.io.Serializable;
import java.util.List;

/**
 * A second-level category of the more page, with its third-level categories.
 */
public class ClassB implements Serializable {

    private String nextName;
    /**
     * Serializing needs ClassC and the list class to be Serializable; null until set.
     */
    private List<ClassC> info;

    public String getNextName() {
        return nextName;
    }

    public void setNextName(String nextName) {
        this.nextName = nextName;
    }

    public List<ClassC> getInfo() {
        return info;
    }

    public void setInfo(List<ClassC> info) {
        this.info = info;
    }
}
