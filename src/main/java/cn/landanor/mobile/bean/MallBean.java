/*
 * Every field starts null, so a group sent without a mallList gives null rather than an empty
 * list, and a caller must check before iterating.
 */
package cn.landanor.mobile.bean;

import java.util.List;

/**
 * One mall group of the mall page (getMallList): its tab name, icon, background colour and the
 * malls in it. The fields are read directly.
 */
public class MallBean {

    public String mallName;
    public String titleUrl;
    public String background;
    public List<DetailMall> mallList;

    /**
     * One mall of a group. mallId asks getMallUrl for the mall's link.
     */
    public static class DetailMall {
        public String mallId;
        public String mallName;
        public String titleName;
        public String logUrl;
    }
}
