/*
 * Polls the push server until the service's running flag turns false, or until the thread is
 * interrupted, which ends the loop at once.
 */
package unnamed;

import cn.ralrotra.push.TuisongService;

/** TuisongService's thread: asks the push server, then sleeps the settings' interval, while running. */
public final class PushCheckLoop implements Runnable {
    private final TuisongService service;

    public PushCheckLoop(TuisongService service) {
	this.service = service;
    }

    public final void run() {
	while(service.running) {
	    service.listen();
	    try {
		// The interval is stored as minutes in a string. The default "30" gives 30 × 60000 =
		// 1,800,000 ms between checks.
		Thread.sleep(Long.parseLong(service.getSharedPreferences(
			"cn.ralrotra.client1807392_preferences", 0).getString("interval", "30"))
			* 60000);
	    } catch (InterruptedException e) {
		return;
	    }
	}
    }
}
