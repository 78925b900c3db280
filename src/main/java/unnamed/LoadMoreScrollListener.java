package unnamed;

import android.app.ProgressDialog;
import android.widget.AbsListView;

import cn.ralrotra.client1807392.CListGridActivity;

/**
 * Loads the next page when the list is scrolled to its end. It fires only when the list is longer
 * than the visible window, the last item is visible, and the first visible position has changed
 * since the last trigger. Example: 20 items, 8 visible, first at 12 gives 12 + 8 = 20, so it
 * triggers. It then loads only if more pages remain and no load is running.
 */
final class LoadMoreScrollListener
        implements AbsListView.OnScrollListener
{
    private GridActivityHeader owner;
    private int lastFirstVisibleItem;

    LoadMoreScrollListener(GridActivityHeader paramGridActivityHeader, CListGridActivity paramCListGridActivity)
    {
        this.owner = paramGridActivityHeader;
        // Starting at -1 means no real position can match it, so the first time the list reaches
        // its end always counts.
        this.lastFirstVisibleItem = -1;
    }

    public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
    {
        if ((paramInt2 < paramInt3) && (paramInt1 + paramInt2 == paramInt3) && (paramInt1 != this.lastFirstVisibleItem))
        {
            this.lastFirstVisibleItem = paramInt1;
            if ((this.owner.activity.page < this.owner.activity.pageCount) && (!this.owner.activity.loading))
            {
                // Clearing this flag makes the load append the new page instead of replacing the
                // current items.
                CListGridActivity.setClearOnLoad(this.owner.activity, false);
                // The page is bumped before the thread starts, so the load runnable requests the
                // next page.
                this.owner.activity.page = (1 + this.owner.activity.page);
                this.owner.activity.progressDialog = new ProgressDialog(this.owner.activity);
                this.owner.activity.progressDialog.setProgressStyle(0);
                this.owner.activity.progressDialog.setMessage(this.owner.activity.getString(2131165371));
                this.owner.activity.progressDialog.setCancelable(true);
                this.owner.activity.progressDialog.setCanceledOnTouchOutside(true);
                this.owner.activity.progressDialog.show();
                new Thread(CListGridActivity.getLoadRunnable(this.owner.activity)).start();
            }
        }
    }

    public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
    {
    }
}
