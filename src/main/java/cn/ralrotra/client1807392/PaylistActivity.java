/*
 * Payment screen for one action. onCreate reads the ActionItem, titles the bar with it, hides the
 * menu button, records one pay method and attaches PayMethodAdapter to the list. The static
 * accessors let the adapter and PaymentResultHandler share the pay result and the progress dialog
 * with this screen, and dismissProgress closes that dialog.
 */
package cn.ralrotra.client1807392;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.PayItem;
import unnamed.PayMethodAdapter;
import unnamed.PayResult;
import unnamed.PaymentResultHandler;

/**
 * The payment screen of an action, handed as "ActionItem": it lists the pay methods; a chosen one
 * asks the server for the order and hands it to the payment service. A paid order gives the
 * action's uiControl as the screen's result.
 */
public class PaylistActivity extends BaseActivity {
    public ActionItem actionItem;
    public ArrayList<PayItem> payItems = new ArrayList<PayItem>();
    private PayResult payResult;
    /**
     * Built with the activity, so it holds this screen from the start.
     */
    private PaymentResultHandler payHandler = new PaymentResultHandler(this);
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	initView();
	setContentView(R.layout.list_screen);
	// The opener must supply this extra, because the next line reads its title.
	actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
	titleText.setText(actionItem.title);
	btn_menu.setVisibility(View.GONE);
	payItems.add(new PayItem(this, getString(R.string.pay_alipay), 1));
	((ListView) findViewById(R.id.manage_account_listview)).setAdapter(new PayMethodAdapter(
		this, this));
    }

    public void dismissProgress() {
	// Both checks let it be called when no dialog was ever set or the dialog has already closed.
	if(progressDialog != null && progressDialog.isShowing()) {
	    progressDialog.dismiss();
	}
    }

    public static PayResult getPayResult(PaylistActivity activity) {
	return activity.payResult;
    }

    public static void setPayResult(PaylistActivity activity, PayResult result) {
	activity.payResult = result;
    }

    public static PaymentResultHandler getPayHandler(PaylistActivity activity) {
	return activity.payHandler;
    }

    public static void setProgressDialog(PaylistActivity activity, ProgressDialog dialog) {
	activity.progressDialog = dialog;
    }
}
