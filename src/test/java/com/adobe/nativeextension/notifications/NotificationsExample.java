/*
 * Walks one scenario through AirHost and prints the state after each step. The steps are load and
 * init, show, schedule, reboot, fire every alarm, tap, then schedule once more and cancel. Values
 * come from system properties with defaults, so a run can be changed from the command line.
 */
package com.adobe.nativeextension.notifications;

import android.app.Notification;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import java.util.Date;

/**
 * The example: plays AIR and Android around the extension and prints what each step gives.
 * Run: mvn -q test -Dtest=NotificationsExample -Did=7 -Dtitle=Hello -Dmessage=World -Ddata=payload -Ddelay=60
 * (delay in seconds). It asserts nothing; mvn test leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsExample {

	private AirHost host;

	@Test
	public void run() throws Exception {
		// Sends the captured log lines to System.out, so the functions' own messages appear
		// between the printed steps.
		ShadowLog.stream = System.out;
		int id = Integer.parseInt(System.getProperty("id", "7"));
		String title = System.getProperty("title", "Hello");
		String message = System.getProperty("message", "World");
		String data = System.getProperty("data", "payload");
		long delay = Long.parseLong(System.getProperty("delay", "60"));

		host = new AirHost();
		step("load the extension and call initNotification");
		host.load();
		host.call("initNotification");
		System.out.println("service bound: " + (NotificationsExtension.localNotificationService != null));

		step("showNotification(" + title + ", " + message + ", " + data + ")");
		host.call("showNotification", FREObject.newObject(title), FREObject.newObject(message), FREObject.newObject(data));
		printNotifications();

		step("scheduleNotification(" + id + ", " + title + ", " + message + ", " + data + ", now + " + delay + " s)");
		// delay * 1000 turns seconds into milliseconds; the default 60 gives now + 60,000 ms.
		host.call("scheduleNotification", FREObject.newObject(id), FREObject.newObject(title),
				FREObject.newObject(message), FREObject.newObject(data),
				AirHost.date(System.currentTimeMillis() + delay * 1000));
		printAlarms();

		step("reboot");
		host.reboot();
		// The alarms printed here are the ones rebuilt from stored rows after AirHost.reboot
		// cancelled every alarm.
		printAlarms();

		step("fire the alarm");
		// Fires every pending alarm, not only the one for id.
		for (ScheduledAlarm alarm : host.alarms()) {
			host.fireAlarm(alarm);
		}
		printNotifications();
		printAlarms();

		step("tap notification " + id);
		// Taps only when notification id is posted, because AirHost.tap reads the contentIntent of
		// the notification found under that id.
		if (host.notifications().stream().anyMatch(posted -> posted.getId() == id)) {
			host.tap(id);
		} else {
			System.out.println("no notification " + id + " to tap");
		}
		// Prints every StatusEvent so far; a tap gives the id as code and the data as level.
		for (String[] event : host.context.getStatusEvents()) {
			System.out.println("StatusEvent code=" + event[0] + " level=" + event[1]);
		}
		Intent started = host.startedActivity();
		System.out.println("activity started: " + (started == null ? "none" : started.getComponent().flattenToShortString()));

		step("schedule " + id + " once more, then cancelNotification(" + id + ")");
		host.call("scheduleNotification", FREObject.newObject(id), FREObject.newObject(title),
				FREObject.newObject(message), FREObject.newObject(data),
				AirHost.date(System.currentTimeMillis() + delay * 1000));
		printAlarms();
		host.call("cancelNotification", FREObject.newObject(id));
		printAlarms();
	}

	private static void step(String what) {
		System.out.println();
		System.out.println("== " + what);
	}

	private void printNotifications() {
		System.out.println("notifications posted: " + host.notifications().size());
		for (StatusBarNotification posted : host.notifications()) {
			Notification n = posted.getNotification();
			System.out.println("  id=" + posted.getId()
					+ " title=" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
					+ " text=" + n.extras.getCharSequence(Notification.EXTRA_TEXT));
		}
	}

	/**
	 * An alarm whose intent has no "id" extra prints id=-1.
	 */
	private void printAlarms() {
		System.out.println("alarms pending: " + host.alarms().size());
		for (ScheduledAlarm alarm : host.alarms()) {
			System.out.println("  time=" + new Date(alarm.getTriggerAtMs())
					+ " id=" + AirHost.intentOf(alarm.operation).getIntExtra("id", -1));
		}
	}
}
