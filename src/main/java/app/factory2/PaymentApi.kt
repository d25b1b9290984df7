package app.factory2

import ab.Completable
import fb.EventSource
import app.message.MessageResponse
import payment.forms.PaymentTemplate
import rb.Observable
import sa.Single

/**
 * Templates and statuses are looked up by integer ids.
 */
interface PaymentApi {

    val router: Observable<*>

    val storage: EventSource<*>

    fun getTemplate(templateId: Int): Single<PaymentTemplate>

    fun clearPaymentCache()

    /**
     * Saves an existing payment as a named template.
     */
    fun createTemplate(paymentId: Int, name: String): Completable

    /**
     * Attaches a request to an existing template, both by id.
     */
    fun addRequestToTemplate(requestId: Int, templateId: Int): Completable

    fun getPaymentStatus(paymentId: Int): Single<MessageResponse>
}
