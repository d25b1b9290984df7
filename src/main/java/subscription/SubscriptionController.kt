package subscription

import android.util.Log
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Holds a stream whose first value is fetched when an action of the screen runs
 * (`viewmodel.factory.ViewModelActionRunnable` kind 4), with the two fixed handlers below.
 */
class SubscriptionController(@JvmField val observable: Observable<Any>) {

    /** A failure goes to Rx's global error handler, as an unhandled error would. */
    object ErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            RxJavaPlugins.onError(error)
        }
    }

    /** The value is only logged: what counts is the subscription's side effects. */
    object ResultHandler : (Any) -> Unit {
        override fun invoke(result: Any) {
            Log.d("SubscriptionController", "first value: $result")
        }
    }
}
