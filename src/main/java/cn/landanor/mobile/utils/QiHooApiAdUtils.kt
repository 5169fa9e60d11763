package cn.landanor.mobile.utils

import cn.landanor.mobile.BaseApplication
import cn.landanor.mobile.ui.AppComponent
import cn.landanor.mobile.utils.json.JsonUtils
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 360 手机助手投放的转化上报
 */
object QiHooApiAdUtils {

    /**
     * 上报360渠道的转化事件（如 APP_ACTIVATION、REGISTERED），结束时回调是否上报成功
     */
    fun submitQiHooActiveData(type: String, oaid: String?, result: Consumer<Boolean>, appComponent: AppComponent) {
        val context = BaseApplication.getInstance()
        val imei = DeviceComUtils.getPhoneIMEI(context)
        val params = HashMap<String, Any>()
        params["cvType"] = type
        params["muid"] = imei
        params["oaid"] = oaid ?: ""
        params["appType"] = "android"
        params["pkgName"] = context.packageName
        params["sourceType"] = "QIHU360"
        val aes = DeviceInfoUtils.getAES()
        val t = System.currentTimeMillis()
        val sign = HashMap<String, Any>()
        sign["m"] = "GET"
        sign["r"] = "/mobile/vivo/sendQhRequestData"
        sign["t"] = t
        sign.putAll(params)
        appComponent.systemApiService.submitQiHoo(t, DeviceInfoUtils.getEncrypt(aes), DeviceInfoUtils.getHMACSHA256(sign), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(s: String) {
                    result.accept(JsonUtils.getInstance(context).getStatu(s, aes) == 200)
                }

                override fun onError(e: Throwable) {
                    MobclickAgent.reportError(context, e)
                    result.accept(false)
                }

                override fun onComplete() {}
            })
    }
}
