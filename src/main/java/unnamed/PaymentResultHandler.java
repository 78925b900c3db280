/*
 * Handles a payment reply message on the UI thread. For what == 1 it dismisses progress and parses
 * the resultStatus value out of the reply string. It then does one of three things: shows an alert
 * when the check returns 1, finishes the activity with the order's uiControl as the result, or
 * shows a status-specific error dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client1807392.PaylistActivity;

public final class PaymentResultHandler
        extends Handler {
    private PaylistActivity activity;

    public PaymentResultHandler(PaylistActivity paramPaylistActivity) {
        activity = paramPaylistActivity;
    }

    public final void handleMessage(Message paramMessage) {
        try {
            String str = (String) paramMessage.obj;
            switch (paramMessage.what) {
                case 1:
                    activity.dismissProgress();
                    try {
                        int indexOf = str.indexOf("resultStatus=");
                        // Takes the text between "resultStatus=" and ";memo=", so
                        // "resultStatus={9000};memo=x" gives "{9000}".
                        String strResult = str.substring("resultStatus=".length() + indexOf, str.indexOf(";memo="));

                        // The check against the stored checkKey runs before the status test, so a
                        // result of 1 shows the alert even when the status is {9000}.
                        if (new PayResultChecker(str).check(PaylistActivity.getPayResult(activity).checkKey) == 1) {
                            ImageUtil.showDialog(activity, activity.getString(2131165219), activity.getResources().getString(2131165389), android.R.drawable.ic_dialog_alert);
                            break;
                        }

                        if (strResult.equals("{9000}")) {
                            activity.setResult(activity.actionItem.uiControl);
                            activity.finish();
                            break;
                        }

                        // Strips the outer braces, so "{1234}" looks up the string resource named
                        // "alpay_error_1234".
                        int i = activity.getResources().getIdentifier("alpay_error_" + strResult.substring(1, -1 + strResult.length()), "string", activity.getPackageName());

                        ImageUtil.showDialog(activity, activity.getString(2131165219), activity.getString(i), 2130837629);

                    } catch (Exception localException) {
                        // Any parsing or lookup failure ends up here and shows the raw reply
                        // string instead.
                        localException.printStackTrace();
                        ImageUtil.showDialog(activity, activity.getString(2131165219), str, 2130837629);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(paramMessage);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
