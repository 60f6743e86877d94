package com.adobe.nativeextension.notifications.functions.local;

import android.app.Service;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.nativeextension.notifications.NotificationsExtension;

public class CancelNotificationFunction implements FREFunction {

	public static final String TAG = "CancelNotificationFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		// Only the id argument is read; extra arguments are ignored.
		if( args != null && args.length >= 1 ) {
			try {
				Service service = NotificationsExtension.localNotificationService;
				int id = args[0].getAsInt();
				// The bound service serves as the Context; cancelling removes the database row as
				// well as the pending alarm.
				LocalNotificationsUtil.cancelNotification(service, id, true);
			} catch( Exception e ) {
				Log.e(TAG, "Error: " + e.getMessage(), e);
			}
		} else {
			Log.e(TAG, "Invalid arguments number for CancelNotificationFunction! (requested: id)");
		}
		
		return null;
	}

}
