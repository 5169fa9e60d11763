/*
 * DialogFragment with a title, a message and cancel and confirm buttons whose texts come from the
 * arguments built by getInstance. onCreateDialog builds a centered, full-width, non-cancelable
 * dialog and calls initView, which binds the views, sets this fragment as their click listener and
 * fills the texts. onClick reports true for confirm or false for cancel through onClickListener,
 * then dismisses. Back and outside touches are disabled, so the user closes it through these two
 * buttons.
 */
package cn.landanor.mobile.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.landanor.mobile.R

class PermissionNeverAskAgainDialog : DialogFragment(), View.OnClickListener {
    /**
     * Defaults to a no-op and is read on each click, so it can be assigned any time before the
     * tap.
     */
    var onClickListener: (sure: Boolean) -> Unit = {}
    private var tvRemind: TextView? = null
    private var tvDialogContent: TextView? = null
    private var tvCancel: TextView? = null
    private var tvSure: TextView? = null

    private fun initView(dialog: Dialog) {
        tvRemind = dialog.findViewById(R.id.tvRemind)
        tvDialogContent = dialog.findViewById(R.id.tvDialogContent)
        tvCancel = dialog.findViewById(R.id.tvCancel)
        tvSure = dialog.findViewById(R.id.tvSure)
        tvCancel?.setOnClickListener(this)
        tvSure?.setOnClickListener(this)

        // With no arguments the layout texts stay; a null stored value makes that TextView show
        // empty text.
        arguments?.apply {
            tvDialogContent?.text = getString("key_content")
            tvRemind?.text = getString("key_title")
            tvCancel?.text = getString("key_cancelTitle")
            tvSure?.text = getString("key_sureTitle")
        }
    }

    override fun onClick(v: View?) {
        // Only the two button ids act; any other view is ignored.
        when (v?.id) {
            R.id.tvSure -> {//确定
                this.onClickListener.invoke(true)
                dismiss()
            }
            R.id.tvCancel -> {//取消
                this.onClickListener.invoke(false)
                dismiss()
            }
            else -> {
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.BottomDialog).apply {
            //set CustomDialog no title
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_permission_refuse_layout)
            // Together these block dismissal by the back key and by touches outside.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            //set position in the center
            window!!.attributes.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Must follow setContentView, or the findViewById calls in initView find nothing.
            initView(this)
        }
    }


    companion object {
        @JvmStatic
        fun getInstance(
            title: String? = null,
            content: String? = null,
            cancelTitle: String? = null,
            sureTitle: String? = null
        ): PermissionNeverAskAgainDialog {
            // Each text goes under the key initView reads; null parameters are stored as null.
            val dialog = PermissionNeverAskAgainDialog()
            val bundle = Bundle()
            bundle.putString("key_title", title)
            bundle.putString("key_content", content)
            bundle.putString("key_cancelTitle", cancelTitle)
            bundle.putString("key_sureTitle", sureTitle)
            dialog.arguments = bundle
            return dialog
        }
    }
}
