package com.adobe.nativeextension.notifications.functions.local;

/**
 * Serves as a temporary container for data when a notification click opens the host application.
 */
public class LocalNotification {
	/**
	 * Notification id, sent as the event code.
	 */
	public int id;
	public CharSequence data;
}
