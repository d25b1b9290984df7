package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, which no registry serves
 * here), with only the member the app calls: an event is written to the log (tag "Analytics"), since
 * the analytics service it reports to can't be reached.
 */
public final class FirebaseAnalytics {

    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", "Firebase event " + name + " " + params);
    }
}
