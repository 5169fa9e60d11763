/*
 * Plain holder of a tip's title and picture link as strings with getters and setters; values are
 * stored and returned unchanged, null included.
 */
package cn.landanor.mobile.model.home.search;

import java.io.Serializable;

/**
 * A search tip: title and picture.
 */
public class Tips implements Serializable {

    private String title;
    private String tipsImgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTipsImgUrl() {
        return tipsImgUrl;
    }

    public void setTipsImgUrl(String tipsImgUrl) {
        this.tipsImgUrl = tipsImgUrl;
    }
}
