/*
 * Passes course queries straight to the Retrofit service it is given, with no caching or change to
 * the result.
 */
package com.weldadex.frog.course.api

import com.weldadex.frog.api.HttpResponse
import io.reactivex.Observable

class CourseRepository(private val api: CourseApi) {
    fun queryCourse(channel: String, region: Int): Observable<HttpResponse<List<CourseBean>>> =
        api.queryCourse(channel, region)
}
