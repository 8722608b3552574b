/*
 * Retrofit declaration of the GET request for the course list, with channel and region sent as
 * query parameters.
 */
package com.weldadex.frog.course.api

import com.weldadex.frog.api.HttpResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CourseApi {
    @GET("api/index/guides")
    fun queryCourse(
        @Query("channel") channel: String,
        @Query("region") region: Int
    ): Observable<HttpResponse<List<CourseBean>>>
}
