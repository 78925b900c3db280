/*
 * Adapter that renders the image viewer's menu list, turning each ActionItem into a row with an
 * icon and a title. The item's type chooses both the look and the click action. Type 100 rows open
 * the main screen through OpenMainListener, and type 105 rows start an image download through
 * ImageDownloadClickListener. Rows of any other type keep whatever icon, text and listener the
 * recycled view had before.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.ImageViewerActivity;
import cn.ralrotra.client1807392.R;

import java.util.ArrayList;

/**
 * 图像查看器的适配器
 * 
 */
public final class ImageListAdapter extends BaseAdapter {

    /**
     * ImageDownloadClickListener reads this field to start the download for this activity.
     */
    final ImageViewerActivity activity;
    
    /**
     * OpenMainListener uses this context to build and launch its intent.
     */
    Context context;
    // 使用ArrayList存储菜单项
    private ArrayList items;
    // 生成菜单项View对象的工具类
    private LayoutInflater inflater;
    public ImageListAdapter(ImageViewerActivity paramActivity,
            Context paramContext, ArrayList paramArrayList) {
        this.activity = paramActivity;
        this.context = paramContext;
        this.items = paramArrayList;
        this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
    }

    @Override
    public final int getCount() {
        return this.items.size ();
    }

    @Override
    public final Object getItem(int paramInt) {
        return this.items.get (paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        // The id is simply the position, so it changes if the list is reordered.
        return paramInt;
    }

    @Override
    public final View getView(int paramInt, View paramView,
            ViewGroup paramViewGroup) {
        ActionItemHolder localHolder;
        ActionItem localActionItem;
        View localView;
        // A recycled view is reused only when its tag is an ActionItemHolder. Otherwise a new row
        // is inflated, so a view with another kind of tag is never cast.
        if ((paramView == null) || (paramView.getTag () == null) ||
                (!(paramView.getTag () instanceof ActionItemHolder))) {
            localHolder = new ActionItemHolder(this);
            // The holder caches the icon and title views, so later rebinds of this row skip
            // findViewById.
            localView = this.inflater.inflate (2130903091, null);
            localHolder.icon = ((ImageView)localView.findViewById (R.id.action_bar_item_icon));
            localHolder.title = ((TextView)localView.findViewById (R.id.action_bar_item_name));
            localView.setTag (localHolder);
        } else {
            localHolder = (ActionItemHolder)paramView.getTag ();
            localView = paramView;
        }
        localActionItem = (ActionItem)this.items.get (paramInt);
        
        switch (localActionItem.type) {
            case 100:
                localHolder.icon.setBackgroundDrawable (this.activity.getResources ()
                        .getDrawable (2130837577));
                localHolder.title.setText (this.activity.getResources ()
                    .getString (2131165252));
                
                // The listener is set again on every bind, so a recycled row of this type never
                // keeps the action of the item it showed before.
                localView.setOnClickListener (new OpenMainListener (this));
            break;
            case 105:
                localHolder.icon.setBackgroundDrawable (this.activity.getResources ()
                        .getDrawable (2130837585));
                localHolder.title.setText (this.activity.getResources ()
                    .getString (2131165321));
                
                localView.setOnClickListener (new ImageDownloadClickListener (this));
            break;
            default:
            break;
        }
        return localView;
    }

}
