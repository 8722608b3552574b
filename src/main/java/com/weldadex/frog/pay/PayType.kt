package com.weldadex.frog.pay

/** payType of api/product/submit. */
enum class PayType(val type: Int) {
    Ali(1),
    WeChat(2);
}
