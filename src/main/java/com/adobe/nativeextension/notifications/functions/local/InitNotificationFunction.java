package com.adobe.nativeextension.notifications.functions.local;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.nativeextension.notifications.LocalNotificationsService;
import com.adobe.nativeextension.notifications.NotificationsExtension;

import java.util.ArrayList;

public class InitNotificationFunction implements FREFunction {

	public static final String TAG = "InitNotificationFunction";
	
	/**
	 * Starts or connects to the local notifications service.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		Context app = context.getActivity().getApplicationContext();

		// start service and connect
		Intent serviceIntent = new Intent(app, LocalNotificationsService.class);
		app.startService(serviceIntent);
		// BIND_AUTO_CREATE plus the explicit start keep the service alive after unbinding, so
		// scheduled notifications can still reach the database.
		app.bindService(serviceIntent, mConnection, Context.BIND_AUTO_CREATE);

		// dispatch any pending notifications that are opening up the app
		ArrayList<LocalNotification> pendingNotifications = NotificationsExtension.pendingNotifications;
		// Drains the queue filled by NotificationReceiver while no extension context existed, in
		// arrival order; a null entry is skipped but still removed.
		while (pendingNotifications.size() > 0) {
			LocalNotification notification = pendingNotifications.get(0);
			if (notification != null) {
				LocalNotificationsUtil.dispatchEvent(notification.id, notification.data);
			}
			pendingNotifications.remove(0);
		}

		return null;
	}
	
	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder binder) {
			LocalNotificationsService service = ((LocalNotificationsService.LocalBinder)binder).getService();
			// Until this callback runs the field holds whatever was set before, possibly null, so
			// the other functions use the application context instead.
			NotificationsExtension.localNotificationService = service;
		}
		@Override
		public void onServiceDisconnected(ComponentName className) {
			NotificationsExtension.localNotificationService = null;
		}
	};

}
