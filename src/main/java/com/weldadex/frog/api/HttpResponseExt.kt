package com.weldadex.frog.api

/** data of a successful response, which must be there; else ApiException. */
fun <T> HttpResponse<T>.handleNonNull(): T = handleNullable() ?: throw ApiException(code, error ?: "empty data")

@JvmName("handleNonNullOf")
fun <T> handleNonNull(resp: HttpResponse<T>): T = resp.handleNonNull()

/** data of a successful response, may be null; ApiException on a non-zero code. */
fun <T> HttpResponse<T>.handleNullable(): T? = if (code == 0L) data else throw ApiException(code, error)

@JvmName("handleNullableOf")
fun <T> handleNullable(resp: HttpResponse<T>): T? = resp.handleNullable()
