/*
 * Shows a bottom-anchored dialog with a number picker that is bounded by min and max and starts at
 * cur. The picker's change listener stores the latest value in a local variable that both lambdas
 * capture. Only the confirm view passes that value to the listener and then dismisses the dialog.
 * Touching outside closes the dialog without calling the listener.
 */
package com.weldadex.widget.numberpick

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.R
import com.weldadex.frog.databinding.PopupNumberSelectBinding
import com.weldadex.frog.utils.pt2px

object NumberSelect {
    fun showNumberSelect(context: Context, max: Int, min: Int, cur: Int, listener: (value: Int) -> Unit) {
        val dialog = Dialog(context, R.style.popup_bottom)
        val binding = DataBindingUtil.inflate<PopupNumberSelectBinding>(LayoutInflater.from(context), R.layout.popup_number_select, null, false)
        var current = cur
        binding.np.maxValue = max
        binding.np.minValue = min
        binding.np.value = cur
        // If the user never scrolls the picker, current stays at cur, so confirming reports the
        // starting value unchanged.
        binding.np.setOnValueChangedListener { picker, oldVal, newVal ->
            current = newVal
        }
        binding.tvConfirm.setOnClickListener {
            listener.invoke(current)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.setGravity(Gravity.BOTTOM)

        val params: ViewGroup.LayoutParams? = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = pt2px(243f)

        dialog.show()
    }
}
