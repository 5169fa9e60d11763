package cn.landanor.mobile.model.home;

import java.io.Serializable;

/**
 * One star rating of a shop's reviews; no field of it is read.
 */
public class ShopStar implements Serializable {
}
