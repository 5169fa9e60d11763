/*
 * Carries invitation settings as four Strings: a hide flag, an input length, a rule text and a
 * superior user name. There is no parsing or checking, so callers must convert the hide and length
 * values themselves.
 */
package cn.landanor.mobile.model.personal.personage;

public class Invitation {

    // 是否隐藏
    private String hide;

    /**
     * Stored as a String, not a number. It is null until set, so parse it with care.
     */
    private String inputLength;

    private String rule;

    private String superUserName;

    public String getHide() {
        return hide;
    }

    public String getInputLength() {
        return inputLength;
    }

    public String getRule() {
        return rule;
    }

    public String getSuperUserName() {
        return superUserName;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public void setInputLength(String inputLength) {
        this.inputLength = inputLength;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSuperUserName(String superUserName) {
        this.superUserName = superUserName;
    }
}
