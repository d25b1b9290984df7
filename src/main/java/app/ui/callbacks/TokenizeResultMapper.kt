/*
 * Turns an activity result into a WalletResult. RESULT_OK becomes Success, RESULT_CANCELED becomes
 * Canceled, and any other code becomes Failed.
 */
package app.ui.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.ui.callbacks.GooglePayGateway.WalletResult
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject

class TokenizeResultMapper(private val gateway: GooglePayGatewayImpl) :
    Function<ActivityResult, WalletResult> {
    override fun apply(result: ActivityResult): WalletResult {
        // Installs a fresh tokenizeSubject so a later observeWalletCreation call waits for a new
        // result.
        gateway.tokenizeSubject = PublishSubject.create()
        return when (result.resultCode) {
            // Each requireNotNull throws IllegalArgumentException if the intent or the extra is
            // missing, and the SingleMap then emits it as an error.
            Activity.RESULT_OK -> WalletResult.Success(
                issuerTokenId = requireNotNull(
                    requireNotNull(result.data).getStringExtra("extra_issuer_token_id")
                )
            )
            Activity.RESULT_CANCELED -> WalletResult.Canceled
            else -> WalletResult.Failed
        }
    }
}
