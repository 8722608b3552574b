/*
 * Edits the look of the translation result panel: whether only the translation is shown, and the
 * background color and its opacity, previewed on llBg, tvSrc and tvDst. The translate-only flag
 * lives in the shared DiyTranslateResultManager.configInfo and is persisted through
 * saveConfigInfo. The background is stored as a single ARGB int under COLOR_ALPHA_BG_RESULT. Text
 * colors and size are only loaded for the preview and cannot be edited here. The alpha and the RGB
 * are held separately, so the slider and the color buttons each change one part and then rebuild
 * the color with Color.argb.
 */
package com.weldadex.frog.setting.translate

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.TranslateStyleResultFragmentBinding
import com.weldadex.frog.diy.DiyTranslateResultManager
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.utils.getColor
import com.weldadex.frog.utils.pt2px
import com.weldadex.frog.utils.safeToInt
import com.weldadex.widget.color.ColorSelect
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description: 翻译结果样式
 *
 */
class TranslateStyleResultFragment : CBaseFragment() {
    companion object {
        fun newInstance(): TranslateStyleResultFragment {
            return TranslateStyleResultFragment()
        }
    }

    private val binding by lazy { TranslateStyleResultFragmentBinding.inflate(layoutInflater) }

    /**
     * This is the manager's own object, so toggling the switch changes it directly, and
     * saveConfigInfo in onDestroy writes it.
     */
    private val config : DiyTranslateResultManager.ConfigInfo = DiyTranslateResultManager.configInfo

    /**
     * bgAlpha ranges over 0..255; bgColor holds an opaque RGB whose alpha byte is replaced by
     * bgAlpha on every use.
     */
    private var bgAlpha = 0

    private var bgColor = 0

    /**
     * The background is saved only after a load callback has run, so an early destroy cannot store
     * the placeholder 0/0.
     */
    private var bgLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated (savedInstanceState)
        initSetting()
        bindEvent()
    }

    override fun onDestroy() {
        DiyTranslateResultManager.saveConfigInfo()
        if (bgLoaded) {
            // Example: bgAlpha 128 with white gives 0x80FFFFFF, which is stored as the signed
            // decimal int string.
            SettingDaoHelper.upDateConfig(SettingEntity(SettingConfigName.COLOR_ALPHA_BG_RESULT, Color.argb(bgAlpha, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)).toString()))
        }
        super.onDestroy()
    }


    /**
     * A pixel Int; it is the fallback when the stored text size cannot be parsed.
     */
    private val DEFAULT_SIZE = 18F.pt2px
    private fun initSetting() {
        binding.scResult.isChecked = config.translateOnly
        // The switch state is set before bindEvent adds its listener, so this does not write back
        // to config.
        if (binding.scResult.isChecked) {
            binding.tvSrc.visibility = View.GONE
        } else {
            binding.tvSrc.visibility = View.VISIBLE
        }
        SettingDaoHelper.getConfigInfo(SettingConfigName.COLOR_OCR_TEXT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The fallback 0 is a fully transparent color int, so unparsable text hides tvSrc.
                binding.tvSrc.setTextColor(
                    it.config.safeToInt(
                        0))
            }, {
                // Error callbacks can arrive after detach, when requireContext would throw.
                if (isAdded) {
                    binding.tvSrc.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorBlack))
                }
            })

        SettingDaoHelper.getConfigInfo(SettingConfigName.COLOR_TRANSLATE_TEXT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.tvDst.setTextColor(
                    it.config.safeToInt(
                        0))
            }, {
                if (isAdded) {
                    binding.tvDst.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorBlack))
                }
            })
        SettingDaoHelper.getConfigInfo(SettingConfigName.COLOR_ALPHA_BG_RESULT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The stored ARGB is split: 0x80000000 gives bgAlpha 128 and an opaque black
                // bgColor.
                val color = it.config.safeToInt(0)
                binding.llBg.setBackgroundColor(color)
                bgAlpha = Color.alpha(color)
                bgColor = Color.rgb(Color.red(color), Color.green(color), Color.blue(color))
                bgLoaded = true
                // Integer math: alpha 128 gives 12800/255=50.
                binding.seekAlpha.progress = 100 * bgAlpha / 255
            }, {
                // On error the preview is cleared but bgAlpha becomes 128 with bgColor 0, so
                // onDestroy stores argb(128,0,0,0).
                if (isAdded) {
                    binding.llBg.setBackgroundColor(0)
                    bgAlpha = 128
                    bgLoaded = true
                    binding.seekAlpha.progress = 100 * bgAlpha / 255
                }
            })
        SettingDaoHelper.getConfigInfo(SettingConfigName.TEXT_SIZE_FLOAT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The stored size is treated as pixels, matching COMPLEX_UNIT_PX.
                binding.tvDst.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.config.safeToInt(DEFAULT_SIZE)
                        .toFloat())
            }, {
                if (isAdded) {
                    binding.tvDst.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DEFAULT_SIZE.toFloat())
                }
            })
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // The shared config is updated at once; it is persisted only in onDestroy.
        binding.scResult.setOnCheckedChangeListener { buttonView, isChecked ->
            config.translateOnly = isChecked
            if (isChecked) {
                binding.tvSrc.visibility = View.GONE
            } else {
                binding.tvSrc.visibility = View.VISIBLE
            }
        }
        binding.rlDstBlack.setOnClickListener {
            // The current bgAlpha is kept; only the RGB changes.
            bgColor = R.color.colorBlack.getColor()
            binding.llBg.setBackgroundColor(Color.argb(bgAlpha, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)))
        }
        binding.rlDstWhite.setOnClickListener {
            bgColor = R.color.colorWhite.getColor()
            binding.llBg.setBackgroundColor(Color.argb(bgAlpha, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)))
        }
        binding.rlDstMore.setOnClickListener {
            ColorSelect.showColorSelect(requireContext(), getString(R.string.translate_setting_style_result_bg)) {
                // Any alpha in the picked color is dropped, because only its red, green and blue
                // are combined with bgAlpha.
                bgColor = it as Int
                binding.llBg.setBackgroundColor(Color.argb(bgAlpha, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)))
            }
        }
        binding.seekAlpha.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The guard keeps the programmatic progress set in initSetting from recomputing
                // bgAlpha.
                if (fromUser) {
                    // Example: progress 50 gives 127, so a loaded 128 drifts by one step once the
                    // slider is moved.
                    bgAlpha = 255 * progress / 100
                    binding.llBg.setBackgroundColor(Color.argb(bgAlpha, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })


    }

}
