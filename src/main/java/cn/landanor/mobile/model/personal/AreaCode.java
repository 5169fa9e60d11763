/*
 * Area-code entry whose constructor fills all three public fields, which stay writable afterwards.
 */
package cn.landanor.mobile.model.personal;

/**
 * 说明：区号实体
 */

public class AreaCode {
    public String code;
    public String ID;
    public String name;

    public AreaCode(String code, String ID, String name) {
        this.code = code;
        this.ID = ID;
        this.name = name;
    }
}
