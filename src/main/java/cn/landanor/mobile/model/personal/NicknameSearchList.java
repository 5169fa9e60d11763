/*
 * Serializable wrapper around a single list of NicknameSearch entries; the list is null until
 * setList is called.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;
import java.util.List;

public class NicknameSearchList implements Serializable {
    private List<NicknameSearch> list;

    public List<NicknameSearch> getList() {
        return list;
    }

    public void setList(List<NicknameSearch> list) {
        this.list = list;
    }
}
