/*
 * Holds a status int and two Strings behind plain getters and setters, with no other logic.
 */
package cn.landanor.mobile.model.home;

public class TljModel {

    /**
     * An unset status reads as 0 while the message and URL read as null, so a status of 0 cannot
     * be told apart from one that was never set.
     */
    private int cashGiftStatus;

    private String cashGiftMsg;

    private String cashGiftUrl;

    public void setCashGiftUrl(String cashGiftUrl) {
        this.cashGiftUrl = cashGiftUrl;
    }

    public String getCashGiftUrl() {
        return cashGiftUrl;
    }

    public int getCashGiftStatus() {
        return cashGiftStatus;
    }

    public void setCashGiftStatus(int cashGiftStatus) {
        this.cashGiftStatus = cashGiftStatus;
    }


    public String getCashGiftMsg() {
        return cashGiftMsg;
    }

    public void setCashGiftMsg(String cashGiftMsg) {
        this.cashGiftMsg = cashGiftMsg;
    }
}
