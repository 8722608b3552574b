/*
 * Shows the translate-mode choices (standard, auto, full screen, story) as a group where one
 * indicator is selected, mirroring the mode number stored through TranslateModeControl. On start,
 * setupView selects the indicator that matches the stored mode, and bindEvent then attaches the
 * row click handlers. A click on an unselected row stores the new mode, selects its indicator,
 * tells SmallPlaneService about the change if it is running, and clears every other indicator. The
 * stored mode is the shared state that both the initial selection and the clearing step read.
 */
package com.weldadex.frog.setting.translate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.databinding.TranslateModeFragmentBinding
import com.weldadex.frog.service.ChangeType
import com.weldadex.frog.service.SmallPlaneService
import com.weldadex.frog.utils.TranslateModeControl

class TranslateModeFragment : CBaseFragment() {

    /**
     * Inflated once from the fragment's own layoutInflater, so every onCreateView call returns
     * this same root view and the inflater argument is not used.
     */
    private val binding by lazy { TranslateModeFragmentBinding.inflate(layoutInflater) }

    private var curNum = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Listeners are attached last, so the initial selection made in setupView goes through no
        // click logic and starts no service.
        initSetting()
        setupView()
        bindEvent()
    }

    private fun setupView() {
        // 1 standard, 8 auto, 4 full screen, 5 story, 6 jp
        when (TranslateModeControl.getTranslateMode()) {
            // Any stored value outside the five known modes falls back to showing standard as
            // selected.
            1 -> binding.scStandard.isSelected = true
            8 -> binding.scAuto.isSelected = true
            4 -> binding.scFull.isSelected = true
            5 -> binding.scStory.isSelected = true
            6 -> binding.scJp.isSelected = true
            else -> binding.scStandard.isSelected = true
        }

        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        setShowTime()
    }

    private fun setShowTime() {

    }

    private fun initSetting() {

    }

    /**
     * Reads the stored mode, not the clicked row, to decide what to keep. Callers must store the
     * new mode first; otherwise the indicator they just selected would be cleared too. For
     * example, after setTranslateMode(5), only scStory keeps its selection.
     */
    private fun resetTranslateMode() {
        if (TranslateModeControl.getTranslateMode() != 1){
            binding.scStandard.isSelected = false
        }
        if (TranslateModeControl.getTranslateMode() != 4){
            binding.scFull.isSelected = false
        }
        if (TranslateModeControl.getTranslateMode() != 6){
            binding.scJp.isSelected = false
        }
        if (TranslateModeControl.getTranslateMode() != 5){
            binding.scStory.isSelected = false
        }
        if (TranslateModeControl.getTranslateMode() != 8){
            binding.scAuto.isSelected = false
        }
    }

    /**
     * Only the standard, full, story and auto indicators are checked here. A click on an already
     * selected row reaches this point with that row still selected, so it changes nothing; the
     * selection is never cleared by a second click.
     */
    private fun setDefault() {
        if (!binding.scStandard.isSelected && !binding.scFull.isSelected && !binding.scStory.isSelected && !binding.scAuto.isSelected ){
            binding.scStandard.isSelected = true
            TranslateModeControl.setTranslateMode(1)
        }
    }

    private fun bindEvent() {
        binding.rlFull.setOnClickListener {
            if (!binding.scFull.isSelected){
                TranslateModeControl.setTranslateMode(4)
                binding.scFull.isSelected = true
                changeFloatModeService()
                resetTranslateMode()
            }else{
                //设置默认
                setDefault()
            }
        }
        binding.rlStory.setOnClickListener {
            if (!binding.scStory.isSelected){
                TranslateModeControl.setTranslateMode(5)
                binding.scStory.isSelected = true
                changeFloatModeService()
                resetTranslateMode()
            }else{
                //设置默认
                setDefault()
            }
        }
        binding.rlAuto.setOnClickListener {
            if (!binding.scAuto.isSelected){
                TranslateModeControl.setTranslateMode(8)
                binding.scAuto.isSelected = true
                changeFloatModeService()
                resetTranslateMode()
            }else{
                //设置默认
                setDefault()
            }
        }
        binding.rlSt.setOnClickListener {
            if (!binding.scStandard.isSelected) {
                TranslateModeControl.setTranslateMode(1)
                binding.scStandard.isSelected = true
                changeFloatModeService()
                resetTranslateMode()
            }else {
                setDefault()
            }
        }
    }

    /**
     * Does nothing unless the service reports it is running. The intent carries the change type
     * under "config_change" so that the running service can reload the mode, and nothing is sent
     * if the fragment is detached.
     */
    private fun changeFloatModeService() {
        if (SmallPlaneService.isRunning()){
            activity?.let {
                val intent = Intent(it, SmallPlaneService::class.java)
                intent.putExtra(
                    "config_change",
                    ChangeType.TRANSLATE_MODE.type
                )
                it.startService(intent)
            }
        }
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; nothing in this class reads it.
         */
        fun newInstance(): TranslateModeFragment = TranslateModeFragment().apply {
            arguments = Bundle()
        }
    }

}
