/*
 * Holds one red envelope entry, with an int amount and status and string fields for condition,
 * gold, highlight, id and validity, all set and read through plain accessors with no checks.
 */
package cn.landanor.mobile.model.belribex;

public class MallRed {

    // getAmount/setAmount share this field with getMoney/setMoney
    private int money;
    private String condition;
    private String gold;
    private String highlight;
    private String redEnvelopesId;
    /**
     * No helper interprets status here, so callers compare the raw int themselves.
     */
    private int status;
    private String validity;

    /**
     * Whichever of setAmount or setMoney runs last decides what both getAmount and getMoney
     * return; for example, setMoney(10) followed by setAmount(3) leaves both returning 3.
     */
    public int getAmount() {
        return money;
    }

    public void setAmount(int amount) {
        this.money = amount;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getRedEnvelopesId() {
        return redEnvelopesId;
    }

    public void setRedEnvelopesId(String redEnvelopesId) {
        this.redEnvelopesId = redEnvelopesId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
