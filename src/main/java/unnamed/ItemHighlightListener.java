package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1807392.CListGridActivity;

/**
 * Highlights the selected item's view and resets the view that was highlighted before.
 * previousColor is not read from that view. It is a fixed resource colour taken at each selection,
 * so any earlier view is always reset to that colour. Exceptions during selection are caught and
 * ignored.
 */
final class ItemHighlightListener
        implements AdapterView.OnItemSelectedListener
{
    private GridActivityHeader owner;
    private int previousColor;
    private View selectedView;

    ItemHighlightListener(GridActivityHeader paramGridActivityHeader, CListGridActivity paramCListGridActivity)
    {
        this.owner = paramGridActivityHeader;
        this.previousColor = 0;
        this.selectedView = null;
    }

    public final void onItemSelected(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        try
        {
            if (this.selectedView != null)
                this.selectedView.setBackgroundColor(this.previousColor);
            // This colour is read after the old view has been reset, so it applies to the next
            // selection change rather than this one.
            this.previousColor = this.owner.getResources().getColor(2131230752);
            this.selectedView = paramView;
            this.selectedView.setBackgroundColor(this.selectedView.getResources().getColor(2131230754));
            return;
        }
        catch (Exception localException)
        {
        }
    }

    public final void onNothingSelected(AdapterView paramAdapterView)
    {
        // With nothing selected, the last highlighted view goes back to the fixed colour, but
        // selectedView keeps pointing at it.
        if (this.selectedView != null)
            this.selectedView.setBackgroundColor(this.previousColor);
    }
}
