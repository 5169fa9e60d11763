/*
 * Handles the customer-service SDK's permission-request events by turning Android permission names
 * into Chinese labels and showing an explanatory PermissionTipsDialog. onEvent looks up the label
 * string in MerchantSession and shows the dialog only if that string does not already contain the
 * label. Otherwise it reports success to the SDK callback at once. onDenyEvent writes the denied
 * labels, plus a trailing comma, back into MerchantSession.
 */
package cn.landanor.mobile.utils

import android.content.Context

import cn.landanor.mobile.bean.PermissionRequestEntity
import cn.landanor.mobile.dialog.PermissionTipsDialog
import cn.landanor.mobile.model.MerchantSession

import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

class DemoRequestPermissionEvent(private val mApplicationContext: Context) : UnicornEventBase<RequestPermissionEventEntry> {

    /**
     * Maps each permission string to the label used both in the dialog text and in the session's
     * denied string.
     */
    private val h5MessageHandlerMap = HashMap<String, String>()

    init {
        h5MessageHandlerMap["android.permission.RECORD_AUDIO"] = "麦克风"
        h5MessageHandlerMap["android.permission.CAMERA"] = "相机"
        h5MessageHandlerMap["android.permission.READ_EXTERNAL_STORAGE"] = "读外置存储"
        h5MessageHandlerMap["android.permission.WRITE_EXTERNAL_STORAGE"] = "写外置存储"
        h5MessageHandlerMap["android.permission.READ_MEDIA_AUDIO"] = "多媒体音频文件"
        h5MessageHandlerMap["android.permission.READ_MEDIA_IMAGES"] = "多媒体图片文件"
        h5MessageHandlerMap["android.permission.READ_MEDIA_VIDEO"] = "多媒体视频文件"
        h5MessageHandlerMap["android.permission.POST_NOTIFICATIONS"] = "通知栏"
    }

    /**
     * Joins the distinct known labels with "、". Unknown permissions are skipped, and duplicates
     * collapse in the HashSet, so iteration order, and hence label order, is not guaranteed. For
     * example, CAMERA plus RECORD_AUDIO may give "相机、麦克风" or "麦克风、相机".
     */
    private fun transToPermissionStr(permissionList : List<String>?) : String {
        if (permissionList == null || permissionList.isEmpty()) return ""
        val nameSet = HashSet<String>()

        for (i in 0..permissionList.size - 1) {
            if (!android.text.TextUtils.isEmpty(h5MessageHandlerMap[permissionList[i]])) {
                nameSet.add(h5MessageHandlerMap[permissionList[i]]!!)
            }
        }
        if (nameSet.isEmpty()) return ""
        val s = StringBuilder()
        nameSet.forEach {

            s.append(it).append("、")
        }
        // Removes the trailing "、" left by the loop.
        if (s.isNotEmpty()) {
            s.deleteCharAt(s.length - 1)
        }
        return s.toString()
    }
    override fun onDenyEvent(context: Context, eventEntry: RequestPermissionEventEntry): Boolean {
        //机器人权限弹窗 点击拒绝后的操作
        val deniedPermission = transToPermissionStr(eventEntry.permissionList)
        // The joined labels are stored with a trailing comma.
        MerchantSession.getInstance(context).deniedPermis = "$deniedPermission,"
        return true
    }

    override fun onEvent(eventEntry: RequestPermissionEventEntry, context: Context, eventCallback: EventCallback<RequestPermissionEventEntry>) {
        //根据权限码来显示弹出样式
        val permission = transToPermissionStr(eventEntry.permissionList)
        // 需要开发者的业务弹框提示

        val permissionList = ArrayList<PermissionRequestEntity>()
        val permissionRequestEntity = PermissionRequestEntity()
        val deniedPer = MerchantSession.getInstance(context).deniedPermiske

        // If no permission mapped to a label, permission is "", which every string contains, so
        // the else branch reports success without a dialog.
        if (!deniedPer.contains(permission)) {
            // Only a single label matches a specific tip. Any combined string such as "相机、麦克风"
            // falls through to the generic tip.
            when (permission) {
                "麦克风" -> {
                    permissionRequestEntity.tips = "获取录音权限，您可以将您的问题语音描述给客服。"
                }
                "相机" -> {
                    permissionRequestEntity.tips = "获取相机权限，以便您拍摄照片，可以将图片反馈给客服。"
                }
                "读外置存储" -> {
                    permissionRequestEntity.tips = "获取您的读外置存储权限，以便您访问相册，可以将图片反馈给客服"
                }
                "写外置存储" -> {
                    permissionRequestEntity.tips = "获取您的写外置存储权限，以便您访问相册，可以将图片反馈给客服"
                }
                "多媒体音频文件" -> {
                    permissionRequestEntity.tips = "获取您的多媒体音频文件权限，以便您访问音频文件，可以将音频反馈给客服"
                }
                "多媒体图片文件" -> {
                    permissionRequestEntity.tips = "获取您的多媒体图片文件权限，以便您访问图片文件，可以将图片反馈给客服"
                }
                "多媒体视频文件" -> {
                    permissionRequestEntity.tips = "获取您的多媒体视频文件权限，以便您访问视频文件，可以将视频反馈给客服"
                }
                "通知栏" -> {
                    permissionRequestEntity.tips = "获取您的通知栏权限，以便您可以收到通知栏的消息提醒"
                }
                else -> {
                    permissionRequestEntity.tips = "为了保证功能的正常运行，我们需要获取${permission}相应的权限。"
                }
            }
            permissionRequestEntity.title = "访问${permission}权限"
            permissionList.add(permissionRequestEntity)

            // Success is reported only when the dialog returns an empty string. Any other result
            // leaves the SDK callback uncalled.
            PermissionTipsDialog(context).setContent(permissionList).setResultListener_2 { data -> if (data == "") {eventCallback.onProcessEventSuccess(eventEntry)} }.show()
        } else {
            eventCallback.onProcessEventSuccess(eventEntry)
        }
    }
}
