/*
 * Settings screen for how translation results are presented: whether a touch outside the result
 * closes it, floating versus cover display, an auto-dismiss timer set with a seek bar, and
 * automatic copying to the clipboard with a choice of what gets copied. Two values come from
 * SettingDaoHelper queries that run on the io scheduler and are applied on the main thread. The
 * timer and clipboard values are read directly from ShowTimeManager and SelectControl. Every
 * listener wired in bindEvent writes its change back to the same store at once, so there is no
 * separate save step.
 */
package com.weldadex.frog.setting.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.TranslateResultFragmentBinding
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.config.FloatShowType
import com.weldadex.frog.setting.SettingHomeActivity
import com.weldadex.frog.utils.SelectControl
import com.weldadex.frog.utils.ShowTimeManager
import com.weldadex.frog.utils.safeToInt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 翻译结果Fragment
 */
class TranslateResultFragment : CBaseFragment() {

    private val binding by lazy { TranslateResultFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initSetting()
        bindEvent()
    }

    private val MIN_SHOW_TIME = 2//最小弹出时间
    private val RANGE_TIME = 20//时间进度条的范围(2~22)

    private fun initSetting() {
        // The query result is posted to the main thread after bindEvent has run. If the stored
        // value differs from the switch's current state, setting isChecked fires the scClear
        // listener, which writes the same value back.
        SettingDaoHelper.getConfigInfo(SettingConfigName.TRANSLATE_VIEW_OUT_TOUCH_DISMISS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Passes 1 to safeToInt as the fallback, and a failed query also leaves the switch
                // on.
                binding.scClear.isChecked = it.config.safeToInt(1) == 1
            }, {
                binding.scClear.isChecked = true
            })
        SettingDaoHelper.getConfigInfo(SettingConfigName.FLOAT_RESULT_SHOW_TYPE)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val floatType = it.config.safeToInt(FloatShowType.FLOAT.type)
                // Any stored type other than FLOAT selects the cover option. A failed query
                // selects float.
                if (floatType == FloatShowType.FLOAT.type) {
                    binding.ivResultFloat.isSelected = true
                } else {
                    binding.ivResultCover.isSelected = true
                }
            }, {
                binding.ivResultFloat.isSelected = true
            })

        binding.scTime.isChecked = ShowTimeManager.isOpenShowTime()
        // This runs before bindEvent, so setting scTime here does not call its listener or write
        // anything back.
        if (binding.scTime.isChecked) {
            binding.llTime.visibility = View.VISIBLE
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.llTime.visibility = View.GONE
            binding.tvTime.visibility = View.INVISIBLE
        }
        var autoShowTime = ShowTimeManager.getAutoShowTime()
        // A stored time of 0 is shown as the 2-second minimum. It is not written back.
        if (autoShowTime == 0) {
            autoShowTime = MIN_SHOW_TIME
        }
        binding.tvTime.text =
            String.format(getString(R.string.translate_setting_result_auto_dismiss_second), autoShowTime)
        // Maps seconds onto a 0–100 progress value. For example, 7 s gives (7-2)*100/20 = 25. The
        // maximum of 22 s gives 100.
        binding.seekTime.progress = (autoShowTime - MIN_SHOW_TIME) * 100 / RANGE_TIME

        binding.scClipboard.isChecked = SelectControl.isAutoCopy
        if (SelectControl.isAutoCopy) {
            binding.llClipboard.visibility = View.VISIBLE
            // The clipboard mode options are only shown and refreshed while auto copy is on.
            setCbSelect()
        } else {
            binding.llClipboard.visibility = View.GONE
        }
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.scClear.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.TRANSLATE_VIEW_OUT_TOUCH_DISMISS,
                        "1"
                    )
                )
            } else {
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.TRANSLATE_VIEW_OUT_TOUCH_DISMISS,
                        "0"
                    )
                )
            }
        }
        binding.scTime.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvTime.visibility = View.VISIBLE
                binding.llTime.visibility = View.VISIBLE
                binding.seekTime.visibility = View.VISIBLE
            } else {
                binding.tvTime.visibility = View.INVISIBLE
                binding.seekTime.visibility = View.GONE
                binding.llTime.visibility = View.GONE
            }
            // Only the on/off flag is stored. The chosen seconds stay in ShowTimeManager when the
            // timer is hidden.
            ShowTimeManager.setIsOpenShowTime(isChecked)
        }
        binding.seekTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for every progress change, whether or not fromUser is set. Progress is treated
            // as a percentage of the 20-second range, using integer division. For example,
            // progress 37 gives 2 + 20*37/100 = 2 + 7 = 9 s. Progress 0 stores 2 s.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (progress == 0) {
                    ShowTimeManager.setAutoShowTime(MIN_SHOW_TIME)
                } else {
                    ShowTimeManager.setAutoShowTime(MIN_SHOW_TIME + RANGE_TIME * progress / 100)
                }
                // The label is refreshed from the value read back from ShowTimeManager, not from
                // the value that was just computed.
                val middleSecond = ShowTimeManager.getAutoShowTime()
                binding.tvTime.text =
                    String.format(
                        getString(R.string.translate_setting_result_auto_dismiss_second),
                        middleSecond
                    )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        binding.scClipboard.setOnCheckedChangeListener { _, isChecked ->
            SelectControl.setAutoCopy(isChecked)
            // Visibility follows the value read back from SelectControl after the write, not the
            // raw isChecked value.
            if (SelectControl.isAutoCopy) {
                binding.llClipboard.visibility = View.VISIBLE
                setCbSelect()
            } else {
                binding.llClipboard.visibility = View.GONE
            }
        }
        // clipboard modes: 1 source, 2 translation, 3 both
        binding.llCpSrc.setOnClickListener {
            SelectControl.setClipboardMode(1)
            setCbSelect()
        }
        binding.llDst.setOnClickListener {
            SelectControl.setClipboardMode(2)
            setCbSelect()
        }
        binding.llAll.setOnClickListener {
            SelectControl.setClipboardMode(3)
            setCbSelect()
        }
        binding.rlReplace.setOnClickListener {
            (activity as? SettingHomeActivity)?.showFilterFragment()
        }
        binding.llResultFloat.setOnClickListener {
            // The float and cover indicators are set as an exclusive pair, and the chosen type is
            // stored as its number in string form.
            binding.ivResultFloat.isSelected = true
            binding.ivResultCover.isSelected = false
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.FLOAT_RESULT_SHOW_TYPE,
                    FloatShowType.FLOAT.type.toString()
                )
            )
        }
        binding.llResultCover.setOnClickListener {
            binding.ivResultFloat.isSelected = false
            binding.ivResultCover.isSelected = true
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.FLOAT_RESULT_SHOW_TYPE,
                    FloatShowType.COVER.type.toString()
                )
            )
        }
    }

    /**
     * Clears all three indicators and then selects at most one. A stored mode other than 1, 2 or 3
     * leaves none of them selected.
     */
    private fun setCbSelect() {
        binding.ivSrc.isSelected = false
        binding.ivDst.isSelected = false
        binding.ivAll.isSelected = false
        when (SelectControl.clipboardMode) {
            1 -> binding.ivSrc.isSelected = true
            2 -> binding.ivDst.isSelected = true
            3 -> binding.ivAll.isSelected = true
        }
    }


    companion object {
        fun newInstance(): TranslateResultFragment = TranslateResultFragment()
    }
}
