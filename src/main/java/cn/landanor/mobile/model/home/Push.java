/*
 * Holds two lists of PushPush entries, marquee1 and marquee2, with getters and setters and no
 * other logic; both stay null until set.
 */
package cn.landanor.mobile.model.home;

import java.util.List;

public class Push {
    private List<PushPush> marquee1;
    private List<PushPush> marquee2;

    public List<PushPush> getMarquee1() {
        return marquee1;
    }


    public List<PushPush> getMarquee2() {
        return marquee2;
    }


    public void setMarquee1(List<PushPush> marquee1) {
        this.marquee1 = marquee1;
    }


    public void setMarquee2(List<PushPush> marquee2) {
        this.marquee2 = marquee2;
    }
}
