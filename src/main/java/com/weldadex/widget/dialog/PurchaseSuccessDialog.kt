package com.weldadex.widget.dialog

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.weldadex.frog.R
import com.weldadex.frog.pay.ProductType

/**
 * The popup shown after a successful payment (layout dialog_purchase): the message, the counts
 * bought when there are any, and a button that closes it.
 */
object PurchaseSuccessDialog {

    fun show(activity: FragmentActivity, msg: String, type: ProductType, count: Int) {
        if (activity.isFinishing) return
        val dialog = Dialog(activity, R.style.PurchaseDialog)
        dialog.setContentView(R.layout.dialog_purchase)
        dialog.findViewById<TextView>(R.id.tv_content).apply {
            text = msg
            visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
        }
        dialog.findViewById<TextView>(R.id.tv_count).apply {
            text = "+$count ${activity.getString(R.string.unit_count)}"
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
        dialog.findViewById<View>(R.id.tv_confirm).setOnClickListener { dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
