/*
 * Opens a mini program through the WeChat open SDK, using one eagerly created singleton that keeps
 * no state. Each call creates a fresh IWXAPI from the caller's app id. When isWXAppInstalled is
 * false, a toast is shown and no request is sent.
 */
package cn.landanor.mobile.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信：打开小程序
 */
public class WxHelper {
    private static final WxHelper instance = new WxHelper();

    private WxHelper() {
    }

    public static WxHelper getInstance() {
        return instance;
    }

    /**
     * 打开小程序；未安装微信时提示
     *
     * @param userName 小程序原始 id
     * @param path     小程序页面路径
     * @param appId    本应用在微信开放平台的 AppId
     */
    public void openWxMinPro(Context context, String userName, String path, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            IToast.show(context, "请安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always asks for the release version of the mini program, never a test or preview one.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
