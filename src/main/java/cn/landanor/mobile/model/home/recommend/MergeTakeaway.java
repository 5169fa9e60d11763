/*
 * Serializable bean whose list holds Takeaway entries, null until set.
 */
package cn.landanor.mobile.model.home.recommend;

import java.io.Serializable;
import java.util.List;

/**
 * The takeaway subsidy page (getMergeTakeaway): one entry per takeaway platform.
 */
public class MergeTakeaway implements Serializable {

    private List<Takeaway> takeaway;

    public List<Takeaway> getTakeaway() {
        return takeaway;
    }

    public void setTakeaway(List<Takeaway> takeaway) {
        this.takeaway = takeaway;
    }

    /**
     * typeName is "elm", "mt", "elm_grocery" or "mt_fresh"; typeImg is its picture.
     */
    public static class Takeaway implements Serializable {
        /**
         * No setters or constructor exist, so typeName and typeImg stay null unless set by
         * reflection; the class is static, so it needs no MergeTakeaway instance and is
         * Serializable on its own.
         */
        private String typeName;
        private String typeImg;

        public String getTypeName() {
            return typeName;
        }

        public String getTypeImg() {
            return typeImg;
        }
    }
}
