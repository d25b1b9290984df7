/*
 * Exposes a Firebase Analytics instance and whether reporting is enabled.
 */
package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics

interface AnalyticsHelper {

    val isEnabled: Boolean
    val analytics: FirebaseAnalytics
}
