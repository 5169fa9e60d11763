/*
 * Shows a centred, undimmed panel that explains a permission group before the system request is
 * made. startAct stores the caller's PermissionListener in a companion field and passes a type
 * from 0 to 5 in the intent. initView picks the explanation text by type, and showPermissionDialog
 * checks MerchantSession: a stored "1" requests at once, anything else shows the confirm/cancel
 * panel. Confirming stores "1" and calls doPermission, which goes through the generated
 * PermissionsDispatcher class. A grant calls onSuccess and finishes. A denial calls onFail and
 * offers the settings page, and onStart runs the check again when the user returns.
 */
package cn.landanor.mobile.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import cn.landanor.mobile.R
import cn.landanor.mobile.dialog.PermissionNeverAskAgainDialog
import cn.landanor.mobile.model.MerchantSession
import cn.landanor.mobile.utils.PermissionListener
import cn.landanor.mobile.utils.startApplicationDetailSettings

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * 动态申请权限前先显示说明页面，用户确认后再通过 PermissionsDispatcher 请求系统权限，
 * 结果通过 PermissionListener 回调。
 */
@RuntimePermissions
class PermissionRequestActivity : FragmentActivity(), View.OnClickListener {

    companion object {

        const val PERMISSION_STATE_CODE: Int = 1140

        @JvmStatic
        fun startAct(context: Context, permissionType: Int, listener: PermissionListener) {
            // The listener is held statically. A second startAct before the first page finishes
            // replaces it, and every handler below calls whichever listener is current.
            PermissionRequestActivity.listener = listener
            val intent = Intent(context, PermissionRequestActivity::class.java)
            // initView reads this with a default of 0, so an intent without the extra is treated
            // as the storage request.
            intent.putExtra("permissionType", permissionType)
            context.startActivity(intent)
        }

        var listener: PermissionListener? = null

    }


    /**
     * Every denied and never-ask handler sets this flag, and the shown code never clears it. Once
     * set, each onStart runs showPermissionDialog again.
     */
    private var isRefuse = false

    /**
     * This is captured at construction, so onDestroy can tell whether the companion listener still
     * belongs to this page.
     */
    private val ownListener: PermissionListener? = listener

    /**
     * 权限申请前的提示
     */
    private var isQuest = false

    /**
     * Selects both the explanation text in initView and the dispatcher branch in doPermission.
     * Type 4 also skips the settings dialog.
     */
    private var type = 0
    private var rvList: TextView? = null
    private var clLayout2: ConstraintLayout? = null
    private var tvCancel: TextView? = null
    private var tvSure: TextView? = null


    /**
     * 申请权限
     */
    private fun doPermission() {
        // A type outside 0–5 matches no branch, so no request is made and the page stays open.
        when (type) {
            0 -> {
                //sd卡读写权限
                PermissionRequestActivityPermissionsDispatcher.startWriterStorageWithPermissionCheck(this)
            }
            1 -> {
                PermissionRequestActivityPermissionsDispatcher.startRiLiPermissWithPermissionCheck(this)
            }
            2 -> {
                PermissionRequestActivityPermissionsDispatcher.startAudioPermissWithPermissionCheck(this)
            }
            3 -> {
                PermissionRequestActivityPermissionsDispatcher.startCameraPermissWithPermissionCheck(this)
            }
            4 -> {
                PermissionRequestActivityPermissionsDispatcher.startPhonePermissWithPermissionCheck(this)
            }
            5 -> {
                PermissionRequestActivityPermissionsDispatcher.startCaneraPicPermissWithPermissionCheck(this)

            }

        }
    }

    //申请权限
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startWriterStorage() {
        // The generated dispatcher calls this once all listed permissions are granted, either at
        // once or from onRequestPermissionsResult. The page then finishes.
        listener?.onSuccess()
        finish()
    }

    @NeedsPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun startRiLiPermiss() {
        listener?.onSuccess()
        finish()
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun startAudioPermiss() {
        listener?.onSuccess()
        finish()
    }


    @NeedsPermission(Manifest.permission.CAMERA)
    fun startCameraPermiss() {
        listener?.onSuccess()
        finish()
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    fun startPhonePermiss() {
        listener?.onSuccess()
        finish()
    }

    /**
     * Type 5 needs both camera and storage, so this runs only when both are granted.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startCaneraPicPermiss() {
        listener?.onSuccess()
        finish()
    }

    /**
     * 拒绝权限的操作
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun refuseWriterStorage() {
        // The flag is set so that returning from the settings page triggers a new check in
        // onStart. onFail is reported before the settings dialog appears.
        isRefuse = true
        listener?.onFail()
        //拒绝申请权限
        showDialog(true)
    }


    @OnPermissionDenied(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun refuseRiLiPermiss() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun refuseAudioPermiss() {
        isRefuse = true
        listener?.onFail()
        showDialog(true)
    }


    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun refuseCameraPermiss() {
        isRefuse = true
        listener?.onFail()
        //拒绝申请相机权限
        showDialog(true)
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    fun refusePhonePermiss() {
        isRefuse = true
        listener?.onFail()
        //拒绝申请获取手机信息权限
        showDialog(true)
    }

    /**
     * This runs when either permission of the combined camera and storage pair is refused.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun refuseCameraPicPermiss() {
        isRefuse = true
        listener?.onFail()
        //拒绝申请相机和存储权限
        showDialog(true)
    }

    /**
     * 不在询问的操作
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showStorageNeverAskAgain() {
        // Handles permanent refusal the same way as an ordinary denial: onFail is reported, then
        // the settings dialog is shown.
        isRefuse = true
        listener?.onFail()
        //不在询问存储卡
        showDialog(true)
    }

    @OnNeverAskAgain(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun showRiLiPermissNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        //不在询问日历权限
        showDialog(true)
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    fun showAudioPermissNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        //不在询问录音权限
        showDialog(true)
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun showCameraPermissNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        //不在询问相机权限
        showDialog(true)
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    fun showPhonePermissNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        //不在询问获取手机信息权限
        showDialog(true)
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showCaneraPicPermissNeverAskAgain() {
        isRefuse = true
        listener?.onFail()
        //不在询问相机和存储权限
        showDialog(true)
    }


    /**
     * 当权限被禁止了，弹窗提示用户权限开启
     * 引导用户去设置中心
     */
    private fun showDialog(isFinish: Boolean? = false) {
        // Type 4 (phone state) closes the page without offering the settings page. isFinish is not
        // read anywhere in this method.
        if (type == 4) {
            finish()
            return
        }
        //弹窗进行用户的提示
        var title = getString(R.string.permission_set_remind)
        var content = getString(R.string.permission_set_tips)
        var goActContent = getString(R.string.go_set)
        var refuseContent = getString(R.string.app_i_think)
        var permissionRequestDialog = PermissionNeverAskAgainDialog.getInstance(title, content, refuseContent, goActContent)
        // true opens the app's settings page through the dialog's host activity and leaves this
        // page open, so onStart runs the check again on return. false closes the page.
        permissionRequestDialog.onClickListener = {
            if (it) {
                val activity = permissionRequestDialog.activity
                if (activity != null)
                    activity.startApplicationDetailSettings()
            } else {
                finish()
            }
        }
        permissionRequestDialog.show(this.supportFragmentManager, "PermissionNeverAskAgainDialog")

    }

    /**
     * 显示权限弹窗提示，非系统权限弹窗
     */
    private fun showPermissionDialog() {
        // "1" means the user confirmed this type before, so the panel is hidden and the request
        // goes straight to the system. Any other stored value shows the panel and records "0".
        if (MerchantSession.getInstance(this@PermissionRequestActivity).getPermissionType(type) == "1") {
            isQuest = false
            clLayout2?.visibility = View.GONE
            MerchantSession.getInstance(this).setPermissionType(type, "1")
            doPermission()
        } else {
            isQuest = true
            clLayout2?.visibility = View.VISIBLE
            MerchantSession.getInstance(this).setPermissionType(type, "0")
        }
    }

    /**
     * 初始化控件，并根据权限类型显示对应的说明文字
     */
    fun initView() {
        // All view lookups must finish before showPermissionDialog, because it changes clLayout2's
        // visibility.
        rvList = findViewById(R.id.rvList)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSure = findViewById(R.id.tv_sure)
        tvCancel?.setOnClickListener(this@PermissionRequestActivity)
        tvSure?.setOnClickListener(this@PermissionRequestActivity)
        clLayout2 = findViewById(R.id.clLayout2)
        if (intent != null) {
            type = intent.getIntExtra("permissionType", 0)
            when (type) {
                0 -> {
                    rvList?.text = getString(R.string.permission_tips1)
                }
                1 -> {
                    rvList?.text = getString(R.string.permission_tips2)
                }
                2 -> {
                    rvList?.text = getString(R.string.permission_tips3)
                }
                3 -> {
                    rvList?.text = getString(R.string.permission_tips4)
                }
                4 -> {
                    rvList?.text = getString(R.string.permission_tips5)
                }
                5 -> {
                    rvList?.text = getString(R.string.permission_tips6)
                }
            }
        }
        showPermissionDialog()
    }

    /**
     * 选择的内容
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_sure -> {
                // Alpha 0 hides the panel behind the system prompt but keeps it in the layout.
                // visibility is left as it is.
                clLayout2?.alpha = 0f
                // Storing "1" first means a later onStart skips the panel and requests directly.
                MerchantSession.getInstance(this).setPermissionType(type, "1")
                doPermission()
            }
            R.id.tv_cancel -> {
                // Cancelling records "0" and closes the page without calling onSuccess or onFail.
                MerchantSession.getInstance(this).setPermissionType(type, "0")
                finish()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_request)
        var params = window.attributes
        //居中显示
        params.gravity = Gravity.CENTER
        // This reads window.attributes again. The changes take effect only when the params are
        // assigned back below.
        params = window.attributes
        //设置成透明的
        params.dimAmount = 0f
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        initView()
    }

    override fun onDestroy() {
        // Clearing the shared listener here, while it is still this page's, drops any callback that arrives after destroy.
        if (listener === ownListener) listener = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request is forwarded to the generated dispatcher, which matches the request code and
        // calls the grant, denied or never-ask handler above.
        PermissionRequestActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * 拒绝过权限后回到页面时，重新显示权限提示
     */
    override fun onStart() {
        super.onStart()
        // After a refusal, the user may come back from the settings page. Because confirming
        // stored "1", the check then requests directly instead of showing the panel.
        if (isRefuse) {
            showPermissionDialog()
        }
    }


}
