/*
 * One flash-sale session: a scene value, a status text and a list of LimitedTimeCommodity entries.
 * LimitedTime holds three of these in separate fields, so the same shape describes every session
 * it references. All values are stored as given.
 */
package cn.landanor.mobile.model.timepurchase;

import java.io.Serializable;
import java.util.List;

public class StageScene implements Serializable{
    /**
     * scene : 10
     * seckillStatus : 不可秒杀
     * appPanicInfoList : [{"goodsTitle":"标题","goodsId":"uuidhd","pictureUrl":"图片地址","panicAmount":"现价","discount":"折扣"},{"goodsTitle":"标题","goodsId":"uuidhd","pictureUrl":"图片地址","panicAmount":"现价","discount":"折扣"}]
     */

    private String scene;
    /**
     * The status is free text rather than a boolean. Any check against it must compare strings and
     * handle null.
     */
    private String seckillStatus;
    private List<LimitedTimeCommodity> appPanicInfoList;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSeckillStatus() {
        return seckillStatus;
    }

    public void setSeckillStatus(String seckillStatus) {
        this.seckillStatus = seckillStatus;
    }

    public List<LimitedTimeCommodity> getAppPanicInfoList() {
        return appPanicInfoList;
    }

    public void setAppPanicInfoList(List<LimitedTimeCommodity> appPanicInfoList) {
        this.appPanicInfoList = appPanicInfoList;
    }

}
