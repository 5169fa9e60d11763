/*
 * Groups banner items with two integer settings, display and toggleInterval. The setter keeps the
 * caller's list reference and the getter returns that same reference, so changes made through
 * either show up in this object; the list is null until set.
 */
package cn.landanor.mobile.model.home;

import java.util.List;

public class BannerList {

    private List<BannerItemList> bannerItemList;
    private int display;
    private int toggleInterval;

    public List<BannerItemList> getBannerItemList() {
        return bannerItemList;
    }

    public int getDisplay() {
        return display;
    }

    public int getToggleInterval() {
        return toggleInterval;
    }

    public void setBannerItemList(List<BannerItemList> bannerItemList) {
        this.bannerItemList = bannerItemList;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setToggleInterval(int toggleInterval) {
        this.toggleInterval = toggleInterval;
    }
}
