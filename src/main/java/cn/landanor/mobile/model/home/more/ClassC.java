/*
 * Serializable bean with a name and a picture reference, both text and null until set; imgurl
 * keeps its lowercase spelling, and its accessors are getImgurl and setImgurl.
 */
package cn.landanor.mobile.model.home.more;

import java.io.Serializable;

/**
 * A third-level category: its name is searched when it is tapped.
 */
public class ClassC implements Serializable {

    private String sonName;
    private String imgurl;

    public String getSonName() {
        return sonName;
    }

    public void setSonName(String sonName) {
        this.sonName = sonName;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
