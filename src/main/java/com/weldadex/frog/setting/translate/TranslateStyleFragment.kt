/*
 * A menu screen for translation styles: a back button plus two rows that ask the host
 * SettingHomeActivity to show the float-style or text-style screen. It holds no state and stores
 * nothing.
 */
package com.weldadex.frog.setting.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.databinding.TranslateStyleFragmentBinding
import com.weldadex.frog.setting.SettingHomeActivity
import kotlin.jvm.JvmStatic

/**
 * Description: 翻译样式
 *
 */
class TranslateStyleFragment : CBaseFragment() {
    companion object {
        /**
         * Makes newInstance callable as a static method from Java.
         */
        @JvmStatic
        fun newInstance(): TranslateStyleFragment {
            // An empty arguments bundle; nothing is passed in.
            val args = Bundle()
            val fragment = TranslateStyleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val binding by lazy { TranslateStyleFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated (savedInstanceState)
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Both rows use a safe cast, so taps are ignored when the fragment is hosted by any other
        // activity.
        binding.llFloat.setOnClickListener {
            (activity as? SettingHomeActivity)?.showFloatStyleFragment()
        }
        binding.llText.setOnClickListener {
            (activity as? SettingHomeActivity)?.showTextStyleFragment()
        }
    }
}
