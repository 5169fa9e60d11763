/*
 * Plain holder of a friend row's name, tag and registration time, all strings with no parsing, so
 * the time is shown exactly as received and null passes through unchanged.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;

/**
 * 说明：好友列表一项
 */
public class TeamUserInfo implements Serializable {
    private String name;
    private String tag;
    private String registeredTime;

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

    public String getRegisteredTime() {
        return registeredTime;
    }

    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }
}
