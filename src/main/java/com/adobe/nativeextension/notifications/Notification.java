/*
 * Plain data holder for one scheduled notification's id, text, payload and time.
 */
package com.adobe.nativeextension.notifications;

public class Notification {
	public long when;
	public String message;
	public String title;
	public String data;
	public int id;
}
