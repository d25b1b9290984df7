package templates

import io.reactivex.rxjava3.core.Single
import templatemodels.TemplatesResponse

/**
 * The templates' data behind TemplatesSource (written from TemplatesSourceImpl and the core's
 * ViewModelSwitchFactory, which builds the source over it): the investment page's access and the
 * id of the payment template a page's query parameters name.
 */
interface TemplatesRepository {
    fun loadTemplates(): Single<TemplatesResponse>

    fun loadTemplateByParams(params: Map<String, String?>): Single<String>
}
