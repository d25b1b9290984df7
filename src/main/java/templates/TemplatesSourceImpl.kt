/*
 * Loads templates from the repository. For a link, it sends the link's query parameters to the
 * repository, fetches the template by the returned value as an Int, and then clears the payment
 * cache.
 */
package templates

import android.net.Uri
import app.torsafen.ioMainSingle
import app.factory2.PaymentApi
import io.reactivex.rxjava3.core.Single
import payment.forms.PaymentTemplate
import templatemodels.TemplatesResponse

class TemplatesSourceImpl(
    val repository: TemplatesRepository,
    val templatesInteractor: PaymentApi,
) : TemplatesSource {

    override fun loadTemplates(): Single<TemplatesResponse> {
        return repository.loadTemplates().ioMainSingle()
    }

    override fun loadTemplateByUrl(url: String): Single<PaymentTemplate> {
        val uri = Uri.parse(url)

        // Each parameter name maps to its value. For a repeated name, getQueryParameter gives the
        // first value, and a link without a query gives an empty map.
        val params = uri.queryParameterNames.associateBy(
            keySelector = { it },
            valueTransform = { uri.getQueryParameter(it) }
        )

        return repository
            .loadTemplateByParams(params)
            .flatMap { templatesInteractor.getTemplate(it.toInt()) }
            .doOnSuccess { templatesInteractor.clearPaymentCache() }
            .ioMainSingle()
    }
}
