/*
 * Parses the server's JSON replies, optionally decrypting them first with AESUtils, and turns them
 * into a status code, a message or a data string. A single shared instance from getInstance
 * remembers the most recent caller's context, and the parsing methods pass that context to
 * showStatus205 and showStatus302 when a reply carries those statuses. Each method that takes an
 * AES key tries decryption first and parses the raw text when the decrypted result is empty. Parse
 * failures are swallowed and a default is returned instead: an empty string for most getters and 0
 * for the status getters, so callers test the result rather than catch.
 */
package cn.landanor.mobile.utils.json;

import android.content.Context;

import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.start.StartActivity;
import cn.landanor.mobile.utils.AppManager;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.encrypt.AESUtils;

import app.push.AliasManager;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class JsonUtils {
    /**
     * 解析返回的数据
     */

    private static JsonUtils instance;
    /**
     * Used for the status 205 and 302 actions: the context of the latest caller.
     */
    private Context mContext;
    /**
     * Holds the activity passed to setBaseActivity weakly, so the shared instance does not keep
     * that activity alive.
     */
    private WeakReference<BaseActivity> activity;

    /**
     * Public, so a caller can also build its own instance without replacing the shared instance's
     * context.
     */
    public JsonUtils(Context context) {
        mContext = context;
    }

    public void setBaseActivity(WeakReference<BaseActivity> activity) {
        this.activity = activity;
    }

    /**
     * Creates the shared instance once. Every call keeps the caller's context, so the status 205,
     * 206 and 302 actions act on the screen that made the request.
     */
    public static JsonUtils getInstance(Context context) {
        if (instance == null) {
            instance = new JsonUtils(context);
        }
        // A null argument keeps the previously stored context, so getInstance(null) reuses the
        // last caller's context; a non-null one replaces it on every call.
        if (context != null) {
            instance.mContext = context;
        }
        return instance;
    }

    /*
        解析返回的数据
         */
    public String getResultEntity(String json, String AES) {
        // Returns the msg field for every status except 488, which starts re-authorization on the
        // current activity and returns null, so callers must allow for null. Any decryption
        // failure, parse failure or missing status or msg field returns an empty string.
        String msg = "";
        try {
            // When decryption yields an empty string the original text is parsed as plain JSON; if
            // decrypt throws, the outer catch returns an empty string.
            String aes = AESUtils.decrypt(json, AES);
            JSONObject jsonObject
                    = !aes.isEmpty() ? new JSONObject(aes) : new JSONObject(json);
            int status = jsonObject.getInt("status");
            switch (status) {
                case 601:
                    msg = jsonObject.getString("msg");
                    return msg;
                case 201:
                    msg = jsonObject.getString("msg");
                    return msg;
                case 199:
                    msg = jsonObject.getString("msg");
                    // An empty msg for status 199 leaves the switch, and the method still returns
                    // that same empty msg.
                    if (!msg.isEmpty()) {
                        return msg;
                    }
                    break;
                case 205:
                    msg = jsonObject.getString("msg");
                    return msg;
                case 207:
                    msg = jsonObject.getString("msg");
                    return msg;
                case 488:
                    // 需要重新进行淘宝授权
                    try {
                        // Acts only when the foreground activity tracked by AppManager is a
                        // BaseActivity; an exception from the authorization call is printed and
                        // null is still returned.
                        if (AppManager.getAppManager().currentActivity() instanceof BaseActivity) {
                            ((BaseActivity) AppManager.getAppManager().currentActivity()).getAuthorization().setTaoBaoAuthorization();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                case 489:
                    msg = jsonObject.getString("msg");
                    return msg;
                default:
                    // Unlisted statuses, 200 included, also yield the msg field.
                    msg = jsonObject.getString("msg");
                    break;
            }
        } catch (Exception e) {
            return "";
        }
        return msg;
    }

    /*
    解析返回的数据
     */
    public String getResultEntity(String json) {
        // Same status mapping as the keyed variant, but the text is parsed directly with no
        // decryption step.
        String msg = "";
        try {
            JSONObject jsonObject
                    = new JSONObject(json);
            int status = jsonObject.getInt("status");
            switch (status) {
                case 601:
                    msg = jsonObject.getString("msg");
                    return msg;
                case 201:
                    msg = jsonObject.getString("msg");
                    return msg;
                case 199:
                    msg = jsonObject.getString("msg");
                    return msg;
                case 205:
                    msg = jsonObject.getString("msg");
                    return msg;
                case 207:
                    msg = jsonObject.getString("msg");
                    return msg;
                case 488:
                    // 需要重新进行淘宝授权
                    try {
                        if (AppManager.getAppManager().currentActivity() instanceof BaseActivity) {
                            ((BaseActivity) AppManager.getAppManager().currentActivity()).getAuthorization().setTaoBaoAuthorization();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                case 489:
                    msg = jsonObject.getString("msg");
                    return msg;
                default:
                    msg = jsonObject.getString("msg");
                    break;
            }
        } catch (Exception e) {
            return "";
        }
        return msg;
    }

    /**
     * Reads msg without looking at status; any failure leaves the empty default.
     */
    public String getResultMsg(String json) {
        String msg = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            msg = jsonObject.getString("msg");
        } catch (Exception e) {
        }
        return msg;
    }

    /**
     * Returns msg only for status 201; every other status, and any failure, returns the fixed
     * placeholder text set here.
     */
    public String getDyAnalysis(String json, String AES) {
        String msg = "暂无数据";
        try {
            String aes = AESUtils.decrypt(json, AES);
            JSONObject jsonObject
                    = !aes.isEmpty() ? new JSONObject(aes) : new JSONObject(json);
            int status = jsonObject.getInt("status");
            if (status == 201) {
                msg = jsonObject.getString("msg");
            }
        } catch (Exception e) {
        }
        return msg;
    }

    /**
     * 获取返回的状态码
     */
    public int getStatu(String json, String AES) {
        // 0 doubles as the failure value: it is returned when the text cannot be decrypted or
        // parsed, or lacks an integer status.
        int status = 0;
        try {
            String aes = AESUtils.decrypt(json, AES);
            JSONObject jsonObject
                    = !aes.isEmpty() ? new JSONObject(aes) : new JSONObject(json);
            status = jsonObject.getInt("status");
        } catch (Exception e) {
        }
        return status;
    }

    /**
     * 获取返回的状态码
     */
    public int getStatu(String json) {
        int status = 0;
        try {
            JSONObject jsonObject
                    = new JSONObject(json);
            status = jsonObject.getInt("status");
        } catch (Exception e) {
        }
        return status;
    }

    /**
     * 获取解析后的数据
     */
    public String getAnalysis(String json, String AES) {
        // Status 200 returns the text of the data field; 601, 281 and 199 return msg; 205 and 302
        // run the session handlers and, like 429 and any unlisted status, return an empty string.
        String analysis = "";
        try {
            String aes = AESUtils.decrypt(json, AES);
            JSONObject jsonObject
                    = !aes.isEmpty() ? new JSONObject(aes) : new JSONObject(json);
            int status = jsonObject.getInt("status");
            switch (status) {
                case 200:
                    if (jsonObject.getString("data") != null) {
                        analysis = jsonObject.getString("data");
                    }
                    break;
                case 601:
                    analysis = jsonObject.getString("msg");
                    break;
                case 205:
                    // Uses the stored context rather than a parameter, so the caller must have
                    // passed its context to getInstance beforehand.
                    showStatus205(mContext, jsonObject.getString("msg"));
                    break;
                case 429:
                    break;
                case 281:
                    analysis = jsonObject.getString("msg");
                    break;
                case 302:
                    showStatus302(mContext);
                    break;
                case 199:
                    analysis = jsonObject.getString("msg");
                    break;
            }
        } catch (Exception e) {
            return "";
        }
        return analysis;
    }

    /**
     * 获取解析后的数据
     */
    public String getAnalysisDataString(String json) {
        // Unlike getAnalysis, accepts 201 as well as 200 and requires data to be a JSON object;
        // string or array data makes getJSONObject throw, and the method returns an empty string.
        String analysis = "";
        try {
            JSONObject jsonObject
                    = new JSONObject(json);
            int status = jsonObject.getInt("status");
            switch (status) {
                case 200:
                case 201:
                    if (jsonObject.getJSONObject("data") != null) {
                        analysis = jsonObject.getJSONObject("data").toString();
                    }
                    break;
                case 302:
                    showStatus302(mContext);
                    break;
                case 205:
                    showStatus205(mContext, jsonObject.getString("msg"));
                    break;
            }
        } catch (Exception e) {
            return "";
        }
        return analysis;
    }

    /**
     * 获取接口解析后的bizSceneId数据
     */
    public String getAnalysisJson(String json, String AES) {
        // Reads only status 200, and then the top-level bizSceneId field rather than anything
        // inside data.
        String analysis = "";
        try {
            String aes = AESUtils.decrypt(json, AES);
            JSONObject jsonObject
                    = !aes.isEmpty() ? new JSONObject(aes) : new JSONObject(json);
            int status = jsonObject.getInt("status");
            switch (status) {
                case 200:
                    analysis = jsonObject.getString("bizSceneId");
                    break;
            }
        } catch (Exception e) {
            return "";
        }
        return analysis;
    }

    /**
     * 获取解析后的数据
     */
    public String getAnalysis(String json) {
        // Plain-text counterpart of getAnalysis(json, AES) that handles only 200, 302 and 205 and
        // never returns msg. A non-200 reply therefore gives an empty string, and callers such as
        // MenuUtils then fetch the message with getResultEntity.
        String analysis = "";
        try {
            JSONObject jsonObject
                    = new JSONObject(json);
            int status = jsonObject.getInt("status");
            switch (status) {
                case 200:
                    if (jsonObject.getString("data") != null) {
                        analysis = jsonObject.getString("data");
                    }
                    break;
                case 302:
                    showStatus302(mContext);
                    break;
                case 205:
                    showStatus205(mContext,
                            jsonObject.getString("msg"));
                    break;
            }
        } catch (Exception e) {
            return "";
        }
        return analysis;
    }

    /**
     * The context argument only decides whether anything happens: nothing for a StartActivity,
     * otherwise setAgainSign runs with the stored context, the msg and true.
     */
    public void showStatus205(Context context, String msg) {
        if (!(context instanceof StartActivity)) {
            MiscellaneousUtils.setAgainSign(mContext, msg, true);
        }
    }

    /**
     * Same StartActivity guard as showStatus205, but it calls MiscellaneousUtils.logout with the
     * stored context, the msg and false.
     */
    public void showStatus206(Context context, String msg) {
        if (!(context instanceof StartActivity)) {
            MiscellaneousUtils.logout(mContext, msg, false);
        }
    }

    // 登录失效
    public void showStatus302(Context context) {
        // The guard here tests the stored context against StartActivity.
        if (mContext instanceof StartActivity) {
            return;
        }
        // In order: delete the push alias, mark the session logged out, then call setAppeal with
        // the stored context.
        new AliasManager(mContext).deleteAlias(1);
        MerchantSession.getInstance(mContext).setIsLogin(false);
        MiscellaneousUtils.setAppeal(mContext);
    }


}
