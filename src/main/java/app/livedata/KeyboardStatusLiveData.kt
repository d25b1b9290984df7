/*
 * Publishes keyboard open and closed states while it has active observers. onActive subscribes to
 * an Rx stream built on the host activity and onInactive disposes it, so the stream runs only
 * while someone observes. The activity or fragment is held weakly, so this object does not keep a
 * finished screen alive.
 */
package app.livedata

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.callbacks2.CallbackDispatcher
import java.lang.ref.WeakReference
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity

class KeyboardStatusLiveData : MutableLiveData<KeyboardStatus> {

    private var activityRef: WeakReference<Activity>? = null

    private var fragmentRef: WeakReference<Fragment>? = null

    private var subscription: io.reactivex.rxjava3.disposables.Disposable? = null

    constructor(activity: SollaRelActivity) {
        activityRef = WeakReference(activity)
    }

    constructor(fragment: Fragment) {
        fragmentRef = WeakReference(fragment)
    }

    override fun onActive() {
        try {
            // An activity given directly wins; otherwise the fragment's current activity is used,
            // which is null while the fragment is detached, and then no subscription is made.
            val activity = activityRef?.get() ?: fragmentRef?.get()?.activity
            subscription = if (activity != null) {
                // distinctUntilChanged drops a repeated state before it reaches value, so
                // observers see only real changes.
                io.reactivex.rxjava3.core.Observable.create(CallbackDispatcher(11, activity))
                    .distinctUntilChanged()
                    .subscribe(object : io.reactivex.rxjava3.functions.Consumer<Any> {
                        override fun accept(t: Any) {
                            // The cast fails for anything other than a KeyboardStatus, and
                            // setValue throws off the main thread, so this relies on emissions
                            // arriving there.
                            value = t as KeyboardStatus
                        }
                    })
            } else {
                null
            }
        } catch (e: Exception) {
            // do nothing
        }
    }

    override fun onInactive() {
        subscription?.dispose()
        // Cleared so the next onActive starts with no stale handle.
        subscription = null
    }
}
