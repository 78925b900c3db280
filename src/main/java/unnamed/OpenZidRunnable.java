/*
 * Posted by StartupLoader to open a content entry found from launch extras. With several items it
 * starts ContentActivityGroup with a new ZidInfo carrying only those items; with one it hands that
 * item to ActionDispatcher; with none it does nothing.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client1807392.ContentActivityGroup;

final class OpenZidRunnable implements Runnable {
    private StartupLoader owner;
    private ZidInfo data;
    
    OpenZidRunnable(
	StartupLoader owner, 
	ZidInfo data
    ) {
	this.owner = owner;
	this.data = data;
    }

    @Override
    public final void run() {
	if(data.items.size() > 1) {
	    Intent intent = new Intent(owner.activity, ContentActivityGroup.class);
	    ZidInfo dataReceived = new ZidInfo();
	    dataReceived.items = data.items;
	    intent.putExtra("zidinfo", dataReceived);
	    owner.activity.startActivity(intent);
	} else if(data.items.size() == 1) {
	    ActionDispatcher.dispatch(owner.activity, data.items.get(0));
	}
    }
    
}
