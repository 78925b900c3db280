/*
 * The title bar's back button steps the WebView back a page and redraws the back arrow by the same
 * test as WebPageClient; with nothing to step back to, it closes the activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.WebActivity;

final class WebTitleBackClickListener
  implements View.OnClickListener
{
  private WebTouchState touchState;

  WebTitleBackClickListener(WebTouchState touchState, WebActivity activity)
  {
    this.touchState = touchState;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.touchState.activity.webView.canGoBack())
    {
      this.touchState.activity.webView.goBack();
      // Tested after goBack, so the arrow reflects the page just reached.
      if ((this.touchState.activity.history.size() <= 1) && (!this.touchState.activity.webView.canGoForward()))
        WebActivity.getBackButton(this.touchState.activity).setImageResource(2130837568);
      else
        WebActivity.getBackButton(this.touchState.activity).setImageResource(2130837567);
    }
    else
    {
      this.touchState.activity.finish();
    }
  }
}
