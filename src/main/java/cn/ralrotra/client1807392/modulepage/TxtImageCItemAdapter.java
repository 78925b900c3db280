/*
 * Binds a list of MenuItem rows for a module page, each with an HTML title, an optional square
 * thumbnail, a summary and a date. The constructor fixes the thumbnail size from the module's
 * layout type. getView inflates and styles a row once, then on every bind fills its texts and
 * picture and installs fresh touch and click listeners that capture the current position and item.
 * Background colours come from the shared ModulePageLayout, whose setBGColor and colour schema are
 * used both when a row is inflated and when a touch ends, so a pressed row returns to the colour
 * it was drawn with.
 */
package cn.ralrotra.client1807392.modulepage;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1807392.ContentActivityGroup;
import cn.ralrotra.client1807392.R;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.ImageUtil;
import unnamed.MenuItem;
import unnamed.ModuleStyle;

/**
 * Adapter for menu items showing a title, an optional thumbnail, summary and date, styled by the
 * module's background and line settings.
 */
class TxtImageCItemAdapter extends BaseAdapter
{

    /**
     * Counts the list held from the constructor. The adapter keeps that reference, so later
     * changes to the list change the rows.
     */
    public int getCount()
    {
        return mData.size();
    }

    public Object getItem(int position)
    {
        return mData.get(position);
    }

    public long getItemId(int position)
    {
        // Row ids are simply positions, so an id does not stay with an item when the list changes.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final MenuItem item;
        int nTitleTextColor;
        TxtImageCItemHolder holder;
        item = mData.get(position);
        // A recycled view is reused only if it carries a holder tag; otherwise a new row is
        // inflated and its style is set up once here.
        if(convertView != null && convertView.getTag() != null)
        {
            holder = (TxtImageCItemHolder)convertView.getTag();
        } else
        {
            // Inflated with no parent, so the row's root layout parameters are dropped and the
            // list supplies its own.
            convertView = mInflater.inflate(R.layout.item_txtimage_modulepage, null);
            // A holder is made only for a new row and is tagged on it below. Later binds of this
            // view therefore skip both the findViewById lookups and the style setup.
            holder = new TxtImageCItemHolder(this);
            holder.title = (TextView)convertView.findViewById(R.id.txtimage_title);
            holder.imgview = (ImageView)convertView.findViewById(R.id.txtimage_image);
            holder.adddate = (TextView)convertView.findViewById(R.id.txtimage_date);
            holder.summary = (TextView)convertView.findViewById(R.id.txtimage_summary);
            // setBGColor applies the base background for the style and returns the colour then
            // used for title, summary and date.
            nTitleTextColor = layout.setBGColor(convertView, moduleStyle.bgStyle);
            holder.title.setTextColor(nTitleTextColor);
            holder.summary.setTextColor(nTitleTextColor);
            holder.adddate.setTextColor(nTitleTextColor);
            // The divider is shown only for a non-zero line style: style 1 uses line colour B, and
            // any other value uses line colour A.
            if(moduleStyle.lineStyle != 0)
            {
                // The divider is looked up only here. With line style 0 the holder's view field
                // stays null and the divider keeps the visibility it has in the layout.
                holder.view = convertView.findViewById(R.id.txtimage_line);
                holder.view.setVisibility(View.VISIBLE);
                if(moduleStyle.lineStyle == 1)
                    holder.view.setBackgroundColor(layout.colorSchema.lineColorB);
                else
                    holder.view.setBackgroundColor(layout.colorSchema.lineColorA);
            }
            convertView.setTag(holder);
        }
        // Styles 8 and 9 replace the base background, on every bind, with alternating colours by
        // position parity, so position 4 takes the even colour and position 5 the odd one.
        if(moduleStyle.bgStyle > 7)
            if(moduleStyle.bgStyle == 8)
            {
                if(position % 2 == 0)
                    convertView.setBackgroundColor(layout.colorSchema.evenColor2);
                else
                    convertView.setBackgroundColor(layout.colorSchema.oddColor2);
            } else
            if(moduleStyle.bgStyle == 9)
                if(position % 2 == 0)
                    convertView.setBackgroundColor(layout.colorSchema.evenColor1);
                else
                    convertView.setBackgroundColor(layout.colorSchema.oddColor1);
        // This child is hidden on every bind, whether the row is new or recycled.
        convertView.findViewById(R.id.txtimage_mark).setVisibility(View.GONE);
        // imageUrl must not be null. An empty value hides the thumbnail; otherwise it is a square
        // of imageWidth, and the same width is passed to the thumbnail URL.
        if(!item.imageUrl.equals(""))
        {
            holder.imgview.setVisibility(View.VISIBLE);
            holder.imgview.getLayoutParams().width = imageWidth;
            holder.imgview.getLayoutParams().height = imageWidth;
            // The download targets this row's own view, so a recycled row receives the new item's
            // picture. The layout's gray bitmap is passed along with it.
            layout.imageDownloader.download(context, ImageUtil.getSquareImageUrl(context, item.imageUrl, imageWidth), holder.imgview, layout.graybmp, 0, 0, null, 0);
        } else
        {
            holder.imgview.setVisibility(View.GONE);
        }
        holder.title.setVisibility(View.VISIBLE);
        // The title is parsed as HTML, so tags in it are rendered and entities are decoded.
        holder.title.setText(Html.fromHtml(item.title));
        // A null or empty summary hides the summary view, and the title is then given at least two
        // lines.
        if(item.summary != null && !item.summary.equals(""))
        {
            holder.summary.setText(Html.fromHtml(item.summary));
            holder.summary.setVisibility(View.VISIBLE);
            // Resetting min lines to 0 matters for recycled rows, which may still carry the 2 that
            // was set for an earlier item without a summary.
            holder.title.setMinLines(0);
        } else
        {
            holder.title.setMinLines(2);
            holder.summary.setVisibility(View.GONE);
        }
        // A null or empty date hides the date view.
        if(item.date == null || item.date.equals(""))
        {
            holder.adddate.setVisibility(View.GONE);
        } else
        {
            holder.adddate.setText(Html.fromHtml(item.date));
            holder.adddate.setVisibility(View.VISIBLE);
        }
        convertView.setClickable(true);
        // Touch feedback: down sets the pressed colour, and any action other than move, such as
        // up or cancel, restores the style background. Returning false leaves the
        // event to the click listener.
        convertView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event)
            {
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                    v.setBackgroundColor(v.getResources().getColor(R.color.item_pressed));
                else
                if(event.getAction() != MotionEvent.ACTION_MOVE)
                {
                    // Restoring follows the same order as the first draw, with each step
                    // overwriting the one before: item_background for any non-zero style, then
                    // setBGColor's base colour, then the parity colour for styles 8 and 9. For
                    // bgStyle 0 only setBGColor applies.
                    if(moduleStyle.bgStyle != 0)
                        v.setBackgroundColor(v.getResources().getColor(R.color.item_background));
                    layout.setBGColor(v, moduleStyle.bgStyle);
                    if(moduleStyle.bgStyle > 7)
                        if(moduleStyle.bgStyle == 8)
                        {
                            // position is the value captured when this listener was made. getView
                            // installs a new listener on every bind, so a recycled row uses its
                            // current position.
                            if(position % 2 == 0)
                                v.setBackgroundColor(layout.colorSchema.evenColor2);
                            else
                                v.setBackgroundColor(layout.colorSchema.oddColor2);
                        } else
                        if(moduleStyle.bgStyle == 9)
                            if(position % 2 == 0)
                                v.setBackgroundColor(layout.colorSchema.evenColor1);
                            else
                                v.setBackgroundColor(layout.colorSchema.oddColor1);
                }
                return false;
            }
        }
);
        // Items with no children ignore clicks. More than one child opens ContentActivityGroup
        // with the whole item under "mitem"; exactly one child runs its action directly.
        convertView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
label0:
                {
                    // A null or empty child list leaves the block, so the click does nothing.
                    if(item.items == null || item.items.size() <= 0)
                        break label0;
                    // Falls back to the first child; the first child flagged selected replaces it.
                    ActionItem action = item.items.get(0);
                    int i = 0;
                    do
                    {
                        if(i >= item.items.size())
                            break;
                        if(item.items.get(i).isDefault)
                        {
                            action = item.items.get(i);
                            break;
                        }
                        i++;
                    } while(true);
                    // With several children the chosen action is not used; the whole item goes to
                    // ContentActivityGroup. With one child, action is that child whether or not it
                    // is flagged.
                    if(item.items.size() > 1)
                    {
                        Intent it = new Intent(context, ContentActivityGroup.class);
                        // MenuItem must be Serializable or Parcelable for this putExtra call to
                        // compile.
                        it.putExtra("mitem", item);
                        context.startActivity(it);
                    } else
                    if(item.items.size() == 1 && action != null)
                        ActionDispatcher.dispatch(context, action);
                }
            }
        }
);
        return convertView;
    }

    private LayoutInflater mInflater;
    private ArrayList<MenuItem> mData;
    /**
     * Read again on every touch end, so a change to this style shows on a row's next touch even
     * before the row is rebound.
     */
    ModuleStyle moduleStyle;
    Context context;
    /**
     * Thumbnail side in pixels, fixed at construction. It sets both the view's width and height
     * and is also the size requested in the image URL.
     */
    private int imageWidth;
    final ModulePageLayout layout;

    /**
     * The layout supplies the colours, the background setter and the image downloader shared by
     * all rows. context is used for inflating, for downloads and for starting screens.
     */
    TxtImageCItemAdapter(ModulePageLayout layout, Context context, ArrayList<MenuItem> data, ModuleStyle modulestyle)
    {
        super();
        this.layout = layout;
        mData = data;
        this.context = context;
        // The inflater is taken from the context once here and reused by every getView.
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        moduleStyle = modulestyle;
        // Thumbnail side by layout type: 1 gives 32dp, 2 gives 64dp, and 3 or any other value
        // gives 96dp, each converted by DensityUtil.dpToPx.
        switch(modulestyle.layoutType)
        {
        case 1:
            imageWidth = DensityUtil.dipToPx(this.context, 32F);
            break;

        case 2:
            imageWidth = DensityUtil.dipToPx(this.context, 64F);
            break;

        case 3:
            imageWidth = DensityUtil.dipToPx(this.context, 96F);
            break;

        default:
            imageWidth = DensityUtil.dipToPx(this.context, 96F);
            break;
        }
    }
}
