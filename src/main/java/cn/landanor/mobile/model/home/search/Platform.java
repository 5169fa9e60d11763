/*
 * One selectable option of a filter list. Its text, picture and goodsType are strings that are set
 * and read as they are, and select is a mutable flag the holder flips to mark the chosen option.
 */
package cn.landanor.mobile.model.home.search;

import java.io.Serializable;

/**
 * A platform choice of the search filter; goodsType is sent with the search.
 */
public class Platform implements Serializable {

    private String content;
    private String image;
    private String goodsType;
    /**
     * A new instance starts with select false, so no option is marked until setSelect is called.
     */
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
