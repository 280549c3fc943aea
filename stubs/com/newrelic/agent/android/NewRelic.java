// Stand-in for the New Relic Android agent (com.newrelic.agent.android, not served): custom events
// are written to the device log instead of being sent to New Relic.
package com.newrelic.agent.android;

import android.util.Log;

import java.util.Map;

public final class NewRelic {

    private NewRelic() {
    }

    public static boolean recordCustomEvent(String eventType, String eventName, Map<String, Object> eventAttributes) {
        Log.i("NewRelic", eventType + " " + eventName + " " + eventAttributes);
        // Always true; the agent can return false.
        return true;
    }
}
