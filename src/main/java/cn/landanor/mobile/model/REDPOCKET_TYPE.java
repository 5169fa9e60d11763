/*
 * Red packet states, each carrying a fixed int code returned by getValue: 1, 2 or 4.
 */
package cn.landanor.mobile.model;

public enum REDPOCKET_TYPE {
    GAINED_POCKET(1),/* 已领取红包;*/
    UNGAINED_POCKET(2),/*未领取红包;*/
    UNLOGIN_POCKET(4);/*未登录*/

    private int value;

    REDPOCKET_TYPE(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
