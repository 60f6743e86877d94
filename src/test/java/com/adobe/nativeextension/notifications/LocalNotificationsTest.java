/*
 * Drives the extension through AirHost, which acts as AIR calling functions by name and as Android
 * firing alarms, sending tap intents and rebooting. The tests then check posted notifications,
 * pending alarms, stored rows and StatusEvents. A new AirHost before each test resets the
 * extension's static context, service and pending-tap queue, so tests share nothing through them.
 * call runs the main looper after each function, so the service connection and posted work finish
 * before the asserts. callNow leaves that work queued.
 */
package com.adobe.nativeextension.notifications;

import static com.adobe.fre.FREObject.newObject;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;

import com.adobe.nativeextension.notifications.alarm.AlarmReceiver;
import com.adobe.nativeextension.notifications.functions.local.LocalNotificationsUtil;
import com.adobe.nativeextension.notifications.functions.local.NotificationReceiver;
import com.adobe.nativeextension.notifications.sql.NotificationsDataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The functions as AIR calls them, and the alarms, taps and reboot that Android
 * delivers.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {

	/**
	 * One hour in milliseconds, 3600 × 1000 = 3,600,000, used to put due times clearly ahead of or
	 * behind the current clock.
	 */
	private static final long HOUR = 3600 * 1000L;

	private AirHost host;

	@Before
	public void start() {
		host = new AirHost();
	}

	/**
	 * Loads the extension and calls initNotification. The looper is idled afterwards, so the bound
	 * service is connected before the test goes on.
	 */
	private void init() {
		host.load();
		host.call("initNotification");
	}

	/**
	 * Arguments go in the order scheduleNotification reads them: id, title, message, data, then a
	 * Date holding the due time in epoch milliseconds.
	 */
	private void schedule(int id, String title, long when) {
		host.call("scheduleNotification", newObject(id), newObject(title), newObject("message"), newObject("data"),
				AirHost.date(when));
	}

	/**
	 * Opens its own data source on the app's database to read what the functions stored. The
	 * qualified name keeps it apart from the imported android.app.Notification.
	 */
	private List<com.adobe.nativeextension.notifications.Notification> storedRows() {
		NotificationsDataSource dataSource = new NotificationsDataSource(host.app);
		dataSource.open();
		List<com.adobe.nativeextension.notifications.Notification> rows = dataSource.getAllNotifications();
		dataSource.close();
		return rows;
	}

	/**
	 * Taps made before initNotification wait in NotificationsExtension.pendingNotifications and
	 * still start the app's activity. init must hand them to ActionScript as StatusEvents, in tap
	 * order, and leave the queue empty.
	 */
	@Test
	public void initBindsTheServiceAndDispatchesTapsQueuedBeforeIt() throws Exception {
		// Notifications shown by alarms and tapped while the app was not running.
		LocalNotificationsUtil.showNotification(host.app, 1, "one", "text", "first");
		LocalNotificationsUtil.showNotification(host.app, 2, "two", "text", "second");
		host.tap(1);
		host.tap(2);
		// With no extension loaded, both taps are held in the queue.
		assertEquals(2, NotificationsExtension.pendingNotifications.size());
		assertNotNull(host.startedActivity());

		init();

		assertSame(host.context, NotificationsExtension.context);
		assertNotNull(NotificationsExtension.localNotificationService);
		// Each event carries the id as its code and the data as its level; tap 1 with data "first"
		// gives { "1", "first" }.
		assertEquals(2, host.context.getStatusEvents().size());
		assertArrayEquals(new String[] { "1", "first" }, host.context.getStatusEvents().get(0));
		assertArrayEquals(new String[] { "2", "second" }, host.context.getStatusEvents().get(1));
		assertTrue(NotificationsExtension.pendingNotifications.isEmpty());
	}

	@Test
	public void showPostsAnAutoCancelNotificationThatTapsBackToAir() throws Exception {
		init();
		host.call("showNotification", newObject("Hello"), newObject("World"), newObject("payload"));

		assertEquals(1, host.notifications().size());
		// showNotification takes no id, so the test reads it back from the posted notification.
		int id = host.notifications().get(0).getId();
		Notification posted = host.notifications().get(0).getNotification();
		assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("World", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The auto-cancel flag lets a tap dismiss the notification.
		assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		Intent tapIntent = AirHost.intentOf(posted.contentIntent);
		// A tap goes to NotificationReceiver with the id in extra "id"; -1 is only the default for
		// a missing extra.
		assertEquals(new ComponentName(host.app, NotificationReceiver.class), tapIntent.getComponent());
		assertEquals(id, tapIntent.getIntExtra("id", -1));

		host.tap(id);

		// The tap reaches ActionScript as a StatusEvent and opens the launcher activity that
		// AirHost registered as AppEntry.
		assertArrayEquals(new String[] { String.valueOf(id), "payload" }, host.context.getStatusEvents().get(0));
		Intent launched = host.startedActivity();
		assertEquals("AppEntry", launched.getComponent().getClassName());
	}

	@Test
	public void refusedCallsPostNothingAndLogWhy() {
		init();
		// The calls pass an empty title, a null message, a missing data argument, a missing date
		// and a missing id, in that order.
		host.call("showNotification", newObject(""), newObject("World"), newObject("payload"));
		host.call("showNotification", newObject("Hello"), newObject(null), newObject("payload"));
		host.call("showNotification", newObject("Hello"), newObject("World"));
		host.call("scheduleNotification", newObject(1), newObject("Hello"), newObject("World"), newObject("payload"));
		host.call("cancelNotification");

		// None of these calls reaches the notification manager or the alarm manager.
		assertEquals(0, host.notifications().size());
		assertEquals(0, host.alarms().size());
		assertEquals(1, ShadowLog.getLogsForTag("ShowNotificationFunction").size());
		assertEquals(1, ShadowLog.getLogsForTag("ScheduleNotificationFunction").size());
		assertEquals(1, ShadowLog.getLogsForTag("CancelNotificationFunction").size());
	}

	@Test
	public void callsMadeRightAfterInitWorkBeforeTheServiceIsConnected() {
		host.load();
		// AIR calls on at once; Android connects the bound service only later, on the main looper.
		host.callNow("initNotification");
		host.callNow("showNotification", newObject("Hello"), newObject("World"), newObject("payload"));
		long when = System.currentTimeMillis() + HOUR;
		// Ids 5 and 6 are both due an hour ahead. Cancelling 5 before the looper runs must still
		// remove its alarm and its row, leaving only 6.
		for (int id = 5; id <= 6; id++) {
			host.callNow("scheduleNotification", newObject(id), newObject("title"), newObject("message"),
					newObject("data"), AirHost.date(when));
		}
		host.callNow("cancelNotification", newObject(5));
		// Only here does the main looper run, delivering the service connection and what the
		// earlier calls posted.
		AirHost.idle();

		assertEquals(1, host.notifications().size());
		assertEquals(1, host.alarms().size());
		assertEquals(6, AirHost.intentOf(host.alarms().get(0).operation).getIntExtra("id", -1));
		assertEquals(1, storedRows().size());
		assertEquals(6, storedRows().get(0).id);
	}

	@Test
	public void scheduleStoresTheRowAndSetsTheAlarmAndTheSameIdReplacesBoth() {
		init();
		long when = System.currentTimeMillis() + HOUR;
		schedule(5, "A", when);

		assertEquals(1, host.alarms().size());
		ScheduledAlarm alarm = host.alarms().get(0);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// RTC_WAKEUP at exactly the requested epoch time, so the alarm wakes the device when it is
		// due.
		assertEquals(when, alarm.getTriggerAtMs());
		assertEquals(new ComponentName(host.app, AlarmReceiver.class), AirHost.intentOf(alarm.operation).getComponent());
		assertEquals("A", storedRows().get(0).title);

		// Rescheduling id 5 an hour later replaces the entry rather than adding one. There is
		// still one alarm, now at when + HOUR with title B, and one row.
		schedule(5, "B", when + HOUR);

		assertEquals(1, host.alarms().size());
		assertEquals(when + HOUR, host.alarms().get(0).getTriggerAtMs());
		assertEquals("B", AirHost.intentOf(host.alarms().get(0).operation).getStringExtra("title"));
		assertEquals(1, storedRows().size());
		assertEquals("B", storedRows().get(0).title);
	}

	@Test
	public void scheduleForATimeNotInTheFutureShowsAtOnceAndStoresNothing() {
		init();
		// One millisecond in the past is not in the future, so id 6 shows at once, with no alarm
		// and no row.
		schedule(6, "Now", System.currentTimeMillis() - 1);

		assertEquals(0, host.alarms().size());
		assertEquals(6, host.notifications().get(0).getId());
		assertTrue(storedRows().isEmpty());
	}

	@Test
	public void cancelRemovesTheAlarmAndTheRow() {
		init();
		schedule(7, "A", System.currentTimeMillis() + HOUR);
		schedule(8, "B", System.currentTimeMillis() + HOUR);

		// Cancelling 7 leaves 8 untouched, both in the alarm manager and in the database.
		host.call("cancelNotification", newObject(7));

		assertEquals(1, host.alarms().size());
		assertEquals(8, AirHost.intentOf(host.alarms().get(0).operation).getIntExtra("id", -1));
		assertEquals(1, storedRows().size());
		assertEquals(8, storedRows().get(0).id);
	}

	@Test
	public void aFiredAlarmShowsItsNotificationAndRemovesTheRow() {
		init();
		schedule(9, "Due", System.currentTimeMillis() + HOUR);

		// Plays Android delivering the alarm to AlarmReceiver. The test expects notification 9 to
		// be posted and its row to be deleted.
		host.fireAlarm(host.alarms().get(0));

		assertEquals(9, host.notifications().get(0).getId());
		Notification posted = host.notifications().get(0).getNotification();
		assertEquals("Due", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertTrue(storedRows().isEmpty());
	}

	@Test
	public void aRebootSchedulesEveryStoredNotificationAgain() {
		init();
		long when = System.currentTimeMillis() + HOUR;
		schedule(5, "A", when);
		// The second call for id 5 replaces the first. Before the reboot the table holds row 5 (B,
		// due when + HOUR) and row 6.
		schedule(5, "B", when + HOUR);
		schedule(6, "C", when);
		// Stored for a time that passed while the device was off.
		NotificationsDataSource dataSource = new NotificationsDataSource(host.app);
		dataSource.open();
		// Row 7 is due at when − 2 h, an hour before now. After the reboot it should be shown at
		// once rather than get an alarm.
		dataSource.addNotification(7, "Missed", "message", "data", when - 2 * HOUR);
		dataSource.close();

		// reboot cancels every alarm, sends BOOT_COMPLETED and creates the service its receiver
		// starts. Only the stored rows carry the schedule across.
		host.reboot();

		// Alarms come back for rows 5 and 6 only. Row 7 is posted as notification 7 instead, and
		// the table drops to two rows because 7's row is gone.
		assertEquals(2, host.alarms().size());
		for (ScheduledAlarm alarm : host.alarms()) {
			Intent intent = AirHost.intentOf(alarm.operation);
			if (intent.getIntExtra("id", -1) == 5) {
				assertEquals(when + HOUR, alarm.getTriggerAtMs());
				assertEquals("B", intent.getStringExtra("title"));
			} else {
				assertEquals(6, intent.getIntExtra("id", -1));
			}
		}
		assertEquals(7, host.notifications().get(0).getId());
		assertEquals(2, storedRows().size());
	}

	@Test
	public void hideRemovesAShownNotification() {
		LocalNotificationsUtil.showNotification(host.app, 3, "title", "message", "data");
		LocalNotificationsUtil.showNotification(host.app, 4, "title", "message", "data");

		// Shows and hides directly through LocalNotificationsUtil, with no extension loaded;
		// hiding 3 leaves only 4.
		LocalNotificationsUtil.hideNotification(host.app, 3);

		assertEquals(1, host.notifications().size());
		assertEquals(4, host.notifications().get(0).getId());
	}
}
