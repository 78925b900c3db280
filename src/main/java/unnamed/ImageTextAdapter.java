package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;
import cn.ralrotra.client1807392.component.MyGridImageTextItem;

import java.util.ArrayList;

/**
 * Binds the activity's AlbumInfo list into grid cells in one of two forms. Items whose style.type
 * is 1 use an inflated layout kept in an ImageTextHolder, with an image, a title, a tab, a label,
 * a price and an original price. All other items use a MyGridImageTextItem kept in a
 * GridItemHolder, with an image, a title and a summary. A recycled view is reused only when its
 * tag is the holder class for the needed form. Both forms size their content from a width equal to
 * columnWidth minus 20dp.
 */
public final class ImageTextAdapter extends BaseAdapter
{
    final CListGridImgTxtActivity activity;
    ArrayList items;
    private Context context;
    private LayoutInflater inflater;

    ImageTextAdapter(CListGridImgTxtActivity paramCListGridImgTxtActivity, Context paramContext)
    {
        this.activity = paramCListGridImgTxtActivity;
        // This is the activity's album list, so UiUpdateRunnable's appends appear here after it
        // notifies the adapter.
        this.items = CListGridImgTxtActivity.getAlbumItems(paramCListGridImgTxtActivity);
        this.context = paramContext;
        this.inflater = ((LayoutInflater)paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
        // Worked example: a columnWidth of 300 at a density where 20dp is 40px gives a width of
        // 260.
        int width = this.activity.columnWidth - DensityUtil.dipToPx(this.context, 20.0F);
        AlbumInfo item = (AlbumInfo)this.items.get(paramInt);
        View view;
        int built;
        // A null item produces a null view.
        if (item == null)
        {
            view = null;
        }else
        {
            // built records whether the type-1 branch produced the view; the generic branch below
            // runs only when it is still 0.
            built = 0;
            // Only style.type 1 uses the inflated layout. Type 0, a missing style, or any other
            // type leaves built at 0 and falls through to the generic cell below.
            if ((item.style != null) && (item.style.type != 0))
            {
                switch (item.style.type)
                {
                    case 1:
                        ImageTextHolder localImageTextHolder;
                        // The instanceof test stops a view recycled from the generic form, which
                        // carries a GridItemHolder tag, from being cast to ImageTextHolder.
                        if ((paramView == null) || (paramView.getTag() == null) || (!(paramView.getTag() instanceof ImageTextHolder)))
                        {
                            ImageUtil.log("CListGridImageTxtActivity new holder");
                            localImageTextHolder = new ImageTextHolder(this, (byte) 0);
                            view = this.inflater.inflate(2130903082, null);
                            localImageTextHolder.image = ((ImageView)view.findViewById(2131296440));
                            localImageTextHolder.title = ((TextView)view.findViewById(2131296430));
                            localImageTextHolder.tab = ((RelativeLayout)view.findViewById(2131296460));
                            localImageTextHolder.label = ((TextView)view.findViewById(2131296452));
                            localImageTextHolder.price = ((TextView)view.findViewById(2131296352));
                            localImageTextHolder.originalPrice = ((TextView)view.findViewById(2131296353));
                            // The image is a width by width square. The tab is width wide and
                            // width/4+10 high; for example, 260 gives a 75px tab.
                            localImageTextHolder.image.getLayoutParams().width = width;
                            localImageTextHolder.image.getLayoutParams().height = width;
                            localImageTextHolder.tab.getLayoutParams().width = width;
                            localImageTextHolder.tab.getLayoutParams().height = (width / 4 + 10);
                            view.setTag(localImageTextHolder);
                        }else
                        {
                            localImageTextHolder = (ImageTextHolder)paramView.getTag();
                            view = paramView;
                        }
                        // detail.image is only tested for emptiness. The picture loaded is
                        // item.imageUrl, requested at width by width.
                        if (!item.style.detail.image.equals(""))
                        {
                            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so hidden parts
                            // take up no space in the cell.
                            localImageTextHolder.image.setVisibility(0);
                            this.activity.imageDownload.download(this.context, ImageUtil.getImageUrl(this.context, item.imageUrl, width, width), localImageTextHolder.image, this.activity.graybmp, width, width, null, 0);
                        } else
                        {
                            localImageTextHolder.image.setVisibility(8);
                        }
                        if (!item.style.detail.title.equals(""))
                        {
                            localImageTextHolder.title.setVisibility(0);
                            // The title is parsed as HTML before it is shown.
                            localImageTextHolder.title.setText(Html.fromHtml(item.style.detail.title));
                        } else
                        {
                            localImageTextHolder.title.setVisibility(8);
                        }
                        if (item.style.detail.tabIndex != 0)
                        {
                            // The drawable is looked up by name; for example, tabIndex 3 looks up
                            // "tab_3". A result of 0 means no such drawable exists, so
                            // TabColorTask is given the same name instead.
                            int tabId = DensityUtil.getDrawableId(this.context, "tab_" + item.style.detail.tabIndex);
                            if (tabId == 0)
                                new TabColorTask(this.context, localImageTextHolder.tab, "tab_" + item.style.detail.tabIndex).executeTask(new Object[0]);
                            else
                                localImageTextHolder.tab.setBackgroundResource(tabId);
                        } else
                        {
                            // A tabIndex of 0 always uses this one fixed background.
                            localImageTextHolder.tab.setBackgroundResource(2130837707);
                        }
                        // The price is hidden only when it equals "0". Any other value, including
                        // an empty one, is shown after the prefix string.
                        if (!item.style.detail.price.equals("0"))
                        {
                            localImageTextHolder.price.setVisibility(0);
                            localImageTextHolder.price.setText(this.activity.getString(2131165208) + item.style.detail.price);
                        } else
                        {
                            localImageTextHolder.price.setVisibility(8);
                        }
                        // Unlike price, the original price is hidden both when it is "0" and when
                        // it is empty.
                        if ((item.style.detail.originalPrice.equals("0")) || (item.style.detail.originalPrice.equals("")))
                        {
                            localImageTextHolder.originalPrice.setVisibility(8);
                        }else{
                            localImageTextHolder.originalPrice.setVisibility(0);
                            localImageTextHolder.originalPrice.setText(this.activity.getString(2131165208) + item.style.detail.originalPrice);
                            // strike-through
                            localImageTextHolder.originalPrice.getPaint().setFlags(16);
                        }
                        // labelColor is set for a nonzero tabIndex; index 0 has none. Indices above
                        // 4 share the same colour as 3.
                        if (item.style.detail.tabIndex != 0)
                        {
                            switch (item.style.detail.tabIndex)
                            {
                                case 1:
                                    localImageTextHolder.labelColor = -7500403;
                                    break;
                                case 2:
                                    localImageTextHolder.labelColor = -11499221;
                                    break;
                                case 3:
                                    localImageTextHolder.labelColor = -48636;
                                    break;
                                case 4:
                                    localImageTextHolder.labelColor = -15424599;
                                    break;
                                default:
                                    localImageTextHolder.labelColor = -48636;
                                    break;
                            }
                        } else
                        {
                            localImageTextHolder.labelColor = 0;
                        }
                        if (!item.style.detail.label.equals(""))
                        {
                            localImageTextHolder.label.setVisibility(0);
                            // The label background uses the labelColor chosen by the switch above,
                            // so that switch must run first.
                            localImageTextHolder.label.setBackgroundColor(localImageTextHolder.labelColor);
                            localImageTextHolder.label.setText(item.style.detail.label);
                        } else
                        {
                            localImageTextHolder.label.setVisibility(8);
                        }
                        // The listeners are replaced on each bind, so a click always refers to the
                        // item now shown.
                        view.setOnTouchListener(new ItemTouchListener(this));
                        view.setBackgroundColor(this.context.getResources().getColor(2131230752));
                        view.setOnClickListener(new ImageTextClickListener(this, item));
                        // Marks the type-1 view as finished so the generic branch below is
                        // skipped.
                        built = 1;
                        break;
                    default:
                        // Nonzero style types other than 1 keep the convertView for now and fall
                        // through to the generic cell.
                        view = paramView;
                        break;
                }
            } else
            {
                view = paramView;
            }
            if (built == 0)
            {
                GridItemHolder localGridItemHolder = null;
                // The same instanceof guard applies in the other direction, so a type-1 view is
                // never reused for a generic cell.
                if ((paramView == null) || (paramView.getTag() == null) || (!(paramView.getTag() instanceof GridItemHolder)))
                {
                    localGridItemHolder = new GridItemHolder(this, (byte) 0);
                    // The new item is built from the same width used for the type-1 cells.
                    MyGridImageTextItem localMyGridImageTextItem = new MyGridImageTextItem(this.context, width, true);
                    view = localMyGridImageTextItem;
                    localGridItemHolder.image = localMyGridImageTextItem.image;
                    localGridItemHolder.title = localMyGridImageTextItem.title;
                    localGridItemHolder.summary = localMyGridImageTextItem.summary;
                    view.setTag(localGridItemHolder);
                }else {
                    view = paramView;
                    localGridItemHolder = (GridItemHolder)paramView.getTag();
                }
                // The layout parameters are reset on every bind: columnWidth wide, with a height
                // of -2, which is WRAP_CONTENT.
                view.setLayoutParams(new AbsListView.LayoutParams(this.activity.columnWidth, -2));
                view.setClickable(true);
                localGridItemHolder.image.setAdjustViewBounds(false);
                localGridItemHolder.image.setScaleType(ImageView.ScaleType.CENTER);
                localGridItemHolder.title.setText(Html.fromHtml(item.title));
                localGridItemHolder.summary.setText(Html.fromHtml(item.summary));
                // The generic image is requested at 90% of width; for example, 260 gives 234.
                this.activity.imageDownload.download(this.context, ImageUtil.getScaledImageUrl(this.context, item.imageUrl, (int)(0.9D * width)), localGridItemHolder.image, this.activity.graybmp, 0, 0, null, 0);
                // In generic cells, only a tap on the image triggers GridCellImageClickListener;
                // the rest of the cell has no click listener attached here.
                localGridItemHolder.image.setOnClickListener(new GridCellImageClickListener(this, item));
            }
        }
        return view;
    }
}
