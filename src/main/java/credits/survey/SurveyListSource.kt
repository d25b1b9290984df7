package credits.survey

import app.products.args.ProductKeyList
import fb.q_2

interface SurveyListSource {
    /**
     * Returns the list request together with the mapper to product keys.
     */
    fun loadSurveys(): q_2<List<SurveyListEndpoints.SurveyItem>, ProductKeyList>
}
