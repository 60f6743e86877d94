/*
 * Runtime entry point that shows a notification right away from title, message and data, choosing
 * the id itself rather than taking one from the caller.
 */
package com.adobe.nativeextension.notifications.functions.local;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Date;

public class ShowNotificationFunction implements FREFunction {

	public static final String TAG = "ShowNotificationFunction";
	/**
	 * Static counter shared by all calls; it rises by one per call before being added into the id.
	 */
	private static int notificationID = 10000;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		if( args != null && args.length >= 3 ) {
			try {
				Context app = context.getActivity().getApplicationContext();
				CharSequence title = args[0].getAsString();
				CharSequence message = args[1].getAsString();
				CharSequence data = args[2].getAsString();
				Date now = new Date();
				notificationID += 1;
				// The id sums the current day, month, year, hour, minute and second fields with
				// the counter; for example, fields summing to 200 with the counter at 10001 give
				// id 10201.
				int id = now.getDate() + now.getMonth() + now.getYear() + now.getHours() + now.getMinutes() + now.getSeconds() + notificationID;
				LocalNotificationsUtil.showNotification(app, id, title, message, data);
			} catch( Exception e ) {
				Log.e(TAG, "Error: " + e.getMessage(), e);
			}
		} else {
			Log.e(TAG, "Invalid arguments number for ShowNotificationFunction! "
					+ "(requested: title, "
					+ "requested: message, "
					+ "requested: data)");
		}
		
		return null;
	}
	
}
