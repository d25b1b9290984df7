package templates

import io.reactivex.rxjava3.core.Single
import templatemodels.TemplatesResponse

/** The BCS web view's [TemplatesRepository] over the server's [InvestmentAccessApi]. */
class InvestmentTemplatesRepository(private val api: InvestmentAccessApi) : TemplatesRepository {

    override fun loadTemplates(): Single<TemplatesResponse> = api.getAccess()

    override fun loadTemplateByParams(params: Map<String, String?>): Single<String> = api.findTemplateId(params)
}
