package com.weldadex.frog.course

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.frog.course.model.CourseVhModel
import com.weldadex.frog.course.model.ICourseVhModelType

/**
 * Row layouts declare the data-binding variables with ids 3 (listener) and 2 (model).
 */
class CourseAdapter(private val listener: CourseVhModel.OnItemEventListener) : CBaseListAdapter<ICourseVhModelType>() {
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        binding.setVariable(3, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: ICourseVhModelType) {
        binding.setVariable(2, m)
    }
}
