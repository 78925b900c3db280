/*
 * Background task that asks the server for an order's payment details and stores the parsed
 * PayResult on the PaylistActivity. On the UI thread it then hands the order info and the
 * activity's pay handler to PaySyncHelper. doInBackground sets the succeeded field, which
 * onPostExecute reads. A failed fetch, an exception or an unsuccessful status dismisses the
 * progress dialog and shows an error toast.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrotra.client1807392.PaylistActivity;

public final class PayGetTask
        extends AsyncTask {
    private PaylistActivity activity;
    private ActionItem order;
    private Context context;
    private int payType;
    private boolean succeeded;

    public PayGetTask(PaylistActivity paramPaylistActivity, ActionItem paramActionItem, Context paramContext, int paramInt) {
        activity = paramPaylistActivity;
        order = paramActionItem;
        context = paramContext;
        payType = paramInt;
    }

    protected final Object doInBackground(Object[] paramArrayOfObject) {
        try {
            // The order's zid is followed directly by zidSuffix with no separator, then the pay
            // type, uiControl and the common parameters from ServerConfig.
            String url = ServerConfig.getServerUrl(context, order.server) + "/pay/PayGet." + ServerConfig.pageExtension + "?ActionID=" + order.actionId + "&SourceID=" + order.sourceId + "&ZID=" + order.zid + order.zidSuffix + "&PayType=" + payType + "&UIControl=" + order.uiControl + ServerConfig.getCommonParams(context);
            boolean useCache = true;

            // A negative cacheTime passes false as the fourth fetch argument; zero or a positive
            // value passes true.
            if (order.cacheTime < 0)
                useCache = false;

            PaylistActivity.setPayResult(activity, new PayResult(HttpHelper.fetch(context, url, order.cacheTime, useCache, false)));

            if (PaylistActivity.getPayResult(activity).status.success)
                succeeded = true;
            else
                succeeded = false;
        } catch (Exception localException) {
            // If anything throws, succeeded stays false and onPostExecute says so.
            localException.printStackTrace();
        }

        return Boolean.valueOf(succeeded);
    }

    protected final void onPostExecute(Object paramObject) {
        // Reads the field rather than paramObject; both carry the value set in doInBackground.
        if (succeeded)
            try {
                if (new PaySyncHelper().pay(PaylistActivity.getPayResult(activity).orderInfo, PaylistActivity.getPayHandler(activity), 1, activity)) {
                    activity.dismissProgress();
                    PaylistActivity.setProgressDialog(activity, ImageUtil.showProgressDialog(activity, null, activity.getString(2131165251), false));
                }
            } catch (Exception localException) {
                Toast.makeText(activity, 2131165390, 0).show();
            }
        else {
            activity.dismissProgress();
            Toast.makeText(activity, 2131165390, 0).show();
        }

        super.onPostExecute(paramObject);
    }
}
