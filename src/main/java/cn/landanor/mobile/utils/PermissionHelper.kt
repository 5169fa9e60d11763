/*
 * Requests a list of Android runtime permissions for an activity or fragment and reports the
 * outcome through PermissionResultListener. Builder collects the settings and builder() copies
 * them into a PermissionHelper, whose show() then runs the request. Permissions that were refused
 * before are kept in MerchantSession: they skip the PermissionTipsDialog, and they fail at once
 * when needShowSetting is false. A refusal adds the whole list to that record and may show a
 * CommonDialog through checkSetting, while a grant removes the list from it.
 */
package cn.landanor.mobile.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.landanor.mobile.bean.PermissionRequestEntity
import cn.landanor.mobile.dialog.CommonDialog
import cn.landanor.mobile.dialog.PermissionTipsDialog
import cn.landanor.mobile.model.MerchantSession
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

class PermissionHelper {
    /**
     * State copied in by Builder.builder(); show() reads it, and if requeseFragment is set it
     * overwrites requeseActivity with the fragment's activity.
     */
    var requeseActivity: Activity? = null
    var resultListener: PermissionResultListener? = null
    var permissions: ArrayList<PermissionRequestEntity>? = null
    /**
     * When false, a refusal ends with an error message instead of CommonDialog, and previously
     * refused permissions fail without a system prompt.
     */
    var needShowSetting = true
    var requeseFragment: Fragment? = null

    companion object {
        /**
         * 申请麦克风权限
         */
        val records: ArrayList<PermissionRequestEntity> by lazy {
            // Each list in the companion is one shared lazy instance, so changing it changes what
            // every later request asks for.
            arrayListOf(
                    PermissionRequestEntity.creatPermissionItem("访问麦克风权限", "您可以将您的问题语音描述给客服", Manifest.permission.RECORD_AUDIO)
            )
        }

        /**
         * 申请日历权限
         */
        val rilis: ArrayList<PermissionRequestEntity> by lazy {
            arrayListOf(
                    PermissionRequestEntity.creatPermissionItem("访问日历权限", "您可以访问设备上的日历操作", Manifest.permission.READ_CALENDAR),
                    PermissionRequestEntity.creatPermissionItem("访问日历权限", "您可以访问设备上的日历操作", Manifest.permission.WRITE_CALENDAR)
            )
        }

        /**
         * 申请相机权限
         */
        val carams: ArrayList<PermissionRequestEntity> by lazy {
            arrayListOf(
                    PermissionRequestEntity.creatPermissionItem("访问相机权限", "您可以将您的问题拍摄后反馈给客服", Manifest.permission.CAMERA)
            )
        }

        /**
         * Asks only for READ_PHONE_STATE.
         */
        val mDevices: ArrayList<PermissionRequestEntity> by lazy {
            arrayListOf(
                    PermissionRequestEntity.creatPermissionItem("访问手机设备信息", "提高您在使用过程中的安全性", Manifest.permission.READ_PHONE_STATE)
            )
        }
        /**
         * 申请文件读写权限
         */
        val pics: ArrayList<PermissionRequestEntity> by lazy {
            arrayListOf(
                    PermissionRequestEntity.creatPermissionItem("访问读写权限", "您可以访问设备上的图片", Manifest.permission.READ_EXTERNAL_STORAGE),
                    PermissionRequestEntity.creatPermissionItem("访问读写权限", "您可以访问设备上的文件", Manifest.permission.WRITE_EXTERNAL_STORAGE)

            )
        }
    }

    /**
     * Mirrors the helper's fields; each setter returns the same Builder so calls can be chained.
     */
    open class Builder {
        var requeseActivity: Activity? = null
        var resultListener: PermissionResultListener? = null
        var permissions: ArrayList<PermissionRequestEntity>? = null
        var needShowSetting = true
        var requeseFragment: Fragment? = null


        fun activity(activity: Activity): Builder {
            this.requeseActivity = activity
            return this
        }

        fun fragment(fragment: Fragment): Builder {
            this.requeseFragment = fragment
            return this
        }

        fun listener(resultListener: PermissionResultListener): Builder {
            this.resultListener = resultListener
            return this
        }

        fun permissions(permissionsTextArr: ArrayList<PermissionRequestEntity>): Builder {
            this.permissions = permissionsTextArr
            return this
        }

        /**
         * 当用户禁止权限后是否需要显示进入设置页面
         * @param needShow
         */
        fun neesShowSetting(needShow: Boolean): Builder {
            this.needShowSetting = needShow
            return this
        }

        /**
         * Copies field references, so the permissions list is shared with the Builder, not
         * duplicated.
         */
        fun builder(): PermissionHelper {
            val builder = PermissionHelper()
            builder.permissions = this.permissions
            builder.requeseActivity = this.requeseActivity
            builder.resultListener = this.resultListener
            builder.needShowSetting = this.needShowSetting
            builder.requeseFragment = this.requeseFragment
            return builder
        }
    }

    /**
     * 是否已经存在未获取权限，则提示是否进入设置界面
     */
    private fun checkSetting() {

        // shouldShowRequestPermissionRationale returns false after a "don't ask again" refusal, so
        // a single such permission makes showWarning true; e.g. CAMERA refused that way gives
        // false, and any() gives true.
        val showWarning = permissions!!.any { !ActivityCompat.shouldShowRequestPermissionRationale(requeseActivity!!, it.permission) }
        // Every permission in the request is recorded as refused, including ones in the list the
        // user granted.
        MerchantSession.getInstance(requeseActivity).addDeniedPermis(permissions?.map { it.permission }?.toTypedArray())
        when (showWarning) {
            true -> {
                if (!needShowSetting) {
                    // show() has already called onError(""), so in this case the listener gets a
                    // second onError carrying this message.
                    resultListener?.onError("权限申请异常，请前往应用设置")
                    return
                }
                requeseActivity?.let { CommonDialog(it).setContexts(it).show() }
            }
            // The user may still be asked again later, so nothing else is done.
            false -> {}
        }
    }

    @SuppressLint("CheckResult")
    fun show() {
        // A null or empty list never reaches the system; the listener gets onError and nothing is
        // requested.
        if (permissions == null || permissions!!.isEmpty()) {
            resultListener?.onError("数据异常")
            return
        }

        if (requeseFragment != null)
            // The activity may be null if the fragment is detached, and then runOnUiThread is
            // skipped and no callback is made.
            requeseActivity = requeseFragment?.activity

        // The dialogs and RxPermissions below are started inside this block, so they start on the
        // main thread.
        requeseActivity?.runOnUiThread {
            //低于 Android M 或权限已全部授予时直接回调成功
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    permissions!!.all { ContextCompat.checkSelfPermission(requeseActivity!!, it.permission) == PackageManager.PERMISSION_GRANTED }) {
                resultListener?.onSuccess()
                return@runOnUiThread
            }

            // Permissions refused by earlier calls, read once before the chain starts.
            val deniedProssions = MerchantSession.getInstance(requeseActivity).deniedPermis
            // The first flatMap sets this flag and the second reads it.
            var isDeniedPermission = false
            Observable.just(permissions!!)
                    .flatMap { permisTxt ->
                        Observable.create<List<String>> { emitter ->
                            val temp = mutableListOf<String>()
                            // For example, with pics and WRITE_EXTERNAL_STORAGE already recorded,
                            // the flag becomes true and the tips dialog is skipped.
                            permisTxt.forEach { entity ->
                                temp.add(entity.permission)
                                if (deniedProssions.contains(entity.permission)) {
                                    isDeniedPermission = true
                                }
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                when (isDeniedPermission) {
                                    true -> emitter.onNext(temp)
                                    false ->
                                        PermissionTipsDialog(requeseActivity!!).setContent(permisTxt).setResultListener_2 {
                                            if (it == "1") {
                                                resultListener?.onError("")
                                                return@setResultListener_2
                                            } else {
                                                emitter.onNext(temp)
                                            }
                                        }.show()
                                }

                            }
                        }
                    }
                    .flatMap { permissionList ->
                        Observable.create<Boolean> { emitter ->
                            when (isDeniedPermission && !needShowSetting) {
                                // The error is routed to the subscriber's error branch, which
                                // reports onError("") without asking the system.
                                true -> emitter.onError(Throwable(""))
                                else ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                        // With a fragment the request goes through it; otherwise
                                        // requeseActivity must be a FragmentActivity, or the cast
                                        // throws.
                                        if (requeseFragment != null) {
                                            RxPermissions(requeseFragment!!).request(*permissionList.toTypedArray()).subscribe({ b ->
                                                emitter.onNext(b)
                                            }, { e ->
                                                emitter.onError(e)
                                            })

                                        } else {
                                            RxPermissions(requeseActivity as FragmentActivity).request(*permissionList.toTypedArray()).subscribe({ b ->
                                                emitter.onNext(b)
                                            }, { e ->
                                                emitter.onError(e)
                                            })
                                        }

                                    } else {
                                        emitter.onNext(true)
                                    }
                            }
                        }
                    }
                    .subscribe({
                        when (it) {
                            true -> {
                                // Clearing the record means the next request for these permissions
                                // shows the tips dialog again.
                                MerchantSession.getInstance(requeseActivity).removeDeniedPermis(permissions?.map { it.permission }?.toTypedArray())
                                resultListener?.onSuccess()
                            }
                            else -> {
                                // RxPermissions emits false if any permission in the list was
                                // refused.
                                resultListener?.onError("")
                                checkSetting()
                            }
                        }
                    }, {
                        // Errors from the chain, including the needShowSetting case above, end
                        // here with an empty message.
                        resultListener?.onError("")
                        it.printStackTrace()
                    })
        }
    }


    /**
     * onSuccess means every permission in the list is granted; the message passed to onError may
     * be empty.
     */
    interface PermissionResultListener {
        fun onSuccess()
        fun onError(msg: String)
    }
}
