/*
 * Lets the user size and pad the preview panel llDiySize for the current screen shape, and keeps
 * every choice in the shared config object from DiyTranslateResultManager. setupView reads that
 * config to show or hide the settings, request an orientation, and apply size, padding, colours
 * and text size. bindEvent then wires the switch, the radio group and three seek bars, and each of
 * them writes straight back into the same config object. Each seek bar maps progress 0–100
 * linearly between a minimum and a maximum taken from the screen, and initSeekBarInfo does the
 * inverse mapping. Edits stay in memory until onDestroy asks the manager to persist them.
 */
package com.weldadex.frog.diy

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.FragmentDiySizeBinding
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.utils.ShowTimeManager
import com.weldadex.frog.utils.SystemInfo
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.dp2Px

class DiySizeFragment : CBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): DiySizeFragment {
            return DiySizeFragment()
        }
    }

    /**
     * Created on first access, which is onCreateView, and the same view tree is returned every
     * time after that.
     */
    private val binding: FragmentDiySizeBinding by lazy {
        FragmentDiySizeBinding.inflate(layoutInflater)
    }
    /**
     * Same instance the manager caches, so edits made here are what saveConfigInfo writes.
     */
    private val config = DiyTranslateResultManager.configInfo
    /**
     * Shared by all three seek bars and true only while a finger is tracking one, so progress set
     * from code in initSeekBarInfo does not resize the panel or overwrite config.
     */
    private var seekStart = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * setupView runs before bindEvent, so the checked states it sets on the switch and radio
     * buttons do not reach the listeners and write back to config.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        bindEvent()
    }

    override fun onDestroy() {
        // Persists the in-memory edits before the fragment goes away.
        DiyTranslateResultManager.saveConfigInfo()
        super.onDestroy()
    }

    private fun setupView() {
        // Lets long text scroll inside a panel whose size the user fixes.
        binding.tvOcr.movementMethod = ScrollingMovementMethod()
        binding.tvTranslate.movementMethod = ScrollingMovementMethod()
        if (config.translateOnly) {
            binding.tvOcr.visibility = View.GONE
            binding.divide.visibility = View.GONE
        }
        binding.switchDiy.isChecked = config.diyOpen
        if (config.diyOpen) {
            binding.llSetting.visibility = View.VISIBLE
        } else {
            binding.llSetting.visibility = View.GONE
        }
        if (ShowTimeManager.isOpenShowTime) {
            binding.timer.visibility = View.VISIBLE
            binding.timer.text = ShowTimeManager.getAutoShowTime().toString()
        } else {
            binding.timer.visibility = View.GONE
        }
        // The orientation requested here comes from the saved verticalOrientation, but
        // setControlHeight below re-applies size and padding from the real screen shape.
        if (config.diyOpen) {
            XLog.e("verticalOrientation" + config.verticalOrientation)
            var padding = 0
            if (config.verticalOrientation) {
                binding.rbV.isChecked = true
                binding.rbH.isChecked = false
                padding = config.verticalPadding
                setScreenOrientation(true)
                setSize(config.verticalWidth, config.verticalHeight)
            } else {
                binding.rbV.isChecked = false
                binding.rbH.isChecked = true
                padding = config.horizontalPadding
                setScreenOrientation(false)
                setSize(config.horizontalWidth, config.horizontalHeight)
            }
            binding.tvOcr.setPadding(padding, padding, padding, padding)
            binding.tvTranslate.setPadding(padding, padding, padding, padding)
        }
        // Also fills in default padding where config still holds 0, which must happen before
        // initSeekBarInfo derives the padding progress.
        setControlHeight()
        initSeekBarInfo()
        initBgColorSize()
    }

    private fun initBgColorSize() {
        // Colours and text size come from SettingValueHelper, so the preview matches the
        // configured result style.
        binding.llDiySize.setBackgroundColor(SettingValueHelper.bgWithAlpha)
        binding.tvOcr.setTextColor(SettingValueHelper.ocrTextColor)
        binding.tvTranslate.setTextColor(SettingValueHelper.translateColor)
        // The size is applied as raw pixels, not sp.
        binding.tvOcr.setTextSize(TypedValue.COMPLEX_UNIT_PX, SettingValueHelper.floatSize)
        binding.tvTranslate.setTextSize(TypedValue.COMPLEX_UNIT_PX, SettingValueHelper.floatSize)
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        // Turning customisation on checks rbV, which can fire the rgScreen listener, set
        // verticalOrientation and request portrait. Turning it off requests portrait directly.
        binding.switchDiy.setOnCheckedChangeListener { button, checked ->
            config.diyOpen = checked
            if (config.diyOpen) {
                binding.llSetting.visibility = View.VISIBLE
                binding.rbV.isChecked = true
            } else {
                binding.llSetting.visibility = View.GONE
                setScreenOrientation(true)
            }
        }

        binding.seekBarWidth.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekStart) {
                    setSeekBarWidthProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekStart = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekStart = false
            }
        })
        binding.seekBarHeight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekStart) {
                    setSeekBarHeightProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekStart = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekStart = false
            }
        })
        binding.seekBarPadding.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (seekStart) {
                    setPadding(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekStart = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekStart = false
            }
        })

        // Only the two known radio ids act, and any other id is ignored.
        binding.rgScreen.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.rb_v) {
                config.verticalOrientation = true
                setScreenOrientation(true)
            } else if (i == R.id.rb_h) {
                config.verticalOrientation = false
                setScreenOrientation(false)
            }
        }
    }

    /**
     * Requests a change only when the current orientation differs from the one wanted. Changing
     * requestedOrientation can recreate the activity.
     */
    private fun setScreenOrientation(ver: Boolean) {
        if (ver && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (!ver && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * w and h may still be the config defaults MATCH_PARENT or WRAP_CONTENT, which layout params
     * accept as they are.
     */
    private fun setSize(w: Int, h: Int) {
        val params = binding.llDiySize.layoutParams
        params.width = w
        params.height = h
        binding.llDiySize.layoutParams = params
    }

    /**
     * Gives the control area half the screen height, then picks the vertical or horizontal config
     * by comparing screen height with screen width.
     */
    private fun setControlHeight() {
        val params = binding.llControlSize.layoutParams
        SystemInfo.initData(requireContext())
        params.height = SystemInfo.screenHeight / 2
        binding.llControlSize.layoutParams = params

        // A stored padding of 0 counts as unset and is replaced by the text view's padding from
        // the layout, so a padding of 0 chosen on the seek bar comes back as the layout default.
        val defaultPadding = binding.tvOcr.paddingStart
        var width = 0
        var height = 0
        var padding = 0
        if (SystemInfo.screenHeight > SystemInfo.screenWidth) {
            width = config.verticalWidth
            height = config.verticalHeight
            if (config.verticalPadding == 0) {
                config.verticalPadding = defaultPadding
            }
            padding = config.verticalPadding
        } else {
            width = config.horizontalWidth
            height = config.horizontalHeight
            if (config.horizontalPadding == 0) {
                config.horizontalPadding = defaultPadding
            }
            padding = config.horizontalPadding
        }
        setSize(width, height)
        binding.tvOcr.setPadding(padding, padding, padding, padding)
        binding.tvTranslate.setPadding(padding, padding, padding, padding)
    }

    /**
     *  进度范围 0-100
     */
    private fun initSeekBarInfo() {
        // Inverse of setSeekBarWidthProgress and setSeekBarHeightProgress. For example, with
        // screenWidth 1080 and verticalWidth 690, progress is (690-300)*100/780 = 50.
        if (isVertical()) {
            // Before the first save, width and height still hold MATCH_PARENT and WRAP_CONTENT,
            // which would give negative progress, so both bars show 100 and the padding bar keeps
            // its layout value.
            if (!config.verticalSet) {
                // 默认最大宽高
                binding.seekBarWidth.progress = 100
                binding.seekBarHeight.progress = 100
                return
            }
            binding.seekBarWidth.progress =
                (config.verticalWidth - DiyTranslateResultManager.MIN_WIDTH) * 100 / (SystemInfo.screenWidth - DiyTranslateResultManager.MIN_WIDTH)
            binding.seekBarHeight.progress =
                (config.verticalHeight - DiyTranslateResultManager.MIN_HEIGHT) * 100 / (SystemInfo.screenHeight / 2 - DiyTranslateResultManager.MIN_HEIGHT)
            // Padding is stored in pixels. With a density of 3, the maximum is 90 px, so a padding
            // of 45 gives 50.
            binding.seekBarPadding.progress =
                config.verticalPadding * 100 / dp2Px(DiyTranslateResultManager.MAX_PADDING)
        } else {
            if (!config.horizontalSet) {
                // 默认最大宽高
                binding.seekBarWidth.progress = 100
                binding.seekBarHeight.progress = 100
                return
            }
            binding.seekBarWidth.progress =
                (config.horizontalWidth - DiyTranslateResultManager.MIN_WIDTH) * 100 / (SystemInfo.screenWidth - DiyTranslateResultManager.MIN_WIDTH)
            binding.seekBarHeight.progress =
                (config.horizontalHeight - DiyTranslateResultManager.MIN_HEIGHT) * 100 / (SystemInfo.screenHeight / 2 - DiyTranslateResultManager.MIN_HEIGHT)
            binding.seekBarPadding.progress =
                config.horizontalPadding * 100 / dp2Px(DiyTranslateResultManager.MAX_PADDING)
        }
    }

    /**
     * Progress 0 gives MIN_WIDTH (300) and 100 gives the full screen width. For example, with
     * width 1080 and progress 50, the result is 780*50/100+300 = 690. The value goes into the
     * config field for the current screen shape.
     */
    private fun setSeekBarWidthProgress(progress: Int) {
        val width = if (isVertical()) {
            config.verticalWidth =
                (SystemInfo.screenWidth - DiyTranslateResultManager.MIN_WIDTH) * progress / 100 + DiyTranslateResultManager.MIN_WIDTH
            config.verticalWidth
        } else {
            config.horizontalWidth =
                (SystemInfo.screenWidth - DiyTranslateResultManager.MIN_WIDTH) * progress / 100 + DiyTranslateResultManager.MIN_WIDTH
            config.horizontalWidth
        }
        val params = binding.llDiySize.layoutParams
        params.width = width
        binding.llDiySize.layoutParams = params
    }

    /**
     * The height runs from MIN_HEIGHT up to half the screen height. For example, with screenHeight
     * 2400 and progress 25, the result is 1000*25/100+200 = 450.
     */
    private fun setSeekBarHeightProgress(progress: Int) {
        val height = if (isVertical()) {
            config.verticalHeight =
                (SystemInfo.screenHeight / 2 - DiyTranslateResultManager.MIN_HEIGHT) * progress / 100 + DiyTranslateResultManager.MIN_HEIGHT
            config.verticalHeight
        } else {
            config.horizontalHeight =
                (SystemInfo.screenHeight / 2 - DiyTranslateResultManager.MIN_HEIGHT) * progress / 100 + DiyTranslateResultManager.MIN_HEIGHT
            config.horizontalHeight
        }
        val params = binding.llDiySize.layoutParams
        params.height = height
        binding.llDiySize.layoutParams = params
    }

    /**
     * Maps progress onto 0..dp2Px(MAX_PADDING) pixels, applies it to both text views, and stores
     * it for the current screen shape.
     */
    private fun setPadding(progress: Int) {
        val padding = dp2Px(DiyTranslateResultManager.MAX_PADDING) * progress / 100
        binding.tvOcr.setPadding(padding, padding, padding, padding)
        binding.tvTranslate.setPadding(padding, padding, padding, padding)
        if (isVertical()) {
            config.verticalPadding = padding
        } else {
            config.horizontalPadding = padding
        }
    }

    /**
     * Re-reads the screen metrics on each call, so the answer follows rotation. It judges by
     * screen dimensions, not by config.verticalOrientation.
     */
    private fun isVertical(): Boolean {
        SystemInfo.initData(requireContext())
        return SystemInfo.screenHeight > SystemInfo.screenWidth
    }

}
