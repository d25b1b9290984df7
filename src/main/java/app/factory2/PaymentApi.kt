/*
 * Declares payment calls. Templates and payment status are read as Singles, templates are created
 * and requests attached to them as Completables, and the payment cache can be cleared.
 */
package app.factory2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import app.message.MessageResponse
import payment.forms.PaymentTemplate
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Single

interface PaymentApi {

    val router: BehaviorSubject<*>

    val storage: SingleDoOnSuccess<*>

    fun getTemplate(templateId: Int): Single<PaymentTemplate>

    fun clearPaymentCache()

    fun createTemplate(paymentId: Int, name: String): Completable

    /**
     * The arguments are a request id and then a template id; both are Int, so swapping them still
     * compiles.
     */
    fun addRequestToTemplate(requestId: Int, templateId: Int): Completable

    fun getPaymentStatus(paymentId: Int): Single<MessageResponse>
}
