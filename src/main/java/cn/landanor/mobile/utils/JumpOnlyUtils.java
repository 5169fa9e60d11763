/*
 * Maps a numeric message type to the screen it opens, starting at most one activity on the given
 * context. Many codes share a target: the order codes open ProfitOrderActivity titled 我的订单, the
 * team codes open TeamOrderActivity titled 团队收益, and several codes open RedBagProfitActivity or
 * RedBagActivity. Codes 3, 102 and 20001 return to TotalPageFrameActivity with an index extra.
 * Types that match no branch do nothing.
 */
package cn.landanor.mobile.utils;

import android.content.Context;
import android.content.Intent;

import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.belribex.GoldConversionActivity;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.home.recommend.FreeActivity;
import cn.landanor.mobile.ui.personal.MyCashActivity;
import cn.landanor.mobile.ui.personal.invitation.InvitationIncomeActivity;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import cn.landanor.mobile.ui.personal.team.TeamOrderActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;

//消息跳转
public class JumpOnlyUtils {


    /**
     * Types are tested in a fixed if-else order and only the first match acts. Only type 1101 adds
     * FLAG_ACTIVITY_NEW_TASK; the others start the activity with the context as given.
     */
    public static void Jumponly(Context mContext, int newsType) {

        if (newsType == 1) {
            // Type 1 opens the in-app web page with a fixed product description URL and an empty
            // Distinction extra.
            Intent mIntent = new Intent(mContext, UniversaWebActivity.class);
            mIntent.putExtra("Url", "https://h5.m.taobao.com/app/detail/desc.html?_isH5Des=true#!id=586992970002&type=0&f=TB1.CAXaLWG3KVjSZFP8qtaiXla&sellerType=B");
            mIntent.putExtra("Distinction", "");
            mContext.startActivity(mIntent);
        }

        else if (newsType == 2) {
            //我的团队
            mContext.startActivity(new Intent(mContext, MyTeamActivity.class));
        } else if (newsType == 3) {
            // Passes index 1 to the frame; CLEAR_TOP finishes any activities above an existing
            // instance of it in the task.
            mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        else if (newsType == 4) {
            mContext.startActivity(new Intent(mContext, RedBagProfitActivity.class));

        } else if (newsType == 101) {
            mContext.startActivity(new Intent(mContext, GoldConversionActivity.class));
        } else if (newsType == 1100 || newsType == 1103 || newsType == 1104 || newsType == 1105) {
            mContext.startActivity(new Intent(mContext, RedBagProfitActivity.class));
        } else if (newsType == 6) {
            //我的订单
            Intent mIntent = new Intent(mContext, ProfitOrderActivity.class);
            mIntent.putExtra("myOrderName", "我的订单");
            mContext.startActivity(mIntent);
        } else if (newsType == 102) {
            // Type 102 is the same as type 3 but passes index 0.
            mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (newsType == 103) {
            //提现
            mContext.startActivity(new Intent(mContext, MyCashActivity.class));

        } else if (newsType == 104 || newsType == 105 || newsType == 106 || newsType == 107 || newsType == 108 || newsType == 109
                || newsType == 110 || newsType == 111 || newsType == 112 || newsType == 115) {
            // The ten codes 104 to 112 and 115 all open RedBagActivity, clearing any activities
            // above an existing instance.
            mContext.startActivity(new Intent(mContext, RedBagActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        }

        //查看订单详情 (淘宝 701) (京东 702) (拼多多 703) (苏宁 704)
        else if (newsType == 701) {
            //淘宝
            Intent mIntent = new Intent(mContext, ProfitOrderActivity.class);
            // Codes 6 and 701 to 703 each open the same order list with the same title.
            mIntent.putExtra("myOrderName", "我的订单");
            mContext.startActivity(mIntent);
        } else if (newsType == 702) {
            //京东
            Intent mIntent = new Intent(mContext, ProfitOrderActivity.class);
            mIntent.putExtra("myOrderName", "我的订单");
            mContext.startActivity(mIntent);
        } else if (newsType == 703) {
            //拼多多
            Intent mIntent = new Intent(mContext, ProfitOrderActivity.class);
            mIntent.putExtra("myOrderName", "我的订单");
            mContext.startActivity(mIntent);

        } else if (newsType == 704 || newsType == 114 || newsType == 116) {
            // Codes 704, 114 and 116 share the order list opened for 6 and for 701 to 703.
            Intent mIntent = new Intent(mContext, ProfitOrderActivity.class);
            mIntent.putExtra("myOrderName", "我的订单");
            mContext.startActivity(mIntent);

        }
        //团队收益
        else if (newsType == 801) {
            // Codes 801, 803, 804, 901, 903 and 904 all open TeamOrderActivity titled 团队收益, while
            // 802 opens InvitationIncomeActivity instead.
            Intent mIntent = new Intent(mContext, TeamOrderActivity.class);
            mIntent.putExtra("myOrderName", "团队收益");
            mContext.startActivity(mIntent);

        } else if (newsType == 802) {
            mContext.startActivity(new Intent(mContext, InvitationIncomeActivity.class));

        } else if (newsType == 803) {
            Intent mIntent = new Intent(mContext, TeamOrderActivity.class);
            mIntent.putExtra("myOrderName", "团队收益");
            mContext.startActivity(mIntent);
        } else if (newsType == 804) {
            Intent mIntent = new Intent(mContext, TeamOrderActivity.class);
            mIntent.putExtra("myOrderName", "团队收益");
            mContext.startActivity(mIntent);

        }

        else if (newsType == 901) {
            Intent mIntent = new Intent(mContext, TeamOrderActivity.class);
            mIntent.putExtra("myOrderName", "团队收益");
            mContext.startActivity(mIntent);

        } else if (newsType == 903) {
            Intent mIntent = new Intent(mContext, TeamOrderActivity.class);
            mIntent.putExtra("myOrderName", "团队收益");
            mContext.startActivity(mIntent);

        } else if (newsType == 904) {
            Intent mIntent = new Intent(mContext, TeamOrderActivity.class);
            mIntent.putExtra("myOrderName", "团队收益");
            mContext.startActivity(mIntent);

        }

        else if (newsType == 2020) {
            // Type 2020 opens FreeActivity, clearing any activities stacked above an existing
            // instance.
            mContext.startActivity(new Intent(mContext, FreeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (newsType == 20001) {
            // Type 20001 repeats type 3: the frame at index 1 with CLEAR_TOP.
            mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (newsType == 20002) {
            mContext.startActivity(new Intent(mContext, RedBagProfitActivity.class));
        } else if (newsType == 20003) {
            mContext.startActivity(new Intent(mContext, RedBagProfitActivity.class));
        } else if (newsType == 20005) {
            //我的团队
            mContext.startActivity(new Intent(mContext, MyTeamActivity.class));
        } else if (newsType == 1102) {
            // Type 1102 opens the same team order screen as 801, but titled 团队订单.
            mContext.startActivity(new Intent(mContext, TeamOrderActivity.class).putExtra("myOrderName", "团队订单"));
        } else if (newsType == 502 || newsType == 5) {
            //我的零钱
            mContext.startActivity(new Intent(mContext, MyCashActivity.class));
        } else if (newsType == 30001) {
            // Type 30001 hands off to UnicornUtils instead of starting an activity here.
            UnicornUtils.getInstance().startUnicorn(mContext);

        } else if (newsType == 1101) {
            //我的团队
            mContext.startActivity(new Intent(mContext, MyTeamActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

}
