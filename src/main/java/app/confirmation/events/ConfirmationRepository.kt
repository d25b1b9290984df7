/*
 * Declares the four requests ConfirmationInteractor makes: attempts left, sending a code with its
 * index, the confirmation status and code checking. Three of them return a SingleMap with a typed
 * output, and sendCodeRequest returns a plain Single.
 */
package app.confirmation.events

import confirmation6.Confirmed
import confirmation6.SourceConfirmable
import confirmation6.SourceConfirmationInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Single

interface ConfirmationRepository {

    fun getAttemptsLeftRequest(confirmable: SourceConfirmable): SingleMap<*, Int>

    fun sendCodeRequest(confirmable: SourceConfirmable, index: Int, code: String): Single<Confirmed>

    fun getConfirmationStatus(confirmable: SourceConfirmable): SingleMap<*, SourceConfirmationInfo>

    fun checkCodeRequest(confirmable: SourceConfirmable): SingleMap<*, Confirmed>

}
