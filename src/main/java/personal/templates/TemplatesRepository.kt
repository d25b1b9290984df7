/*
 * Abstracts template storage behind Single and Completable calls that mirror TemplatesApi.
 * createTemplate's paymentId is the request id that the implementation sends in
 * CreateTemplateRequest.
 */
package personal.templates

import app.message.MessageResponse
import payment.forms.PaymentTemplate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * @see [TemplatesApi]
 */
interface TemplatesRepository {
    fun getTemplates(): Single<List<PaymentTemplate>>
    fun deleteTemplate(id: Int): Single<MessageResponse>
    fun createTemplate(paymentId: Int, name: String): Completable
    fun addRequestToTemplate(templateId: Int, requestId: Int): Completable
    fun getTemplate(templateId: Int): Single<PaymentTemplate>
}
