/*
 * Serializable bean whose one shape serves both notice rows and the home configuration, so an
 * instance from one reply has the other use's fields null or 0. Fields are only stored and
 * returned; with no serialVersionUID, changing them changes the derived id.
 */
package cn.landanor.mobile.model.home;

import java.io.Serializable;

/**
 * A home notice (marquee row) and the home configuration: where a tap leads (url, or the banner's Taobao link when isTaobao is 1 or 7), whether it needs login (isLogin 1), and the home pictures and search-bar words (comma separated).
 */
public class PushPush implements Serializable {

    private String title;
    private String content;
    private String img;
    private String url;
    /**
     * bannerId, isLogin and isTaobao are int and read 0 when unset; isLogin here is an int while
     * BannerItemList keeps it as text.
     */
    private int bannerId;
    private int isLogin;
    private int isTaobao;
    /**
     * Both home pictures are text, null until the configuration reply sets them.
     */
    private String indexStep1Pic;
    private String indexStep2Pic;
    /**
     * One string holding several words split by commas; for example "a,b,c".split(",") gives three
     * words, and a null value must be checked before splitting.
     */
    private String searchBarOfSearchPage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getIsTaobao() {
        return isTaobao;
    }

    public void setIsTaobao(int isTaobao) {
        this.isTaobao = isTaobao;
    }

    public String getIndexStep1Pic() {
        return indexStep1Pic;
    }

    public void setIndexStep1Pic(String indexStep1Pic) {
        this.indexStep1Pic = indexStep1Pic;
    }

    public String getIndexStep2Pic() {
        return indexStep2Pic;
    }

    public void setIndexStep2Pic(String indexStep2Pic) {
        this.indexStep2Pic = indexStep2Pic;
    }

    public String getSearchBarOfSearchPage() {
        return searchBarOfSearchPage;
    }

    public void setSearchBarOfSearchPage(String searchBarOfSearchPage) {
        this.searchBarOfSearchPage = searchBarOfSearchPage;
    }
}
