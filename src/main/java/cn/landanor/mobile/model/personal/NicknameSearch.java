/*
 * Plain row holder with name, tag, status and money, all strings. The accessors store and return
 * them unchanged, so status codes and money formatting are left to callers, and null passes
 * straight through.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * 说明：我的团队一项
 */
public class NicknameSearch implements Serializable {
    private String name;
    private String tag;
    private String status;
    private String money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
