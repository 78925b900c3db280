/*
 * Performs a share request on a worker thread for the ShareItem at the given position. It reads
 * the action item, title, image url and description held by ShareActivity, calls the share page
 * and stores the parsed ShareResult on the activity. On success it hands that result to
 * ActionActivity. Otherwise it dismisses the progress dialog, clears the sharing flag and posts a
 * message runnable to the activity's handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.ShareActivity;

import java.net.URLEncoder;

final class ShareTask
  implements Runnable
{
  private int position;
  final ShareItemClickListener parent;

  ShareTask(ShareItemClickListener parent, int position)
  {
    this.parent = parent;
    this.position = position;
  }

  @Override
  public final void run()
  {
    try
    {
      // While the sharing flag is set, a second tap's task does nothing here.
      if (!ShareActivity.isSharing(this.parent.activity))
      {
        ShareActivity.setSharing(this.parent.activity, true);
        ShareActivity shareActivity = this.parent.activity;
        Context context = this.parent.activity.getBaseContext();
        String actionItem = ShareActivity.getActionItem(this.parent.activity).toParamString();
        String title = ShareActivity.getShareTitle(this.parent.activity);
        int shareType = ((ShareItem)ShareActivity.getShareItems(this.parent.activity).get(this.position)).type;
        String imageUrl = ShareActivity.getImageUrl(this.parent.activity);
        String description = ShareActivity.getDescription(this.parent.activity);
        // Every text value is URL-encoded while sharetype is the raw int, so type 3 gives
        // &sharetype=3; the common params come last.
        String url = ServerConfig.getServerUrl(context, "") + "/content/share2aiidnew." + ServerConfig.pageExtension + "?ActionItem=" + URLEncoder.encode(actionItem) + "&title=" + URLEncoder.encode(title) + "&sharetype=" + shareType + "&imgurl=" + URLEncoder.encode(imageUrl) + "&description=" + URLEncoder.encode(description) + ServerConfig.getCommonParams(context);
        ShareActivity.setShareResult(shareActivity, new ShareResult(HttpHelper.fetch(context, url, 0, true, false)));
        if (ShareActivity.getShareResult(this.parent.activity).status.success)
        {
          Intent intent = new Intent(this.parent.activity.getBaseContext(), ActionActivity.class);
          // The whole ShareResult is passed along under ApiFormShowList, with IsForShare and the
          // item's type beside it.
          intent.putExtra("ApiFormShowList", ShareActivity.getShareResult(this.parent.activity));
          intent.putExtra("IsForShare", true);
          intent.putExtra("ShareType", ((ShareItem)ShareActivity.getShareItems(this.parent.activity).get(this.position)).type);
          this.parent.activity.startActivity(intent);
          ShareActivity.getProgressDialog(this.parent.activity).dismiss();
          // The sharing flag is left set on this path because the activity is finished.
          this.parent.activity.finish();
        }
        else
        {
          ShareActivity.getProgressDialog(this.parent.activity).dismiss();
          ShareActivity.setSharing(this.parent.activity, false);
          ShareActivity.getHandler(this.parent.activity).post(new ShareSuccessRunnable(this));
        }
      }
    }
    catch (Exception exception)
    {
      // Any exception from building the URL, fetching or parsing ends here. The flag is reset so
      // another tap can retry.
      ShareActivity.getProgressDialog(this.parent.activity).dismiss();
      ShareActivity.setSharing(this.parent.activity, false);
      ShareActivity.getHandler(this.parent.activity).post(new ShareErrorRunnable(this, exception));
      exception.printStackTrace();
    }
  }
}
