/*
 * Click handler bound to one channel row by the channel adapter: it runs the activity's pre-open
 * step, stores the clicked channel as the activity's current channel, then calls loadChannel with
 * the adapter's activity and context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1807392.CListGridActivity;

final class ChannelClickListener implements android.view.View.OnClickListener {
    private ChannelListAdapter adapter;
    private ActionItem channel;

    ChannelClickListener(ChannelListAdapter adapter, ActionItem channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    public final void onClick(View view) {
        CListGridActivity.beforeOpenItem(this.adapter.activity);
        this.adapter.activity.channel = this.channel;
        CListGridActivity.loadChannel(this.adapter.activity, this.adapter.context);
    }
}
