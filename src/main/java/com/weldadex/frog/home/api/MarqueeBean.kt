/*
 * Marquee entry from the API, with optional text and target and an integer type.
 */
package com.weldadex.frog.home.api

class MarqueeBean(val content: String?=null,
                  val type: Int,
                  val target:String?=null)
