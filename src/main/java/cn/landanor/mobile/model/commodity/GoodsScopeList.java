/*
 * Plain bean, not Serializable, holding one reply of the free-take page; it mixes types, with
 * total as text but valid and freeSurplus as int, so a missing count reads 0 for the ints and null
 * for total.
 */
package cn.landanor.mobile.model.commodity;

import java.util.List;

/**
 * The free-take goods page: rule picture, the user's invites (total, valid, userList), the free\ngoods not yet taken (freeSurplus, silenceList) and the goods to activate (activationList).
 */
public class GoodsScopeList {

    private String rule;
    /**
     * A boolean, false when never set.
     */
    private boolean status;
    /**
     * Text even though valid beside it is a count, so compare or add only after parsing.
     */
    private String total;
    private int valid;
    /**
     * 0 when unset, the same as a real zero.
     */
    private int freeSurplus;
    /**
     * userList, silenceList and activationList share the ActivationList element type; each is null
     * until set, so check before taking its size.
     */
    private List<ActivationList> userList;
    private List<ActivationList> silenceList;
    private List<ActivationList> activationList;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getFreeSurplus() {
        return freeSurplus;
    }

    public void setFreeSurplus(int freeSurplus) {
        this.freeSurplus = freeSurplus;
    }

    public List<ActivationList> getUserList() {
        return userList;
    }

    public void setUserList(List<ActivationList> userList) {
        this.userList = userList;
    }

    public List<ActivationList> getSilenceList() {
        return silenceList;
    }

    public void setSilenceList(List<ActivationList> silenceList) {
        this.silenceList = silenceList;
    }

    public List<ActivationList> getActivationList() {
        return activationList;
    }

    public void setActivationList(List<ActivationList> activationList) {
        this.activationList = activationList;
    }
}
