/*
 * Shows a back button and a list of courses. Once the view exists, it observes the view model's
 * list and passes each update to the adapter, then asks the view model to load. Tapping an item
 * opens that course's url in a web page through RouterManager.
 */
package com.weldadex.frog.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.course.model.CourseVhModel
import com.weldadex.frog.databinding.CourseFragmentBinding

class CourseFragment : CBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): CourseFragment {
            val fragment = CourseFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val binding by lazy { CourseFragmentBinding.inflate(layoutInflater) }

    private val vm by lazy { getViewModel(CourseVm::class.java) }

    /**
     * The adapter is created lazily and is first read in onViewCreated. By then the listener
     * declared below has already been set during construction, so the adapter never receives it
     * unset.
     */
    private val adapter by lazy { CourseAdapter(listener) }
    private val listener = object : CourseVhModel.OnItemEventListener {
        override fun onCourseClick(model: CourseVhModel) {
            RouterManager.goWebWew(requireContext(), model.url, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.courseLiveData.observe(viewLifecycleOwner) { adapter.setData(it) }
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.rv.adapter = adapter
        vm.initData()
    }
}
