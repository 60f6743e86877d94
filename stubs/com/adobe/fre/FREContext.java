// Stand-in for the AIR runtime's com.adobe.fre.FREContext, which these machines don't have.
// The host (AIR, or whatever plays its part) gives the context its activity with setActivity and
// reads the StatusEvents dispatched to ActionScript with getStatusEvents.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {

	private Activity activity;
	private final List<String[]> statusEvents = new ArrayList<String[]>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Queues a StatusEvent for ActionScript, as AIR does.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		// Only records the event, unlike AIR, which delivers it to ActionScript.
		statusEvents.add(new String[] { code, level });
	}

	/**
	 * The StatusEvents dispatched so far, oldest first, each as { code, level }.
	 */
	public List<String[]> getStatusEvents() {
		return statusEvents;
	}
}
