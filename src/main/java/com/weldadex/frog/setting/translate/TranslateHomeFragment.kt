/*
 * Top-level translation settings page. It labels the stored translation mode and sends a tap on
 * each row to the host activity, which shows the matching sub-page. Navigation works only when the
 * host is SettingHomeActivity; under any other activity the rows do nothing.
 */
package com.weldadex.frog.setting.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.SettingTranslateHomeFragmentBinding
import com.weldadex.frog.setting.SettingHomeActivity
import com.weldadex.frog.utils.TranslateModeControl

class TranslateHomeFragment : CBaseFragment() {

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle; nothing is read back from it.
         */
        fun newInstance(): TranslateHomeFragment {
            return TranslateHomeFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    /**
     * Inflated on first access and reused, so onCreateView returns the same view each time.
     */
    private val binding by lazy {
        SettingTranslateHomeFragmentBinding.inflate(layoutInflater)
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
        // Reads TranslateModeControl before wiring the rows, so the page opens with its label
        // already filled in.
        initSetting()
        binding.ivBack.setOnClickListener {
            // Back goes through the activity's own back handling, so it acts the same as the
            // system back button.
            activity?.onBackPressed()
        }
        // The as? cast gives null for any other host activity, and the call is then skipped.
        binding.llMode.setOnClickListener {
            (activity as? SettingHomeActivity)?.showModeFragment()
        }
        binding.llContent.setOnClickListener {
            (activity as? SettingHomeActivity)?.showContentFragment()
        }
        binding.llResult.setOnClickListener {
            (activity as? SettingHomeActivity)?.showResultFragment()
        }
        binding.llStyle.setOnClickListener {
            (activity as? SettingHomeActivity)?.showStyleFragment()
        }
    }

    private fun initSetting() {
        // Shows the label for the stored mode code. Codes other than 8, 6, 4 and 5 fall back to the
        // standard label. The label is set only in onActivityCreated.
        when (TranslateModeControl.translateMode) {
            // For example, a stored code of 8 shows the auto-comic label, while 3 or 7 shows the
            // standard one.
            1 -> binding.tvMode.setText(R.string.translate_setting_mode_standard)//标准
            8 -> binding.tvMode.setText(R.string.translate_setting_mode_auto_comic)
            6 -> binding.tvMode.setText(R.string.translate_setting_mode_jp)
            4 -> binding.tvMode.setText(R.string.translate_setting_mode_full)
            5 -> binding.tvMode.setText(R.string.translate_setting_mode_story)
            else -> binding.tvMode.setText(R.string.translate_setting_mode_standard)//标准
        }
    }
}
