/*
 * Callbacks from the Baidu map SDK's MKGeneralListener. Both log the error code through ImageUtil,
 * and the same string resource is shown as a toast for every network report and for a permission
 * report with code 0.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1807392.MyApplication;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener implements MKGeneralListener {
	@Override
	public final void onGetNetworkState(int iError) {
		ImageUtil.log("MyGeneralListener", "onGetNetworkState error is " + iError);
		Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(2131165364), Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onGetPermissionState(int iError) {
		ImageUtil.log("MyGeneralListener", "onGetPermissionState error is " + iError);
		if (iError == 0) {
			Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(2131165364), Toast.LENGTH_LONG).show();
			// The shared application flag is cleared here, so any code reading permissionOk then
			// sees false.
			MyApplication.instance.permissionOk = false;
		}
	}
}
