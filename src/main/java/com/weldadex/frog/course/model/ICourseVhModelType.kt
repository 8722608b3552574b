package com.weldadex.frog.course.model

import com.weldadex.base.adapter.IVhModelType

/**
 * Marks the rows of the tutorial list.
 */
interface ICourseVhModelType : IVhModelType
