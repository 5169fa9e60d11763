/*
 * Same signed report as OPPO, sent with source QIHU360 to the 360 route.
 */
package cn.landanor.mobile.utils

import cn.landanor.mobile.ui.AppComponent
import io.reactivex.functions.Consumer

/**
 * 360 手机助手投放的转化上报
 */
object QiHooApiAdUtils {

    /**
     * 上报360渠道的转化事件（如 APP_ACTIVATION、REGISTERED），结束时回调是否上报成功
     */
    fun submitQiHooActiveData(type: String, oaid: String?, result: Consumer<Boolean>, appComponent: AppComponent) {
        submitActiveData("QIHU360", "/mobile/vivo/sendQhRequestData", type, oaid, result) { t, k, sign, params ->
            appComponent.systemApiService.submitQiHoo(t, k, sign, params)
        }
    }
}
