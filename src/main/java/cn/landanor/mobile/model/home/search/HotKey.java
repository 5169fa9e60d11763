/*
 * Plain serializable bean holding one search keyword and an integer hot flag; fields are filled
 * through setters and read back through getters.
 */
package cn.landanor.mobile.model.home.search;

import java.io.Serializable;

public class HotKey implements Serializable {
    private int isHot;
    private String keyword;

    public int getIsHot() {
        return isHot;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
