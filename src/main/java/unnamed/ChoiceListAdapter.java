/*
 * Turns a list of ActionItem objects into rows that each show a text label and an optional icon.
 * Recycled rows are reused through a ChoiceHolder stored as the view's tag. The row at the
 * activity's selected index gets one text colour and every other row gets a second colour. Tapping
 * a row's text hands that row's action to a ChoiceItemClickListener. Item ids are simply the
 * positions.
 */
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

public final class ChoiceListAdapter extends BaseAdapter
{
    final CListGridImgTxtActivity activity;
    Context context;
    /**
     * This is the caller's list reference, so later changes to that list show up after the adapter
     * is notified.
     */
    private ArrayList items;
    private LayoutInflater inflater;

    public ChoiceListAdapter(CListGridImgTxtActivity paramCListGridImgTxtActivity, Context paramContext, ArrayList paramArrayList)
    {
        this.activity = paramCListGridImgTxtActivity;
        this.context = paramContext;
        this.items = paramArrayList;
        // The inflater is fetched once here and reused for every new row.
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
        ActionItem action = (ActionItem)this.items.get(paramInt);
        View view;
        // A null entry binds nothing and hands back the convertView as it came in, which may
        // itself be null.
        if (action == null)
        {
            view = paramView;
        }else
        {
            ChoiceHolder localChoiceHolder = null;
            // A recycled view without a tag has no holder to reuse, so it is handled like a fresh
            // row and a new one is inflated.
            if ((paramView == null) || (paramView.getTag() == null))
            {
                localChoiceHolder = new ChoiceHolder(this);
                view = this.inflater.inflate(2130903073, null);
                localChoiceHolder.text = ((TextView)view.findViewById(2131296318));
                localChoiceHolder.icon = ((ImageView)view.findViewById(2131296439));
                view.setTag(localChoiceHolder);
            }else {
                localChoiceHolder = (ChoiceHolder)paramView.getTag();
                view = paramView;
            }
            // Both colours are set on every bind, because a recycled row would otherwise keep the
            // colour of whatever position it showed before.
            if (CListGridImgTxtActivity.getSelectedIndex(this.activity) == paramInt)
                localChoiceHolder.text.setTextColor(this.activity.getResources().getColor(2131230761));
            else
                localChoiceHolder.text.setTextColor(this.activity.getResources().getColor(2131230760));

            // Only types 10 and 11 have an icon. Other types clear the one that a recycled row
            // had.
            if (action.type == 10)
                localChoiceHolder.icon.setImageResource(2130837514);
            else if (action.type == 11)
                localChoiceHolder.icon.setImageResource(2130837513);
            else
                localChoiceHolder.icon.setImageDrawable(null);

            localChoiceHolder.text.setText(action.title);
            // A new listener is attached on each bind, so a recycled row dispatches its current
            // action rather than the one it held before.
            localChoiceHolder.text.setOnClickListener(new ChoiceItemClickListener(this, action));
        }
        return view;
    }
}
