/*
 * Pairs a gold amount, kept as a string, with the list of DailyTask entries; both are stored and
 * returned as given.
 */
package cn.landanor.mobile.model.news;

import java.util.List;

public class Task {

    private String gold;
    private List<DailyTask> list;

    public String getGold() {
        return gold;
    }

    public List<DailyTask> getList() {
        return list;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setList(List<DailyTask> list) {
        this.list = list;
    }
}
