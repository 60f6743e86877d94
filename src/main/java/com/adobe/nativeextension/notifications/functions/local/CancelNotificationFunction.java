package com.adobe.nativeextension.notifications.functions.local;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CancelNotificationFunction implements FREFunction {

	public static final String TAG = "CancelNotificationFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		// Only the id argument is read; extra arguments are ignored.
		if( args != null && args.length >= 1 ) {
			try {
				Context app = context.getActivity().getApplicationContext();
				int id = args[0].getAsInt();
				// The application context serves, as the service may not be bound yet; cancelling
				// removes the database row as well as the pending alarm.
				LocalNotificationsUtil.cancelNotification(app, id, true);
			} catch( Exception e ) {
				Log.e(TAG, "Error: " + e.getMessage(), e);
			}
		} else {
			Log.e(TAG, "Invalid arguments number for CancelNotificationFunction! (requested: id)");
		}
		
		return null;
	}

}
