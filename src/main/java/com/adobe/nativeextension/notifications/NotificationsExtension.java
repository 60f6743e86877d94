/*
 * AIR native extension entry point. createContext builds a new LocalNotificationsExtensionContext
 * for any context type and keeps it in a static field, replacing the previous one. Static fields
 * hold the latest context, a service reference and a shared list of cached local notifications.
 * initialize and dispose only log.
 */
package com.adobe.nativeextension.notifications;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.nativeextension.notifications.functions.local.LocalNotification;

import java.util.ArrayList;

public class NotificationsExtension implements FREExtension {
	
    public static final String TAG = "NotificationsExtension";
    
    public static FREContext context;
    public static LocalNotificationsService localNotificationService;
    
    // Cached local notifications.
    public static ArrayList<LocalNotification> pendingNotifications = new ArrayList<LocalNotification>();
    
    @Override
    public FREContext createContext(String contextType) {
    	context = new LocalNotificationsExtensionContext();
        return context;
    }

    @Override
    public void dispose() {
        Log.d(TAG, "Extension disposed.");
    }

    @Override
    public void initialize() {
        Log.d(TAG, "Extension initialized.");
    }
}
