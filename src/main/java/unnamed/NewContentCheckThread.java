/*
 * Background check for new content, started by CheckAlarmReceiver. It reads the last seen ID and
 * the vibrate setting from preferences and asks the server for anything newer. It saves the
 * returned last ID and posts a notification when the server reports new items. Tapping the
 * notification opens AlarmAlert with the new content details in its extras. Any exception is only
 * logged.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.ralrotra.client1807392.AlarmAlert;
import cn.ralrotra.client1807392.CheckAlarmReceiver;

public final class NewContentCheckThread extends Thread {

	public NewContentCheckThread(CheckAlarmReceiver checkAlarmReceiver,
			Context context) {
		receiver = checkAlarmReceiver;
		this.context = context;
	}

	private Context context;
	private CheckAlarmReceiver receiver;
	
	@Override
	public final void run() {
		try {
			ImageUtil.log("CheckNewService", "Checking new content...");
			
			SharedPreferences sharedPreferences = context
					.getSharedPreferences(
							"cn.ralrotra.client1807392_preferences", 0);
			
			boolean flag1 = sharedPreferences.getBoolean("vibrate", false);
			// "0" is sent when no ID has been saved yet.
			String lastID = sharedPreferences.getString("lastID", "0");
			
			String s2 = ServerConfig.getServerUrl(context, "")
					+ "/content/NewCheck."
					+ ServerConfig.pageExtension
					+ "?ZID=0&LastID="
					+ lastID + ServerConfig.getCommonParams(context);
			NewContentResult contentResult = new NewContentResult(
					HttpHelper.fetch(context, s2, 0, false, true));
			
			ContentInfo contentInfo = new ContentInfo();
			
			contentInfo.newContent = contentResult.content;
			// Only an all-digit ID is parsed, e.g. "1520" gives 1520; anything else gives 0.
			contentInfo.newLastId = contentResult.lastId.matches("\\d+") ? Long
					.parseLong(contentResult.lastId) : 0;
			contentInfo.newContent = contentResult.content;
			contentInfo.zhuiType = contentResult.zhuiType;
			contentInfo.zhuiId = contentResult.zhuiId;
			
			ImageUtil.log("CheckNewService", "OK,LastID:" + contentResult.lastId
					+ ",newCount:" + contentResult.newCount);
			if (contentResult.status.success) {
				// A "0" or empty ID leaves the stored one in place, so the next check asks again
				// from the same point.
				if (!contentResult.lastId.equals("0")
						&& !contentResult.lastId.equals("")) {
					lastID = contentResult.lastId;
					android.content.SharedPreferences.Editor editor = sharedPreferences
							.edit();
					editor.putString("lastID", lastID);
					editor.commit();
				}
				int i = contentResult.newCount;
				ImageUtil.log("CheckNewService", "OK,LastID:" + lastID
						+ ",newCount:" + i);
				if (i != 0) {
					
					// The counter adds up across checks until the grid screen resets it.
					CheckAlarmReceiver.newCount += i;
					
					String tickerText = context.getString(2131165496);
					long when = System.currentTimeMillis();
					String title = (new StringBuilder(
							String.valueOf(context.getString(2131165207)))).append(
							context.getString(2131165496))
							.append(context.getString(2131165231))
							.toString();
					String text = contentResult.content;
					Intent intent = new Intent(context, AlarmAlert.class);
					Bundle bundle = new Bundle();
					// This method never sets SCID and SoftID, so they hold whatever ContentInfo
					// starts with.
					bundle.putInt("SCID", contentInfo.scid);
					bundle.putInt("SoftID", contentInfo.softId);
					bundle.putLong("NewLastID", contentInfo.newLastId);
					bundle.putString("NewContent", contentInfo.newContent);
					bundle.putInt("ZhuiType", contentInfo.zhuiType);
					bundle.putInt("ZhuiID", contentInfo.zhuiId);
					
					intent.putExtras(bundle);
					
					// Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent and
					// replaces its extras with the newest ones.
					PendingIntent contentIntent = PendingIntent.getActivity(context,
							0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
							
					Notification notification = new Notification(2130837615,
							tickerText, when);
							
					// 1 is Notification.DEFAULT_SOUND; DEFAULT_VIBRATE (2) is added only when the
					// vibrate preference is on.
					notification.defaults |= 1;
					
					if (flag1) {
						notification.defaults |= 2;
					}
					
					// 0x10 is FLAG_AUTO_CANCEL, so tapping the notification dismisses it.
					notification.flags |= 0x10;
					// The builder starts from the notification above, keeping its icon, ticker,
					// time, defaults and flags, then adds the title, text, intent and channel.
					notification = Notification.Builder.recoverBuilder(context, notification)
							.setContentTitle(title).setContentText(text).setContentIntent(contentIntent)
							.setChannelId(CheckAlarmReceiver.CHANNEL).build();
					ImageUtil.log("CheckNewService", "Ready notify:" + i);
					// The ID is always 1, so a newer notification replaces the previous one
					// instead of stacking.
					receiver.notificationManager.notify(1, notification);
				}
			}
		} catch (Exception ex) {
			ImageUtil.log("CheckNewService",
					(new StringBuilder("error2:")).append(ex.getMessage())
							.toString());
		}
	}
	
}
