package com.adobe.nativeextension.notifications.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NotificationsSQLiteHelper extends SQLiteOpenHelper {
	
	private static final String DATABASE_NAME = "notifications.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases, and onUpgrade as
	 * written changes nothing.
	 */
	private static final int DATABASE_VERSION = 1;
	
	public NotificationsSQLiteHelper(Context context) {
		// A null factory gives SQLite's default cursors.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// _id is the notification id; time is the epoch milliseconds it is due.
		db.execSQL("create table notifications (_id integer primary key, title text not null, "
				+ "message text not null, data text not null, time integer not null);");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only the first version of the table exists.
	}
}
