/*
 * Wraps HomeApi so callers pass plain values: the marquee request always uses the Android channel,
 * and the activation fields are packed into a map.
 */
package com.weldadex.frog.home.api

import com.weldadex.frog.api.HttpResponse

class HomeRepository(private val api: HomeApi) {


    suspend fun getMarquee():HttpResponse<List<MarqueeBean>>{
        return api.marquee("Android")
    }

    suspend fun appActivate(
        version: String, os: String, model: String, clientId: String,

    ): HttpResponse<Any?>{
        // Map keys become field names in the request body, so renaming a key changes what the
        // endpoint receives.
        val addressParams = HashMap<String?, Any?>()
        addressParams["version"] = version
        addressParams["os"] = os
        addressParams["model"] = model
        addressParams["clientId"] = clientId
        return api.appActivate(addressParams)
    }

}
