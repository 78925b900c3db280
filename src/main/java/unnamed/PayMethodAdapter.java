/*
 * List adapter for the payment method choices. It shares the activity's payItems list, inflates a
 * fresh row for each position, and shows each PayItem's label with a logo drawable looked up by
 * name. Tapping a row hands the row position to PayMethodClickListener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1807392.PaylistActivity;

import java.util.ArrayList;

public final class PayMethodAdapter extends BaseAdapter {
    final PaylistActivity activity;
    ArrayList items;
    Context context;
    private LayoutInflater inflater;

    public PayMethodAdapter(PaylistActivity paramPaylistActivity, Context paramContext) {
        activity = paramPaylistActivity;
        // This is the activity's own list object, so changes there change getCount; the list still
        // needs notifyDataSetChanged before it redraws.
        items = paramPaylistActivity.payItems;
        context = paramContext;
        inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int paramInt) {
        return items.get(paramInt);
    }

    public final long getItemId(int paramInt) {
        return paramInt;
    }

    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // paramView is never reused, so every call inflates a new row.
        View localView = inflater.inflate(2130903121, null);
        ImageView localImageView = (ImageView)localView.findViewById(2131296440);
        TextView localTextView = (TextView)localView.findViewById(2131296337);
        Resources localResources = activity.getResources();
        // For example, logoIndex 1 builds "paylogo_1", which getIdentifier resolves among the
        // app's drawables; an unknown name yields 0.
        String localObject = "paylogo_" + ((PayItem)this.items.get(paramInt)).logoIndex;
        int resourceID = localResources.getIdentifier(localObject, "drawable", activity.getPackageName());

        localImageView.setImageResource(resourceID);
        localTextView.setText(((PayItem)items.get(paramInt)).label);
        localView.setOnClickListener(new PayMethodClickListener(this, paramInt));
        return localView;
    }
}
