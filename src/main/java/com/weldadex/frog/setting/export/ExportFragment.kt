/*
 * Settings screen for exporting and importing configuration. The export row opens ExportTipDialog,
 * which builds and shares the file. The import row only shows a bottom dialog that describes
 * importing, with an acknowledge button. Listeners are attached once the view exists, through
 * bindEvent.
 */
package com.weldadex.frog.setting.export

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.ExportFragmentBinding
import com.weldadex.frog.utils.dialog.CommonBottomTipDialog

class ExportFragment : CBaseFragment() {

    companion object {
        fun newInstance(): ExportFragment {
            return ExportFragment()
        }
    }

    private val binding by lazy {
        ExportFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEvent()
    }

    private fun bindEvent() {
        // Back is passed to the host activity; the listener does nothing if the fragment is
        // detached.
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.llExport.setOnClickListener {
            val dialog = ExportTipDialog()
            // Both dialogs are added to parentFragmentManager, the manager that hosts this
            // fragment.
            dialog.show(parentFragmentManager)
        }
        binding.llImport.setOnClickListener {
            // Import starts no action here; the dialog only shows the description text and a
            // confirm label.
            val dialog = CommonBottomTipDialog()
            dialog.setTitle(getString(R.string.import_setting))
            dialog.setContent(getString(R.string.export_detail_desc))
            dialog.setConfirm(getString(R.string.common_know))
            dialog.show(parentFragmentManager)
        }
    }

}
