/*
 * Maps product kinds to integer type codes; only FIRST_PURCHASE passes isFirstPurchase.
 */
package com.weldadex.frog.pay

enum class ProductType(val type: Int) {
    GUEST(-1),//游客
    GIFT(0),
    FIRST_PURCHASE(1),
    GAS(3),
    CT_SUPER_GAS(9);

    fun isFirstPurchase(): Boolean {
        return this == FIRST_PURCHASE
    }
}
