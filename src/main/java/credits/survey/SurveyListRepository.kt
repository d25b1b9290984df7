package credits.survey

import app.products.args.ProductKeyList
import fb.q_2

class SurveyListRepository(private val api: SurveyListEndpoints) : SurveyListSource {
    /**
     * Pairs the raw request with the mapper that turns survey items into product keys.
     */
    override fun loadSurveys(): q_2<List<SurveyListEndpoints.SurveyItem>, ProductKeyList> =
        q_2(api.loadSurveys(), SurveyListMapper(this))
}
