/*
 * Dialog button handler for a load error that turns the loading state back on and reruns main's
 * content loading task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1807392.main;

final class ReloadOnErrorListener implements DialogInterface.OnClickListener {
    private LoadErrorRunnable owner;
    
    ReloadOnErrorListener(
	LoadErrorRunnable owner
    ) {
	this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
	ImageUtil.log("loadContent Start 4");
	main.setLoading(owner.loader.activity, true);
	new Thread(main.loadContentTask(owner.loader.activity)).start();
    }
    
}
