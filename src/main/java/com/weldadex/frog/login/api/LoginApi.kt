/*
 * Declares the Retrofit endpoints for login, logout and unregister. The two login calls post a map
 * as the request body and return an RxJava Observable. Logout and unregister are suspend calls
 * with no body.
 */
package com.weldadex.frog.login.api

import com.weldadex.frog.api.HttpResponse

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST("/api/user/login/wx")
    fun wxLogin(@Body params: HashMap<String, Any>): Observable<HttpResponse<LoginBean>>

    @POST("/api/user/login/qq")
    fun qqLogin(@Body params: HashMap<String, Any>): Observable<HttpResponse<LoginBean>>

    @POST("api/user/logout")
    suspend fun logout(): HttpResponse<Unit?>

    @POST("api/user/unregister")
    suspend fun unregister(): HttpResponse<Unit?>
}
