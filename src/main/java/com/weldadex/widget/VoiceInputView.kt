/*
 * A status panel for voice input that switches between recording, cancel and plain-tip states by
 * toggling child visibility in an inflated binding, and shows the microphone level as one of seven
 * icons. Only the one-argument constructor inflates and adds the binding; with the other
 * constructors binding stays null and every method here does nothing. showRecord and showCancel
 * use two flags so repeated calls in the same state skip the work.
 */
package com.weldadex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.weldadex.frog.R
import com.weldadex.frog.databinding.VoiceInputStatusBinding

class VoiceInputView : FrameLayout {

    /**
     * Each of showRecord and showCancel sets its own flag and clears the other; showTip leaves
     * both unchanged.
     */
    private var showRecord = false
    private var showCancel = false

    /**
     * Null unless the single-argument constructor ran.
     */
    var binding: VoiceInputStatusBinding? = null

    constructor(context: Context) : super(context) {
        binding = VoiceInputStatusBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun showCancel(){
        if(!showCancel) {
            showCancel = true
            showRecord = false

            binding?.let {
                it.tvTip.visibility = View.GONE
                it.ivStatus.visibility = View.GONE
                it.vCancel2.visibility = View.VISIBLE
                it.ivCancel.visibility = View.VISIBLE
                it.tvDesc.text = "松开手指，取消发送"
            }
        }
    }

    /**
     * Also resets the level icon to its lowest image.
     */
    fun showRecord(){
        if(!showRecord) {
            showRecord = true
            showCancel = false

            binding?.let {
                it.tvTip.visibility = View.GONE
                it.vCancel2.visibility = View.GONE
                it.ivCancel.visibility = View.GONE
                it.ivStatus.visibility = View.VISIBLE
                it.ivStatus.setImageResource(R.drawable.im_voice_1)
                it.tvDesc.text = "手指上滑，取消发送"
            }
        }
    }

    fun showTip(tip:String){
        binding?.let {
            it.tvTip.visibility = View.VISIBLE
            it.ivStatus.visibility = View.GONE
            it.vCancel2.visibility = View.GONE
            it.ivCancel.visibility = View.GONE
            it.tvDesc.text = tip
        }
    }

    fun updateMicStatus(percent:Int){
        // Integer steps of 15 with an offset of 5: 0–9 gives 0, 10–24 gives 1, 40 gives 3, and 85
        // or more gives 6 or higher, shown as im_voice_7. Values below -9 give a negative flag and
        // fall to the last branch, im_voice_1.
        var flag = (percent + 5)/15
        @DrawableRes val iconId = if (flag == 0){
            R.drawable.im_voice_1
        }else if(flag == 1){
            R.drawable.im_voice_2
        }else if(flag == 2){
            R.drawable.im_voice_3
        }else if(flag == 3){
            R.drawable.im_voice_4
        }else if(flag == 4){
            R.drawable.im_voice_5
        }else if(flag == 5){
            R.drawable.im_voice_6
        }else if(flag in 6..Int.MAX_VALUE){
            R.drawable.im_voice_7
        }else{
            R.drawable.im_voice_1
        }
        binding?.ivStatus?.setImageResource(iconId)
    }

    fun close(){

    }

}
