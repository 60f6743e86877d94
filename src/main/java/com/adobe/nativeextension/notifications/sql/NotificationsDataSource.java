/*
 * Wraps the SQLite table notifications, whose rows hold _id, title, message, data and time, for
 * storing, deleting and listing scheduled notifications. Each caller creates an instance, calls
 * open to get a writable database, runs its operations and then calls close. Every other method
 * reads the database field and needs open to have been called first.
 */
package com.adobe.nativeextension.notifications.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.adobe.nativeextension.notifications.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationsDataSource {
	
	private SQLiteDatabase database;
	private NotificationsSQLiteHelper dbHelper;
	/**
	 * Column order here fixes the indices cursorToNotification reads: 0 for the id through 4 for
	 * the time.
	 */
	private String[] allColumns = { "_id", "title", "message", "data", "time" };
	
	public NotificationsDataSource(Context context) {
		dbHelper = new NotificationsSQLiteHelper(context);
	}
	
	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}
	
	public void close() {
		dbHelper.close();
	}
	
	/**
	 * Deletes row by row using the listed ids; the logged count is the number of rows that were
	 * found.
	 */
	public void drop() {
		List<Notification> notifications = getAllNotifications();
		for (int i=0; i<notifications.size(); i++) {
			Notification notification = notifications.get(i);
			deleteNotification(notification.id);
		}
		Log.i(NotificationsDataSource.class.getSimpleName(), "Dropped "+notifications.size()+" entries.");
	}
	
	/**
	 * title, message and data must be non-null because each one is converted with toString.
	 */
	public void addNotification(int id, CharSequence title, CharSequence message, CharSequence data, long when) {
		ContentValues values = new ContentValues();
		values.put("_id", id);
		values.put("title", title.toString());
		values.put("message", message.toString());
		values.put("data", data.toString());
		values.put("time", when);
		// replace overwrites a row with the same _id, so the latest schedule of an id is stored.
		long insertId = database.replace("notifications", null, values);
		Log.i(NotificationsDataSource.class.getSimpleName(), "Insert entry: "+insertId);
	}
	
	public void deleteNotification(int id) {
		database.delete("notifications", "_id = "+id , null);
		Log.i(NotificationsDataSource.class.getSimpleName(), "Delete entry: "+id);
	}
	
	public List<Notification> getAllNotifications() {
		List<Notification> notifications = new ArrayList<Notification>();
		Cursor cursor = database.query("notifications", allColumns, null, null, null, null, null);
		// On an empty table moveToFirst fails and isAfterLast is already true, so the loop never
		// runs and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Notification notification = cursorToNotification(cursor);
			notifications.add(notification);
			cursor.moveToNext();
		}
		cursor.close();
		Log.i(NotificationsDataSource.class.getSimpleName(), "Get all notifications: "+notifications.size());
		return notifications;
	}
	
	private Notification cursorToNotification(Cursor cursor) {
		Notification notification = new Notification();
		notification.id = cursor.getInt(0);
		notification.title = cursor.getString(1);
		notification.message = cursor.getString(2);
		notification.data = cursor.getString(3);
		notification.when = cursor.getLong(4);
		return notification;
	}

}
