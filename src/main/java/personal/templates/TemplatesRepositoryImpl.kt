package personal.templates

import app.message.MessageResponse
import payment.forms.PaymentTemplate
import sa.b
import sa.w_2

/**
 * Thin pass-through to the API with no caching; callers decide on threading.
 */
class TemplatesRepositoryImpl(
    private val api: TemplatesApi
) : TemplatesRepository {

    /**
     * Argument order differs from the request body, which takes the name first and the id second.
     */
    override fun createTemplate(requestId: Int, name: String): b {
        return api.createTemplate(CreateTemplateRequest(name, requestId))
    }

    override fun getTemplate(templateId: Int): w_2<PaymentTemplate> {
        return api.getTemplate(templateId)
    }

    override fun deleteTemplate(templateId: Int): w_2<MessageResponse> {
        return api.deleteTemplate(templateId)
    }

    override fun addRequestToTemplate(templateId: Int, requestId: Int): b {
        return api.addRequestToTemplate(templateId, requestId)
    }

    override fun getTemplates(): w_2<List<PaymentTemplate>> {
        return api.getTemplates()
    }
}
