/*
 * Groups one RankingInfo, a list of RankingInfoList entries and an update time string. Each getter
 * returns the stored reference, and each setter replaces it without checks.
 */
package cn.landanor.mobile.model.home.recommend;

import java.util.List;

public class Annunciation {
    private RankingInfo rankingInfo;

    public RankingInfo getRankingInfo() {
        return rankingInfo;
    }

    public List<RankingInfoList> getRankingInfoList() {
        return rankingInfoList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setRankingInfo(RankingInfo rankingInfo) {
        this.rankingInfo = rankingInfo;
    }

    public void setRankingInfoList(List<RankingInfoList> rankingInfoList) {
        this.rankingInfoList = rankingInfoList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Until its setter runs this field is null, so getRankingInfoList returns null, not an empty
     * list.
     */
    private List<RankingInfoList> rankingInfoList;
    private String updateTime;

}
