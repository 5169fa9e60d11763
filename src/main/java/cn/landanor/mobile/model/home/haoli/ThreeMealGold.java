package cn.landanor.mobile.model.home.haoli;

import java.io.Serializable;

/**
 * The three-meals coin entry of the gift section. Honorable carries it; no screen reads its fields.
 */
public class ThreeMealGold implements Serializable {
}
