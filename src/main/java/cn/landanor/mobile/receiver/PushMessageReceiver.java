/*
 * Receives JPush SDK callbacks and turns a tapped notification into navigation inside the app.
 * When a notification is opened, openTargetPage first records in MerchantSession that the app was
 * entered from a push and copies the logged-in user id, or an empty string, into the session. It
 * then parses the notification's JSON extras and picks a screen from their "type" string. Arriving
 * notifications and custom messages both add one to an unread-notice counter in shared preferences
 * and post a "receiveNewNotice" event on the default EventBus. Most other callbacks only build a
 * log string or defer to the superclass.
 */
package cn.landanor.mobile.receiver;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.personal.MyCashActivity;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import cn.landanor.mobile.ui.personal.team.TeamOrderActivity;
import cn.landanor.mobile.ui.web.InviteWebActivity;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.LogUtil;
import cn.landanor.mobile.utils.UnicornUtils;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import app.web.universa.message.ErrorInfo;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every callback gets the context the SDK passes in, which is not an Activity, so each activity
 * started here needs FLAG_ACTIVITY_NEW_TASK, either set directly or added by newTask.
 */
public class PushMessageReceiver extends JPushMessageReceiver {


    private static final String TAG = "PushMessageReceiver";

    //点击推送通知
    @Override
    public void onNotifyMessageOpened(Context mContext, NotificationMessage message) {
        String log = "[onNotifyMessageOpened] " + message;
        openTargetPage(mContext, message);

    }

    /**
     * 跳转到相关页面
     */
    private void openTargetPage(Context mContext, NotificationMessage message) {
        // This is set before any activity is launched below, so a page started from this method
        // already finds the push marker in MerchantSession.
        MerchantSession.getInstance(mContext).setPushMessage("推送消息");
        // The id is copied only when session info exists and carries a non-null user id; otherwise
        // an empty id is written, so the field never keeps a value from an earlier session.
        if (MerchantSession.getInstance(mContext).getInfo() != null
                && MerchantSession.getInstance(mContext).getInfo().getUserId() != null) {
            MerchantSession.getInstance(mContext).setUSERId(MerchantSession.getInstance(mContext).getInfo().getUserId());  // 传递 UserId
            // This global static flag is set only on the logged-in path; the logged-out path
            // leaves it unchanged.
            Constants.JURISDICTION = "刷新";
        } else {
            MerchantSession.getInstance(mContext).setUSERId("");
        }
        // These extras are the custom JSON attached to the push; if they are malformed, the
        // JSONObject constructor throws, the empty catch below swallows it, and no page opens.
        String notificationExtras = message.notificationExtras;
        try {
            JSONObject jsonObject = new JSONObject(notificationExtras);
            // optString returns an empty string when "type" is absent, so a push without a type
            // reaches the final else and opens the home frame.
            String type = jsonObject.optString("type");
            if (type.equals("0")) {//业务跳转 链接跳转
                // For type "0", "data" holds a JSON string of its own, so it is parsed a second
                // time; 0 is passed where the 10001–10003 branch passes isTaobao.
                JSONObject dataObject = new JSONObject(jsonObject.optString("data"));
                String jumpLink = dataObject.optString("jumpLink");
                String isLogin = dataObject.optString("isLogin");
                // The wrapper from newTask makes sure every activity JumpUtils starts gets
                // FLAG_ACTIVITY_NEW_TASK.
                JumpUtils.setJump(newTask(mContext), jumpLink, 0, isLogin);
            } else if (type.equals("1")) {


            } else if (type.equals("2")) {//自定义跳转 我的团队
                Intent intent = new Intent(mContext, MyTeamActivity.class);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK; setFlags also replaces any flags set earlier on this
                // intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("3")) {//自定义跳转 首页
                Intent intent = new Intent(mContext, TotalPageFrameActivity.class);
                // Index 1 is passed to TotalPageFrameActivity, as in every home-frame branch;
                // CLEAR_TOP together with NEW_TASK closes the activities above an existing
                // instance instead of stacking a new copy on top of them.
                intent.putExtra("index", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (type.equals("4")) {//自定义跳转 红包
                Intent intent = new Intent(mContext, RedBagProfitActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("5") || type.equals("502")) {//自定义跳转 我的账户
                // Types "5", "502" and "6" all open MyCashActivity with identical flags.
                Intent intent = new Intent(mContext, MyCashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("6")) {//自定义跳转 我的账户
                Intent intent = new Intent(mContext, MyCashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("701")) {// 我的订单
                Intent intent = new Intent(mContext, ProfitOrderActivity.class);
                // Types 701 to 704 all open ProfitOrderActivity and pass the same label under
                // "myOrderName".
                intent.putExtra("myOrderName", "我的订单");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("702")) {// 我的订单
                Intent intent = new Intent(mContext, ProfitOrderActivity.class);
                intent.putExtra("myOrderName", "我的订单");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("703")) {// 我的订单
                Intent intent = new Intent(mContext, ProfitOrderActivity.class);
                intent.putExtra("myOrderName", "我的订单");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("704")) {// 我的订单
                Intent intent = new Intent(mContext, ProfitOrderActivity.class);
                intent.putExtra("myOrderName", "我的订单");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("705")) {
            } else if (type.equals("801")) {// 团队收益
                // Types 801, 803, 804, 901, 903 and 904 all open TeamOrderActivity with the
                // team-income label under "myOrderName"; 904 sets the flags before the extra,
                // which gives the same intent.
                Intent intent = new Intent(mContext, TeamOrderActivity.class);
                intent.putExtra("myOrderName", "团队收益");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("802")) {// 邀请页
                // Type 802 opens InviteWebActivity without any extras.
                Intent intent = new Intent(mContext, InviteWebActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("803")) {// 团队收益
                Intent intent = new Intent(mContext, TeamOrderActivity.class);
                intent.putExtra("myOrderName", "团队收益");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("804")) {// 团队收益
                Intent intent = new Intent(mContext, TeamOrderActivity.class);
                intent.putExtra("myOrderName", "团队收益");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("805")) {
            } else if (type.equals("901")) {// 团队收益
                Intent intent = new Intent(mContext, TeamOrderActivity.class);
                intent.putExtra("myOrderName", "团队收益");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("903")) {// 团队收益
                Intent intent = new Intent(mContext, TeamOrderActivity.class);
                intent.putExtra("myOrderName", "团队收益");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("904")) {// 团队收益
                Intent intent = new Intent(mContext, TeamOrderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("myOrderName", "团队收益");
                mContext.startActivity(intent);
            } else if (type.equals("905")) {
            } else if (type.equals("1001") || type.equals("1002") || type.equals("1003")) {


            } else if (type.equals("1004")) {
                //此类型点击后目前跳的首页,后期业务有需要再根据业务做修改
                Intent intent = new Intent(mContext, TotalPageFrameActivity.class);
                intent.putExtra("index", 1);
                // Type 1004 is the only home-frame branch that forwards the whole raw extras JSON,
                // under "JMessageExtra".
                intent.putExtra("JMessageExtra", notificationExtras);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (type.equals("20001")) {
                //此类型点击后目前跳的首页,后期业务有需要再根据业务做修改
                Intent intent = new Intent(mContext, TotalPageFrameActivity.class);
                intent.putExtra("index", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (type.equals("20002") || type.equals("20003")) {
                //自定义跳转 红包收益
                Intent intent = new Intent(mContext, RedBagProfitActivity.class);
                // Types 20002 and 20003 open the same red-bag page as type "4".
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("20004")) {
            } else if (type.equals("20005")) {//自定义跳转 我的团队
                Intent intent = new Intent(mContext, MyTeamActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else if (type.equals("3001")) {//呼叫客服
                // Type 3001 opens the customer-service chat through UnicornUtils, then posts a
                // "clearMessage" event on the default EventBus.
                UnicornUtils.getInstance().startUnicorn(mContext);
                EventBus.getDefault().post(ErrorInfo.of("clearMessage"));
            } else if (type.equals("10001") || type.equals("10002") || type.equals("10003")) {
                //自定义跳转 按 data 中的链接跳转
                String data = jsonObject.optString("data");
                // Unlike type "0", these types read isTaobao from data with optInt, which yields 0
                // when the key is missing or not numeric.
                JSONObject dataObject = new JSONObject(data);
                String jumpLink = dataObject.optString("jumpLink");
                int isTaobao = dataObject.optInt("isTaobao");
                String isLogin = dataObject.optString("isLogin");
                if (isLogin != null) {
                    JumpUtils.setJump(newTask(mContext), jumpLink, isTaobao, isLogin);
                } else {
                    JumpUtils.setJump(newTask(mContext), jumpLink, isTaobao, "");
                }
            } else {//默认跳转
                //打开默认首页
                Intent intent = new Intent(mContext, TotalPageFrameActivity.class);
                // Any type not matched above, including an empty one, opens the home frame exactly
                // as type "3" does.
                intent.putExtra("index", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);

            }
        } catch (Exception e) {
        }
    }

    /**
     * JumpUtils starts its pages without FLAG_ACTIVITY_NEW_TASK, which a receiver's context needs,
     * so the receiver hands it a context that adds the flag.
     */
    private static Context newTask(Context context) {
        // Each call builds a fresh wrapper around the given context. Only the one-argument
        // startActivity is overridden, so calls through other overloads reach the base context
        // without the added flag.
        return new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                // addFlags ORs NEW_TASK into whatever flags JumpUtils already set and returns the
                // same intent, so the caller's Intent object is changed as well.
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        String log = "[onMessage] " + customMessage;
        // The latest custom message is kept in a static on Constants, replacing any earlier one,
        // and is then counted as unread.
        Constants.customMessage = customMessage;
        recordUnreadNotice(context);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        String log = "[onNotifyMessageArrived] " + message;
        // Each arriving notification adds one to the same counter that custom messages use;
        // dismissing a notification does not lower it.
        recordUnreadNotice(context);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        String log = "[onNotifyMessageDismiss] " + message;
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        String log = "[onRegister] " + registrationId;

    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtil.d("[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        String log = "[onCommandResult] " + cmdMessage;
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The tag, tag-check, alias and mobile-number results are all left to
        // JPushMessageReceiver's default handling.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Notification buttons are told apart by the string stored under this extra key; handling
        // stops if the string is missing.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            return;
        }

        if (nActionExtra.equals("my_extra1")) {
        } else if (nActionExtra.equals("my_extra2")) {

        } else if (nActionExtra.equals("my_extra3")) {
        } else {
        }
    }

    private void recordUnreadNotice(Context context) {
        // Read, add one, then write back the "UNREAD_NOTICE_NUM" int in the "LANDANOR" store; an
        // absent value counts as 0, so the first notice stores 1, and 3 becomes 4.
        int oldNum = ISharedPreferences.getInstance(context, "LANDANOR").getInt("UNREAD_NOTICE_NUM", 0);
        int newNum = oldNum + 1;
        ISharedPreferences.getInstance(context, "LANDANOR").putInt("UNREAD_NOTICE_NUM", newNum);
        // The event is posted only after the new count has been written.
        EventBus.getDefault().post(ErrorInfo.of("receiveNewNotice"));
    }

}
