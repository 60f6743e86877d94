/*
 * Handles an alarm broadcast by reading the id, title, message and data extras from its intent,
 * logging them, and passing them to LocalNotificationsUtil.showNotification.
 */
package com.adobe.nativeextension.notifications.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.adobe.nativeextension.notifications.functions.local.LocalNotificationsUtil;

public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Parse the notification information out of the intent and show it.
		int id = intent.getIntExtra("id", 1);
		CharSequence title = intent.getStringExtra("title");
		CharSequence message = intent.getStringExtra("message");
		CharSequence data = intent.getStringExtra("data");
		
		Log.i(AlarmReceiver.class.getSimpleName(), "Got alarm: " + id + ", " + title + ", " + message + ", " + data);
		LocalNotificationsUtil.showNotification(context, id, title, message, data);
	}
    
}
