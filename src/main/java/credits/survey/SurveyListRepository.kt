/*
 * Fetches the survey list and maps it through SurveyListMapper, producing id keys when the request
 * succeeds.
 */
package credits.survey

import app.products.args.ProductKeyList
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SurveyListRepository(private val api: SurveyListEndpoints) : SurveyListSource {
    override fun loadSurveys(): SingleMap<List<SurveyListEndpoints.SurveyItem>, ProductKeyList> =
        SingleMap(api.loadSurveys(), SurveyListMapper(this))
}
