/*
 * Serializable bean describing one red-envelope offer: its title, id, status, rule, style, remark,
 * a link-type flag, a target link, a top image and a list of RedBean entries. The getters and
 * setters are plain and do no checks, so any reference field may be null and isTaobao reads 0
 * until it is set. Status and id are compared as text, and the flag is the only numeric field.
 */
package cn.landanor.mobile.model.personal;

import java.io.Serializable;
import java.util.List;

public class RedBagTred implements Serializable {
    /**
     * The ID and status are strings, so equality checks must compare text, not numbers.
     */
    private String redEnvelopes;        //: 红包标题,
    private String redEnvelopesId;      //: 红包ID,
    private String redEnvelopesStatus;  //: 红包状态,
    private String rule;                //：规则,
    private String style;
    private String term;                //:备注
    /**
     * Only the value 1 selects the first case in the field's note; the default 0 and every other
     * value fall into the other case.
     */
    private int isTaobao;               //: 1 淘宝链接，其他按链接跳转
    /**
     * Kept as a String with no URL check, so a malformed or null link passes through unchanged.
     */
    private String gotoUrl;             //: 去使用的链接
    private String mainPictureUrl;      //: 顶部图片
    /**
     * The list is stored and returned by reference, so changes made through the list from
     * getRedEnvelope are seen by this object and by anyone else holding it.
     */
    private List<RedBean> redEnvelope;  //: 红包列表

    public String getRedEnvelopes() {
        return redEnvelopes;
    }

    public String getRedEnvelopesId() {
        return redEnvelopesId;
    }

    public String getRedEnvelopesStatus() {
        return redEnvelopesStatus;
    }

    public String getRule() {
        return rule;
    }

    public String getStyle() {
        return style;
    }

    public String getTerm() {
        return term;
    }

    public void setRedEnvelopes(String redEnvelopes) {
        this.redEnvelopes = redEnvelopes;
    }

    public void setRedEnvelopesId(String redEnvelopesId) {
        this.redEnvelopesId = redEnvelopesId;
    }

    public void setRedEnvelopesStatus(String redEnvelopesStatus) {
        this.redEnvelopesStatus = redEnvelopesStatus;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public int getIsTaobao() {
        return isTaobao;
    }

    public void setIsTaobao(int isTaobao) {
        this.isTaobao = isTaobao;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public List<RedBean> getRedEnvelope() {
        return redEnvelope;
    }

    public void setRedEnvelope(List<RedBean> redEnvelope) {
        this.redEnvelope = redEnvelope;
    }
}
