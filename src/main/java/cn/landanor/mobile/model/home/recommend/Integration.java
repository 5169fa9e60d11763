/*
 * Serializable bean with the points as text and a list of ExchangeGoods.
 */
package cn.landanor.mobile.model.home.recommend;

import java.io.Serializable;
import java.util.List;

/**
 * The points exchange page: the user's points and the goods they can be exchanged for.
 */
public class Integration implements Serializable {

    private String integral;
    /**
     * Serializing needs ExchangeGoods and the list class to be Serializable; null until set, so
     * check before iterating.
     */
    private List<ExchangeGoods> exchangeGoods;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public List<ExchangeGoods> getExchangeGoods() {
        return exchangeGoods;
    }

    public void setExchangeGoods(List<ExchangeGoods> exchangeGoods) {
        this.exchangeGoods = exchangeGoods;
    }
}
