/*
 * Builds the detail screen for WeiboDetailPageActivity. It inflates its layout into itself and
 * passes each child view it needs to the activity through static setters. It then sets up the
 * title bar buttons and menu-hiding touch handlers, shows a progress dialog, and starts the
 * activity's load task on a new thread. Creating this view therefore begins loading at once; the
 * view keeps only the activity reference, which its listeners read.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.WeiboDetailPageActivity;
import cn.ralrotra.client1807392.component.MyListView;
import cn.ralrotra.client1807392.component.MyScrollView;

public final class WeiboDetailView extends RelativeLayout
{
  /**
   * Read by DetailCloseListener and DetailMenuListener, which are given this view rather than the
   * activity.
   */
  final WeiboDetailPageActivity activity;

  public WeiboDetailView(WeiboDetailPageActivity detailActivity, Context context)
  {
    super(context);
    this.activity = detailActivity;
    inflate(context, 2130903063, this);
    // The setters must run after inflate, since findViewById only finds children once the layout
    // is attached to this view.
    WeiboDetailPageActivity.setScrollView(detailActivity, (MyScrollView)findViewById(2131296339));
    WeiboDetailPageActivity.setAvatarImage(detailActivity, (ImageView)findViewById(2131296336));
    WeiboDetailPageActivity.setUserNameText(detailActivity, (TextView)findViewById(2131296376));
    WeiboDetailPageActivity.setInfoLayout(detailActivity, (RelativeLayout)findViewById(2131296381));
    WeiboDetailPageActivity.setUserLayout(detailActivity, (RelativeLayout)findViewById(2131296379));
    WeiboDetailPageActivity.setHeaderLayout(detailActivity, (RelativeLayout)findViewById(2131296377));
    WeiboDetailPageActivity.setContentText(detailActivity, (TextView)findViewById(2131296383));
    WeiboDetailPageActivity.setContentImage(detailActivity, (ImageView)findViewById(2131296385));
    WeiboDetailPageActivity.setRetweetLayout(detailActivity, (RelativeLayout)findViewById(2131296386));
    WeiboDetailPageActivity.setRetweetText(detailActivity, (TextView)findViewById(2131296387));
    WeiboDetailPageActivity.setRetweetUserText(detailActivity, (TextView)findViewById(2131296388));
    WeiboDetailPageActivity.setRetweetImage(detailActivity, (ImageView)findViewById(2131296389));
    WeiboDetailPageActivity.setTimeText(detailActivity, (TextView)findViewById(2131296390));
    WeiboDetailPageActivity.setSourceText(detailActivity, (TextView)findViewById(2131296391));
    WeiboDetailPageActivity.setForwardCountText(detailActivity, (TextView)findViewById(2131296392));
    WeiboDetailPageActivity.setCommentCountText(detailActivity, (TextView)findViewById(2131296393));
    WeiboDetailPageActivity.setCommentTitleText(detailActivity, (TextView)findViewById(2131296395));
    WeiboDetailPageActivity.setCommentListView(detailActivity, (MyListView)findViewById(2131296396));
    // setDividerHeight takes pixels, so the divider is one pixel thick.
    WeiboDetailPageActivity.getDetailList(detailActivity).setDividerHeight(1);
    detailActivity.initView();
    detailActivity.leftLayout.setVisibility(0);
    detailActivity.titlebar.setVisibility(0);
    detailActivity.btn_left.setImageDrawable(getResources().getDrawable(2130837562));
    detailActivity.btn_left.setOnClickListener(new DetailCloseListener(this, detailActivity));
    detailActivity.btn_menu.setOnClickListener(new DetailMenuListener(this, detailActivity));
    // Separate DetailMenuBarTouchListener instances go to the title bar and to the content area.
    detailActivity.titlebar.setOnTouchListener(new DetailMenuBarTouchListener(this, detailActivity));
    WeiboDetailPageActivity.getContentArea(detailActivity).setOnTouchListener(new DetailMenuBarTouchListener(this, detailActivity));
    // A fresh cancelable spinner dialog (style 0) is stored on the activity before the thread
    // starts, so it already exists when the load task runs.
    WeiboDetailPageActivity.setProgressDialog(detailActivity, new ProgressDialog(detailActivity));
    WeiboDetailPageActivity.getProgressDialog(detailActivity).setProgressStyle(0);
    WeiboDetailPageActivity.getProgressDialog(detailActivity).setMessage(detailActivity.getString(2131165371));
    WeiboDetailPageActivity.getProgressDialog(detailActivity).setCancelable(true);
    WeiboDetailPageActivity.getProgressDialog(detailActivity).setCanceledOnTouchOutside(true);
    WeiboDetailPageActivity.getProgressDialog(detailActivity).show();
    // The load task comes from the activity, and this view keeps no reference to the thread.
    new Thread(WeiboDetailPageActivity.getLoadTask(detailActivity)).start();
  }
}
