/*
 * Keeps the logged-in user's details for the customer-service chat. The methods share one eagerly
 * created instance. setQyInfos turns a UserInformation into a list of UnicornUserInfoModel entries
 * and saves it in MerchantSession. The other methods have empty bodies.
 */
package cn.landanor.mobile.utils;

import android.app.Application;
import android.content.Context;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.login.UnicornUserInfoModel;
import cn.landanor.mobile.model.login.UserInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * 七鱼客服：初始化、登录用户资料、打开客服会话、退出。
 * The customer-service chat is not part of this build (see README): the user's details are kept in
 * the session, and the chat never opens.
 */
public class UnicornUtils {
    /**
     * Created when the class loads, so getInstance always returns the same object.
     */
    private static final UnicornUtils instance = new UnicornUtils();

    private UnicornUtils() {
    }

    public static UnicornUtils getInstance() {
        return instance;
    }

    public void initUnicorn(Application application) {
    }

    /**
     * 由登录用户生成七鱼资料并保存在会话中
     */
    public UnicornUtils setQyInfos(UserInformation info) {
        List<UnicornUserInfoModel> list = new ArrayList<>();
        if (info != null) {
            // Name, phone and avatar are plain key and value pairs.
            list.add(new UnicornUserInfoModel("real_name", info.getUserName()));
            list.add(new UnicornUserInfoModel("mobile_phone", info.getPhoneNumber()));
            list.add(new UnicornUserInfoModel("avatar", info.getUserImgUrl()));
            // These entries also carry an index and a visible label; user id comes before invite
            // code.
            list.add(new UnicornUserInfoModel().addIndex("0").addKey("user_id").addLabel("用户ID").addValue(info.getUserId()));
            list.add(new UnicornUserInfoModel().addIndex("1").addKey("invite_code").addLabel("邀请码").addValue(info.getMeInviteCode()));
        }
        // A null info saves an empty list, which replaces whatever the session held before.
        MerchantSession.getInstance(BaseApplication.getInstance()).setQyInfos(list);
        // Returns this so that a call can follow in one chain.
        return this;
    }

    public void setUserInfo(Context context) {
    }

    public void startUnicorn(Context context) {
    }

    public void logout() {
    }
}
