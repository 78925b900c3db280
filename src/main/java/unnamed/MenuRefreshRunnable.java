package unnamed;

import android.text.Html;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;
import cn.ralrotra.client1807392.ContentActivityGroup;

/**
 * Fills the menu bar and title from the last load result, but only when the bar has no adapter or
 * an empty one. Outside inner mode it uses the activity's own bar and title. In inner mode it uses
 * the shared ContentActivityGroup ones. Nothing happens when there is no result yet.
 */
public final class MenuRefreshRunnable implements Runnable
{
    private CListGridImgTxtActivity activity;

    public MenuRefreshRunnable(CListGridImgTxtActivity paramCListGridImgTxtActivity)
    {
        this.activity = paramCListGridImgTxtActivity;
    }

    public final void run()
    {
        if (this.activity.result != null)
            if (!this.activity.innerMode)
            {
                // A bar that already has items is left alone, so running this again does not
                // replace the current menu.
                if ((this.activity.menuBar.getAdapter() == null) || (this.activity.menuBar.getAdapter().getCount() <= 0))
                {
                    this.activity.menuBar.setlistAdapter(this.activity, this.activity.result.menuItems);
                    this.activity.titleText.setText(Html.fromHtml(this.activity.result.title));
                }
            } else
                if ((ContentActivityGroup.menuBar.getAdapter() == null) || (ContentActivityGroup.menuBar.getAdapter().getCount() <= 0))
                {
                    ContentActivityGroup.menuBar.setlistAdapter(this.activity, this.activity.result.menuItems);
                    ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.result.title));
                }
    }
}
