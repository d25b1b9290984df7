/*
 * Maps a 3DS transaction status string to a ConfirmationStatus; ConfirmedCodeRepository uses it
 * when it asks for an operation's status.
 */
package api.confirm

import confirmation6.ConfirmationStatus
import io.reactivex.rxjava3.functions.Function

object ConfirmationStateMapper : Function<ThreeDsApi.TransactionStatus, ConfirmationStatus> {
    override fun apply(t: ThreeDsApi.TransactionStatus): ConfirmationStatus {
        // Matches are exact; Need3Ds, SaleSucces and SaleSuccess all count as still in progress,
        // and any other text becomes Failed.
        return when (t.status) {
            "ClientCancel" -> ConfirmationStatus.ClientCancel
            "Need3Ds" -> ConfirmationStatus.InProgress
            "SaleSucces" -> ConfirmationStatus.InProgress
            "SaleSuccess" -> ConfirmationStatus.InProgress
            "Success" -> ConfirmationStatus.Success
            "TimeoutCancel" -> ConfirmationStatus.TimeoutCancel
            else -> ConfirmationStatus.Failed
        }
    }
}
