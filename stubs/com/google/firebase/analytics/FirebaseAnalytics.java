package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

/*
 * Stand-in for Firebase Analytics (its FirebaseAnalytics class is served only in
 * play-services-measurement-api 24.0.0, whose Kotlin 2.4 metadata this build's Kotlin 2.1.21 refuses), with only
 * the member the app calls: an event is written to the log (tag "Analytics"), since the analytics service it reports
 * to can't be reached.
 */
public final class FirebaseAnalytics {

    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", "Firebase event " + name + " " + params);
    }
}
