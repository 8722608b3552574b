/*
 * Shows two four-column grids of selectable platforms, one for translation and one for text
 * recognition, with a feature text under each, all fed by LiveData from MemberSourceVm. A tap on
 * an item goes through that grid's listener to the view model, which rebuilds and reposts the list
 * with the new selection. Leaving the screen, through the back icon or system back, saves the
 * choices before the activity finishes.
 */
package com.weldadex.frog.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.databinding.MemberSourceFragmentBinding

class MemberSourceFragment : CBaseFragment() {

    companion object {
        fun newInstance(): MemberSourceFragment {
            return MemberSourceFragment()
        }
    }

    /**
     * The binding is inflated once and its root is returned from onCreateView, so every binding
     * reference points at the views on screen.
     */
    private val binding: MemberSourceFragmentBinding by lazy {
        MemberSourceFragmentBinding.inflate(layoutInflater)
    }

    private val vm: MemberSourceVm by lazy {
        getViewModel(MemberSourceVm::class.java)
    }

    /**
     * Both adapters are lazy, so the listener properties declared below are already initialized
     * when an adapter is first built in setupView.
     */
    private val translateAdapter: MemberPlatformAdapter by lazy {
        MemberPlatformAdapter(translateListener)
    }

    private val ocrAdapter: MemberPlatformAdapter by lazy {
        MemberPlatformAdapter(ocrListener)
    }

    private val translateListener = object : MemberPlatformAdapter.OnAdapterEventListener {
        override fun onPlatformClick(item: MemberPlatformVhModel) {
            vm.selectTranslatePlatform(item)
        }
    }

    private val ocrListener = object : MemberPlatformAdapter.OnAdapterEventListener {
        override fun onPlatformClick(item: MemberPlatformVhModel) {
            vm.selectOcrPlatform(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        bindEvent()
        initSetting()
    }

    private fun setupView() {
        binding.rvTranslate.adapter = translateAdapter
        binding.rvTranslate.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        binding.rvOcr.adapter = ocrAdapter
        binding.rvOcr.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed; each
        // update replaces the whole list or text.
        vm.translateLiveData.observe(viewLifecycleOwner) {
            translateAdapter.setData(it)
        }
        vm.ocrLiveData.observe(viewLifecycleOwner) {
            ocrAdapter.setData(it)
        }
        vm.ocrFeatureLiveData.observe(viewLifecycleOwner) {
            binding.tvOcrFeature.text = it
        }
        vm.translateFeatureLiveData.observe(viewLifecycleOwner) {
            binding.tvTranslateFeature.text = it
        }
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener { handlerBack() }
        // The callback is enabled from the start and tied to the view lifecycle, so system back is
        // intercepted only while this view exists and takes the same path as the back icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handlerBack()
            }
        })
    }

    private fun handlerBack() {
        // Saving comes before finishing so the last selection is written even though the screen
        // then closes.
        vm.saveChange()
        activity?.finish()
    }

    private fun initSetting() {
        // Loaded results reach the screen through the observers set in setupView.
        vm.initData()
    }
}
