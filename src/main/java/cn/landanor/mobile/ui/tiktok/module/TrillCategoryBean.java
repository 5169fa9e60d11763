/*
 * Serializable value holding a category id and name, exposed only through getters; nothing in this
 * class sets either field, so both stay null unless filled from outside.
 */
package cn.landanor.mobile.ui.tiktok.module;

import java.io.Serializable;

/**
 * One short-video category from trill/category: its id (sent as "cate" to trill/list) and its
 * tab name.
 */
public class TrillCategoryBean implements Serializable {
    private String cateId;

    private String cateName;

    public String getCateId() {
        return this.cateId;
    }

    public String getCateName() {
        return this.cateName;
    }
}
