/*
 * Maps the four ActionScript function names to the objects that carry them out. Each call to
 * getFunctions builds a fresh map with new function instances. AirHost.callNow calls it on every
 * lookup, so no function object is reused from one call to the next.
 */
package com.adobe.nativeextension.notifications;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.nativeextension.notifications.functions.local.CancelNotificationFunction;
import com.adobe.nativeextension.notifications.functions.local.InitNotificationFunction;
import com.adobe.nativeextension.notifications.functions.local.ScheduleNotificationFunction;
import com.adobe.nativeextension.notifications.functions.local.ShowNotificationFunction;

import java.util.HashMap;
import java.util.Map;

public class LocalNotificationsExtensionContext extends FREContext {
	
	public LocalNotificationsExtensionContext() {}
	
	@Override
	public Map<String, FREFunction> getFunctions() {
		// The names ActionScript calls the local notification functions by.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("initNotification", new InitNotificationFunction());
		functions.put("showNotification", new ShowNotificationFunction());
		functions.put("scheduleNotification", new ScheduleNotificationFunction());
		functions.put("cancelNotification", new CancelNotificationFunction());
		return functions;
	}
	
	/**
	 * Holds nothing of its own, so there is nothing to release.
	 */
	@Override
	public void dispose() {}
}
