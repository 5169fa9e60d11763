/*
 * Holds the values for one community entry: communityId, title, content, label, mainPic, createBy
 * and createByHeadImg, a dateTime string, a goodsId, praise and thumbsUp as strings, and a list of
 * Clearancce items. The fields are declared after the accessors but work the same way. All start
 * null and change only through the setters.
 */
package cn.landanor.mobile.model.home.recommend;

import java.util.List;

public class CommunityDetails {
    private String communityId;

    public String getCommunityId() {
        return communityId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateByHeadImg() {
        return createByHeadImg;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object.
     * The list is null, not empty, until setGoodsInformation runs.
     */
    public List<Clearancce> getGoodsInformation() {
        return goodsInformation;
    }

    public String getLabel() {
        return label;
    }

    public String getMainPic() {
        return mainPic;
    }

    /**
     * praise and thumbsUp are separate string fields with nothing linking them here, so counting
     * or comparing them needs parsing by the caller.
     */
    public String getPraise() {
        return praise;
    }

    public String getThumbsUp() {
        return thumbsUp;
    }

    public String getTitle() {
        return title;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateByHeadImg(String createByHeadImg) {
        this.createByHeadImg = createByHeadImg;
    }

    /**
     * dateTime is kept as raw text, and no format is enforced or parsed here.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsInformation(List<Clearancce> goodsInformation) {
        this.goodsInformation = goodsInformation;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public void setThumbsUp(String thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String content;

    private String createBy;
    private String createByHeadImg;
    private String dateTime;
    private String goodsId;
    private List<Clearancce> goodsInformation;
    private String label;
    private String mainPic;
    private String praise;
    private String thumbsUp;
    private String title;

}
