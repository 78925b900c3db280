/*
 * Stand-in for the Alipay payment service, a billing service that can't be had here. It takes no
 * payment: pay answers, in the service's result form, that the order it was handed is unpaid
 * (status {4000}). Only a test's own call to answerPaid makes it answer paid ({9000}).
 */
package com.alipay.android.app.sdk;

import android.app.Activity;

public class AliPay {
    private static boolean paid;

    /** The service shows its screens over the given activity. */
    public AliPay(Activity activity) {
    }

    /** Pays the order; blocks until the service is done and gives its result string. */
    public String pay(String orderInfo) {
	// Returns at once, showing no screen over the activity and reaching no payment service.
	return "resultStatus={" + (paid ? "9000" : "4000") + "};memo={"
		+ (paid ? "" : "No payment is taken here.") + "};result={" + orderInfo + "}";
    }

    /** For tests alone: whether pay answers paid from now on. */
    public static void answerPaid(boolean answer) {
	paid = answer;
    }
}
