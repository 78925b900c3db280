/*
 * Shows the activity's image items as grid cells. Each cell is a MyGridImageView that is
 * columnWidth wide and 30px taller than that. The image is downloaded at a URL scaled to the
 * column width, with the activity's grey bitmap as a placeholder. Clicking a cell goes to
 * ImageGridClickListener, which reloads the screen with that item's param.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;
import cn.ralrotra.client1807392.component.MyGridImageView;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter
{
    final CListGridImgTxtActivity activity;
    ArrayList items;
    private Context context;

    ImageGridAdapter(CListGridImgTxtActivity paramCListGridImgTxtActivity, Context paramContext)
    {
        this.activity = paramCListGridImgTxtActivity;
        // This is the activity's own list, so the items UiUpdateRunnable appends or clears appear
        // here once it notifies the adapter.
        this.items = CListGridImgTxtActivity.getImageItems(paramCListGridImgTxtActivity);
        this.context = paramContext;
    }

    public final int getCount()
    {
        return this.items.size();
    }

    public final Object getItem(int paramInt)
    {
        return this.items.get(paramInt);
    }

    public final long getItemId(int paramInt)
    {
        return paramInt;
    }

    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        MyGridImageView localMyGridImageView = null;
        if (paramView == null)
        {
            // A null item with no view to recycle makes this method return null.
            if ((ListItem)this.items.get(paramInt) == null)
                return null;


            localMyGridImageView = new MyGridImageView(this.context, true);
            // For example, a columnWidth of 150 gives a 150 by 180 cell.
            localMyGridImageView.setLayoutParams(new AbsListView.LayoutParams(this.activity.columnWidth, 30 + this.activity.columnWidth));
            localMyGridImageView.setAdjustViewBounds(false);
            localMyGridImageView.setScaleType(ImageView.ScaleType.CENTER);
        }else {
            localMyGridImageView = (MyGridImageView)paramView;
        }
        ListItem localListItem = (ListItem)this.items.get(paramInt);
        String str = ImageUtil.getScaledImageUrl(this.context, localListItem.imageUrl, this.activity.columnWidth);
        // The download is started on every bind, so a recycled cell is re-pointed at its new
        // item's URL.
        this.activity.imageDownload.download(this.context, str, localMyGridImageView, this.activity.graybmp, 0, 0, null, 0);
        localMyGridImageView.setClickable(true);
        // A new listener is attached per bind, so a click uses the item now shown rather than one
        // from an earlier binding.
        localMyGridImageView.setOnClickListener(new ImageGridClickListener(this, localListItem));
        return localMyGridImageView;
    }
}
