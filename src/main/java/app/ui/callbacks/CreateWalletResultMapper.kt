/*
 * Maps an activity result to a Completable: RESULT_OK completes, while RESULT_CANCELED and any
 * other code fail with a RuntimeException.
 */
package app.ui.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject

class CreateWalletResultMapper(private val gateway: GooglePayGatewayImpl) :
    Function<ActivityResult, Completable> {
    override fun apply(result: ActivityResult): Completable {
        // Installs a fresh walletCreateSubject first, so the next observeTokenization call waits
        // for a new result instead of the one already consumed.
        gateway.walletCreateSubject = PublishSubject.create()
        return when (result.resultCode) {
            Activity.RESULT_OK -> Completable.complete()
            Activity.RESULT_CANCELED -> Completable.error(RuntimeException("Wallet creation canceled"))
            else -> Completable.error(RuntimeException("Failed to create wallet"))
        }
    }
}
