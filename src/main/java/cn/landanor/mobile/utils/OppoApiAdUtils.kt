/*
 * Reports an install-attribution event for OPPO and hands back whether the server accepted it.
 * submitOppoActiveData fixes the source type and route, then calls submitActiveData, which OPPO
 * shares with 360. submitActiveData builds the parameters and a signature map, sends the request
 * on an IO thread, and calls the result on the main thread.
 */
package cn.landanor.mobile.utils

import cn.landanor.mobile.BaseApplication
import cn.landanor.mobile.ui.AppComponent
import cn.landanor.mobile.utils.json.JsonUtils
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * OPPO 应用商店投放的转化上报
 */
object OppoApiAdUtils {

    /**
     * 上报OPPO渠道的转化事件（如 激活 "1"、注册 "2"），结束时回调是否上报成功
     */
    fun submitOppoActiveData(type: String, oaid: String?, result: Consumer<Boolean>, appComponent: AppComponent) {
        // The lambda forwards the built timestamp, key, signature and parameters to the OPPO
        // endpoint.
        submitActiveData("OPPO", "/mobile/vivo/sendOppoRequestData", type, oaid, result) { t, k, sign, params ->
            appComponent.systemApiService.submitOppo(t, k, sign, params)
        }
    }
}

/**
 * 渠道转化上报：签名后发给服务端，结束时回调是否上报成功（OPPO、小米、360 共用）
 */
internal fun submitActiveData(
    sourceType: String, route: String, type: String, oaid: String?, result: Consumer<Boolean>,
    request: (Long, String, String, Map<String, Any>) -> Observable<String>
) {
    val context = BaseApplication.getInstance()
    val imei = DeviceComUtils.getPhoneIMEI(context)
    val params = HashMap<String, Any>()
    params["cvType"] = type
    // muid is the device IMEI as DeviceComUtils reports it; a null oaid is sent as "".
    params["muid"] = imei
    params["oaid"] = oaid ?: ""
    params["appType"] = "android"
    params["pkgName"] = context.packageName
    params["sourceType"] = sourceType
    // The same aes value is encrypted into the request key and later used to decode the reply, so
    // both must come from this one call.
    val aes = DeviceInfoUtils.getAES()
    val t = System.currentTimeMillis()
    val sign = HashMap<String, Any>()
    sign["m"] = "GET"
    sign["r"] = route
    sign["t"] = t
    // The signed map holds the method, route and timestamp plus every request parameter. The t
    // sent as the first argument is the same value, so both sides sign identical input.
    sign.putAll(params)
    // The request is built on the calling thread; only the network call runs on Schedulers.io.
    request(t, DeviceInfoUtils.getEncrypt(aes), DeviceInfoUtils.getHMACSHA256(sign), params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(s: String) {
                // Success means the decoded status equals 200; any other status gives false.
                result.accept(JsonUtils.getInstance(context).getStatu(s, aes) == 200)
            }

            override fun onError(e: Throwable) {
                // A failed request is reported to Umeng before the result is called with false.
                MobclickAgent.reportError(context, e)
                result.accept(false)
            }

            override fun onComplete() {}
        })
}
