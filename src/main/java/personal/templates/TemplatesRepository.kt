package personal.templates

import app.message.MessageResponse
import payment.forms.PaymentTemplate
import sa.b
import sa.w_2

/**
 * @see [TemplatesApi]
 */
interface TemplatesRepository {
    /**
     * Returns the full template list; the implementation delegates straight to the API.
     */
    fun getTemplates(): w_2<List<PaymentTemplate>>
    fun deleteTemplate(id: Int): w_2<MessageResponse>
    /**
     * The first argument is sent as the request id of the new template, whatever name the
     * parameter has here.
     */
    fun createTemplate(paymentId: Int, name: String): b
    fun addRequestToTemplate(templateId: Int, requestId: Int): b
    fun getTemplate(templateId: Int): w_2<PaymentTemplate>
}
