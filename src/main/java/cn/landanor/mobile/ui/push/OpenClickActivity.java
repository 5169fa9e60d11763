/*
 * Handles the tap on a push notification: it reads the message JSON from the launching intent,
 * reports the open to JPush and opens an app screen chosen by the payload's type code, then
 * finishes. onCreate shows an empty TextView and calls handleIntent. handleIntent pulls out the
 * message fields and passes the nested extras string to jumpByType. jumpByType first writes push
 * state into the shared MerchantSession singleton, then dispatches on the type. getPushPlatform
 * only turns the ROM type into a name for the detail text.
 */
package cn.landanor.mobile.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.personal.MyCashActivity;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;
import cn.landanor.mobile.ui.personal.team.MyTeamActivity;
import cn.landanor.mobile.ui.personal.team.TeamOrderActivity;
import cn.landanor.mobile.ui.web.InviteWebActivity;
import app.web.universa.message.ErrorInfo;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.UnicornUtils;
import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends Activity {
    private static final String TAG = "OpenClickActivity";
    /**
     * Keys of the top-level message JSON read in handleIntent; the value under n_extras is itself
     * a JSON string that jumpByType parses again.
     */
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_ROM_TYPE = "rom_type";
    private static final String KEY_N_TITLE = "n_title";
    private static final String KEY_N_CONTENT = "n_content";
    private static final String KEY_N_EXTRAS = "n_extras";

    /**
     * Blank view set in onCreate so the activity has content while it routes and finishes.
     */
    private TextView contentView;

    /**
     * The payload comes from the intent's data URI first and falls back to the JMessageExtra extra
     * only when that string is null or empty; with neither, it returns before any parsing,
     * reporting or finish call.
     */
    private void handleIntent() {
        String data = null;
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        String log = "msg content is " + data;
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Only the JSONObject constructor can throw here, because the opt getters return defaults;
        // a parse failure skips the report, the jump and finish together.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString(KEY_MSG_ID);
            // optInt gives 0 when rom_type is missing, which getPushPlatform maps to jpush; the
            // byte cast keeps the low 8 bits, so 264 would arrive as 8.
            byte rom_type = (byte) jsonObject.optInt(KEY_ROM_TYPE);
            String title = jsonObject.optString(KEY_N_TITLE);
            String content = jsonObject.optString(KEY_N_CONTENT);
            // A missing n_extras becomes an empty string, which makes jumpByType's JSONObject
            // constructor throw, so no screen opens.
            String extras = jsonObject.optString(KEY_N_EXTRAS);
            StringBuilder notifyDetailBuilder = new StringBuilder();
            notifyDetailBuilder
                    .append("msgId:" + String.valueOf(msgId) + "\n")
                    .append("title:" + String.valueOf(title) + "\n")
                    .append("content:" + String.valueOf(content) + "\n")
                    .append("extras:" + String.valueOf(extras) + "\n")
                    .append("platform:" + getPushPlatform(rom_type));
            // The open is reported with the same msgId and rom_type before routing, and finish
            // follows the launch so this activity leaves the back stack.
            JPushInterface.reportNotificationOpened(this, msgId, rom_type);
            jumpByType(extras);
            finish();
        } catch (JSONException e) {
        }
    }

    /**
     * Writes the push marker and the current user id into the MerchantSession singleton before any
     * navigation, so the screen it opens can read them; with no session info or a null user id,
     * the stored id becomes an empty string and Constants.JURISDICTION is left unchanged.
     */
    private void jumpByType(String extras) {
        MerchantSession.getInstance(this).setPushMessage("推送消息");
        if (MerchantSession.getInstance(this).getInfo() != null && MerchantSession.getInstance(this).getInfo().getUserId()!= null){
            MerchantSession.getInstance(this).setUSERId(MerchantSession.getInstance(this).getInfo().getUserId());
            Constants.JURISDICTION="刷新";
        }else {
            MerchantSession.getInstance(this).setUSERId("");
        }
        // The catch below takes any exception from parsing or from starting an activity, and in
        // that case no screen is opened for this push.
        try {
            JSONObject jsonObject = new JSONObject(extras);
            // optString returns an empty string when type is missing; that matches no branch and
            // reaches the final else, which opens the main frame at index 1.
            String type = jsonObject.optString("type");
            if (type.equals("0")) {
                // Type 0 reads jumpLink and isLogin from the nested data JSON and always passes 0
                // as JumpUtils' type argument; a missing data field parses as an empty string and
                // throws.
                JSONObject object = new JSONObject(jsonObject.optString("data"));
                String jumpUrl = object.optString("jumpLink");
                JumpUtils.setJump(this, jumpUrl, 0,object.optString("isLogin"));
            } else if (type.equals("1")) {
            } else if (type.equals("2")) {
                // Types 2 and 20005 both open MyTeamActivity; types 1, 705, 805, 905, 1001 to 1003
                // and 20004 have empty branches and open nothing, but handleIntent still finishes.
                Intent intent = new Intent(this, MyTeamActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("3")) {
                // CLEAR_TOP with NEW_TASK brings an existing TotalPageFrameActivity forward and
                // clears the activities above it, and index 1 picks its page; types 3, 20001, 1004
                // and unknown types all share this target.
                startActivity(new Intent(this, TotalPageFrameActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (type.equals("4")) {
                // Types 4, 20002 and 20003 open RedBagProfitActivity; types 5, 502 and 6 all open
                // MyCashActivity.
                Intent intent = new Intent(this, RedBagProfitActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("5")) {
                Intent intent = new Intent(this, MyCashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            }else if (type.equals("502")) {
                Intent intent = new Intent(this, MyCashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("6")) {
                Intent intent = new Intent(this, MyCashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("701")) {
                // Types 701 to 704 all open ProfitOrderActivity with the same myOrderName label.
                Intent intent = new Intent(this, ProfitOrderActivity.class);
                intent.putExtra("myOrderName", "我的订单");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("702")) {
                Intent intent = new Intent(this, ProfitOrderActivity.class);
                intent.putExtra("myOrderName", "我的订单");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("703")) {
                Intent intent = new Intent(this, ProfitOrderActivity.class);
                intent.putExtra("myOrderName", "我的订单");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("704")) {
                Intent intent = new Intent(this, ProfitOrderActivity.class);
                intent.putExtra("myOrderName", "我的订单");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("705")) {
            } else if (type.equals("801")) {
                // Types 801, 803, 804, 901, 903 and 904 open TeamOrderActivity with one shared
                // myOrderName label; 802 alone opens InviteWebActivity.
                Intent intent = new Intent(this, TeamOrderActivity.class);
                intent.putExtra("myOrderName","团队收益");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("802")) {
                Intent intent = new Intent(this, InviteWebActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("803")) {
                Intent intent = new Intent(this, TeamOrderActivity.class);
                intent.putExtra("myOrderName","团队收益");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("804")) {
                Intent intent = new Intent(this, TeamOrderActivity.class);
                intent.putExtra("myOrderName","团队收益");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("805")) {
            } else if (type.equals("901")) {
                Intent intent = new Intent(this, TeamOrderActivity.class);
                intent.putExtra("myOrderName","团队收益");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("903")) {
                Intent intent = new Intent(this, TeamOrderActivity.class);
                intent.putExtra("myOrderName","团队收益");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("904")) {
                Intent intent = new Intent(this, TeamOrderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("myOrderName", "团队收益");
                this.startActivity(intent);
            }else if (type.equals("905")) {
            } else if (type.equals("1001")) {

            } else if (type.equals("1002")) {
            } else if (type.equals("1003")) {
            } else if (type.equals("1004")) {
                // Unlike type 3, type 1004 also forwards the raw extras under JMessageExtra, the
                // same key handleIntent reads, so the main frame gets the whole payload.
                startActivity(new Intent(this, TotalPageFrameActivity.class).putExtra("index", 1).putExtra("JMessageExtra", extras).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (type.equals("20001")) {
                startActivity(new Intent(this, TotalPageFrameActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

            } else if (type.equals("20002")) {
                Intent intent = new Intent(this, RedBagProfitActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("20003")) {
                Intent intent = new Intent(this, RedBagProfitActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("20004")) {
            } else if (type.equals("20005")) {
                Intent intent = new Intent(this, MyTeamActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } else if (type.equals("3001")) {//三方的客服未读消息
                // Type 3001 opens the UnicornUtils screen and posts an ErrorInfo with code
                // clearMessage on the default EventBus.
                UnicornUtils.getInstance().startUnicorn(this);
                EventBus.getDefault().post(ErrorInfo.of("clearMessage"));

            } else if (type.equals("10001") || type.equals("10002") || type.equals("10003")) {
                // Types 10001 to 10003 read jumpLink, isTaobao and isLogin from the nested data
                // JSON; missing fields default to an empty string or 0, so JumpUtils always gets
                // non-null arguments.
                String data = jsonObject.optString("data");
                JSONObject object = new JSONObject(data);
                String jumpUrl = object.optString("jumpLink");
                int isType = object.optInt("isTaobao");
                String isLogin = object.optString("isLogin");
                if (isLogin != null) {
                    JumpUtils.setJump(this, jumpUrl, isType,isLogin);
                }else {
                    JumpUtils.setJump(this, jumpUrl, isType,"");
                }
            } else {
                startActivity(new Intent(this, TotalPageFrameActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = new TextView(this);
        setContentView(contentView);
        // The intent is routed only here, once per creation; the class reads it nowhere else.
        handleIntent();
    }


    /**
     * Maps the ROM type code to a platform name; 5 to 7, negative codes and anything above 8 match
     * no case and keep the jpush default.
     */
    private String getPushPlatform(byte pushProvider) {
        String platform = "jpush";
        switch (pushProvider) {
            case 0:
                platform = "jpush";
                break;
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 3:
                platform = "meizu";
                break;
            case 4:
                platform = "oppo";
                break;
            case 8:
                platform = "fcm";
                break;
        }
        return platform;
    }
}
