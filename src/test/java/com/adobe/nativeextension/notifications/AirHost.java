package com.adobe.nativeextension.notifications;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Arrays;
import java.util.List;

/**
 * Plays AIR's part (loading the extension and calling its functions by name) and the Android
 * system's part (binding the service, firing alarms, delivering taps and BOOT_COMPLETED) under
 * Robolectric, for the example and the tests.
 */
public class AirHost {

	public final Application app = RuntimeEnvironment.getApplication();
	public final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
	public final NotificationManager notificationManager =
			(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	public FREContext context;

	/**
	 * A new process: no extension loaded yet; Android answers bindService with the service and
	 * knows the app's launcher activity.
	 */
	public AirHost() {
		// The extension keeps this state in statics, which outlive a test. Clearing them makes
		// each host a fresh process.
		NotificationsExtension.context = null;
		NotificationsExtension.localNotificationService = null;
		NotificationsExtension.pendingNotifications.clear();

		Intent serviceIntent = new Intent(app, LocalNotificationsService.class);
		LocalNotificationsService service = Robolectric.buildService(LocalNotificationsService.class, serviceIntent).create().get();
		// bindService is answered with this one instance's binder. Robolectric delivers the
		// connection only when the main looper runs.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
				serviceIntent.getComponent(), service.onBind(serviceIntent));

		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = app.getPackageName();
		launcher.activityInfo.name = "AppEntry";
		// A launcher lookup for this package now resolves to AppEntry, which the tap tests expect
		// to be started.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), launcher);
	}

	/**
	 * AIR loads the extension and creates its context on the app's activity.
	 */
	public void load() {
		NotificationsExtension extension = new NotificationsExtension();
		extension.initialize();
		context = extension.createContext("");
		// setup() takes the activity through create, start and resume.
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
	}

	/**
	 * AIR calls a function of the context by name.
	 */
	public void call(String function, FREObject... args) {
		callNow(function, args);
		// Runs what the call posted, such as the service connection, before returning.
		idle();
	}

	/**
	 * A call before the main looper has run what earlier calls posted, such as the service
	 * connection.
	 */
	public void callNow(String function, FREObject... args) {
		// An unknown name gives null from the map and a NullPointerException here.
		context.getFunctions().get(function).call(context, args);
	}

	/**
	 * An ActionScript Date at the given epoch milliseconds.
	 */
	public static FREObject date(long millis) {
		FREObject date = FREObject.newObject("Date", null);
		// Date.time is an ActionScript Number, hence the double.
		date.setProperty("time", FREObject.newObject((double) millis));
		return date;
	}

	public List<StatusBarNotification> notifications() {
		return Arrays.asList(notificationManager.getActiveNotifications());
	}

	public List<ScheduledAlarm> alarms() {
		return shadowOf(alarmManager).getScheduledAlarms();
	}

	public void fireAlarm(ScheduledAlarm alarm) {
		shadowOf(alarmManager).fireAlarm(alarm);
		idle();
	}

	public void tap(int id) throws PendingIntent.CanceledException {
		// id must be a posted notification.
		shadowOf(notificationManager).getNotification(id).contentIntent.send();
		idle();
	}

	/**
	 * The device restarts: pending alarms are lost, BOOT_COMPLETED is delivered and the service
	 * that its receiver starts is created.
	 */
	public void reboot() {
		for (ScheduledAlarm alarm : alarms()) {
			// A real reboot loses every pending alarm.
			alarmManager.cancel(alarm.operation);
		}
		// Cleared so that the next started service read below is one that BOOT_COMPLETED caused.
		shadowOf(app).clearStartedServices();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		Intent started = shadowOf(app).getNextStartedService();
		// Robolectric only records startService. Creating the service here plays Android starting
		// it.
		if (started != null && new ComponentName(app, LocalNotificationsService.class).equals(started.getComponent())) {
			Robolectric.buildService(LocalNotificationsService.class, started).create();
		}
	}

	/**
	 * The intent that an alarm or a notification's tap sends.
	 */
	public static Intent intentOf(PendingIntent pendingIntent) {
		return shadowOf(pendingIntent).getSavedIntent();
	}

	public Intent startedActivity() {
		// Each call consumes one started activity and gives null when none is left.
		return shadowOf(app).getNextStartedActivity();
	}

	public static void idle() {
		// Runs everything queued on the main looper up to now.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
