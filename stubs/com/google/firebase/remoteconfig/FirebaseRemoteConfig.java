// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the
// called members under their real names. There is no fetch: the values are the defaults that the
// app sets, from its defaults file (res/xml, Firebase's <defaultsMap> format) or a map.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Map<FirebaseApp, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseRemoteConfig config = INSTANCES.get(app);
        if (config == null) {
            config = new FirebaseRemoteConfig(app);
            INSTANCES.put(app, config);
        }
        return config;
    }

    /**
     * Returns nothing, unlike Firebase's, which returns a Task.
     */
    public synchronized void setDefaultsAsync(int resourceId) {
        Map<String, Object> values = new HashMap<>();
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    values.put(key, parser.getText());
                    key = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not read the defaults file", e);
        }
        setDefaultsAsync(values);
    }

    public synchronized void setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    /**
     * Only "true", in any case, counts as true here; Firebase also reads 1, t, yes, y and on as
     * true, so "yes" gives false here but true there.
     */
    public synchronized boolean getBoolean(String key) {
        String value = defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : Boolean.parseBoolean(value.trim());
    }

    public synchronized Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : defaults.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }
}
