/*
 * Bottom dialog that lets the user pick what to export, writes the chosen settings to an
 * ExportConfig file and passes that file to the system share sheet. Both check marks start
 * selected and toggle through their rows' isSelected state. Confirm is refused when both are
 * cleared; otherwise shareExport runs in lifecycleScope. When the system option is chosen, the sp
 * field gets a JSON map of selected preferences, and the version is always set. onStart sizes and
 * anchors the window, and show adds the dialog with a transaction that tolerates state loss.
 */
package com.weldadex.frog.setting.export

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.weldadex.base.CBaseDialogFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.ExportDialogTipBinding
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.configFile
import com.weldadex.frog.utils.pt2px
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.share.ShareUtil
import com.weldadex.frog.utils.toJson
import kotlinx.coroutines.launch

class ExportTipDialog : CBaseDialogFragment() {

    private val binding by lazy {
        ExportDialogTipBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, because the Dialog is built with the
        // style in effect at that moment.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTransparentTheme)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvConfirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Both options start selected, so confirming at once exports both.
        binding.ivAccount.isSelected = true
        binding.ivSystem.isSelected = true

        binding.llAccount.setOnClickListener {
            binding.ivAccount.isSelected = !binding.ivAccount.isSelected
        }
        binding.llSystem.setOnClickListener {
            binding.ivSystem.isSelected = !binding.ivSystem.isSelected
        }
        binding.tvConfirm.setOnClickListener {
            // With neither option selected there is nothing to export, so a toast is shown and the
            // dialog stays open.
            if (!binding.ivAccount.isSelected && !binding.ivSystem.isSelected) {
                ToastUtil.makeToast(R.string.export_empty)
                return@setOnClickListener
            }
            shareExport(binding.ivAccount.isSelected, binding.ivSystem.isSelected)
        }
    }

    private fun shareExport(
        account: Boolean,
        config: Boolean
    ) {
        val exportConfig = ExportConfig()
        // lifecycleScope cancels this work if the dialog is destroyed. It runs on the main
        // dispatcher, so the file is also written on the main thread.
        lifecycleScope.launch {
            if (config) {
                // sp stays an empty string when the system option is off.
                exportConfig.sp = getPreferenceString()
            }
            exportConfig.version = "2.6.00"
            // saveConfig replaces any earlier export that has the same localized file name.
            val file = configFile(getString(R.string.export_config_txt_name))
            ExportConfig.saveConfig(exportConfig, file)
            // The file is shared whatever saveConfig did, since saveConfig reports no status.
            ShareUtil.shareTextBySystem(
                requireContext(),
                getString(R.string.export_share_txt_title),
                getString(R.string.export_share_txt_content),
                file
            )
        }

    }

    /**
     * Copies only the stored entries whose keys resolve to one of the listed PreferenceKey values,
     * keyed by the raw stored key string and keeping each value's stored type. Every other
     * preference is dropped. For example, two stored entries, one listed and one not, give a JSON
     * object with one entry.
     */
    internal fun getPreferenceString(): String {
        val preference = HashMap<String, Any?>()
        PreferenceUtil.preference.all.forEach { (t, u) ->
            val key = PreferenceKey.findPreferenceFromKey(t)
            when (key) {
                PreferenceKey.RECORD_ENABLE,
                PreferenceKey.NEW_USER_TIP,
                PreferenceKey.CLIPBOARD_OPEN,
                PreferenceKey.CLIPBOARD_MODE,
                PreferenceKey.SELECT_MODE,
                PreferenceKey.FILTER_NEW_LINE,
                PreferenceKey.USER_AGREE_PRIVACY,
                PreferenceKey.SHOW_TIME_LONG,
                PreferenceKey.SHOW_TIME_OPEN,
                PreferenceKey.TRANSLATE_FAST_DELAY,
                PreferenceKey.TRANSLATE_MODE,
                PreferenceKey.ORIENTATION,
                PreferenceKey.LEFT_OR_RIGHT,
                PreferenceKey.DIY_CONFIG_INFO -> {
                    preference[t] = u
                }
                else -> {
                }
            }
        }
        return preference.toJson()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            val window = it.window
            window?.let {
                val params = window.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                // Full width, a fixed height of 316 converted by pt2px, and bottom gravity give
                // the sheet layout. The attributes are assigned back to the window so that the
                // size change is applied.
                params.height = 316f.pt2px()
                window.attributes = params
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.dialogBottomAnim)
            }
        }
    }

    /**
     * The dialog is added without a tag. commitAllowingStateLoss lets it show even after the host
     * has saved state, but then the transaction is not kept if state is restored.
     */
    fun show(fragmentManager: FragmentManager) {
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        ft.add(this, null)
        ft.commitAllowingStateLoss()
    }


}
