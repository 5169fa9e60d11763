/*
 * Serializable bean with two uses, each filling only its own fields; the others stay null, or 0
 * for money.
 */
package cn.landanor.mobile.model.belribex;

import java.io.Serializable;
import java.util.List;

/**
 * The mall's red envelopes (rule text and list) and one envelope's use rules (money, validity time,\nrule picture and tip).
 */
public class RedEnvelopes implements Serializable {

    private String rule;
    /**
     * Java serialization of this object succeeds only if MallRed and the list's class are
     * Serializable too.
     */
    private List<MallRed> list;
    /**
     * An int, unlike the other fields, so it reads 0 when never set.
     */
    private int money;
    private String time;
    private String tip;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<MallRed> getList() {
        return list;
    }

    public void setList(List<MallRed> list) {
        this.list = list;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
