/*
 * Shows a bottom-anchored dialog with four toggle rows (image translate, image OCR, text
 * translate, text OCR) and exports the chosen history through the system share sheet. Each row
 * flips the selected state of its icon, and those selected flags are the only record of the
 * choice. The confirm button reads the flags, and the image and text branches each ask HistoryVm
 * for the matching content. Images are shared as a list taken from the view model. Text is first
 * written to a config file, and that file is what gets shared.
 */
package com.weldadex.frog.history

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.weldadex.base.CBaseDialogFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.ExportHistoryDialogTipBinding
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.configFile
import com.weldadex.frog.utils.pt2px
import com.weldadex.frog.utils.share.ShareUtil
import java.io.FileOutputStream

class ExportHistoryTipDialog : CBaseDialogFragment() {

    private val binding by lazy { ExportHistoryDialogTipBinding.inflate(layoutInflater) }
    /**
     * Looked up with the same getViewModelOfActivity(HistoryVm) call that the history fragments
     * use.
     */
    private val vm by lazy { getViewModelOfActivity(HistoryVm::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.DialogTransparentTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvConfirm.setOnClickListener { dismissAllowingStateLoss() }

        // Image translate starts selected and the other three start unselected, so pressing
        // confirm without touching anything exports translated images only.
        binding.ivImageTranslate.isSelected = true
        binding.ivImageOcr.isSelected = false
        binding.ivTextOcr.isSelected = false
        binding.ivTextTranslate.isSelected = false

        binding.llImageTranslate.setOnClickListener {
            binding.ivImageTranslate.isSelected = !binding.ivImageTranslate.isSelected
        }
        binding.llImageOcr.setOnClickListener {
            binding.ivImageOcr.isSelected = !binding.ivImageOcr.isSelected
        }
        binding.llTextTranslate.setOnClickListener {
            binding.ivTextTranslate.isSelected = !binding.ivTextTranslate.isSelected
        }
        binding.llTextOcr.setOnClickListener {
            binding.ivTextOcr.isSelected = !binding.ivTextOcr.isSelected
        }
        // This replaces the dismiss listener set above. With nothing selected it only shows a
        // toast; otherwise both share paths run, and each one checks its own pair of flags to
        // decide whether to act.
        binding.tvConfirm.setOnClickListener {
            if (!binding.ivImageTranslate.isSelected &&
                !binding.ivImageOcr.isSelected &&
                !binding.ivTextTranslate.isSelected &&
                !binding.ivTextOcr.isSelected
            ) {
                ToastUtil.makeToast(R.string.export_empty)
            } else {
                shareImage()
                shareText()
            }
        }
    }

    private fun shareImage() {
        if (binding.ivImageTranslate.isSelected || binding.ivImageOcr.isSelected) {
            // The share title and content are passed as empty strings, and the OCR flag is passed
            // before the translate flag.
            ShareUtil.shareMultiPictureBySystem(
                this.requireContext(), "", "",
                vm.getSelectImageList(binding.ivImageOcr.isSelected, binding.ivImageTranslate.isSelected)
            )
        }
    }

    private fun shareText() {
        if (binding.ivTextTranslate.isSelected || binding.ivTextOcr.isSelected) {
            val text = vm.getSelectString(binding.ivTextOcr.isSelected, binding.ivTextTranslate.isSelected)
            val file = configFile(getString(R.string.export_history_config_txt_name))
            // An existing file is removed first, so the shared file holds only the text from this
            // export.
            if (file.exists()) {
                file.delete()
            }
            try {
                FileOutputStream(file).use { it.write(text.toByteArray()) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ShareUtil.shareTextBySystem(
                this.requireContext(),
                getString(R.string.export_history_share_txt_title),
                getString(R.string.export_history_share_txt_content),
                file
            )
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            dialog.setCanceledOnTouchOutside(true)
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                // The dialog fills the width and gets a fixed 400pt height converted to pixels,
                // then is pinned to the bottom.
                params.height = 400f.pt2px()
                window.attributes = params
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.dialogBottomAnim)
            }
        }
    }

    /**
     * Adds the dialog without a tag and commits with state loss allowed. Calling it after the host
     * has saved its state therefore does not throw, but the dialog can be lost on restore.
     */
    fun show(fragmentManager: FragmentManager) {
        val ft = fragmentManager.beginTransaction()
        ft.add(this, null)
        ft.commitAllowingStateLoss()
    }
}
