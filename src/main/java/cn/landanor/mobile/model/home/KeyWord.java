/*
 * Serializable pair of a hot-key list and a position.
 */
package cn.landanor.mobile.model.home;

import cn.landanor.mobile.model.home.search.HotKey;
import java.io.Serializable;
import java.util.List;

/**
 * Search key words shown inside a category feed: the hot keys and the list position they are put at.
 */
public class KeyWord implements Serializable {

    /**
     * Serializing this object needs HotKey and the list class to be Serializable.
     */
    private List<HotKey> data;
    /**
     * 0 when unset, the same as a real first position.
     */
    private int position;

    public List<HotKey> getData() {
        return data;
    }

    public void setData(List<HotKey> data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
