package com.yandex.metrica;

import android.util.Log;

import java.util.Map;

/*
 * Stand-in for the metrics SDK's entry point (com.yandex.metrica, in no version that a registry
 * serves here), with only the member the app calls: an event is written to the log (tag
 * "Analytics"), since the metrics service it reports to can't be reached.
 */
public final class YandexMetrica {

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.i("Analytics", "Metrics event " + eventName + " " + attributes);
    }
}
