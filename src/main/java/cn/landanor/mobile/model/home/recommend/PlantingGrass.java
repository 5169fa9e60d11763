/*
 * Serializable bean for one community post; all eight fields are text, null until set, and only
 * stored and returned. With no serialVersionUID declared, changing the fields changes the id Java
 * derives.
 */
package cn.landanor.mobile.model.home.recommend;

import java.io.Serializable;

/**
 * One post of the grass-planting community. praise is the like count, thumbsUp "1" when the user
 * liked it, isCarefullyChosen "1" for a chosen post.
 */
public class PlantingGrass implements Serializable {

    private String id;
    private String title;
    private String coverImgUrl;
    /**
     * createBy and createByHeadImg are text, null until set.
     */
    private String createBy;
    private String createByHeadImg;
    private String isCarefullyChosen;
    /**
     * The like count is text; to show a new like, parse, add and write it back, e.g.
     * Integer.parseInt("12") + 1 = 13, then setPraise("13").
     */
    private String praise;
    /**
     * setThumbsUp does not touch praise, so the two stay consistent only if both are updated.
     */
    private String thumbsUp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateByHeadImg() {
        return createByHeadImg;
    }

    public void setCreateByHeadImg(String createByHeadImg) {
        this.createByHeadImg = createByHeadImg;
    }

    public String getIsCarefullyChosen() {
        return isCarefullyChosen;
    }

    public void setIsCarefullyChosen(String isCarefullyChosen) {
        this.isCarefullyChosen = isCarefullyChosen;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(String thumbsUp) {
        this.thumbsUp = thumbsUp;
    }
}
