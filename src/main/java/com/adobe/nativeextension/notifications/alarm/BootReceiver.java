/*
 * Starts LocalNotificationsService on each broadcast it receives, and the service's onCreate then
 * reschedules every notification stored in the data source.
 */
package com.adobe.nativeextension.notifications.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.nativeextension.notifications.LocalNotificationsService;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Start the local notifications service when the device reboots.
		Intent serviceIntent = new Intent(context, LocalNotificationsService.class);
		context.startService(serviceIntent);
	}
    
}
