/*
 * An empty FREContext: getFunctions returns null, so it exposes no functions, and dispose does
 * nothing.
 */
package com.adobe.nativeextension.notifications;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.Map;

public class PushNotificationsExtensionContext extends FREContext {
	
	public PushNotificationsExtensionContext() {}
	
	@Override
	public Map<String, FREFunction> getFunctions() {
		return null;
	}
	
	@Override
	public void dispose() {}
}
