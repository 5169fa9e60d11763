/*
 * Shows a dialog that cannot be cancelled and lists each PermissionRequestEntity as a numbered
 * title line followed by its tips line, then reports the tapped button through resultListener.
 * Content can be given before or after the dialog is created. setContent stores the list and
 * writes the text if the views already exist, and onCreate rebuilds the text from the stored list
 * once the views are inflated. Each button passes a string to the listener and then dismisses.
 * show and dismiss print any exception and swallow it.
 */
package cn.landanor.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import cn.landanor.mobile.R
import cn.landanor.mobile.bean.PermissionRequestEntity

import io.reactivex.functions.Consumer

/**
 * 权限说明提示弹窗
 */
class PermissionTipsDialog(context: Context) : Dialog(context, R.style.dialog_style) {


    /**
     * The views are looked up in onCreate, so they stay null until the dialog is first shown.
     */
    private var mToBuy: TextView? = null
    private var tvContent: TextView? = null
    private var toBuy2: TextView? = null
    private var ivClose: ImageView? = null


    /**
     * 点击按钮后的回调，toBuy 回传 ""，toBuy2 和关闭按钮回传 "1"
     */
    var resultListener: Consumer<Any>? = null

    /**
     * The list is kept so that onCreate can render items passed to setContent before the views
     * existed.
     */
    private var datas: List<PermissionRequestEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(R.layout.dialog_common_tips_2)
        mToBuy = findViewById<TextView>(R.id.toBuy)
        tvContent = findViewById<TextView>(R.id.tvContent)
        toBuy2 = findViewById<TextView>(R.id.toBuy2)
        ivClose = findViewById<ImageView>(R.id.ivClose)

        // An empty or null list skips this step and leaves the layout's default text, whereas
        // setContent with an empty list writes "".
        if (datas != null && datas!!.isNotEmpty()) {
            val buffer = StringBuffer()
            for ((index, item) in datas!!.withIndex()) {
                // For example, the items (A, a) and (B, b) give "1、A\na\n2、B\nb\n".
                buffer.append("${index + 1}、${item.title}\n${item.tips}\n")
            }
            tvContent?.text = buffer.toString()
        }

        // This must run after the findViewById calls above, because setListener uses safe calls
        // and would attach nothing to null views.
        setListener()
    }

    /**
     * Before onCreate only the list is stored, because tvContent is still null. The dialog is
     * returned so calls can be chained.
     */
    fun setContent(datas: List<PermissionRequestEntity>?): PermissionTipsDialog {
        this.datas = datas
        if (datas != null) {
            val buffer = StringBuffer()
            for ((index, item) in datas.withIndex()) {
                buffer.append("${index + 1}、${item.title}\n${item.tips}\n")
            }
            tvContent?.text = buffer.toString()
        } else {
            tvContent?.text = ""
        }
        return this
    }

    fun setListener() {
        mToBuy?.setOnClickListener {
            resultListener?.accept("")
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        toBuy2?.setOnClickListener {
            resultListener?.accept("1")
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ivClose?.setOnClickListener {
            resultListener?.accept("1")
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * If the window cannot be added, the exception is only printed, so the caller gets no signal
     * that nothing appeared.
     */
    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This does the same as assigning resultListener and returns the dialog for chaining.
     */
    fun setResultListener_2(resultListener: Consumer<Any>): PermissionTipsDialog {
        this.resultListener = resultListener
        return this
    }


}
