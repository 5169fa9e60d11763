/*
 * Turns a jump link from a banner, an activity entry or an item popup into a screen launch, a
 * hand-off to an external app or a web page. setJump first honours the isTaobao code, which passes
 * the raw link to a platform helper and returns. Otherwise it matches the link against a long
 * chain of startsWith prefixes where the first match wins, so any prefix that extends a shorter
 * one must be tested before it. setManage handles BannerDetail objects whose link is a package
 * name to launch, and the popUpGoodsDetail prefix leads to getHdkSearchItemIdDetail1, which
 * fetches one item over a signed, encrypted request and shows it in a ClipBoardPopup. Many paths
 * cast the context to Activity or BaseActivity, so callers should pass an Activity.
 */
package cn.landanor.mobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.dialog.OffDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.ORDER_TYPE;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.BannerDetail;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.freetake.FreeTakeActivity;
import cn.landanor.mobile.ui.belribex.GoldConversionActivity;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.home.MallActivity;
import cn.landanor.mobile.ui.home.MiddlePageActivity;
import cn.landanor.mobile.ui.home.ProductListActivity;
import cn.landanor.mobile.ui.home.jd.JdActivity;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;
import cn.landanor.mobile.ui.home.recommend.CommunityActivity;
import cn.landanor.mobile.ui.home.recommend.FreeActivity;
import cn.landanor.mobile.ui.home.recommend.HungryActivity;
import cn.landanor.mobile.ui.home.recommend.RankingActivity;
import cn.landanor.mobile.ui.home.recommend.TakeoutTwoActivity;
import cn.landanor.mobile.ui.home.recommend.TodayPurchaseActivity;
import cn.landanor.mobile.ui.home.recommend.WelfareActivity;
import cn.landanor.mobile.ui.home.suning.SuningActivity;
import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;
import cn.landanor.mobile.ui.home.wph.WphActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.personal.MyCashActivity;
import cn.landanor.mobile.ui.personal.ProfitActivity;
import cn.landanor.mobile.ui.personal.SettinActivity;
import cn.landanor.mobile.ui.personal.collect.CollectActivity;
import cn.landanor.mobile.ui.personal.feedback.FeedbackActivity;
import cn.landanor.mobile.ui.personal.feedback.FeedbackDetailActivity;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;
import cn.landanor.mobile.ui.personal.invitation.NewInvitationActivity;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import cn.landanor.mobile.ui.personal.team.TeamOrderActivity;
import cn.landanor.mobile.ui.tiktok.TikTokListActivity;
import cn.landanor.mobile.ui.web.InviteWebActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.ui.web.WebTabActivity;
import cn.landanor.mobile.utils.jd.JDPull;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.pdd.PddUtils;
import cn.landanor.mobile.utils.taobao.Authorization;
import cn.landanor.mobile.utils.wph.WphUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.dialog.LoadDialog;
import app.clipboard.ClipBoardPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stateless holder of static routing helpers; nothing is cached between calls, so each call reads
 * the login session and installed apps afresh.
 */
public class JumpUtils {

    /**
     * banner与活动跳转机制
     *
     * @param mContext        上下文
     * @param jumpLink        跳转地址
     * @param isTaobao        1代表是淘宝商品
     * @param isLogin         1代表是否要带上未登录标识
     * @param copy_wechat_txt 微信客服复制内容
     **/
    public static void setJump(final Context mContext, String jumpLink, int isTaobao, String isLogin, String copy_wechat_txt) {
        // Entry point for all prefix routing; a null or empty link is ignored before any cast or
        // lookup happens. The isTaobao codes 1 to 4 take precedence over the link text, and
        // several launches also log an analytics event through MiscellaneousUtils.setEventObject.
        if (jumpLink == null || jumpLink.isEmpty()) {
            return;
        }
        if (isTaobao == 1) {
            // Code 1 passes the link to Authorization as a privilege item id; the context must be
            // a BaseActivity or the cast throws ClassCastException.
            Authorization.setPrivilegeItemId((BaseActivity) mContext, jumpLink);
            MiscellaneousUtils.setEventObject(mContext, "tb_sq_icon", "淘宝省钱icon");
            return;
        } else if (isTaobao == 2) {
            //京东
            JDPull.setPull(mContext, jumpLink);
            // Every platform code returns here, so its link is never also parsed as an http or
            // baoxs link below.
            return;
        } else if (isTaobao == 3) {
            //拼多多
            if (PddUtils.isPkgInstalledPdd(mContext)) {
                // Code 3 opens the link with ACTION_VIEW only when PddUtils reports its app as
                // installed, so the link is expected to be a deep link that app handles.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);    //如果用intent启动Activity，则需要为Intent设置FLAG_ACTIVITY_NEW_TASK标志
                Uri content_url = Uri.parse(jumpLink);
                intent.setData(content_url);
                mContext.startActivity(intent);
            } else {
                IToast.show(mContext, "当前未安装拼多多应用");
            }
            return;
        } else if (isTaobao == 4) {
            //唯品会
            if (WphUtils.isInstallWph()) {
                // Code 4 sends the same kind of ACTION_VIEW intent but without
                // FLAG_ACTIVITY_NEW_TASK, so it relies on mContext being an Activity.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpLink));
                mContext.startActivity(intent);
            } else {
                IToast.show(mContext, "当前未安装唯品会应用");
            }
            return;
        }
        // Any link starting with http, https included, opens in UniversaWebActivity under the Url
        // extra.
        if (jumpLink.startsWith("http")) { //http开头的跳转到web
            Intent intent = new Intent(mContext, UniversaWebActivity.class);
            intent.putExtra("Url", jumpLink);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//跳转清空页面
            if (!isLogin.equals("1") || jumpLink.startsWith("https://app-site.example") || jumpLink.startsWith("https://vip-site.example/")) {
                intent.putExtra("Distinction", "");
            } else {
                intent.putExtra("Distinction", "Banner");
            }
            mContext.startActivity(intent);
        } else if (jumpLink.startsWith("baoxs://?share")) {
            //邀请好友赚5元豪
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                // The share, income and withdraw prefixes need both a logged-in session and loaded
                // session info; if either is missing, the user is sent to LoginActivity instead.
                mContext.startActivity(new Intent(mContext, InvitationActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                MiscellaneousUtils.setEventObject(mContext, "invite_h", "邀请好友赚5元豪");
            } else {
                mContext.startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        } else if (jumpLink.startsWith("baoxs://?income")) {
            //收益
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                mContext.startActivity(new Intent(mContext, ProfitActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                mContext.startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        } else if (jumpLink.startsWith("baoxs://?withdraw")) {
            //快速提现
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                mContext.startActivity(new Intent(mContext, MyCashActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                mContext.startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            // This event is logged whether the user reached the cash screen or the login screen.
            MiscellaneousUtils.setEventObject(mContext, "quick_cash", "快速提现十");
        } else if (jumpLink.startsWith("baoxs://?customService")) {
            //调用客服
            UnicornUtils.getInstance().startUnicorn(mContext);
        } else if (jumpLink.startsWith("baoxs://?WxCustomService")) {
            //复制微信
            if (!TextUtils.isEmpty(copy_wechat_txt)) {
                // The copy text comes only from the five-argument caller; the four-argument
                // overload passes an empty string, so its callers always take the else path.
                MiscellaneousUtils.copyText(mContext, copy_wechat_txt);
            } else {
                // With no text to copy, only the toast is shown and the clipboard is left as it
                // was.
                new ToastCompat().showToast(mContext, "复制成功", Toast.LENGTH_SHORT);
            }
        } else if (jumpLink.startsWith("baoxs://?popUpGoodsDetail")) {
            String errorUrl = "";
            if (jumpLink.contains("itemId=")) {
                errorUrl = jumpLink.substring((jumpLink.indexOf("itemId=") + 7));
            }
            // Without an itemId parameter, errorUrl stays empty and no request or loading dialog
            // is started.
            if (mContext != null && errorUrl != null && !errorUrl.isEmpty()) {
                getHdkSearchItemIdDetail1(mContext, errorUrl);
            }
        } else if (jumpLink.startsWith("baoxs://?goodsDetail")) {
            //商品详情
            String itemId = "";
            if (jumpLink.contains("itemId=")) {
                // Same rule as the popup branch: the id is the whole tail after "itemId=", so it
                // must be the last parameter.
                itemId = jumpLink.substring((jumpLink.indexOf("itemId=") + 7));
            } else {
                // Links that spell the key in lower case as itemid are read the same way.
                itemId = jumpLink.substring((jumpLink.indexOf("itemid=") + 7));
            }
            // The modelType "ts" is fixed for this prefix, while goodsCommonDetail below reads the
            // type from the link.
            mContext.startActivity(new Intent(mContext, CommodityDetailsActivity.class).putExtra("itemId", itemId).putExtra("modelType", "ts").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://goodsCommonDetail")) {
            //商品详情
            String itemId = "";
            String type = "";
            if (jumpLink.contains("itemId=")) {
                // Unlike the others, this prefix has no question mark after the scheme, and it
                // reads named parameters through AppComUtils.formatUrlParams instead of taking the
                // tail of the string; a missing key leaves the value empty.
                itemId = AppComUtils.INSTANCE.formatUrlParams(jumpLink, "itemId");
            }
            if (jumpLink.contains("modelType=")) {
                type = AppComUtils.INSTANCE.formatUrlParams(jumpLink, "modelType");
            }
            // The same type value is sent both as modelType and as type.
            mContext.startActivity(new Intent(mContext, CommodityDetailsOtherActivity.class).putExtra("itemId", itemId).putExtra("modelType", type).putExtra("type", type).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?index")) {
            //首页
            mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?sign")) {
            //签到
            mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            // TotalPageFrameActivity is opened at tab index 0 for index, 1 for both sign and task,
            // and 2 for introVideo; only sign logs this event.
            MiscellaneousUtils.setEventObject(mContext, "qd_sq_icon", "签到icon");
        } else if (jumpLink.startsWith("baoxs://?task")) {
            //任务
            mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?redEnvelope")) {
            //红包
            mContext.startActivity(new Intent(mContext, RedBagActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?searchGoods")) {
            // A searchGoods link without "searchGoods&word" matches this branch yet launches
            // nothing, and it never falls through to the generic search branch below.
            if (jumpLink.indexOf("searchGoods&word") != -1) {
                // 5 is the length of "word=", so the search text is the rest of the link, taken as
                // is with no URL decoding, unlike in the search branch.
                String content = jumpLink.substring((jumpLink.indexOf("word=") + 5));
                // setFlags replaces rather than adds flags, so the second call leaves only
                // FLAG_ACTIVITY_NEW_TASK on this intent.
                mContext.startActivity(new Intent(mContext, ProductListActivity.class).putExtra("searchContent", content).putExtra("Distinction", "超级").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else if (jumpLink.startsWith("baoxs://?gotoLogin")) {
            //登陆
            ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
        } else if (jumpLink.startsWith("baoxs://?feedback") && !jumpLink.startsWith("baoxs://?feedback&id")) {
            //反馈
            mContext.startActivity(new Intent(mContext, FeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?feedback&id")) {
            //反馈id
            String feedbackId = jumpLink.substring((jumpLink.indexOf("&id=") + 4));
            // 4 is the length of "&id=", so the feedback id is the remaining tail; the plain
            // feedback branch above excludes these links so that they reach this one.
            mContext.startActivity(new Intent(mContext, FeedbackDetailActivity.class).putExtra("feedbackId", feedbackId).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?todayGoods")) {
            //今日强推
            mContext.startActivity(new Intent(mContext, TodayPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("differentiate", "今日爆款"));
            MiscellaneousUtils.setEventObject(mContext, "strong_push_h", "今日强推");
        } else if (jumpLink.startsWith("baoxs://?bigBrand")) {
            //大牌专区
            mContext.startActivity(new Intent(mContext, TodayPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("differentiate", "大牌专区"));
        } else if (jumpLink.startsWith("baoxs://?clearGoods")) {
            //清仓专区
            mContext.startActivity(new Intent(mContext, ClearanceGoodActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            MiscellaneousUtils.setEventObject(mContext, "clearance", "清仓好物");
        } else if (jumpLink.startsWith("baoxs://?ranking")) {
            //排行榜
            if (jumpLink.indexOf("?ranking&index") != -1) {
                // 7 is the length of "&index="; the index is passed on as a String and is not
                // parsed into a number.
                String index = jumpLink.substring((jumpLink.indexOf("&index=") + 7));
                mContext.startActivity(new Intent(mContext, RankingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("index", index));
                MiscellaneousUtils.setEventObject(mContext, "top_earning", "赚钱排行榜");
            } else {
                mContext.startActivity(new Intent(mContext, RankingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            // A ranking link with an index logs both top_earning and ranking_list, while one
            // without an index logs only ranking_list.
            MiscellaneousUtils.setEventObject(mContext, "ranking_list", "排行榜十");
        } else if (jumpLink.startsWith("baoxs://?noviceTutorial")) {
            //新手教程
            mContext.startActivity(new Intent(mContext, WebTabActivity.class));
            MiscellaneousUtils.setEventObject(mContext, "course_s", "新手教程十");
        } else if (jumpLink.startsWith("baoxs://?help")) {
            //帮助中心
            Intent intent = new Intent(mContext, UniversaWebActivity.class);
            // The help center always opens this fixed page; nothing from the link is used.
            intent.putExtra("Url", "http://www.shop-app.example/app-h5-260/kf.html");
            mContext.startActivity(intent);
            MiscellaneousUtils.setEventObject(mContext, "help_u", "帮助中心");
            MiscellaneousUtils.setEventObject(mContext, "help_s", "帮助中心十");
        } else if (jumpLink.startsWith("baoxs://?introVideo")) {
            //视频教程
            mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 2).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            MiscellaneousUtils.setEventObject(mContext, "save_money", "省钱教程");
            MiscellaneousUtils.setEventObject(mContext, "secret_s", "省钱秘笈十");
        } else if (jumpLink.startsWith("baoxs://?favorite")) {
            //我的收藏
            Intent intent = new Intent(mContext, CollectActivity.class);
            intent.putExtra("differentiate", "收藏");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
            MiscellaneousUtils.setEventObject(mContext, "collection_u", "收藏");
            MiscellaneousUtils.setEventObject(mContext, "collection_s", "收藏夹十");
        } else if (jumpLink.startsWith("baoxs://?freeGoods")) {
            //新人0元购
            mContext.startActivity(new Intent(mContext, FreeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            MiscellaneousUtils.setEventObject(mContext, "zero_yuan", "新人0元购");
        } else if (jumpLink.startsWith("baoxs://?consultFeedbackNewAccount")) {
            //老板咨询进群有礼——未领取进群
            mContext.startActivity(new Intent(mContext, CounselFeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            MiscellaneousUtils.setEventObject(mContext, "join_wechat_groups", "点击进群");
        } else if (jumpLink.startsWith("baoxs://?consultFeedback")) {
            //老板咨询进群有礼——已领取进群
            MiscellaneousUtils.setEventObject(mContext, "join_wechat_groups", "进群有礼");
            // Reached only by consultFeedback links that are not consultFeedbackNewAccount, which
            // is tested first because it extends this prefix; both open the same screen and differ
            // only in the logged label.
            mContext.startActivity(new Intent(mContext, CounselFeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?sqActivity")) {
            //运营主题活动
            mContext.startActivity(new Intent(mContext, CommunityActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?baoBaoGroup")) {
            //爆品团
            mContext.startActivity(new Intent(mContext, WelfareActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("bannerType", "free"));
        } else if (jumpLink.startsWith("baoxs://flashLouDong")) {
            //0点闪拼
            mContext.startActivity(new Intent(mContext, WelfareActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("bannerType", "loophole"));
        } else if (jumpLink.startsWith("baoxs://?teamOrder")) {
            //团队订单
            mContext.startActivity(new Intent(mContext, TeamOrderActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("myOrderName", "团队订单"));
        } else if (jumpLink.startsWith("baoxs://?team")) {
            //我的团队
            MiscellaneousUtils.setEventObject(mContext, "my_groups", "我的团队");
            mContext.startActivity(new Intent(mContext, MyTeamActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?myOrder")) {
            //全部订单
            MiscellaneousUtils.setEventObject(mContext, "full_order", "全部订单");
            mContext.startActivity(new Intent(mContext, ProfitOrderActivity.class).putExtra("myOrderName", "我的订单").putExtra("ORDER_TYPE", ORDER_TYPE.TYPE_PERSONALORDER).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?redEnvelope")) {
            //我的红包
            mContext.startActivity(new Intent(mContext, RedBagActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            MiscellaneousUtils.setEventObject(mContext, "my_red_envelopes", "我的红包");
        } else if (jumpLink.startsWith("baoxs://?favorite")) {
            //收藏
            MiscellaneousUtils.setEventObject(mContext, "collect", "收藏");
            mContext.startActivity(new Intent(mContext, CollectActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?setting")) {
            //设置
            mContext.startActivity(new Intent(mContext, SettinActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?redExchange")) {
            //领取金币
            mContext.startActivity(new Intent(mContext, GoldConversionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?elmShare")) {
            //饿了吗外卖页
            mContext.startActivity(new Intent(mContext, HungryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("Partition", "wmElm"));
        } else if (jumpLink.startsWith("baoxs://?mtShare")) {
            //美团外卖页
            mContext.startActivity(new Intent(mContext, HungryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("Partition", "wmMt"));
        } else if (jumpLink.startsWith("baoxs://?2In1Share")) {
            //外卖2合1
            mContext.startActivity(new Intent(mContext, TakeoutTwoActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?suning")) {
            //苏宁易购
            mContext.startActivity(new Intent(mContext, SuningActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?taobao")) {
            //淘宝
            mContext.startActivity(new Intent(mContext, TaoBaoActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?jingdong")) {
            //京东
            mContext.startActivity(new Intent(mContext, JdActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?mall")) {
            //天猫超市
            mContext.startActivity(new Intent(mContext, MallActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (jumpLink.startsWith("baoxs://?vipshop")) {
            //唯品会特卖
            mContext.startActivity(new Intent(mContext, WphActivity.class));
        } else if (jumpLink.startsWith("baoxs://?pinduoduo")) {
            mContext.startActivity(new Intent(mContext, PingDuoDuoActivity.class));
        } else if (jumpLink.startsWith("baoxs://?shakegoods")) {
            //抖音选品库
            mContext.startActivity(new Intent(mContext, TikTokListActivity.class));
        } else if (jumpLink.startsWith("baoxs://?search")) {
            // The generic search prefix comes after searchGoods, which it also matches, so
            // searchGoods links never get here.
            Intent intent = new Intent(mContext, ProductListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Distinction", "超级");
            // Type and key are read only when the link carries "?search&type" and both markers;
            // otherwise the list opens with just the Distinction and intraconnection extras.
            if (jumpLink.indexOf("?search&type") != -1 && (jumpLink.contains("&type=") && jumpLink.contains("&key="))) {
                String type = jumpLink.substring((jumpLink.indexOf("&type=") + 6), jumpLink.indexOf("&key="));
                if (type != null && !type.isEmpty()) {
                    // Only pdd, jd, wph and sn set a contact extra; any other type leaves it
                    // unset.
                    if (type.equals("pdd")) {
                        intent.putExtra("contact", "拼多多");
                    } else if (type.equals("jd")) {
                        intent.putExtra("contact", "京东");
                    } else if (type.equals("wph")) {
                        intent.putExtra("contact", "唯品会");
                    } else if (type.equals("sn")) {
                        intent.putExtra("contact", "苏宁");
                    }
                }
                // 5 is the length of "&key="; the key runs to the end of the link.
                String content = jumpLink.substring((jumpLink.indexOf("&key=") + 5));
                if (content != null && !content.isEmpty()) {
                    try {
                        // The key is percent-decoded as UTF-8, so %20 and + both become a space.
                        intent.putExtra("searchContent", URLDecoder.decode(content, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        // Java requires every platform to support UTF-8, so this fallback to the
                        // raw key is not expected to run.
                        intent.putExtra("searchContent", content);
                    }
                }
            }
            // intraconnection is set on every search launch, with or without a type or key.
            intent.putExtra("intraconnection", true);
            mContext.startActivity(intent);
        } else if (jumpLink.startsWith("baoxs://?elmRed")) {
            //此地址为饿了吗红包地址，此地址为微信小程序直接跳转，需要制定wxMiniProgramId
            if (UMShareAPI.get(mContext).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                // The cast means this branch needs an Activity; the check for the WEIXIN platform
                // goes through UMShareAPI before any parsing.
                String wxMiniProgramId = "";
                String wxMiniProgramPath = "";
                // The link must hold &wxMiniProgramId~<id>&wxMiniProgramPath~<path> in that order;
                // 17 and 19 are the lengths of the two markers, so the id is what lies between
                // them and the path is the tail.
                wxMiniProgramId = jumpLink.substring((jumpLink.indexOf("&wxMiniProgramId~") + 17), jumpLink.indexOf("&wxMiniProgramPath~"));
                wxMiniProgramPath = jumpLink.substring((jumpLink.indexOf("&wxMiniProgramPath~") + 19));
                MiscellaneousUtils.openMiniProgram(mContext, wxMiniProgramId, wxMiniProgramPath);
            } else {
                IToast.show(mContext, "请安装微信");
            }
        } else if (jumpLink.startsWith("baoxs://?dd")) {
            // The dd, kl, dida, mthotel, tpp and yjy prefixes all open MiddlePageActivity and
            // differ only in the code extra; dida does not match the dd test because its second
            // letter is i.
            Intent intent = new Intent(mContext, MiddlePageActivity.class);
            intent.putExtra("code", "dd");
            mContext.startActivity(intent);
        } else if (jumpLink.startsWith("baoxs://?kl")) {
            Intent intent = new Intent(mContext, MiddlePageActivity.class);
            intent.putExtra("code", "kl");
            mContext.startActivity(intent);
        } else if (jumpLink.startsWith("baoxs://?dida")) {
            Intent intent = new Intent(mContext, MiddlePageActivity.class);
            intent.putExtra("code", "dida");
            mContext.startActivity(intent);
        } else if (jumpLink.startsWith("baoxs://?mthotel")) {
            //美团酒店
            Intent intent = new Intent(mContext, MiddlePageActivity.class);
            // mthotel is the only prefix whose code differs from its link text, being sent as
            // mt_hotel.
            intent.putExtra("code", "mt_hotel");
            mContext.startActivity(intent);
        } else if (jumpLink.startsWith("baoxs://?tpp")) {
            Intent intent = new Intent(mContext, MiddlePageActivity.class);
            intent.putExtra("code", "tpp");
            mContext.startActivity(intent);
        } else if (jumpLink.startsWith("baoxs://?yjy")) {
            Intent intent = new Intent(mContext, MiddlePageActivity.class);
            intent.putExtra("code", "yjy");
            mContext.startActivity(intent);
        } else if (jumpLink.startsWith("baoxs://?fission")) {
            //裂变页
            mContext.startActivity(new Intent(mContext, FreeTakeActivity.class));
        } else if (jumpLink.startsWith("baoxs://?invite")) {
            //邀请朋友
            mContext.startActivity(new Intent(mContext, InviteWebActivity.class));
        } else if (jumpLink.startsWith("baoxs://?jsh5")) {
            //h5url参数为Base64编码的网页地址
            try {
                // Uri.parse reads the link's query, so getQueryParameter percent-decodes h5url
                // before the Base64 step.
                Uri uri = Uri.parse(jumpLink);
                String h5url = uri.getQueryParameter("h5url");
                // A missing h5url or invalid Base64 throws and lands in the catch, which only
                // shows a toast.
                String s = new String(Base64.decode(h5url, Base64.DEFAULT));
                Intent intent = new Intent(mContext, InviteWebActivity.class);
                // This web activity takes its address under the lower-case key url, unlike
                // UniversaWebActivity, which uses Url.
                intent.putExtra("url", s);
                mContext.startActivity(intent);
            } catch (Exception e) {
                IToast.show(mContext, "转链失败");
            }

        } else if (jumpLink.startsWith("baoxs://?cart")) {
            //淘宝购物车
            Authorization.taobaoShoppingDetails(mContext);
        } else if (jumpLink.startsWith("baoxs://?newInvitation")) {
            //老带新
            mContext.startActivity(new Intent(mContext, NewInvitationActivity.class));
        } else {
            // Any link no prefix claimed is offered to the system as an ACTION_VIEW intent, so
            // custom schemes registered by other installed apps open them.
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri content_url = Uri.parse(jumpLink);
                intent.setData(content_url);
                mContext.startActivity(intent);
            } catch (Exception e) {
                // When no app handles the link, startActivity throws ActivityNotFoundException and
                // the user sees this toast.
                IToast.show(mContext, "未安装该app");
                e.getMessage();
            }

        }
    }

    /**
     * banner管理跳转
     */
    public static void setManage(final Context mContext, BannerDetail bannerDetail) {
        // Routes a BannerDetail using its own link and flags; bannerDetail must be non-null. A
        // banner with neither isTaobao nor isNative equal to 1 does nothing.
        if (bannerDetail.getJumpUrl() == null || bannerDetail.getJumpUrl().isEmpty()) {
            return;
        }
        // isTaobao takes precedence over isNative when both are 1.
        if (bannerDetail.getIsTaobao() == 1) {
            Authorization.setPrivilegeItemId((BaseActivity) mContext, bannerDetail.getJumpUrl());
        } else if (bannerDetail.getIsNative() == 1) {
            // For native banners the jump URL is a package name, not a link; the app is started
            // through its launch intent from the PackageManager.
            if (MiscellaneousUtils.isPkgInstalled(mContext, bannerDetail.getJumpUrl())) {
                mContext.startActivity(mContext.getPackageManager().getLaunchIntentForPackage(bannerDetail.getJumpUrl()));
            } else {
                // If the app is missing, the fail URL opens as a web page; only when there is no
                // fail URL is the fail message shown as a toast.
                if (bannerDetail.getFailUrl() == null || bannerDetail.getFailUrl().isEmpty()) {
                    IToast.show(mContext, bannerDetail.getFailMsg() + "");
                } else {
                    Intent intent = new Intent(mContext, UniversaWebActivity.class);
                    intent.putExtra("Url", bannerDetail.getFailUrl());
                    mContext.startActivity(intent);
                }
            }
        }
    }

    /**
     * Four-argument form for callers with no copy text; it forwards an empty string, so the
     * WxCustomService prefix shows the toast without copying anything.
     */
    public static void setJump(final Context mContext, String jumpLink, int isTaobao, String isLogin) {
        setJump(mContext, jumpLink, isTaobao, isLogin, "");
    }

    /**
     * Fetches one item's details by id and shows them in a centered ClipBoardPopup, or shows an
     * off-shelf dialog for status 203. A loading dialog is shown first and closed when a response
     * or an error arrives. The context must be an Activity because the response handling casts it.
     */
    public static void getHdkSearchItemIdDetail1(final Context mContext, String itemId) {
        final Dialog dialog = new LoadDialog(mContext, R.style.dialog_style);
        dialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("itemId", itemId);
        params.put("bizSceneId", "1");
        // sKey is kept in a final local because onNext decodes the response with the same key;
        // only its encrypted form, key, travels with the request.
        final String sKey = DeviceInfoUtils.getAES();
        String key = DeviceInfoUtils.getEncrypt(sKey);
        long time = System.currentTimeMillis();

        // The signed map holds the method, the route and the timestamp alongside the query params,
        // so the signature covers the same time value that is sent as a separate argument.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("m", "GET");
        map.put("r", "/mobile/home/getHdkSearchItemIdDetail");
        map.put("t", time);
        map.putAll(params);
        // Any change to params, the route or time after this line would no longer match the sign
        // sent with the request.
        String sign = DeviceInfoUtils.getHMACSHA256(map);
        // The request runs on the RxJava io scheduler and its callbacks come back on the Android
        // main thread, which the dialog and popup code requires.
        BaseApplication.from(mContext).getAppComponent().getSystemApiService().getHdkSearchItemIdDetail(time, key, sign, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Both the payload and the status are read from the same raw response,
                        // decoded with sKey through JsonUtils.
                        String result = JsonUtils.getInstance(mContext).getAnalysis(s, sKey);
                        int status = JsonUtils.getInstance(mContext).getStatu(s, sKey);
                        // An empty payload or any status other than 200 counts as failure; only
                        // 203 gets a visible dialog, and every other failure is silent.
                        if (result.isEmpty() || status != 200) {
                            if (status == 203) {
                                //商品已下架
                                final OffDialog offDialog = new OffDialog(mContext, R.style.dialog_style, "商品已下架");
                                // The dialog is shown only while the activity is still alive,
                                // since the response may arrive after the user has left.
                                if (!MiscellaneousUtils.isDestroy((Activity) mContext) && !offDialog.isShowing()) {
                                    offDialog.show();
                                }
                            }
                        } else {
                            // The payload is parsed into ListHdkSearchItemIdDetailData and only
                            // the first item of its data list is shown; an empty list shows
                            // nothing.
                            ListHdkSearchItemIdDetailData data = new Gson().fromJson(result, ListHdkSearchItemIdDetailData.class);
                            if (data.getData().size() > 0) {
                                // The root of the decor view serves as the anchor for centering
                                // the popup over the whole window.
                                View rootView = ((Activity) mContext).getWindow().getDecorView().getRootView();
                                ClipBoardPopup.createForItem(mContext, data.getData().get(0)).showCentered(rootView);
                            }
                        }
                        // The loading dialog is closed after both the success and the failure
                        // paths.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parsing error the dialog is closed and the throwable is
                        // reported through MobclickAgent; the user sees no message.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        MobclickAgent.reportError(mContext, e);
                    }

                    // onNext has already closed the dialog, so completion needs no work.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
