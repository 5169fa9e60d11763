/*
 * Serializable bean for an exchange reply; every field is text and null until set, and nothing
 * here checks or converts them.
 */
package cn.landanor.mobile.model.home.recommend;

import java.io.Serializable;

/**
 * The answer to a points exchange: the dialog's title and content (discolorationContent is the part
 * shown in colour), the points now held, exchangeStatus ("1" done, "2" failed) and merchandiseOrder ("商品" for goods).
 */
public class ExchangeOrder implements Serializable {

    private String title;
    private String content;
    /**
     * Kept apart from content, so colouring that part needs locating it inside content, for
     * example with indexOf, where -1 means it is absent.
     */
    private String discolorationContent;
    /**
     * The points balance is text; parse it before any sum.
     */
    private String integral;
    /**
     * Both status fields are strings, so compare with "1", "2" or "商品" as text; a null matches
     * none of them.
     */
    private String exchangeStatus;
    private String merchandiseOrder;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDiscolorationContent() {
        return discolorationContent;
    }

    public void setDiscolorationContent(String discolorationContent) {
        this.discolorationContent = discolorationContent;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public String getMerchandiseOrder() {
        return merchandiseOrder;
    }

    public void setMerchandiseOrder(String merchandiseOrder) {
        this.merchandiseOrder = merchandiseOrder;
    }
}
