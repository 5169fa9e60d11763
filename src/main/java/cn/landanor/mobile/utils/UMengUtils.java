/*
 * Lazily creates one shared instance that reads the install channel and configures the UMeng SDKs.
 * init records the policy grant, then pre-initializes and initializes UMeng with the given
 * channel. It then enables logging, process events and automatic page collection, and registers
 * WeChat credentials and the file provider authority for sharing. Both methods take their context
 * from BaseApplication.getInstance(), so the application object must exist first.
 */
package cn.landanor.mobile.utils;

import cn.landanor.mobile.BaseApplication;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class UMengUtils {

    private static UMengUtils instance;

    private UMengUtils() {
    }

    public static UMengUtils getInstance() {
        if (instance == null) {
            instance = new UMengUtils();
        }
        return instance;
    }

    public String getChannelName(){
        return UMUtils.getChannel(BaseApplication.getInstance());
    }

    public void init(String channelName){
        // Consent is reported as granted before preInit and init run.
        UMConfigure.submitPolicyGrantResult(BaseApplication.getInstance(), true);
        UMConfigure.preInit(BaseApplication.getInstance(),"YOUR_UMENG_APP_KEY",channelName);
        UMShareAPI.get(BaseApplication.getInstance());
        UMConfigure.init(BaseApplication.getInstance(),"YOUR_UMENG_APP_KEY",channelName, UMConfigure.DEVICE_TYPE_PHONE,null);
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // 支持跳转到微信传递文件
        PlatformConfig.setWXFileProvider("cn.landanor.mobile.fileprovider");

    }
}
