/*
 * List item holding a course's name and url, with its layout resource used as its view type.
 */
package com.weldadex.frog.course.model

import com.weldadex.frog.R

class CourseVhModel : ICourseVhModelType {
    interface OnItemEventListener {
        fun onCourseClick(model: CourseVhModel)
    }

    var url: String = ""

    var name: String = ""

    override fun getViewType(): Int = R.layout.course_item_vh
}
