/*
 * Mall option whose name, resource id and type are set by the constructor, plus a selection flag
 * that starts false.
 */
package cn.landanor.mobile.model.personal;

/**
 * 说明：商城选项 实体
 */

public class RvMallsModel {
    public String name;
    public int resId;
    public String type;
    public boolean isSelected = false;

    public RvMallsModel(String name, int resId, String type) {
        this.name = name;
        this.resId = resId;
        this.type = type;
    }
}
