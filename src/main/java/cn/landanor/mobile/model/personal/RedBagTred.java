package cn.landanor.mobile.model.personal;

import java.io.Serializable;

public class RedBagTred implements Serializable {
    /**
     * All fields are strings, the ID and status included, so equality checks must compare text,
     * not numbers.
     */
    private String redEnvelopes;        //: 红包标题,
    private String redEnvelopesId;      //: 红包ID,
    private String redEnvelopesStatus;  //: 红包状态,
    private String rule;                //：规则,
    /**
     * style has no fixed set of values here; any string is accepted.
     */
    private String style;
    private String term;                //:备注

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
}
