/*
 * Tips dialog with two buttons: one only closes it, the other passes the supplied context to
 * DeviceComUtils.goPermissionSet and then closes. Buttons are found and wired in onCreate. The
 * context is read when the button is clicked, so setContexts can be called before or after show.
 */
package cn.landanor.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.landanor.mobile.R
import cn.landanor.mobile.utils.DeviceComUtils

class CommonDialog(contexts: Context) : Dialog(contexts, R.style.dialog_style) {

    private var mToBuy: TextView? = null
    private var mToBuy2: TextView? = null
    /**
     * Set through setContexts; if it is null or not a FragmentActivity, the settings button only
     * dismisses.
     */
    var mContext: Context? = null

    private fun fetListener() {
        mToBuy2?.setOnClickListener {
            // Dismiss errors are printed and swallowed so a click never throws.
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mToBuy?.setOnClickListener {
            ((mContext as? FragmentActivity))?.let { DeviceComUtils.goPermissionSet(it) }
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_tips)
        mToBuy = findViewById(R.id.toBuy)
        mToBuy2 = findViewById(R.id.toBuy2)
        fetListener()
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    fun setContexts(contexts: Context): CommonDialog {
        mContext = contexts
        return this
    }

}
