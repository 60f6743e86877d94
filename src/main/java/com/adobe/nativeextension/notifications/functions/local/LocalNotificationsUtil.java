/*
 * Schedules, shows, cancels and hides local notifications and reports taps back to the runtime.
 * scheduleNotification can store the notification in the database, then either shows it at once or
 * sets an RTC_WAKEUP alarm. That alarm's broadcast goes to AlarmReceiver carrying the id, title,
 * message and data as extras. showNotification deletes the stored row and posts a system
 * notification; tapping it sends a broadcast to NotificationReceiver, which calls dispatchEvent.
 * cancelNotification rebuilds the same alarm intent so the alarm manager can match and drop the
 * pending alarm.
 */
package com.adobe.nativeextension.notifications.functions.local;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adobe.nativeextension.notifications.NotificationsExtension;
import com.adobe.nativeextension.notifications.R;
import com.adobe.nativeextension.notifications.alarm.AlarmReceiver;
import com.adobe.nativeextension.notifications.sql.NotificationsDataSource;

import java.net.URISyntaxException;

public class LocalNotificationsUtil {
	
	/**
	 * Builds the alarm broadcast intent for an id. Pending intents are matched on action, data,
	 * categories and component but not on extras, and the data URI embeds the id. So each id gets
	 * its own alarm slot, and scheduling and cancelling with the same id refer to the same one.
	 */
	private static Intent getAlarmIntent(Context context, int id) {
		Intent intent = new Intent(context, AlarmReceiver.class);
		String path = "notification_schedule://" + id;
		Uri data = new Uri.Builder().path(path).build();
		intent.setData(data);
		intent.setAction("com.adobe.nativeextensions.notifications.ACTION_SHOW");
		intent.addCategory("com.adobe.nativeextensions.notifications.CATEGORY_LOCAL_NOTIFICATION");
		return intent;
	}
	
	public static void scheduleNotification(Context context, int id, CharSequence title, CharSequence message,
			CharSequence data, long when, Boolean updateDatabase) throws URISyntaxException {
		
		Log.i(LocalNotificationsUtil.class.getSimpleName(), "Schedule notification: "+id+" | update db: "+updateDatabase);
		
		// The row is written even when the time has already passed, though in that case
		// showNotification deletes it again straight away.
		if (updateDatabase) {
			NotificationsDataSource dataSource = new NotificationsDataSource(context);
			dataSource.open();
			dataSource.addNotification(id, title, message, data, when);
			dataSource.close();
		}
		
		long now = System.currentTimeMillis();
		
		// Example: with now at 5000 ms, when 4000 is shown at once and when 9000 sets an alarm for
		// 9000.
		if (when <= now) { // fire immediately
			
			Log.i(LocalNotificationsUtil.class.getSimpleName(), "Notification already expired, show now: "+id);
			showNotification(context, id, title, message, data);
			
		} else { // fire later
			
			Log.i(LocalNotificationsUtil.class.getSimpleName(), "Notification delayed, scheduling now: "+id);
			
			Intent intent = getAlarmIntent(context, id);
			intent.putExtra("id", id);
			intent.putExtra("title", title);
			intent.putExtra("message", message);
			intent.putExtra("data", data);

			// Request code 0 is shared by all ids and the id in the data URI keeps them apart.
			// FLAG_UPDATE_CURRENT makes a reschedule of the same id replace the old extras.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
			alarmManager.set(AlarmManager.RTC_WAKEUP, when, pendingIntent);
			
		}
		
	}
	
	public static void cancelNotification(Context context, int id, Boolean updateDatabase) {
		
		Log.i(LocalNotificationsUtil.class.getSimpleName(), "Cancel notification: "+id+" | update db: "+updateDatabase);
		
		Intent intent = getAlarmIntent(context, id);
		// Flags 0 returns the existing pending intent for this id or creates an equivalent one;
		// either way it matches the scheduled alarm for cancel.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
		
		if (updateDatabase) {
			cleanUpNotification(context, id);
		}
		
		AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(pendingIntent);
		
	}
	
	public static void cleanUpNotification(Context context, int id) {
		Log.i(LocalNotificationsUtil.class.getSimpleName(), "Clean up notification: "+id);
		NotificationsDataSource dataSource = new NotificationsDataSource(context);
		dataSource.open();
		dataSource.deleteNotification(id);
		dataSource.close();
	}

	public static void showNotification(Context context, int id, CharSequence title, CharSequence message, CharSequence data) {

		Log.i(LocalNotificationsUtil.class.getSimpleName(), "Show notification: "+id);
		
		// The row is removed before validation, so even a notification rejected below no longer
		// stays in the database.
		cleanUpNotification(context, id);
		
		if (title == null || message == null || title.length() == 0 || message.length() == 0) {
			Log.i(LocalNotificationsUtil.class.getSimpleName(), "Invalid notification: "+id);
			return;
		}
		
		NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

		int icon = R.drawable.ic_launcher;
		Notification notification = new Notification(icon, message, System.currentTimeMillis());
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		Intent intent = new Intent(context, NotificationReceiver.class);
		String path = "notification_show://" + id;
		Uri data_uri = new Uri.Builder().path(path).build();
		intent.setData(data_uri);
		intent.setAction("com.adobe.nativeextensions.notifications.ACTION_INTERACT");
		intent.addCategory("com.adobe.nativeextensions.notifications.CATEGORY_LOCAL_NOTIFICATION");
		intent.putExtra("id", id);
		intent.putExtra("title", title);
		intent.putExtra("message", message);
		intent.putExtra("data", data);

		// Flags 0 reuses an existing matching pending intent with its old extras. The id in the
		// data URI keeps different ids from sharing one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
		notification.setLatestEventInfo(context, title, message, pendingIntent);

		// Notifying under the id means a later notification with the same id replaces the
		// visible one.
		mNotificationManager.notify(id, notification);
		
	}
	
	public static void hideNotification(Context context, int id) {
		Log.i(LocalNotificationsUtil.class.getSimpleName(), "Hide notification: "+id);
		NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancel(id);
	}
	
	/**
	 * Sends the tap to the runtime as a status event, with the id as code and the data as level;
	 * NotificationsExtension.context and data must be non-null.
	 */
	public static void dispatchEvent(int id, CharSequence data) {
		Log.i(LocalNotificationsUtil.class.getSimpleName(), "Dispatch notification event: "+id);
		String code = Integer.toString(id);
		String level = data.toString();
		NotificationsExtension.context.dispatchStatusEventAsync(code, level);
	}
	
}
