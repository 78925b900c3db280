package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.CListGridImgTxtActivity;

import java.util.ArrayList;

/**
 * Adapter for rows of ActionItems, where the row at the activity's selected index is drawn in a
 * different colour.
 */
public final class ChoiceListAdapter extends BaseAdapter
{
    final CListGridImgTxtActivity activity;
    Context context;
    private ArrayList items;
    private LayoutInflater inflater;

    public ChoiceListAdapter(CListGridImgTxtActivity paramCListGridImgTxtActivity, Context paramContext, ArrayList paramArrayList)
    {
        this.activity = paramCListGridImgTxtActivity;
        this.context = paramContext;
        this.items = paramArrayList;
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
        ActionItem localListItem = (ActionItem)this.items.get(paramInt);
        View localView1;
        // A null item returns convertView unchanged, which may itself be null.
        if (localListItem == null)
        {
            localView1 = paramView;
        }else
        {
            ChoiceHolder localChoiceHolder = null;
            // Any tagged convertView is reused, so its tag must be a ChoiceHolder.
            if ((paramView == null) || (paramView.getTag() == null))
            {
                localChoiceHolder = new ChoiceHolder(this);
                View localView2 = this.inflater.inflate(2130903073, null);
                localView1 = localView2;
                localChoiceHolder.text = ((TextView)localView1.findViewById(2131296318));
                localChoiceHolder.icon = ((ImageView)localView1.findViewById(2131296439));
                localView1.setTag(localChoiceHolder);
            }else {
                localChoiceHolder = (ChoiceHolder)paramView.getTag();
                localView1 = paramView;
            }
            // The selected index and all other rows take their colours from two different
            // resources.
            if (CListGridImgTxtActivity.getSelectedIndex(this.activity) == paramInt)
                localChoiceHolder.text.setTextColor(this.activity.getResources().getColor(2131230761));
            else
                localChoiceHolder.text.setTextColor(this.activity.getResources().getColor(2131230760));

            // Only types 10 and 11 have an icon. Other types clear the one that a recycled row
            // had.
            if (localListItem.type == 10)
                localChoiceHolder.icon.setImageResource(2130837514);
            else if (localListItem.type == 11)
                localChoiceHolder.icon.setImageResource(2130837513);
            else
                localChoiceHolder.icon.setImageDrawable(null);

            localChoiceHolder.text.setText(localListItem.title);
            // The click listener is on the text view, not on the row.
            localChoiceHolder.text.setOnClickListener(new ChoiceItemClickListener(this, localListItem));
        }
        return localView1;
    }
}
