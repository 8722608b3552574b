/*
 * Each constant turns a value in its unit into px with the app's display metrics, rounding to
 * nearest: at density 2, 1.3 dp gives 2.6, which becomes 3.
 */
package com.weldadex.frog.utils

import android.content.Context
import android.util.TypedValue
import com.weldadex.frog.FrogApp

/** Units to px: PixValueUtil.dip.valueOf(42f). */
enum class PixValueUtil(private val unit: Int) {
    dip(TypedValue.COMPLEX_UNIT_DIP),
    sp(TypedValue.COMPLEX_UNIT_SP),
    pt(TypedValue.COMPLEX_UNIT_PT);

    fun valueOf(value: Float): Int =
        (TypedValue.applyDimension(unit, value, FrogApp.frogAppInstance.resources.displayMetrics) + 0.5f).toInt()

    companion object {
        // Same rounding for dp, but with the given context's metrics instead of the app's.
        @JvmStatic
        fun dp2px(dp: Int, context: Context): Int =
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics) + 0.5f).toInt()
    }
}
