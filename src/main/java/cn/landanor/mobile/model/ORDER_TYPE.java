/*
 * Two order kinds, team and personal, plus string constants for their names and an ORDER_TYPE key.
 */
package cn.landanor.mobile.model;

public enum ORDER_TYPE {
    /**
     * 团队订单
     */
    TYPE_TEAMORDER,
    /**
     * 个人订单
     */
    TYPE_PERSONALORDER;

    public static final String PERSONAL = "PERSONAL";
    public static final String TEAM = "TEAM";
    public static final String ORDER_TYPE = "ORDER_TYPE";
}
