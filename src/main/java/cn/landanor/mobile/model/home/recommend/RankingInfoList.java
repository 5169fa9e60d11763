package cn.landanor.mobile.model.home.recommend;

/**
 * One place of the ranking list: the same fields as the user's own place, RankingInfo.
 */
public class RankingInfoList extends RankingInfo {
}
