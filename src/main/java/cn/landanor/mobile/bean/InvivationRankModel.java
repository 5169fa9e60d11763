/*
 * Counts and amounts (arrived, issuing, userCount, money) arrive as strings, so callers show or
 * parse them themselves.
 */
package cn.landanor.mobile.bean;

import java.util.List;

/**
 * The invitation ranking answer as NewInvitationActivity reads it: status, then the totals, the
 * rule picture and the leaderboard rows. Read with Gson, so the field names are the JSON keys.
 */
public class InvivationRankModel {
    /**
     * A missing status key leaves the default 0; a missing data key leaves data null, so it must
     * be checked before reading the totals.
     */
    public int status;
    public String msg;
    public Data data;

    public static class Data {
        public String arrived;
        public String issuing;
        public String userCount;
        public String rulePic;
        public List<RankModel> leaderboard;
    }

    public static class RankModel {
        public String userName;
        public String money;
        public String userImgUrl;
    }
}
