/*
 * Reports a conversion event for this store channel. It hands submitActiveData a channel tag, a
 * route, and a lambda that makes the submitXiaomi call on the app's systemApiService; the success
 * flag reaches result.
 */
package cn.landanor.mobile.utils

import cn.landanor.mobile.ui.AppComponent
import io.reactivex.functions.Consumer

/**
 * 小米应用商店投放的转化上报
 */
object XiaomiApiAdUtils {

    /**
     * 上报小米渠道的转化事件（如 APP_ACTIVE、APP_REGISTER），结束时回调是否上报成功
     */
    fun submitXiaomiActiveData(type: String, oaid: String?, result: Consumer<Boolean>, appComponent: AppComponent) {
        submitActiveData("XIAOMI", "/mobile/vivo/sendXimiRequestData", type, oaid, result) { t, k, sign, params ->
            appComponent.systemApiService.submitXiaomi(t, k, sign, params)
        }
    }
}
