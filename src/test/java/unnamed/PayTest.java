/*
 * Drives the payment screen the way a member reaches it. open() fetches the module page from
 * StandIn's server, builds it into a ModulePageLayout, taps the second link of its sixth child and
 * builds PaylistActivity from the intent that tap recorded. pay() taps the first payment method
 * and runs the main looper until the screen finishes or a non-progress alert shows. handle() skips
 * the service call entirely and feeds a result string straight to the screen's handler, with the
 * order key fixed at 7. AliPay.answerPaid is static, so a test that sets it relies on the @After
 * reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIn.dialog;
import static unnamed.StandIn.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.android.app.sdk.AliPay;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralrotra.client1807392.PaylistActivity;
import cn.ralrotra.client1807392.R;
import cn.ralrotra.client1807392.modulepage.ModulePageLayout;

/** The payment screen that the module page opens, with the payment service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Starts the server before each test and stops it after; it is public so a test can stop it
     * mid-way to get no answer.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * answerPaid is static, so without this reset a paid answer set by one test would reach the
     * next, which expects the default unpaid answer.
     */
    @After
    public void unpaid() {
	AliPay.answerPaid(false);
    }

    /** The payment screen of the server's module page's "Membership" link. */
    private static PaylistActivity open() throws Exception {
	// A bare activity only serves as the context for the fetch and as the starter whose next
	// started intent is read.
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	String url = ServerConfig.getServerUrl(activity, "") + "/content/ZIDList."
		+ ServerConfig.pageExtension + "?ZID=0";
	ModulePageLayout layout = new ModulePageLayout(activity, null);
	// The modules are laid out in the page's order, so the tap below depends on it: child 5 is the
	// row of links and its child 1 is the "Membership" link, as the first test confirms by the
	// screen's title.
	layout.addModules(new ModulePage(new JSONObject(HttpHelper.fetch(activity, url, 0, false,
		false)).getJSONObject("modules")));
	((ViewGroup) layout.getChildAt(5)).getChildAt(1).performClick();
	// Under Robolectric the click only records the intent, so the screen is built from it by hand.
	Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
	return Robolectric.buildActivity(PaylistActivity.class, intent).setup().get();
    }

    /** Taps the pay method; waits for the payment's alert or for the screen to close. */
    private static String pay(PaylistActivity activity) throws Exception {
	ListView list = (ListView) activity.findViewById(R.id.manage_account_listview);
	// A null convertView makes the adapter build a fresh row, which works without the list having
	// been laid out.
	View row = list.getAdapter().getView(0, null, list);
	assertEquals("Alipay", ((TextView) row.findViewById(R.id.name)).getText().toString());
	row.performClick();
	// waitFor asserts at its end, so a screen that neither closes nor alerts in time fails the
	// test here.
	waitFor(() -> activity.isFinishing() || dialog() != null);
	// null means the payment went through and the screen closed; any other outcome is the alert's
	// message.
	return activity.isFinishing() ? null : Shadows.shadowOf(dialog()).getMessage().toString();
    }

    /** Hands the screen a payment service's result string, for an order whose key is 7. */
    private static String handle(String result) throws Exception {
	PaylistActivity activity = open();
	// The key "7" set here is what the handler compares with the result's out_trade_no.
	PaylistActivity.setPayResult(activity, new PayResult("{checkKey:'7'}"));
	// what 1 with the result string as obj is handled at once on this thread, so the finish or the
	// alert can be read right after without waiting.
	PaylistActivity.getPayHandler(activity).handleMessage(Message.obtain(null, 1, result));
	return activity.isFinishing() ? null
		: Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void theServiceLeavesTheServersOrderUnpaidAndNoAnswerSaysSo() throws Exception {
	PaylistActivity activity = open();
	assertEquals("Membership", activity.titleText.getText().toString());
	assertEquals(activity.getString(R.string.alpay_error_4000), pay(activity));
	// The order info built from the server's order must end with its subject and fee.
	assertTrue(PaylistActivity.getPayResult(activity).orderInfo.endsWith(
		"&subject=One month membership&total_fee=12.00"));
	assertFalse(activity.isFinishing());
	// no answer: the progress ends and says so
	standIn.server.stop();
	((ListView) activity.findViewById(R.id.manage_account_listview)).getAdapter().getView(0,
		null, null).performClick();
	// Without an answer the failure shows as a toast, not an alert, so the toast's text is polled.
	waitFor(() -> activity.getString(R.string.pay_start_failed).equals(
		ShadowToast.getTextOfLatestToast()));
	assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aPaidOrderClosesWithTheActionsResultAndOtherCodesShowAsTheyCome()
	    throws Exception {
	PaylistActivity activity = open();
	// A paid answer makes the screen finish with result code 1 and no alert, so pay returns null.
	AliPay.answerPaid(true);
	assertEquals(null, pay(activity));
	assertTrue(activity.isFinishing());
	assertEquals(1, Shadows.shadowOf(activity).getResultCode());
	// A code with no message of its own shows the result as it came.
	String result = "resultStatus={7000};memo={};result={out_trade_no=7}";
	// out_trade_no=7 matches the key, so only the unknown code 7000 decides what shows.
	assertEquals(result, handle(result));
    }

    @Test
    public void aPaidResultForAnotherOrderFailsTheKeyCheck() throws Exception {
	String alert = org.robolectric.RuntimeEnvironment.getApplication().getString(
		R.string.pay_check_failed);
	// Both a trade number of 8 against key 7 and a result with no result part at all get the
	// check-failed alert.
	assertEquals(alert, handle("resultStatus={9000};memo={};result={out_trade_no=8}"));
	assertEquals(alert, handle("resultStatus={9000};memo="));
	// check returns 0 here: the trade number is still read as 7 when further fields follow it
	// after "&".
	assertEquals(0, new PayResultChecker("resultStatus={9000};memo={};result={out_trade_no=7"
		+ "&subject=A}").check("7"));
    }
}
