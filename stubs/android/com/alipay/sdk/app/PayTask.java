/*
 * Billing stand-in for the Alipay SDK's PayTask (the billing service can't be had): no payment is
 * ever made, every order comes back unpaid (resultStatus 6001, the code of a pay screen left
 * without paying). Only the members the app calls.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Blocks like the real call would while its pay screen is up; answers unpaid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "未支付");
        return result;
    }
}
