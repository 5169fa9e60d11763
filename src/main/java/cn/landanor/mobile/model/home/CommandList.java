/*
 * Holds three lists with plain getters and setters and no other logic. One list carries strings
 * and two carry BannerItemList entries, each set and read on its own.
 */
package cn.landanor.mobile.model.home;

import java.util.List;

public class CommandList {

    /**
     * None of the lists is initialised, so each getter returns null until its setter runs, and an
     * empty list stays distinct from an unset one.
     */
    private List<String> list;
    private List<BannerItemList> searchBannerItemList;
    private List<BannerItemList> searchCourseList;

    public List<String> getList() {
        return list;
    }


    public List<BannerItemList> getSearchBannerItemList() {
        return searchBannerItemList;
    }


    public List<BannerItemList> getSearchCourseList() {
        return searchCourseList;
    }


    public void setList(List<String> list) {
        this.list = list;
    }


    public void setSearchBannerItemList(List<BannerItemList> searchBannerItemList) {
        this.searchBannerItemList = searchBannerItemList;
    }


    public void setSearchCourseList(List<BannerItemList> searchCourseList) {
        this.searchCourseList = searchCourseList;
    }

}
