/*
 * Forwards each repository call unchanged to TemplatesApi, adding no caching, retries or
 * scheduling. The returned Rx types come straight from the Retrofit interface.
 */
package personal.templates

import app.message.MessageResponse
import payment.forms.PaymentTemplate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class TemplatesRepositoryImpl(
    private val api: TemplatesApi
) : TemplatesRepository {

    /**
     * CreateTemplateRequest takes name first, so the arguments are swapped here. Their types
     * differ, so passing them in the repository's order would not compile.
     */
    override fun createTemplate(requestId: Int, name: String): Completable {
        return api.createTemplate(CreateTemplateRequest(name, requestId))
    }

    override fun getTemplate(templateId: Int): Single<PaymentTemplate> {
        return api.getTemplate(templateId)
    }

    override fun deleteTemplate(templateId: Int): Single<MessageResponse> {
        return api.deleteTemplate(templateId)
    }

    override fun addRequestToTemplate(templateId: Int, requestId: Int): Completable {
        return api.addRequestToTemplate(templateId, requestId)
    }

    override fun getTemplates(): Single<List<PaymentTemplate>> {
        return api.getTemplates()
    }
}
