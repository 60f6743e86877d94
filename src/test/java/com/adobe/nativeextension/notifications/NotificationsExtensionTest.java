/*
 * Loads the extension as AIR does and checks that createContext records the context in
 * NotificationsExtension.context. It also checks that the context offers exactly the four named
 * functions, each of its expected class.
 */
package com.adobe.nativeextension.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.nativeextension.notifications.functions.local.CancelNotificationFunction;
import com.adobe.nativeextension.notifications.functions.local.InitNotificationFunction;
import com.adobe.nativeextension.notifications.functions.local.ScheduleNotificationFunction;
import com.adobe.nativeextension.notifications.functions.local.ShowNotificationFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NotificationsExtensionTest {

	@Test
	public void loadingGivesAContextWithTheFourFunctions() {
		NotificationsExtension extension = new NotificationsExtension();
		extension.initialize();
		FREContext context = extension.createContext("");

		assertSame(context, NotificationsExtension.context);
		Map<String, FREFunction> functions = context.getFunctions();
		// Exactly four entries, so adding or removing a name fails here.
		assertEquals(4, functions.size());
		assertTrue(functions.get("initNotification") instanceof InitNotificationFunction);
		assertTrue(functions.get("showNotification") instanceof ShowNotificationFunction);
		assertTrue(functions.get("scheduleNotification") instanceof ScheduleNotificationFunction);
		assertTrue(functions.get("cancelNotification") instanceof CancelNotificationFunction);

		extension.dispose();
		// Two log lines in all under NotificationsExtension.TAG are expected across initialize,
		// createContext and dispose.
		assertEquals(2, ShadowLog.getLogsForTag(NotificationsExtension.TAG).size());
	}
}
