/*
 * On creation, reads every stored notification from the data source and re-arms each one by
 * cancelling any pending alarm for its id and then scheduling it again with its stored title,
 * message, data and time. The data source stays open for the whole loop and is closed afterwards.
 * Binding returns this same instance through LocalBinder.
 */
package com.adobe.nativeextension.notifications;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.adobe.nativeextension.notifications.functions.local.LocalNotificationsUtil;
import com.adobe.nativeextension.notifications.sql.NotificationsDataSource;

import java.net.URISyntaxException;
import java.util.List;

public class LocalNotificationsService extends Service {
	
	private static final String TAG = LocalNotificationsService.class.getSimpleName();
	private final IBinder mBinder = new LocalBinder();
	
	@Override
	public void onCreate() {
		Log.i(TAG, "Local notification service created.");
		// Schedule alarms for any previously set up notifications.
		NotificationsDataSource dataSource = new NotificationsDataSource(this);
		dataSource.open();
		
		List<Notification> notifs = dataSource.getAllNotifications();
		Log.i(TAG, "Refresh scheduled notifications.");
		for (int i = 0; i < notifs.size(); i++) {
			Notification n = notifs.get(i);
			// Cancel the pending one (if any).
			LocalNotificationsUtil.cancelNotification(this, n.id, false);
			
			// Create new alarm.
			try {
				// A URISyntaxException is only logged, and the loop moves on to the next
				// notification, so one bad entry does not stop the rest.
				LocalNotificationsUtil.scheduleNotification(this, n.id, n.title, n.message, n.data, n.when, false);
			} catch (URISyntaxException e) {
				Log.i(TAG, "Error scheduling notification.");
			}
		}
		
		dataSource.close();
	}
		
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks Android to recreate the service after it is killed, and recreation
		// runs onCreate, which reschedules everything again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "Local notification service destroyed.");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
	
	/**
	 * Binder subclass
	 */
	public class LocalBinder extends Binder {
		public LocalNotificationsService getService() {
			return LocalNotificationsService.this;
		}
	}
}
