/*
 * Bottom-anchored share dialog: tapping a target passes an int code to the consumer set through
 * onShareTargetSelected, then closes the dialog. onCreate inflates the layout, stretches llSearch
 * to the screen width, sets the window to full width and wrapped height at the bottom, and then
 * calls bindView. The consumer is read at click time, so it can be set before or after show.
 */
package cn.landanor.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.landanor.mobile.R
import io.reactivex.functions.Consumer

class DYShareDialog(context: Context) : Dialog(context, R.style.dialog_style) {

    /**
     * When this is null, target taps only close the dialog.
     */
    var onTargetSelectConsumer: Consumer<Int>? = null

    private fun dismissDialog() {
        try {
            this.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindView() {
        // The close view sends nothing; the others send tv_inner_group 1, tv_inner_friend 2,
        // tv_dy_kouling 3, tv_dy_post 4.
        findViewById<View>(R.id.tv_title_close)?.setOnClickListener { dismissDialog() }
        findViewById<View?>(R.id.tv_inner_group)?.setOnClickListener {
            onTargetSelectConsumer?.accept(1)
            dismissDialog()
        }
        findViewById<View>(R.id.tv_inner_friend)?.setOnClickListener {
            onTargetSelectConsumer?.accept(2)
            dismissDialog()
        }
        findViewById<View>(R.id.tv_dy_kouling)?.setOnClickListener {
            onTargetSelectConsumer?.accept(3)
            dismissDialog()
        }
        findViewById<View>(R.id.tv_dy_post)?.setOnClickListener {
            onTargetSelectConsumer?.accept(4)
            dismissDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dlalog_share_dy)
        llSearch = this.findViewById(R.id.llSearch)
        // The safe cast gives null if the parent is not a FrameLayout, so the width change is
        // skipped.
        val laparams = llSearch?.layoutParams as? FrameLayout.LayoutParams

        // Width in pixels, for example 1080 on a 1080-pixel-wide screen.
        laparams?.width = context.resources.displayMetrics.widthPixels
        llSearch?.layoutParams = laparams

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)

        bindView()
    }

    var llSearch: View? = null


    /**
     * Returns this so it can be chained after the constructor.
     */
    fun onShareTargetSelected(targetSelectConsumer: Consumer<Int>): DYShareDialog {
        this.onTargetSelectConsumer = targetSelectConsumer
        return this
    }


}
