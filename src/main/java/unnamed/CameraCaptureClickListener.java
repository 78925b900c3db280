/*
 * Closes the activity's popup and starts the camera app so the photo is saved to a fixed file in
 * the app's external files folder. The result comes back to the activity with request code 1. When
 * external storage is not mounted, it shows a dialog with a message and the storage state instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import cn.ralrotra.client1807392.ActionActivity;
import cn.ralrotra.client1807392.MyApplication;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureClickListener implements View.OnClickListener {
	private ActionActivity activity;

	public CameraCaptureClickListener(ActionActivity actionActivity) {
		activity = actionActivity;
	}

	@Override
	public final void onClick(View v) {
		ActionActivity.closePopup(activity);

		String state = Environment.getExternalStorageState();

		if (state.equals(Environment.MEDIA_MOUNTED)) {
			// Builds <external root>/Android/data/<package>/files/camera.jpg, and every capture
			// uses this same path.
			String path = Environment.getExternalStorageDirectory().
					getAbsolutePath() + File.separatorChar + "Android/data/" 
					+ activity.getPackageName() + "/files/camera.jpg";

			File file = new File(path);
			try {
				// Parent folders and an empty file are created first. A failure is logged only
				// when a resource string equals "1", and the capture goes ahead anyway.
				if (!file.exists()) {
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
			} catch (IOException e) {
				if (MyApplication.instance.getString(2131165518).equals("1")) {
					Log.e("AppDebug", "Could not create file.", e);
				}
			}

			ImageUtil.log("AppDebug", path);
			Uri u = Uri.fromFile(file);
			Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// EXTRA_OUTPUT makes the camera write the full image to this file instead of returning
			// it in the result.
			i.putExtra(MediaStore.EXTRA_OUTPUT, u);
			activity.startActivityForResult(i, 1);
		} else {
			new AlertDialog.Builder(activity)
				.setMessage(activity.getString(2131165360) + state)
				.setCancelable(true).create().show();
		}
	}
}
