/*
 * One course as returned by the server, with every field optional.
 */
package com.weldadex.frog.course.api

class CourseBean(
    val id: Long = 0,
    val name: String? = null,
    val url: String? = null,
)
