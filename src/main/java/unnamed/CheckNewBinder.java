/*
 * Empty binder: the constructor takes the service but keeps nothing from it.
 */
package unnamed;

import android.os.Binder;

import cn.ralrotra.client1807392.CheckNewService;

public final class CheckNewBinder extends Binder {

	public CheckNewBinder(CheckNewService service) {
	}
}
