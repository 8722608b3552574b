package com.weldadex.frog.points.api

/** consumeType of an exchange record: gold exchanged, or a gift code redeemed. */
enum class ConsumeType(val type: Int) {
    EXCHANGE(1),
    GIFT_CODE(2);
}
