/*
 * Runs a blocking payment call off the UI thread. pay stores its arguments in fields and starts a
 * thread on this object, and run then passes the order to the payment library and posts its result
 * string to the handler.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.alipay.android.app.sdk.AliPay;

/**
 * Hands an order to the payment service on a thread of its own, as the service blocks until it is
 * done, and posts the service's result string to a handler.
 */
public final class PaySyncHelper implements Runnable {
    private String orderInfo;
    private Handler handler;
    private int what;
    private Activity activity;

    /** Starts paying orderInfo; the result string comes to handler as message what. */
    public boolean pay(String orderInfo, Handler handler, int what, Activity activity) {
	this.orderInfo = orderInfo;
	this.handler = handler;
	this.what = what;
	this.activity = activity;
	// The fields are set before start, and Thread.start makes them visible to run. A new thread
	// starts on every call, and pay returns true at once, before the payment ends.
	new Thread(this).start();
	return true;
    }

    public void run() {
	String result = new AliPay(activity).pay(orderInfo);
	// The result string travels as the message's obj, and the handler's own thread receives it.
	handler.sendMessage(handler.obtainMessage(what, result));
    }
}
