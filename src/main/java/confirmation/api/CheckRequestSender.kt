package confirmation.api

import io.reactivex.rxjava3.core.Completable

/**
 * Sends the requests that follow a confirmed payment: saving it as a template and adding it to an
 * existing one (api.confirm.CheckRepository, over the payment API).
 */
interface CheckRequestSender {

    fun sendCheck(receiver: Int, sender: String): Completable

    fun requestCode(routeId: Int, value: Int): Completable

    /** [sendCheck] under the name ConfirmationFinishedViewModelImpl calls it by (saving a payment as a template). */
    fun createTemplate(paymentId: Int, name: String): Completable = sendCheck(paymentId, name)

    /** [requestCode] under the name ConfirmationFinishedViewModelImpl calls it by (adding a request to a template). */
    fun addRequestToTemplate(requestId: Int, templateId: Int): Completable = requestCode(requestId, templateId)
}
