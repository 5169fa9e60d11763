/*
 * Requests signed share links for a live room or a product, decrypts the response and can open the
 * returned deeplink in the Dy app or its .lite variant. Each request builds one map of business
 * parameters, which is sent as the query and also merged into the HMAC signature input with
 * method, route and timestamp. A fresh AES key is made per call, sent in encrypted form, and
 * reused to decrypt that call's response in onNext. goToDY and openDy prefer the main package and
 * fall back to the .lite package, which isInstallDY and isInstallDYFastest detect.
 */
package cn.landanor.mobile.utils.dy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast

import cn.landanor.mobile.BaseApplication
import cn.landanor.mobile.bean.DyShareBean
import cn.landanor.mobile.utils.ToastCompat
import cn.landanor.mobile.utils.DeviceInfoUtils
import cn.landanor.mobile.utils.json.GsonUtils
import cn.landanor.mobile.utils.json.JsonUtils

import com.umeng.analytics.MobclickAgent

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.HashMap

object DyUtils {
    /**
     * 获取抖音直播分享链接
     */
    fun getDyLiveShareUrl(
        activityWeakReference: WeakReference<Activity>,
        isNeedSkipApp : Boolean,
        buyinId:String,
        success: Consumer<DyShareBean>,
        fail: Consumer<Boolean>
    ) {
        // If the activity has already been collected, the method returns at once and neither
        // success nor fail is called.
        val activity: Activity = activityWeakReference.get() ?: return
        // This map is both the request parameters and part of the signature input, so any key
        // added here is signed too.
        val temp = HashMap<String, Any>()
        temp["buyinId"] = buyinId

        // The same key decrypts the response in onNext, so it must stay this call's local value.
        val key = DeviceInfoUtils.getAES()
        val encryptData = DeviceInfoUtils.getEncrypt(key)
        val timeStamp = System.currentTimeMillis()
        val signParaMap = HashMap<String, Any>()
        signParaMap["m"] = "GET"
        signParaMap["r"] = "/mobile/dy/getDyLiveShare"
        // The timestamp passed to the service below must be this exact value, or it will not match
        // the signed "t".
        signParaMap["t"] = timeStamp
        signParaMap.putAll(temp)
        // The signature covers m, r, t and every entry of temp, merged into one map.
        val sign: String = DeviceInfoUtils.getHMACSHA256(signParaMap)

        val systemService =
            BaseApplication.getInstance().appComponent.systemApiService
        val observable = systemService.getDyLiveShareUrl(timeStamp, encryptData, sign, temp)
        // Network work runs on the io scheduler and callbacks on the main thread, so the
        // runOnUiThread blocks below run immediately in place.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(disposable: Disposable) {
                    fail.accept(false)
                }

                override fun onNext(data: String) {
                    // An empty result from getAnalysis marks a response without a usable payload,
                    // which takes the else branch.
                    val decrypt: String =
                        JsonUtils.getInstance(activity as Context).getAnalysis(data, key)
                    if (decrypt.isNotEmpty()) {
                        // success receives the parsed bean before the null check below, so a
                        // consumer may get null.
                        val bean = GsonUtils.parseJSON(decrypt, DyShareBean::class.java)
                        success.accept(bean)
                        activity.runOnUiThread {
                            // The deeplink is opened only when the caller asked for it. Otherwise
                            // only success sees the result.
                            if (isNeedSkipApp){
                                if (bean != null) {
                                    goToDY(activity, bean.dyDeeplink)
                                } else {
                                    ToastCompat().showToast(activity, "跳转失败", Toast.LENGTH_SHORT)
                                }
                            }
                        }
                    } else {
                        // getDyAnalysis reads a message from the same response. A null or empty
                        // message falls back to the default failure text.
                        val dyMessage =
                            JsonUtils.getInstance(activity as Context).getDyAnalysis(data, key)
                        activity.runOnUiThread {
                            ToastCompat().showToast(
                                activity,
                                if (dyMessage.isNullOrEmpty()) "跳转失败" else dyMessage,
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }

                // Errors are reported three ways: fail gets false, e.message is toasted, and the
                // throwable goes to MobclickAgent.
                override fun onError(e: Throwable) {
                    fail.accept(false)
                    activity.runOnUiThread {
                        ToastCompat().showToast(activity, e.message, Toast.LENGTH_SHORT)
                    }
                    MobclickAgent.reportError(activity, e)
                }

                override fun onComplete() {
                    fail.accept(false)
                }
            })

    }

    /**
     * 获取抖音商品分享链接
     */
    fun getDyShareUrl(
        activityWeakReference: WeakReference<Activity>,
        isNeedSkipApp : Boolean,
        productId: String, modelType: String?,
        success: Consumer<DyShareBean>,
        fail: Consumer<Boolean>
    ) {
        // Same flow as getDyLiveShareUrl, with a different route and parameter set.
        val activity: Activity = activityWeakReference.get() ?: return
        val temp = HashMap<String, Any>()
        temp["productId"] = productId
        // A null or empty modelType is left out of both the query and the signature, rather than
        // sent empty.
        if (!modelType.isNullOrEmpty()) {
            temp["modelType"] = modelType
        }

        val key = DeviceInfoUtils.getAES()
        val encryptData = DeviceInfoUtils.getEncrypt(key)
        val timeStamp = System.currentTimeMillis()
        val signParaMap = HashMap<String, Any>()
        signParaMap["m"] = "GET"
        // This route string must match the endpoint behind getDyShareUrl for the signature to
        // verify.
        signParaMap["r"] = "/mobile/dy/getDyGoodsShare"
        signParaMap["t"] = timeStamp
        signParaMap.putAll(temp)
        val sign: String = DeviceInfoUtils.getHMACSHA256(signParaMap)

        val systemService =
            BaseApplication.getInstance().appComponent.systemApiService
        val observable = systemService.getDyShareUrl(timeStamp, encryptData, sign, temp)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(disposable: Disposable) {
                    fail.accept(false)
                }

                override fun onNext(data: String) {
                    val decrypt: String =
                        JsonUtils.getInstance(activity as Context).getAnalysis(data, key)
                    if (decrypt.isNotEmpty()) {
                        val bean = GsonUtils.parseJSON(decrypt, DyShareBean::class.java)
                        // As in the live variant, success may receive a null bean before the jump
                        // check.
                        success.accept(bean)
                        activity.runOnUiThread {
                            if (isNeedSkipApp){
                                if (bean != null) {
                                    goToDY(activity, bean.dyDeeplink)
                                } else {
                                    ToastCompat().showToast(activity, "跳转失败", Toast.LENGTH_SHORT)
                                }
                            }
                        }
                    } else {
                        val dyMessage =
                            JsonUtils.getInstance(activity as Context).getDyAnalysis(data, key)
                        activity.runOnUiThread {
                            // Falls back to the default text when the decrypted message is null or
                            // empty.
                            ToastCompat().showToast(activity, if (dyMessage.isNullOrEmpty()) "跳转失败" else dyMessage, Toast.LENGTH_SHORT)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    fail.accept(false)
                    activity.runOnUiThread {
                        ToastCompat().showToast(activity, e.message, Toast.LENGTH_SHORT)
                    }
                    MobclickAgent.reportError(activity, e)
                }

                override fun onComplete() {
                    fail.accept(false)
                }
            })


    }


    /**
     * 跳转到抖音app
     */
    fun goToDY(context: Context, appScheUrl: String?) {
        // A null or empty URL stops here with a toast, before any package check.
        if (TextUtils.isEmpty(appScheUrl)) {
            ToastCompat().showToast(context, "链接异常", Toast.LENGTH_SHORT)
            return
        }
        // The main package is tried first. The .lite branch runs only when the main one is absent.
        if (isInstallDY(context)) {
            val intent = Intent()
            val content_url = Uri.parse(appScheUrl)
            intent.data = content_url
            // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // startActivity throws when no installed app handles the URI. That case is caught and
            // shown as a toast.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastCompat().showToast(context, "找不到相关应用", Toast.LENGTH_SHORT)
            }
        } else if (isInstallDYFastest(context)) {
            var lastUrl = appScheUrl
            if (appScheUrl != null && appScheUrl.startsWith("snssdk1128://")) {
                lastUrl = appScheUrl.replace("snssdk1128://", "snssdk2329://")
            }
            val intent = Intent()
            val content_url = Uri.parse(lastUrl)
            intent.data = content_url
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastCompat().showToast(context, "找不到相关应用", Toast.LENGTH_SHORT)
            }
        } else {
            ToastCompat().showToast(context, "请安装抖音app", Toast.LENGTH_SHORT)
        }
    }

    /**
     * 是否安装了抖音app
     */
    fun isInstallDY(context: Context): Boolean {
        // getApplicationInfo throws NameNotFoundException when the package is unknown, which maps
        // to false.
        return try {
            // Both branches ask the same question. From API 24 the flag is named
            // MATCH_UNINSTALLED_PACKAGES, which also matches packages removed with their data
            // kept, so true is possible there too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.packageManager.getApplicationInfo(
                    "com.ss.android.ugc.aweme",
                    PackageManager.MATCH_UNINSTALLED_PACKAGES
                )
            } else {
                context.packageManager.getApplicationInfo(
                    "com.ss.android.ugc.aweme",
                    PackageManager.GET_UNINSTALLED_PACKAGES
                )
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 是否安装了抖音极速版app
     */
    fun isInstallDYFastest(context: Context): Boolean {
        // Same check as isInstallDY, for the .lite package name.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.packageManager.getApplicationInfo(
                    "com.ss.android.ugc.aweme.lite",
                    PackageManager.MATCH_UNINSTALLED_PACKAGES
                )
            } else {
                context.packageManager.getApplicationInfo(
                    "com.ss.android.ugc.aweme.lite",
                    PackageManager.GET_UNINSTALLED_PACKAGES
                )
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }




    /**
     * 打开抖音app
     */
    fun openDy(activityWeakReference: WeakReference<Activity>?) {
        // A null reference and a collected activity both return silently.
        val activity: Activity = activityWeakReference?.get() ?: return
        if (isInstallDY(activity)) {
            // getLaunchIntentForPackage returns null when the package has no launcher entry. Then
            // nothing starts and no toast is shown.
            var intent = activity.packageManager.getLaunchIntentForPackage("com.ss.android.ugc.aweme")
            if (intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        } else if (isInstallDYFastest(activity)) {
            // The .lite package is launched only when the main package check failed.
            var intent = activity.packageManager.getLaunchIntentForPackage("com.ss.android.ugc.aweme.lite")
            if (intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        } else {
            ToastCompat().showToast(activity, "请安装抖音app", Toast.LENGTH_SHORT)
        }
    }
}
