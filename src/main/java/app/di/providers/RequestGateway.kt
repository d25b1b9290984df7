package app.di.providers

import app.http2.HttpResponse
import app.request.ContactInfo
import app.request.StatusInfo
import io.reactivex.rxjava3.core.Single

/**
 * The confirmation of a request by a code sent in an SMS, as the biometrics confirmation's view model
 * calls it: the request's code status and contact ([fetchRequest]), then the check of an entered
 * code ([confirmCode]). app.confirmation.repository.ConfirmationRepository is it.
 */
interface RequestGateway {

    fun fetchRequest(requestId: String): Single<ContactInfo>

    fun confirmCode(requestId: String, request: HttpResponse): Single<StatusInfo>
}
