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

    /**
     * The BCS access token and the address of the page it opens (TemplatesResponse's token and
     * url): the same request as [loadTemplates], under the name the BCS web view calls.
     */
    fun getAccessToken(): Single<TemplatesResponse> = loadTemplates()

    /** The payment template that a page's link points at: [loadTemplateByUrl], as the BCS web view calls it. */
    fun loadTemplatePaymentPreview(url: String): Single<PaymentTemplate> = loadTemplateByUrl(url)
}
