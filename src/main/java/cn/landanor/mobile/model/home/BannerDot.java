/*
 * Holds a banner dot's linkApp and linkH5 strings and an integer urlGenType, each behind a plain
 * getter and setter; the strings are null and urlGenType 0 until set.
 */
package cn.landanor.mobile.model.home;

public class BannerDot {
    private String linkApp;
    private String linkH5;
    private int urlGenType;

    public String getLinkApp() {
        return linkApp;
    }

    public String getLinkH5() {
        return linkH5;
    }

    public int getUrlGenType() {
        return urlGenType;
    }

    public void setLinkApp(String linkApp) {
        this.linkApp = linkApp;
    }

    public void setLinkH5(String linkH5) {
        this.linkH5 = linkH5;
    }

    public void setUrlGenType(int urlGenType) {
        this.urlGenType = urlGenType;
    }
}
