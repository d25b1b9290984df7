package credits.survey

import app.products.args.ProductKeyList
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Contract for loading surveys as a Single that maps items to keys.
 */
interface SurveyListSource {
    fun loadSurveys(): SingleMap<List<SurveyListEndpoints.SurveyItem>, ProductKeyList>
}
