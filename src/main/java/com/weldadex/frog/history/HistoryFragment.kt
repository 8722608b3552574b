/*
 * Lists history records, switches between browsing and an edit mode for selecting, deleting and
 * exporting, and turns recording on or off. HistoryVm drives the screen through LiveData. The list
 * feeds the adapter, editMode swaps the Edit/Cancel label and shows or hides the edit bar, and
 * deleteDesc sets the delete button text. Tapping a row opens the detail screen while browsing and
 * toggles its selection in edit mode.
 */
package com.weldadex.frog.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.HistoryFragmentBinding
import com.weldadex.frog.records.RecordManager
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil

class HistoryFragment : CBaseFragment() {

    private val binding by lazy { HistoryFragmentBinding.inflate(layoutInflater) }
    private val vm by lazy { getViewModelOfActivity(HistoryVm::class.java) }
    /**
     * The adapter is lazy, so it is first built after the listener below has been initialised.
     */
    private val adapter by lazy { HistoryAdapter(listener) }

    private val listener = object : HistoryAdapter.OnAdapterEventListener {
        override fun onHistoryClick(item: HistoryVhModel) {
            // The edit flag read at tap time decides the result: false opens the detail screen,
            // and true toggles selection.
            if (!vm.editMode.value!!) {
                (activity as? HistoryActivity)?.showDetail(item.time)
            } else {
                vm.selectItem(item)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.rv.adapter = adapter
        vm.historyListLiveData.observe(viewLifecycleOwner) {
            adapter.setData(it!!)
        }
        vm.editMode.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvEdit.setText(R.string.common_cancel)
                binding.llEdit.visibility = View.VISIBLE
            } else {
                binding.tvEdit.setText(R.string.common_edit)
                binding.llEdit.visibility = View.GONE
            }
        }
        vm.deleteDesc.observe(viewLifecycleOwner) {
            binding.tvDelete.text = it
        }
        // The switch state is set before bindEvent attaches its listener, so restoring the saved
        // value does not call RecordManager. initData runs last so that the observers above
        // receive the first emission.
        initSetting()
        bindEvent()
        vm.initData()
    }

    private fun initSetting() {
        // Recording defaults to off when the preference has never been written.
        binding.sc.isChecked = PreferenceUtil.get(PreferenceKey.RECORD_ENABLE.key, false)
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.sc.setOnCheckedChangeListener { _, checked ->
            RecordManager.setEnableRecord(checked)
        }
        binding.tvEdit.setOnClickListener { vm.changeEditMode() }
        binding.tvAll.setOnClickListener { vm.selectAll() }
        binding.tvDelete.setOnClickListener {
            // The confirmation dialog appears only when something is selected. The delete runs
            // from the dialog's dismissClick, and cancelling does nothing.
            if (vm.getSelectCount() > 0) {
                DialogUtil.showDialog(requireContext(),getString(R.string.history_delete_title),getString(R.string.history_delete_tip),
                    dismissClick = {vm.delete()}, cancelClick = null)
            }
        }
        binding.tvExport.setOnClickListener {
            ExportHistoryTipDialog().show(parentFragmentManager)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HistoryFragment {
            val fragment = HistoryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
