/*
 * Tracks the foreground activity by registering application lifecycle callbacks when constructed,
 * and tells every registered ActivityHolder callback when the tracked activity changes. Start and
 * resume record an activity, and stop clears it only when it is the one held. Activities
 * implementing ExcludedActivity are skipped in all three handlers, so they neither replace nor
 * clear the tracked activity. Add and remove swap in a new list instead of editing the current
 * one, so a forEach already running keeps iterating the list it started with.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.factory2.ActivityHolder
import java.lang.ref.WeakReference

class ActivityTracker(app: Application) : ActivityHolder {

    private var listeners: ArrayList<ActivityHolder.ActivityCallback> = ArrayList()
    /**
     * Refreshed on every non-excluded start or resume and never cleared on stop, so getActivity
     * can still return a stopped activity until it is garbage-collected.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    /**
     * Strong reference used to detect changes; becomes null once the tracked activity stops.
     */
    private var currentActivity: Activity? = null

    /**
     * Marker interface; activities implementing it are ignored by the tracker.
     */
    interface ExcludedActivity

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {

                if (activity is ExcludedActivity) {
                    return
                }

                // Set before the identity check so the weak reference is refreshed even when the
                // same activity starts again.
                currentActivityRef = WeakReference(activity)

                // Start followed by resume of the same activity A notifies listeners once: start
                // sets A and notifies, and resume finds A already held and returns.
                if (currentActivity === activity) {
                    return
                }

                currentActivity = activity

                listeners.forEach {
                    it.onActivityChanged(currentActivity)
                }
            }

            override fun onActivityResumed(activity: Activity) {

                if (activity is ExcludedActivity) {
                    return
                }

                currentActivityRef = WeakReference(activity)

                if (currentActivity === activity) {
                    return
                }

                currentActivity = activity

                listeners.forEach {
                    it.onActivityChanged(currentActivity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }


            override fun onActivityStopped(activity: Activity) {

                if (activity is ExcludedActivity) {
                    return
                }

                // When A opens B, B starts before A stops, so current is already B and A's stop is
                // ignored.
                if (currentActivity !== activity) {
                    return
                }

                currentActivity = null

                // Listeners receive null here, meaning no tracked activity.
                listeners.forEach {
                    it.onActivityChanged(currentActivity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    override fun addCallback(listener: ActivityHolder.ActivityCallback) {

        // Duplicates are detected with equals, so a listener is registered at most once.
        if (listeners.contains(listener)) {
            return
        }

        listeners = ArrayList(listeners).apply {
            add(listener)
        }
    }


    override fun removeCallback(listener: ActivityHolder.ActivityCallback) {

        if (!listeners.contains(listener)) {
            return
        }

        listeners = ArrayList(listeners).apply {
            remove(listener)
        }
    }


    override fun getActivity(): Activity? = currentActivityRef?.get()


    override fun getCurrentActivity(): Activity? = currentActivity

}
