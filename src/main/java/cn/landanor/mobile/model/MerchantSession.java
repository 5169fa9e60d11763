/*
 * Keeps login state, the signed-in user's profile, permission lists, dialog flags and timestamps
 * as key-value pairs in one preferences store, reached through a single shared MerchantSession.
 * setUserInfo writes each profile field under its own key and sets the login flag. getInfo
 * rebuilds a UserInformation from those same keys, but only while that flag is true.
 * setIsLogin(false) is the logout path: it removes the stored UnicornUserInfoModel list and calls
 * UnicornUtils' logout. Per-user values such as the video-finished flag choose their key from the
 * login state, so a read only finds a write made under the same login state.
 */
package cn.landanor.mobile.model;

import android.content.Context;
import android.text.TextUtils;

import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.model.home.recommend.Takeout;
import cn.landanor.mobile.model.login.UnicornUserInfoModel;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.utils.UnicornUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.List;

/**
 * Singleton over the "LANDANOR" preferences store. Every getter returns a default when its key
 * was never written.
 */
public class MerchantSession {

    /**
     * Shared by all callers; built the first time getInstance runs and reused after that.
     */
    private static MerchantSession instance = null;
    /**
     * Overwritten by every getInstance call with that caller's context; no method in this class
     * reads it.
     */
    private Context context;
    private ISharedPreferences isp = null; // 本地存储
    /**
     * Rebuilt by getInfo while logged in, and returned unchanged by getInfo when the user is not
     * logged in.
     */
    private UserInformation info = null; // 用户信息
    private final String RECORD_STATUS_LAST_TIME = "recordStatusLastTime";

    //用来存储七鱼个人信息
    private final String QY_INFOS = "qyInfos";
    /**
     * Holds the same text as the literal key used by setIsNotShowAdDialog and isNotShowAdDialog.
     */
    private final String IS_NOT_SHOW_AD_DIALOG = "isNotShowAdDialog";

    private final String WPH_DIALOG = "wph_dialog";

    /**
     * @param context
     * 构造方法私有化外部无法实例化该类
     */
    private MerchantSession(Context context) {
        // The store is opened with the context passed to the first getInstance call; later
        // contexts do not reopen it.
        isp = ISharedPreferences.getInstance(context, "LANDANOR");
    }

    /**
     * 获取本类实例，并更新当前的 context
     *
     * @param context
     * @return instance
     */
    public static MerchantSession getInstance(Context context) {
        // A new instance is built only when none exists yet, so every later call returns the same
        // object.
        if (instance == null) {
            synchronized (MerchantSession.class) {
                instance = new MerchantSession(context);
            }
        }
        // Runs on every call, so the context kept is always the one from the most recent caller.
        instance.context = context;
        return instance;
    }

    /**
     * @param Replication
     *            本地存储口令
     */
    public void setReplication(String Replication) {

        isp.putString("Replication", Replication);
    }

    /**
     * 获取存储口令
     *
     * @return Replication
     */
    public String getReplication() {
        return isp.getString("Replication", "");
    }

    /**
     * @param NotificationSeven
     * 本地七天打开进行弹框提示通知时，存入的时间
     */
    public void setNotificationSeven(long NotificationSeven) {

        isp.putLong("NotificationSeven", NotificationSeven);
    }

    /**
     * 获取七天本地通知时存储的时间
     *
     * @return NotificationSeven
     */
    public long getNotificationSeven() {
        // Reads 0 when no time has been stored yet.
        return isp.getLong("NotificationSeven", 0);
    }

    /**
     * 记录悬浮窗权限开启时间
     */
    public void setRecordWindow(long RecordWindow) {
        isp.putLong("RecordWindow", RecordWindow);
    }

    public long getRecordWindow() {

        return isp.getLong("RecordWindow", 0);
    }

    public void setRecordWindowTimes(int RecordWindowTimes) {
        isp.putInt("RecordWindowTimes", RecordWindowTimes);
    }

    public int getRecordWindowTimes() {
        // Defaults to 1, not 0, when no count has been stored.
        return isp.getInt("RecordWindowTimes", 1);
    }

    /**
     * 记录用户去打开App资格审核权限的开启时间
     *
     * @param RollQualification
     */
    public void setRollQualification(long RollQualification) {

        isp.putLong("RollQualification", RollQualification);
    }

    public long getRollQualification() {

        return isp.getLong("RollQualification", 0);
    }

    /**
     * 记录退出淘宝小窗口的状态存储期限时间处理
     */
    public void setRecordStatusLastTime(long time) {
        // Shares its key constant with getRecordStatusLastTime, so both always use the same key.
        isp.putLong(RECORD_STATUS_LAST_TIME, time);
    }

    public long getRecordStatusLastTime() {
        return isp.getLong(RECORD_STATUS_LAST_TIME, 0);
    }

    /**
     * 复制的内容
     *
     * @param ShearPlate
     */
    public void setShearPlate(String ShearPlate) {
        isp.putString("ShearPlate", ShearPlate);
    }

    public String getShearPlate() {
        return isp.getString("ShearPlate", "");
    }

    /**
     * 获取总开关
     */
    public boolean getNoticeSwitch() {
        // An unset switch reads as on, so the dialogs stay enabled until setNoticeSwitch(false) is
        // called.
        return isp.getBoolean("NoticeSwitch", true);
    }

    /**
     * 存储红包弹框的总开关
     */
    public void setNoticeSwitch(boolean RedSwitch) {
        isp.putBoolean("NoticeSwitch", RedSwitch);
    }

    /**
     * 获取开关
     *
     * @param RedSwitch 开关前缀
     */
    public boolean getRedSwitch(String RedSwitch) {
        // The key is the caller's prefix followed by "RedSwitch". For example, prefix "home" reads
        // "homeRedSwitch". An unset switch reads as true.
        return isp.getBoolean(RedSwitch + "RedSwitch", true);
    }

    public void setRedSwitch(String RedSwitchStr, boolean RedSwitch) {
        isp.putBoolean(RedSwitchStr + "RedSwitch", RedSwitch);
    }

    /**
     * Appends each permission not already present to the comma-separated list under
     * bxs_PermissionHelper. For example, a stored "a," plus {"a","b"} becomes "a,b,". Presence is
     * a substring test on the whole string, so a name that appears inside an already stored name
     * counts as present. A null or empty array leaves the list unchanged.
     */
    public void addDeniedPermis(String[] permis) {
        if (permis == null || permis.length <= 0) {
            return;
        }

        // Starts from the stored list, so earlier entries are kept.
        StringBuilder sBuilder = new StringBuilder(getDeniedPermis());
        for (String per : permis) {
            // Checks the builder as it grows, so a name repeated within the same array is appended
            // only once.
            if (!sBuilder.toString().contains(per)) {
                sBuilder.append(per);
                sBuilder.append(",");
            }
        }
        isp.putString("bxs_PermissionHelper", sBuilder.toString());
    }

    /**
     * Deletes every occurrence of each given name from the stored list by plain text replacement.
     * The comma that addDeniedPermis wrote after the name stays, so "a,b," minus {"a"} becomes
     * ",b,". A null or empty array leaves the list unchanged.
     */
    public void removeDeniedPermis(String[] permis) {
        if (permis == null || permis.length <= 0) {
            return;
        }
        String result = getDeniedPermis();
        for (String per : permis) {
            if (result.contains(per)) {
                result = result.replace(per, "");
            }
        }
        isp.putString("bxs_PermissionHelper", result);
    }

    public String getDeniedPermis() {
        return isp.getString("bxs_PermissionHelper", "");
    }

    /**
     * 添加权限可复用申请的
     *
     * @param permis
     */
    public void setDeniedPermis(String permis) {
        // Null or empty names are ignored.
        if (TextUtils.isEmpty(permis)) {
            return;
        }

        // Matches on the name plus a comma, so an exact stored entry is detected. This list,
        // bxs_PermissionHelper_ke_fu, is separate from the one that addDeniedPermis and
        // removeDeniedPermis maintain.
        if (!getDeniedPermiske().contains(permis + ",")) {
            // Appends to the current value; for example, "x," plus "y" becomes "x,y,".
            isp.putString("bxs_PermissionHelper_ke_fu", getDeniedPermiske() + permis + ",");
        }


    }

    /**
     * 获取已被拒绝的可复用权限
     *
     * @return
     */
    public String getDeniedPermiske() {
        return isp.getString("bxs_PermissionHelper_ke_fu", "");
    }

    /**
     * Serializes the Takeout to JSON with Gson and stores it under the caller's category key, so
     * each category keeps its own entry.
     */
    public void setShareTakeaway(String category, Takeout takeout) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(takeout, Takeout.class);
        isp.putString(category, jsonStr);
    }

    /**
     * Parses the JSON stored under category back into a Takeout, so a read finds data only under
     * the key that was passed to setShareTakeaway.
     */
    public Takeout getShareTakeaway(String category) {
        String jsonStr = isp.getString(category, "");
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, Takeout.class);
    }

    /**
     * 登陆成功后 保存用户信息
     *
     * @param userInfo
     */
    public void setUserInfo(UserInformation userInfo) {
        // Sets the login flag first, since getInfo reads the profile keys written below only while
        // that flag is true.
        setIsLogin(true);
        isp.putString("userId", userInfo.getUserId());
        isp.putString("userImgUrl", userInfo.getUserImgUrl());
        isp.putString("userName", userInfo.getUserName());
        isp.putString("phoneNumber", userInfo.getPhoneNumber());
        isp.putString("alipayAccount", userInfo.getAlipayAccount());
        isp.putString("alipayPhoneNumber", userInfo.getAlipayPhoneNumber());
        isp.putString("userRealName", userInfo.getUserRealName());
        isp.putString("wechatUnionid", userInfo.getWechatUnionid());
        isp.putString("taobaoUserId", userInfo.getTaobaoUserId());
        isp.putString("relationId", userInfo.getRelationId());
        isp.putString("relationName", userInfo.getRelationName());
        isp.putInt("userTaobaoAuthorization", userInfo.getUserTaobaoAuthorization());
        isp.putInt("userWechatAuthorization", userInfo.getUserWechatAuthorization());
        isp.putString("inviteCode", userInfo.getInviteCode());
        isp.putString("superInviteCode", userInfo.getSuperInviteCode());
        isp.putString("meInviteCode", userInfo.getMeInviteCode());
        isp.putInt("sex", userInfo.getSex());
        isp.putString("hide", userInfo.getHide());
        isp.putString("superUserName", userInfo.getSuperUserName());
        isp.putBoolean("isNewUser", userInfo.isNewUser());
        isp.putString("pid", userInfo.getPid());
    }

    /**
     * 判断用户是否登录
     *
     * @return true 登录 false 未登录
     */
    public boolean isLogin() {
        return isp.getBoolean("AppIsLogin", false);
    }

    /**
     * 判断用户是否完成今日看视频
     *
     * @return true 完成 false 未完成
     */
    public boolean getFinishedVideo() {
        // While logged in, the key is FinishedVideo followed by the user id; for user 42 that is
        // FinishedVideo42. Otherwise a single shared FinishedVideo key is used, so each user's
        // flag and the logged-out flag are separate.
        if (isLogin() && getInfo() != null)
            return isp.getBoolean("FinishedVideo" + getInfo().getUserId(), false);
        return isp.getBoolean("FinishedVideo", false);
    }

    /**
     * 设置是否完成今日看视频
     *
     * @param FinishedVideo
     */
    public void setFinishedVideo(boolean FinishedVideo) {
        // Uses the same key choice as getFinishedVideo, so a value written while logged out is not
        // seen after login.
        if (isLogin() && getInfo() != null)
            isp.putBoolean("FinishedVideo" + getInfo().getUserId(), FinishedVideo);
        else
            isp.putBoolean("FinishedVideo", FinishedVideo);
    }

    /**
     * 判断当前是否是第一次进入
     *
     * @return true 是 false 不是
     */
    public Boolean getBoolean() {
        // Reads true until setBoolean(false) has been called once.
        return isp.getBoolean("isFirst1", true);
    }

    /**
     * 设置当前是否是第一次进入
     *
     * @param isFirst
     */
    public void setBoolean(boolean isFirst) {
        isp.putBoolean("isFirst1", isFirst);
    }

    /**
     * 获取当前登录用户id
     *
     * @return userId
     */
    public String getUserId() {
        return isp.getString("userId", "");
    }

    /**
     * 获取存储的 USERId
     *
     * @return USERId
     */
    public String getUSERId() {
        // USERId is a different key from the userId key written by setUserInfo and setUserId.
        return isp.getString("USERId", "");
    }

    /**
     * 存储 USERId
     */
    public void setUSERId(String USERId) {
        isp.putString("USERId", USERId);
    }

    /**
     * 设置用户登录标识
     *
     * @param isLogin true 用户已经登录 false 用户未登录
     */
    public void setIsLogin(boolean isLogin) {
        isp.putBoolean("AppIsLogin", isLogin);
        // Only logout clears the stored UnicornUserInfoModel list and calls UnicornUtils' logout;
        // login does neither. Profile keys stay in the store, but getInfo stops reading them.
        if (!isLogin) {
            //如果退出了，则清空七鱼信息
            setQyInfos(null);
            UnicornUtils.getInstance().logout();
        }
    }

    /**
     * 存储顶部图片url
     *
     * @param imgUrl
     */
    public void settopImgUrl(String imgUrl) {
        isp.putString("topImgUrl", imgUrl);
    }

    public String gettopImgUrl() {
        return isp.getString("topImgUrl", "");
    }


    public void setUserId(String userId) {
        isp.putString("userId", userId);
    }

    //任务页：当天首次进入的时间、任务弹窗提示的时间
    public void setTaskTime(long taskTime) {
        isp.putLong("TaskTime", taskTime);
    }

    public long getTaskTime() {
        return isp.getLong("TaskTime", 0);
    }

    public long getTaskBulletTime() {
        return isp.getLong("TaskBulletTime", 0);
    }

    //从任务页进入的标记、浏览任务的计时
    public void setEnterTask(String enterTask) {
        isp.putString("EnterTask", enterTask);
    }

    public void setBrowseTaskTime(String browseTaskTime) {
        isp.putString("BrowseTaskTime", browseTaskTime);
    }

    //购物排行的活动配置（JSON）
    public void setActivity11Config(String config) {
        isp.putString("Activity11Config", config);
    }

    public String getActivity11Config() {
        return isp.getString("Activity11Config", "");
    }

    //登录凭证，请求头 token
    public void setToken(String token) {
        isp.putString("token", token);
    }

    public String getToken() {
        return isp.getString("token", "");
    }

    public void setChannel(String channel) {
        isp.putString("Channel", channel);
    }

    /**
     * 用户获取渠道
     */
    public String getChannel() {
        return isp.getString("Channel", "");
    }


    /**
     * 获取地址 默认：正式
     */
    public String getAddress() {
        // Returns the literal "正式" when no address has been saved.
        return isp.getString("address", "正式");
    }


    /**
     * 本地存储地址
     */
    public void setAddress(String address) {
        isp.putString("address", address);

    }

    /**
     * 获取是否是导航进入的
     */
    public Boolean getNavigation() {
        return isp.getBoolean("navigation", false);

    }

    /**
     * 设置是否是导航进入的
     */
    public void setNavigation(boolean isFirst) {
        isp.putBoolean("navigation", isFirst);

    }

    /**
     * 获取当前消息
     */
    public String getPushMessage() {
        return isp.getString("pushMessage", "");

    }

    /**
     * 存储当前消息
     */
    public void setPushMessage(String pushMessage) {
        isp.putString("pushMessage", pushMessage);

    }

    /**
     * While logged in, builds a new UserInformation from the profile keys on every call, using
     * empty strings, 0 or false for any missing key. When not logged in, it skips the reads and
     * returns whatever info last held, which is null if getInfo never ran while logged in.
     */
    public UserInformation getInfo() {
        if (isLogin()) {
            info = new UserInformation();
            info.setUserId(isp.getString("userId", ""));
            info.setUserImgUrl(isp.getString("userImgUrl", ""));
            info.setUserName(isp.getString("userName", ""));
            info.setPhoneNumber(isp.getString("phoneNumber", ""));
            info.setUserRealName(isp.getString("userRealName", ""));
            info.setAlipayAccount(isp.getString("alipayAccount", ""));
            info.setAlipayPhoneNumber(isp.getString("alipayPhoneNumber", ""));
            info.setWechatUnionid(isp.getString("wechatUnionid", ""));
            info.setTaobaoUserId(isp.getString("taobaoUserId", ""));
            info.setRelationId(isp.getString("relationId", ""));
            info.setRelationName(isp.getString("relationName", ""));
            info.setUserTaobaoAuthorization(isp.getInt("userTaobaoAuthorization", 0));
            info.setUserWechatAuthorization(isp.getInt("userWechatAuthorization", 0));
            info.setInviteCode(isp.getString("inviteCode", ""));
            info.setSuperInviteCode(isp.getString("superInviteCode", ""));
            info.setMeInviteCode(isp.getString("meInviteCode", ""));
            info.setSex(isp.getInt("sex", 0));
            info.setHide(isp.getString("hide", ""));
            info.setSuperUserName(isp.getString("superUserName", ""));
            info.setNewUser(isp.getBoolean("isNewUser", false));
            info.setPid(isp.getString("pid", ""));
        }
        return info;
    }

    public long getCurrentTime() {
        return isp.getLong("Currenttime", 0);
    }

    public void setCurrentTime(long Currenttime) {
        isp.putLong("Currenttime", Currenttime);
    }

    /* 设置保存日期
     * @param building 存储键
     */
    public void setTime(String building, long Time) {
        // Stores the value under any key the caller gives; getTime reads that same key back with a
        // default of 0.
        isp.putLong(building, Time);
    }

    /**
     * 获取日期
     *
     * @param building
     * @return
     */
    public long getTime(String building) {
        return isp.getLong(building, 0);
    }

    /**
     * 保存红包弹框的总开关
     */
    public void setSaveMoney(boolean Savemoney) {
        isp.putBoolean("Savemoney", Savemoney);
    }

    /**
     * 获取红包弹框的总开关
     */
    public boolean getSaveMoney() {
        // An unset switch reads as on.
        return isp.getBoolean("Savemoney", true);
    }

    /**
     * 为 true 时不再显示首页广告弹框
     *
     * @param bool
     */
    public void setIsNotShowAdDialog(boolean bool) {
        isp.putBoolean("isNotShowAdDialog", bool);
    }

    /**
     * @return 当用户操作过首页广告时，则不再显示弹框
     */
    public boolean isNotShowAdDialog() {
        // Reads false until setIsNotShowAdDialog(true) is called, so the dialog shows by default.
        return isp.getBoolean("isNotShowAdDialog", false);
    }

    public void setNotification(boolean notification) {
        isp.putBoolean("notification", notification);
    }


    public boolean getNotification() {
        // Reads true when never set.
        return isp.getBoolean("notification", true);
    }

    public long getFullFreeSingle() {
        return isp.getLong("FullFreeSingle", 0);
    }


    /**
     * 当用户领取满免后，免单弹窗今日不再显示
     *
     * @param FullFreeSingle
     */
    public void setFullFreeSingle(long FullFreeSingle) {
        isp.putLong("FullFreeSingle", FullFreeSingle);
    }

    public void setPermissionType(int type, String canClick) {
        // Keeps one key per type number; for example, type 3 uses permission_current_type_3.
        isp.putString("permission_current_type_" + type, canClick);
    }

    /**
     *
     * @param type
     * @return 默认 0：初始化状态
     */
    public String getPermissionType(int type) {
        // Returns "0" for any type that has not been set yet.
        return isp.getString("permission_current_type_" + type, "0");
    }

    //个人信息
    public void setQyInfos(List<UnicornUserInfoModel> list) {
        // A null or empty list removes the key instead of storing an empty JSON array, so
        // getQyInfos returns null in both cases.
        if (list != null && !list.isEmpty())
            isp.putString(QY_INFOS, JSON.toJSONString(list));
        else
            isp.remove(QY_INFOS);
    }

    public List<UnicornUserInfoModel> getQyInfos() {
        String userInfoJson = isp.getString(QY_INFOS, "");
        // A missing key reads as an empty string, which returns null here.
        if (TextUtils.isEmpty(userInfoJson))
            return null;
        // JSON that fails to parse is caught and printed, and then null is returned, the same
        // result as when nothing is stored.
        try {
            List<UnicornUserInfoModel> userInfoModels = JSON.parseArray(userInfoJson, UnicornUserInfoModel.class);
            return userInfoModels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isWphDialogIsShow() {
        // Reads true when unset, so the dialog shows until the flag is stored as false.
        return isp.getBoolean(WPH_DIALOG, true);
    }

    public void setWphDialogIsShow(boolean isFirst) {
        isp.putBoolean(WPH_DIALOG, isFirst);
    }

    //存储苏宁弹框是否需要弹出，false（不需要）
    public boolean isSuningDialogIsShow() {
        // Reads true when unset; storing false stops the dialog from showing.
        return isp.getBoolean("sunging_dialog", true);
    }

    //存储苏宁弹框是否需要弹出，false（不需要）
    public void setSuningDialogIsShow(boolean isFirst) {
        isp.putBoolean("sunging_dialog", isFirst);
    }


}
