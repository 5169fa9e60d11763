/*
 * One-field holder for the reminder number; it is null until set and its format is never checked.
 */
package cn.landanor.mobile.model.timepurchase;

/**
 * Answer of a flash-sale reservation: the phone number the reminder goes to.
 */
public class Order {

    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
