/*
 * Declares two suspend Retrofit calls for the home screen: one fetches marquee entries for a
 * channel given as a query parameter, and one posts an activation parameter map as the request
 * body.
 */
package com.weldadex.frog.home.api

import com.weldadex.frog.api.HttpResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {


    /**
     * 跑马灯信息
     */
    @GET("/api/index/marquee")
    suspend fun marquee(@Query("channel") channel: String):HttpResponse<List<MarqueeBean>>

    /**
     * 激活
     */
    @POST("/api/index/activate")
    suspend fun appActivate(@Body param: HashMap<String?, Any?>):HttpResponse<Any?>
}
