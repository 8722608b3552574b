/*
 * Lets the user style how translation results look: background color and opacity, source and
 * translated text colors, translated text size, a text outline, and whether the source text is
 * shown, each with a live preview on the bound views. initSetting reads the saved values
 * asynchronously through Rx queries on the IO scheduler and applies each result on the main thread
 * to the previews and controls. User edits update the previews at once and write the new value
 * through SettingDaoHelper.upDateConfig: colors and sizes as decimal integer strings, and the
 * outline as JSON of the mutable strokeConfig. bgColor and bgAlpha hold the background's RGB and
 * alpha separately and are joined into one ARGB int only for display and saving.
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
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.databinding.TranslateStyleTextFragmentBinding
import com.weldadex.frog.diy.DiyTranslateResultManager
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.room.config.TextStrokeConfig
import com.weldadex.frog.utils.getColor
import com.weldadex.frog.utils.pt2px
import com.weldadex.frog.utils.safeToInt
import com.weldadex.frog.utils.toJson
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.XLog
import com.weldadex.widget.color.ColorSelect
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Created through newInstance with no arguments; all its state comes from stored settings and from
 * the objects read into config and strokeConfig at construction.
 */
class TranslateStyleTextFragment : CBaseFragment() {
    companion object {
        fun newInstance(): TranslateStyleTextFragment {
            return TranslateStyleTextFragment()
        }
    }

    /**
     * Inflated on first access from the fragment's layoutInflater with no parent; because it is
     * lazy, the same binding and root are returned if onCreateView runs again on this instance.
     */
    private val binding: TranslateStyleTextFragmentBinding by lazy {
        TranslateStyleTextFragmentBinding.inflate(layoutInflater)
    }
    /**
     * RGB part of the result background; its alpha byte is ignored wherever it is combined with
     * bgAlpha through Color.argb.
     */
    private var bgColor = 0
    /**
     * Background alpha in 0..255, mapped to and from the 0..100 seekAlpha progress with integer
     * division.
     */
    private var bgAlpha = 0
    /**
     * Holds the settings queries from initSetting; clear() in onDestroyView disposes them but
     * leaves the composite usable for a later view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Text size bounds in pixels: the size seek bar maps progress 0..100 linearly onto
     * MIN_SIZE..MAX_SIZE, and DEFAULT_SIZE is used when no stored size can be read.
     */
    private val MIN_SIZE = pt2px(8f)
    private val DEFAULT_SIZE = pt2px(18f)
    private val MAX_SIZE = pt2px(35f)
    /**
     * Outline width bounds: progress 0 gives width 1 and progress 100 gives width 10.
     */
    private val MIN_WIDTH = 1
    private val MAX_WIDTH = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initSetting only subscribes; each result is delivered on the main thread after bindEvent
        // has returned, so the isChecked values it sets run the listeners registered there. The
        // seek bar listeners act only on drags.
        initSetting()
        bindEvent()
    }

    /**
     * Disposing first stops pending query results from touching the binding after the view is
     * gone.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        // White and black keep the current bgAlpha and replace only the RGB, then persist the
        // combined color.
        binding.rlBgWhite.setOnClickListener {
            bgColor = getColor(R.color.colorWhite)

            binding.llBg.setBackgroundColor(
                Color.argb(
                    bgAlpha,
                    Color.red(bgColor),
                    Color.green(bgColor),
                    Color.blue(bgColor)
                )
            )
            saveBgAlpha()
        }
        binding.rlBgBlack.setOnClickListener {
            bgColor = getColor(R.color.colorBlack)

            binding.llBg.setBackgroundColor(
                Color.argb(
                    bgAlpha,
                    Color.red(bgColor),
                    Color.green(bgColor),
                    Color.blue(bgColor)
                )
            )
            saveBgAlpha()
        }
        // A color chosen in the dialog replaces bgColor whole, but only its RGB channels are shown
        // and saved, with the seek bar's bgAlpha as the alpha.
        binding.rlBgMore.setOnClickListener {
            ColorSelect.showColorSelect(
                requireContext(),
                getString(R.string.translate_setting_style_result_bg)
            ) {
                bgColor = it
                binding.llBg.setBackgroundColor(
                    Color.argb(
                        bgAlpha,
                        Color.red(bgColor),
                        Color.green(bgColor),
                        Color.blue(bgColor)
                    )
                )
                saveBgAlpha()
            }
        }
        binding.seekAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser)
                    return
                // Integer scaling from percent to an alpha byte: progress 50 gives 50 * 255 / 100
                // = 127, and progress 100 gives 255.
                bgAlpha = progress * 255 / 100
                binding.llBg.setBackgroundColor(
                    Color.argb(
                        bgAlpha,
                        Color.red(bgColor),
                        Color.green(bgColor),
                        Color.blue(bgColor)
                    )
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Saving only when the drag ends writes one setting per drag instead of one per
            // progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                saveBgAlpha()
            }
        })
        // Translate-only mode hides the source text preview; the flag is written into the shared
        // config object before DiyTranslateResultManager.saveConfigInfo is called.
        binding.scResult.setOnCheckedChangeListener { _, checked ->
            config.translateOnly = checked
            if (checked) {
                binding.tvSrc.visibility = View.GONE
            } else {
                binding.tvSrc.visibility = View.VISIBLE
            }
            DiyTranslateResultManager.saveConfigInfo()
        }

        // Source text colors are stored under COLOR_OCR_TEXT as the decimal string of the ARGB
        // int, so any color with alpha of 128 or more is written with a minus sign; initSetting
        // converts it back with safeToInt.
        binding.rlSrcWhite.setOnClickListener {
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.COLOR_OCR_TEXT,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorWhite
                    ).toString()
                )
            )
            binding.tvSrc.setTextColor(getColor(R.color.colorWhite))
        }
        binding.rlSrcBlack.setOnClickListener {
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.COLOR_OCR_TEXT,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlack
                    ).toString()
                )
            )
            binding.tvSrc.setTextColor(getColor(R.color.colorBlack))
        }
        binding.rlSrcMore.setOnClickListener {
            ColorSelect.showColorSelect(
                requireContext(),
                getString(R.string.translate_setting_style_text_ocr_tip_desc)
            ) {
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.COLOR_OCR_TEXT,
                        it.toString()
                    )
                )
                binding.tvSrc.setTextColor(it)
            }
        }
        // Translated text colors follow the same scheme under COLOR_TRANSLATE_TEXT and go to
        // tvDst, the view that also shows the size and outline.
        binding.rlDstWhite.setOnClickListener {
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.COLOR_TRANSLATE_TEXT,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorWhite
                    ).toString()
                )
            )
            binding.tvDst.setTextColor(getColor(R.color.colorWhite))
        }
        binding.rlDstBlack.setOnClickListener {
            SettingDaoHelper.upDateConfig(
                SettingEntity(
                    SettingConfigName.COLOR_TRANSLATE_TEXT,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlack
                    ).toString()
                )
            )
            binding.tvDst.setTextColor(getColor(R.color.colorBlack))
        }
        binding.rlDstMore.setOnClickListener {
            ColorSelect.showColorSelect(
                requireContext(),
                getString(R.string.translate_setting_style_text_result_tip_desc)
            ) {
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.COLOR_TRANSLATE_TEXT,
                        it.toString()
                    )
                )
                binding.tvDst.setTextColor(it)
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser)
                    return
                // Integer pixel size: progress 0 gives MIN_SIZE, progress 100 gives MAX_SIZE, and
                // progress 50 gives MIN_SIZE plus half the span, rounded down.
                val s = MIN_SIZE + (progress * (MAX_SIZE - MIN_SIZE) / 100)
                binding.tvDst.setStrokeViewTextSize(TypedValue.COMPLEX_UNIT_PX, s.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Recomputed from the final progress so the stored pixel size matches the last
                // preview; it is saved as an integer string under TEXT_SIZE_FLOAT.
                val s = MIN_SIZE + (seekBar.progress * (MAX_SIZE - MIN_SIZE) / 100)
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.TEXT_SIZE_FLOAT,
                        s.toString()
                    )
                )
            }
        })

        binding.seekWidth.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser)
                    return
                // Float scaling, so widths between whole numbers are possible: progress 50 gives 1
                // + 50 * 9 / 100 = 5.5.
                strokeConfig.width =
                    MIN_WIDTH + (progress * (MAX_WIDTH - MIN_WIDTH) / 100f)
                // Width changes go straight into strokeConfig and the preview; saveStrokeInfo
                // serializes that same object when the drag ends.
                binding.tvDst.setStroke(
                    strokeConfig.open,
                    strokeConfig.color,
                    strokeConfig.width
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                saveStrokeInfo()
            }
        })

        // Toggling the outline shows or hides its width and color controls, redraws tvDst and
        // saves at once; it also runs when initSetting or the lines below set isChecked to a
        // different value.
        binding.scStroke.setOnCheckedChangeListener { _, isChecked ->
            strokeConfig.open = isChecked
            if (isChecked) {
                binding.llStrokeConfig.visibility = View.VISIBLE
            } else {
                binding.llStrokeConfig.visibility = View.GONE
            }
            binding.tvDst.setStroke(strokeConfig.open, strokeConfig.color, strokeConfig.width)
            saveStrokeInfo()
        }

        // Outline colors change only strokeConfig.color; open and width are kept, and the whole
        // config is rewritten.
        binding.rlStrokeWhite.setOnClickListener {
            strokeConfig.color = getColor(R.color.colorWhite)
            binding.tvDst.setStroke(strokeConfig.open, strokeConfig.color, strokeConfig.width)
            saveStrokeInfo()
        }

        binding.rlStrokeBlack.setOnClickListener {
            strokeConfig.color = getColor(R.color.colorBlack)
            binding.tvDst.setStroke(strokeConfig.open, strokeConfig.color, strokeConfig.width)
            saveStrokeInfo()
        }

        binding.rlStrokeMore.setOnClickListener {
            ColorSelect.showColorSelect(
                requireContext(),
                getString(R.string.translate_setting_style_text_stroke_color)
            ) {
                strokeConfig.color = it
                binding.tvDst.setStroke(strokeConfig.open, strokeConfig.color, strokeConfig.width)
                saveStrokeInfo()
            }
        }

        // Setting isChecked calls the listeners above only when the value changes, so the
        // visibility of llStrokeConfig is set explicitly here for the case where the switch
        // already matches.
        binding.scResult.isChecked = config.translateOnly
        binding.scStroke.isChecked = SettingValueHelper.textStrokeConfig.open
        if (binding.scStroke.isChecked) {
            binding.llStrokeConfig.visibility = View.VISIBLE
        } else {
            binding.llStrokeConfig.visibility = View.GONE
        }
        // Draws the outline from SettingValueHelper.textStrokeConfig until the stored JSON has
        // been read in initSetting.
        binding.tvDst.setStroke(
            SettingValueHelper.textStrokeConfig.open,
            SettingValueHelper.textStrokeConfig.color,
            SettingValueHelper.textStrokeConfig.width
        )
    }

    /**
     * Each setting is queried separately on the IO scheduler, so the results can arrive in any
     * order; COLOR_ALPHA_BG_RESULT and FLOAT_TEXT_STROKE_INFO are each subscribed twice, and each
     * subscription applies its own part.
     */
    private fun initSetting() {
        disposables.add(SettingDaoHelper.getConfigInfo(SettingConfigName.COLOR_OCR_TEXT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 0 is passed as defaultValue for a stored string that does not convert.
                binding.tvSrc.setTextColor(it.config.safeToInt(defaultValue = 0))
            }, {
                // A failed read leaves the source text black.
                binding.tvSrc.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorBlack
                    )
                )
            }))
        disposables.add(SettingDaoHelper.getConfigInfo(SettingConfigName.COLOR_TRANSLATE_TEXT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.tvDst.setTextColor(it.config.safeToInt(defaultValue = 0))
            }, {
                binding.tvDst.setTextColor(
                    ContextCompat.getColor(
                        FrogApp.frogAppInstance,
                        R.color.colorBlack
                    )
                )
            }))
        disposables.add(SettingDaoHelper.getConfigInfo(SettingConfigName.TEXT_SIZE_FLOAT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The stored pixel size is applied as it is and also converted back to progress: a
                // value equal to MIN_SIZE gives 0 and one equal to MAX_SIZE gives 100, and SeekBar
                // clamps values outside its range.
                binding.tvDst.setStrokeViewTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.config.safeToInt(defaultValue = DEFAULT_SIZE).toFloat()
                )
                binding.seekBar.progress =
                    (it.config.safeToInt(defaultValue = DEFAULT_SIZE) - MIN_SIZE) * 100 / (MAX_SIZE - MIN_SIZE)
            }, {
                // Without a stored size, the preview and the seek bar both start at DEFAULT_SIZE.
                binding.tvDst.setStrokeViewTextSize(TypedValue.COMPLEX_UNIT_PX, DEFAULT_SIZE.toFloat())
                binding.seekBar.progress = (DEFAULT_SIZE - MIN_SIZE) * 100 / (MAX_SIZE - MIN_SIZE)
            }))
        disposables.add(SettingDaoHelper.getConfigInfo(SettingConfigName.COLOR_ALPHA_BG_RESULT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only repaints the background; bgColor, bgAlpha and the seek bar are set by the
                // second subscription to this key below.
                val color = it.config.safeToInt(defaultValue = 0)
                binding.llBg.setBackgroundColor(
                    color
                )
            }, {

            }))


        disposables.add(SettingDaoHelper.getConfigInfo(SettingConfigName.FLOAT_TEXT_STROKE_INFO)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A parsed config replaces strokeConfig and syncs the switch, which through its
                // listener can redraw and resave the outline; a null parse leaves both unchanged.
                GsonUtil.fromJson<TextStrokeConfig>(it.config, TextStrokeConfig::class.java)?.let {
                    strokeConfig = it
                    binding.scStroke.isChecked = strokeConfig.open
                }
            }, {

            }))

        disposables.add(SettingDaoHelper.getConfigInfo(SettingConfigName.COLOR_ALPHA_BG_RESULT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Splits the stored ARGB into bgAlpha and an opaque bgColor, so later edits
                // recombine them; for example, alpha 127 puts the seek bar at 127 * 100 / 255 =
                // 49.
                val color = it.config.safeToInt(defaultValue = 0)
                binding.llBg.setBackgroundColor(
                    color
                )
                bgAlpha = Color.alpha(color)
                bgColor = Color.rgb(Color.red(color), Color.green(color), Color.blue(color))
                binding.seekAlpha.progress = bgAlpha * 100 / 255
            }, {
                // The isAdded check skips this when the fragment is detached; otherwise the
                // background is cleared to transparent while bgAlpha starts at 128, which is
                // progress 50, so the next color pick uses that alpha.
                if (isAdded) {
                    binding.llBg.setBackgroundColor(0)
                    bgAlpha = 128
                    binding.seekAlpha.progress = bgAlpha * 100 / 255
                }
            }))

        disposables.add(SettingDaoHelper.getConfigInfo(SettingConfigName.FLOAT_TEXT_STROKE_INFO)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                XLog.e("SettingValueHelper FLOAT_ALPHA =" + it.config)
                var config = GsonUtil.fromJson<TextStrokeConfig>(
                    it.config,
                    TextStrokeConfig::class.java
                )
                // Without usable JSON, a fresh TextStrokeConfig is used with color_405BFF as the
                // outline color.
                if (config == null) {
                    config = TextStrokeConfig()
                    config.color = getColor(R.color.color_405BFF)
                }
                strokeConfig = config
                binding.tvDst.setStroke(strokeConfig.open, strokeConfig.color, strokeConfig.width)
                // The width is truncated before mapping back: 5.5 becomes 5, giving progress (5 -
                // 1) * 100 / 9 = 44.
                binding.seekWidth.progress =
                    (strokeConfig.width.toInt() - MIN_WIDTH) * 100 / (MAX_WIDTH - MIN_WIDTH)
            }, {
                // Progress 0, which corresponds to MIN_WIDTH.
                binding.seekWidth.progress = (1 - MIN_WIDTH) * 100 / (MAX_WIDTH - MIN_WIDTH)
            }))
    }

    /**
     * Joins bgAlpha with the RGB of bgColor and stores the ARGB int as a decimal string under
     * COLOR_ALPHA_BG_RESULT, the form initSetting splits again.
     */
    private fun saveBgAlpha() {
        SettingDaoHelper.upDateConfig(
            SettingEntity(
                SettingConfigName.COLOR_ALPHA_BG_RESULT,
                Color.argb(
                    bgAlpha,
                    Color.red(bgColor),
                    Color.green(bgColor),
                    Color.blue(bgColor)
                ).toString()
            )
        )
    }

    /**
     * Starts as SettingValueHelper.textStrokeConfig and is replaced by the config read from
     * storage; the listeners change its fields in place before saving.
     */
    private var strokeConfig = SettingValueHelper.textStrokeConfig

    /**
     * Stores strokeConfig as JSON under FLOAT_TEXT_STROKE_INFO, the form both stroke subscriptions
     * in initSetting parse.
     */
    private fun saveStrokeInfo() {
        SettingDaoHelper.upDateConfig(
            SettingEntity(
                SettingConfigName.FLOAT_TEXT_STROKE_INFO,
                strokeConfig.toJson()
            )
        )
    }

    /**
     * Read once when the fragment is constructed; the translate-only switch edits translateOnly on
     * this object directly.
     */
    private val config = DiyTranslateResultManager.configInfo
}
