/*
 * Serializable bean for one pop-up reward, holding only text fields that stay null until set; no
 * method checks or converts them.
 */
package cn.landanor.mobile.model.home;

import java.io.Serializable;

/**
 * A pop-up red reward: the picture before opening (indexImageUrl), and after opening the picture, amount, message, time and button text.
 */
public class PopupRedReward implements Serializable {

    private String id;
    /**
     * indexImageUrl and imageUrl are separate fields, so setting one leaves the other null.
     */
    private String indexImageUrl;
    private String imageUrl;
    /**
     * The amount is text, so showing it needs no conversion but adding it up needs parsing first.
     */
    private String money;
    private String message;
    /**
     * Text, so any time arithmetic needs it parsed first; a null value must be checked before
     * parsing.
     */
    private String timestamp;
    private String buttonText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndexImageUrl() {
        return indexImageUrl;
    }

    public void setIndexImageUrl(String indexImageUrl) {
        this.indexImageUrl = indexImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
