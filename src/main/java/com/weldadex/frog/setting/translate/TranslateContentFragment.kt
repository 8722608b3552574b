/*
 * Settings screen for how text is picked for translation, either with a finger path or with a
 * rectangle. Each mode has a short demo animation. The chosen mode and a filter-new-lines switch
 * are read from and written to the shared SelectControl object, so a change takes effect wherever
 * that object is read. Orientation and direction codes from DirectionControl are read at start and
 * passed on to setHorV and setL2R.
 */
package com.weldadex.frog.setting.translate

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.TranslateContentFragmentBinding
import com.weldadex.frog.utils.DirectionControl
import com.weldadex.frog.utils.SelectControl
import com.weldadex.frog.utils.pt2px

class TranslateContentFragment : CBaseFragment() {

    companion object {
        fun newInstance(): TranslateContentFragment {
            return TranslateContentFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    private val binding by lazy {
        TranslateContentFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the screen from the stored settings before the click handlers are attached.
        initSetting()
        bindEvent()
    }

    private fun initSetting() {
        // Mode 1 plays the finger demo; every other value plays the rectangle demo.
        when (SelectControl.selectMode) {
            1 -> {
                // Deferred with post because the finger demo reads tip's width and height, which
                // are still zero before the first layout pass. The rectangle demo moves a fixed
                // distance and needs no wait.
                binding.tip.post { showFingerAnimation() }
            }
            else -> {
                showRectAnimation()
            }
        }
        binding.scFilter.isChecked = SelectControl.isFilterNewLine
        // Writes straight to SelectControl, so the flag changes as soon as the switch is toggled,
        // with no separate save step.
        binding.scFilter.setOnCheckedChangeListener { buttonView, isChecked ->
            SelectControl.isFilterNewLine = isChecked
        }
        // Orientation 2 maps to setHorV(false) and any other value to true; below, leftOrRight 11
        // maps to setL2R(true) and any other value to false.
        when (DirectionControl.orientation) {
            2 -> {
                setHorV(false)
            }
            else -> {
                setHorV(true)
            }
        }

        when (DirectionControl.leftOrRight) {
            11 -> {
                setL2R(true)
            }
            else -> {
                setL2R(false)
            }
        }
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.ivFinger.setOnClickListener {
            binding.ivFinger.visibility = View.VISIBLE
            binding.ivRect.visibility = View.VISIBLE
            // Stores the chosen mode before replaying its demo. Both icons stay visible so the
            // user can switch back.
            SelectControl.selectMode = 1
            showFingerAnimation()
        }
        binding.ivRect.setOnClickListener {
            binding.ivFinger.visibility = View.VISIBLE
            binding.ivRect.visibility = View.VISIBLE
            SelectControl.selectMode = 2
            showRectAnimation()
        }

    }

    private fun showFingerAnimation() {
        binding.ivFinger.setImageResource(R.drawable.content_mode_finger_select)
        binding.ivRect.setImageResource(R.drawable.content_mode_rect_unselect)

        binding.fingerRect.visibility = View.VISIBLE
        binding.fingerAnimation.visibility = View.VISIBLE
        binding.rectRect.visibility = View.INVISIBLE
        binding.rectAnimation.visibility = View.INVISIBLE

        binding.fingerRect.width = 10
        binding.fingerRect.height = 10

        val maxW = binding.tip.width
        val maxH = binding.tip.height

        // Snapping the box to 1×1 within 10 ms resets it before it grows. The growth animators
        // below start 50 ms later, so the reset has finished by then.
        ObjectAnimator.ofInt(binding.fingerRect, "width", 1).setDuration(10).start()
        ObjectAnimator.ofInt(binding.fingerRect, "height", 1).setDuration(10).start()
        // Over 2000 ms the box grows to the tip's full size: a 300×200 tip ends with a 300×200
        // box.
        ObjectAnimator.ofInt(binding.fingerRect, "width", maxW).setDuration(2000).apply {
            this.startDelay = 50
        }.start()
        ObjectAnimator.ofInt(binding.fingerRect, "height", maxH).setDuration(2000).apply {
            this.startDelay = 50
        }.start()
        // The finger icon moves diagonally in step with the box, from 0 to (maxW - 30, maxH). For
        // a 300×200 tip it ends 270 px across and 200 px down.
        ObjectAnimator.ofFloat(binding.fingerAnimation, "translationX", 0f, (maxW - 30).toFloat())
            .setDuration(2000).start()
        ObjectAnimator.ofFloat(binding.fingerAnimation, "translationY", 0f, maxH.toFloat())
            .setDuration(2000).start()
    }

    private fun showRectAnimation() {
        binding.ivFinger.setImageResource(R.drawable.content_mode_finger_unselect)
        binding.ivRect.setImageResource(R.drawable.content_mode_rect_select)

        binding.fingerRect.visibility = View.INVISIBLE
        binding.fingerAnimation.visibility = View.INVISIBLE
        binding.rectRect.visibility = View.VISIBLE
        binding.rectAnimation.visibility = View.VISIBLE

        // The rectangle and its overlay move down together by 35 pt, converted to pixels, over
        // 1000 ms, and each call starts again from 0.
        ObjectAnimator.ofFloat(binding.rectRect, "translationY", 0f, 35f.pt2px().toFloat())
            .setDuration(1000).start()
        ObjectAnimator.ofFloat(binding.rectAnimation, "translationY", 0f, 35f.pt2px().toFloat())
            .setDuration(1000).start()
    }

    private fun setHorV(hOrV: Boolean) {
    }

    private fun setL2R(l2r: Boolean) {
    }
}
