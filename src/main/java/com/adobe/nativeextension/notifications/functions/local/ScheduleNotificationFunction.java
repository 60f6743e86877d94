/*
 * Runtime entry point that schedules a notification from five arguments: id, title, message, data
 * and a date object whose time property gives epoch milliseconds.
 */
package com.adobe.nativeextension.notifications.functions.local;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ScheduleNotificationFunction implements  FREFunction {

	public static final String TAG = "ScheduleNotificationFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		if( args != null && args.length >= 5 ) {
			try {
				Context app = context.getActivity().getApplicationContext();
				int id = args[0].getAsInt();
				CharSequence title = args[1].getAsString();
				CharSequence message = args[2].getAsString();
				CharSequence data = args[3].getAsString();
				// The time is read as a double and truncated to long, and the row is also stored
				// in the database. Any failure is only logged, and null is always returned.
				FREObject millis = args[4].getProperty("time");
				double milli = millis.getAsDouble();
				LocalNotificationsUtil.scheduleNotification(app, id, title, message, data, (long)milli, true);
			} catch( Exception e ) {
				Log.e(TAG, "Error: " + e.getMessage(), e);
			}
		} else {
			Log.e(TAG, "Invalid arguments number for ShowNotificationFunction! "
					+ "(requested: id, "
					+ "requested: title, "
					+ "requested: message, "
					+ "requested: data, "
					+ "requested: date)");
		}
		
		return null;
	}
	
}
