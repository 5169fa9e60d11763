/*
 * Serializable holder of five public String fields, read and written directly without accessors.
 */
package cn.landanor.mobile.model.home;

import java.io.Serializable;

/**
 * 购物排名对象
 */
public class ShoppingRankingModel implements Serializable {
    public String userImg;

    public String commission;

    public String orderNum;

    public String userName;

    public String userId;
}
