/*
 * Lets the user resize the floating bubble and change its opacity with two seek bars, previewing
 * the changes on the logo in binding.bg, and writes the size, color and alpha settings when the
 * fragment is destroyed. initSetting reads the three stored values on the io scheduler and applies
 * them on the main thread, so they arrive after bindEvent has already installed the listeners. The
 * fields floatSize, alpha and color are shared by the loaders, the listeners and save. Nothing on
 * this screen edits color, so it is only read and then written back unchanged.
 */
package com.weldadex.frog.setting.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.weldadex.base.CBaseFragment
import com.weldadex.base.imageloader.ImageLoader
import com.weldadex.frog.R
import com.weldadex.frog.databinding.TranslateStyleFloatFragmentBinding
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.setting.SettingHomeActivity
import com.weldadex.frog.utils.pt2px
import com.weldadex.frog.utils.safeToFloat
import com.weldadex.frog.utils.safeToInt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description: 悬浮框样式
 *
 */
class TranslateStyleFloatFragment : CBaseFragment() {
    companion object {
        fun newInstance(): TranslateStyleFloatFragment {
            val args = Bundle()
            val fragment = TranslateStyleFloatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val binding by lazy { TranslateStyleFloatFragmentBinding.inflate(layoutInflater) }
    /**
     * Size bounds in pt; seek progress 0..100 maps linearly onto 30..70.
     */
    private val MAX_SIZE = 70F
    private val MIN_SIZE = 30F

    /**
     * Default used when the stored value is missing or unparsable; it sits at progress
     * (100*22/40)=55.
     */
    private var floatSize = 52F

    /**
     * The slider's lowest alpha is 0.05, so the preview never fully vanishes from slider input.
     */
    private val MIN_ALPHA = 0.05F
    private val MAX_ALPHA = 1f
    private var alpha = 1f
    /**
     * Kept only so save can write the loaded value back; it stays 0 if loading fails.
     */
    private var color = 0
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

    /**
     * save runs on every destroy, so if a load failed, the defaults 52, 0 and 1.0 are stored.
     */
    override fun onDestroy() {
        save()
        super.onDestroy()
    }

    private fun save() {
        // Values are stored as strings and parsed back with safeToFloat/safeToInt in initSetting.
        SettingDaoHelper.upDateConfig(SettingEntity(SettingConfigName.FLOAT_SIZE, floatSize.toString()))
        SettingDaoHelper.upDateConfig(SettingEntity(SettingConfigName.FLOAT_COLOR, color.toString()))
        SettingDaoHelper.upDateConfig(SettingEntity(SettingConfigName.FLOAT_ALPHA, alpha.toString()))
    }

    private fun initSetting() {
        SettingDaoHelper.getConfigInfo(SettingConfigName.FLOAT_SIZE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    // The current default is the fallback, so an unparsable string keeps 52.
                    floatSize = it.config.safeToFloat(floatSize)
                    val bgParam = binding.bg.layoutParams
                    bgParam.width = it.config.safeToFloat(floatSize).pt2px
                    bgParam.height = it.config.safeToFloat(floatSize).pt2px
                    binding.bg.layoutParams = bgParam
                    // Inverse of the listener's mapping: 70 gives 100 and 30 gives 0.
                    binding.seekSize.progress = (100 * (floatSize - MIN_SIZE) / (MAX_SIZE - MIN_SIZE)).toInt()
            }, {
                // On error the size keeps its default and only the slider is positioned; the bg
                // size stays as laid out.
                binding.seekSize.progress = (100 * (floatSize - MIN_SIZE) / (MAX_SIZE - MIN_SIZE)).toInt()
            })

        SettingDaoHelper.getConfigInfo(SettingConfigName.FLOAT_ALPHA).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                alpha = it.config.safeToFloat(alpha)
                binding.bg.alpha = alpha
                // Example: a stored value of 0.525 gives 100*(0.475/0.95)=50.
                binding.seekAlpha.progress =
                    (100 * (it.config.safeToFloat(alpha) - MIN_ALPHA) / (MAX_ALPHA - MIN_ALPHA)).toInt()
            }, {
                binding.bg.alpha = alpha
                // 100 matches the default alpha of 1.0 left in the field.
                binding.seekAlpha.progress = 100
            })

        SettingDaoHelper.getConfigInfo(SettingConfigName.FLOAT_COLOR).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Errors are ignored and color stays 0.
                color = it.config.safeToInt(color)
            }, {
            })
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.seekSize.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code in initSetting also fires this callback; the guard keeps
                // that rounded int from overwriting the exact loaded floatSize.
                if (fromUser) {
                    // Example: progress 50 gives 40*50/100+30=50 pt.
                    floatSize = ((MAX_SIZE - MIN_SIZE) * progress) / 100 + MIN_SIZE
                    val bgParam = binding.bg.layoutParams
                    bgParam.width = floatSize.pt2px
                    bgParam.height = floatSize.pt2px
                    binding.bg.layoutParams = bgParam
                    // The circle-cropped logo is loaded again after each resize.
                    ImageLoader.loadCircleCrop(binding.bg,ContextCompat.getDrawable(requireContext(),R.drawable.float_logo)!!)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // Initial logo load for the preview, done before any stored size arrives.
        ImageLoader.loadCircleCrop(binding.bg,ContextCompat.getDrawable(requireContext(),R.drawable.float_logo)!!)
        binding.seekAlpha.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress 0 gives 0.05 and progress 100 gives 1.0.
                    alpha = ((MAX_ALPHA - MIN_ALPHA) * progress) / 100 + MIN_ALPHA
                    binding.bg.alpha = alpha
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // The cast is safe, so the tap does nothing when the host is not SettingHomeActivity.
        binding.llDiyFloat.setOnClickListener {
            (activity as? SettingHomeActivity)?.showFloatStyleDizFragment()
        }
    }


}
