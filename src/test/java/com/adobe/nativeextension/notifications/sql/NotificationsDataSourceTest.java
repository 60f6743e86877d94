/*
 * Runs NotificationsDataSource against the app's database: add two rows, read them back field by
 * field, delete one, then drop the rest.
 */
package com.adobe.nativeextension.notifications.sql;

import static org.junit.Assert.assertEquals;

import com.adobe.nativeextension.notifications.Notification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsDataSourceTest {

	private NotificationsDataSource dataSource;

	@Before
	public void open() {
		// Each test opens its own data source, and close after the test releases it.
		dataSource = new NotificationsDataSource(RuntimeEnvironment.getApplication());
		dataSource.open();
	}

	@After
	public void close() {
		dataSource.close();
	}

	@Test
	public void addsListsDeletesAndDropsRows() {
		dataSource.addNotification(3, "Title", "Message", "data", 1234L);
		dataSource.addNotification(4, "Other", "Text", "", 5678L);

		List<Notification> rows = dataSource.getAllNotifications();
		assertEquals(2, rows.size());
		// rows.get(0) is expected to be id 3, so the check relies on rows coming back in insertion
		// or id order.
		Notification first = rows.get(0);
		assertEquals(3, first.id);
		assertEquals("Title", first.title);
		assertEquals("Message", first.message);
		assertEquals("data", first.data);
		assertEquals(1234L, first.when);

		dataSource.deleteNotification(3);
		assertEquals(1, dataSource.getAllNotifications().size());
		assertEquals(4, dataSource.getAllNotifications().get(0).id);

		// After drop, the same open data source still answers, with no rows.
		dataSource.drop();
		assertEquals(0, dataSource.getAllNotifications().size());
	}
}
