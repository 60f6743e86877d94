/*
 * Handles a tap on a shown notification by bringing the host app to the front through its launch
 * intent. It then dispatches the id and data to the runtime at once, or, when no runtime context
 * exists yet, queues them in pendingNotifications for InitNotificationFunction to dispatch later.
 */
package com.adobe.nativeextension.notifications.functions.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.nativeextension.notifications.NotificationsExtension;

public class NotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		FREContext freContext = NotificationsExtension.context;
		int id = intent.getIntExtra("id", 1);
		CharSequence data = intent.getStringExtra("data");
		
		String packageName = context.getPackageName();
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		context.startActivity(launchIntent);
		
		if (freContext != null) {
			LocalNotificationsUtil.dispatchEvent(id, data);
		} else {
			LocalNotification pendingNotification = new LocalNotification();
			pendingNotification.id = id;
			pendingNotification.data = data;
			NotificationsExtension.pendingNotifications.add(pendingNotification);
		}
		
	}
	
}
