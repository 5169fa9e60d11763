/*
 * Holds two rankings side by side, one for the current month and one for the previous month. Each
 * ranking has a count String, a title String and a list of UserMessage entries. Unlike the other
 * invitation models, it does not implement Serializable. The lists are stored and returned by
 * reference, so a change a caller makes to a returned list is seen by every other holder of this
 * object.
 */
package cn.landanor.mobile.model.personal.invitation;

import java.util.List;

public class VirtualInvite {

    // 当前月排行
    private String monthBeginCount;

    /**
     * Entries for the current month, in whatever order the caller set them. The class does no
     * sorting.
     */
    private List<UserMessage> monthBeginInfoList;

    private String monthBeginTitle;
    //上月排行
    private String previousMonthBeginCount;
    /**
     * The previous-month list, kept separately from the current-month list so both rankings can be
     * shown at the same time.
     */
    private List<UserMessage> previousMonthBeginInfoList;
    /**
     * The field name ends in "Tile" rather than "Title", and its getter and setter use the same
     * spelling. Any field-name mapping must match it exactly.
     */
    private String previousMonthBeginTile;


    public String getMonthBeginCount() {
        return monthBeginCount;
    }

    /**
     * Returns the stored list itself, so it is null until setMonthBeginInfoList is called.
     */
    public List<UserMessage> getMonthBeginInfoList() {
        return monthBeginInfoList;
    }

    public String getMonthBeginTitle() {
        return monthBeginTitle;
    }

    public String getPreviousMonthBeginCount() {
        return previousMonthBeginCount;
    }

    public List<UserMessage> getPreviousMonthBeginInfoList() {
        return previousMonthBeginInfoList;
    }

    public String getPreviousMonthBeginTile() {
        return previousMonthBeginTile;
    }

    public void setMonthBeginCount(String monthBeginCount) {
        this.monthBeginCount = monthBeginCount;
    }

    public void setMonthBeginInfoList(List<UserMessage> monthBeginInfoList) {
        this.monthBeginInfoList = monthBeginInfoList;
    }

    public void setMonthBeginTitle(String monthBeginTitle) {
        this.monthBeginTitle = monthBeginTitle;
    }

    public void setPreviousMonthBeginCount(String previousMonthBeginCount) {
        this.previousMonthBeginCount = previousMonthBeginCount;
    }

    public void setPreviousMonthBeginInfoList(List<UserMessage> previousMonthBeginInfoList) {
        this.previousMonthBeginInfoList = previousMonthBeginInfoList;
    }

    public void setPreviousMonthBeginTile(String previousMonthBeginTile) {
        this.previousMonthBeginTile = previousMonthBeginTile;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, written as
     * invite.new UserMessage(). Money and rank are Strings, so ordering by rank requires parsing
     * them first.
     */
    public class UserMessage{
            // 用户赚取的钱
            private String money;
            // 排行
            private String rank;
            // 用户头像
            private String userImgUrl;
            // 用户名
            private String userName;

            public String getMoney() {
                return money;
            }

            public String getRank() {
                return rank;
            }

            public String getUserImgUrl() {
                return userImgUrl;
            }

            public String getUserName() {
                return userName;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public void setUserImgUrl(String userImgUrl) {
                this.userImgUrl = userImgUrl;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
}
