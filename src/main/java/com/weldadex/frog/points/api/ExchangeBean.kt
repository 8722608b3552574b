/*
 * Holds one exchange record; every field has a default, so construction with no arguments works.
 */
package com.weldadex.frog.points.api

class ExchangeBean(val name: String? = null, val time: String? = null, val rewardCode: String? = null, val consumeType: Int = 0)
