/*
 * Starts a share when a row is tapped. It shows a cancelable progress dialog stored on
 * ShareActivity and runs a ShareTask for the tapped position on a new thread. It shows a message
 * instead when the row needs an app that wxApi reports as missing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1807392.MyApplication;
import cn.ralrotra.client1807392.ShareActivity;

public final class ShareItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ShareActivity activity;

  public ShareItemClickListener(ShareActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // share types 1 and 2 need the WeChat app when its API is available
    if (((((ShareItem)ShareActivity.getShareItems(this.activity).get(position)).type != 1) && (((ShareItem)ShareActivity.getShareItems(this.activity).get(position)).type != 2)) || (MyApplication.wxApi == null) || (MyApplication.wxApi.isWXAppInstalled()))
    {
      // Reached when the type is neither 1 nor 2, when wxApi is null, or when the app is
      // installed. For example, type 1 with wxApi present but no app installed goes to the message
      // branch instead. A new dialog is made for every tap and stored on the activity so ShareTask
      // can dismiss it.
      ShareActivity.setProgressDialog(this.activity, new ProgressDialog(this.activity));
      ShareActivity.getProgressDialog(this.activity).setCancelable(true);
      ShareActivity.getProgressDialog(this.activity).setCanceledOnTouchOutside(true);
      ShareActivity.getProgressDialog(this.activity).setMessage(this.activity.getString(2131165371));
      ShareActivity.getProgressDialog(this.activity).setProgressStyle(0);
      ShareActivity.getProgressDialog(this.activity).show();
      // The request runs off the UI thread, and its messages come back through the activity's
      // handler.
      new Thread(new ShareTask(this, position)).start();
    }
    else
    {
      ShareActivity.showMessage(this.activity, this.activity, this.activity.getString(2131165492));
    }
  }
}
