package templates

import io.reactivex.rxjava3.core.Single
import payment.forms.PaymentTemplate
import templatemodels.TemplatesResponse

interface TemplatesSource {

    /**
     * Results arrive through ioMainSingle, so subscribers run on the main thread.
     */
    fun loadTemplates(): Single<TemplatesResponse>

    fun loadTemplateByUrl(url: String): Single<PaymentTemplate>
}
