/*
 * Shows one history record chosen by its time and lets the user step to neighbouring records, copy
 * the source or result text, and open full-screen previews of the source or result pictures. The
 * time arrives in the fragment arguments and is handed to HistoryVm.initDetail. The data-bound
 * layout then shows whatever the view model exposes as previous and next move the position.
 */
package com.weldadex.frog.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.base.preview.PreviewHelper
import com.weldadex.frog.databinding.HistoryDetailFragmentBinding
import com.weldadex.frog.utils.copy2Clipboard

class HistoryDetailFragment : CBaseFragment() {

    private val binding by lazy { HistoryDetailFragmentBinding.inflate(layoutInflater) }
    private val vm by lazy { getViewModelOfActivity(HistoryVm::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding uses the fragment itself as its lifecycle owner, so LiveData in the layout
        // updates while the fragment is started.
        binding.lifecycleOwner = this
        binding.vm = vm
        arguments?.let { vm.initDetail(it.getLong(TIME)) }
        bindEvent()
    }
    private fun bindEvent() {
       binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.tvSrc.setOnClickListener { copy2Clipboard(vm.getCurSrc(), true) }
        binding.tvDst.setOnClickListener { copy2Clipboard(vm.getDstSrc(), true) }
        binding.tvNext.setOnClickListener { vm.nextItem() }
        binding.tvPre.setOnClickListener { vm.preItem() }
        binding.ivDetail.setOnClickListener {
            // The preview opens only when there is at least one picture, and its start index comes
            // from the view model's current position.
            if(vm.getPicFileList().isNotEmpty()){
                PreviewHelper.showPreview(requireActivity(), vm.getPicFileList(), vm.getPosition())
            }
        }
        binding.ivDetailDst.setOnClickListener{
            if(vm.getDstPicFileList().isNotEmpty()){
                PreviewHelper.showPreview(requireActivity(), vm.getDstPicFileList(), vm.getDstPicFileListPosition())
            }
        }
    }

    companion object {
        private const val TIME = "time"
        /**
         * The time is kept in the arguments bundle rather than in a field, so it survives
         * recreation of the fragment.
         */
        fun newInstance(time:Long): HistoryDetailFragment {
            val fragment = HistoryDetailFragment()
            val args = Bundle()
            args.putLong(TIME, time)
            fragment.arguments = args
            return fragment
        }
    }
}
