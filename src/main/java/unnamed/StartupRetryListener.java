/*
 * Retry button for the startup error dialog: it marks the activity as loading again and runs
 * main's content loading task on a fresh thread, as the reload-on-error handler does.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.main;

final class StartupRetryListener implements DialogInterface.OnClickListener {
    private StartupErrorListener owner;
    
    StartupRetryListener(
    	StartupErrorListener owner
    ) {
	this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	ImageUtil.log("loadContent Start 5");
	main.setLoading(owner.loader.activity, true);
	Thread thread = new Thread(main.loadContentTask(owner.loader.activity));
	thread.start();
    }
    
}
