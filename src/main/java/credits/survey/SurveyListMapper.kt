/*
 * Keeps only survey ids as ProductKeys, in the same order. Titles are dropped, and an empty list
 * yields an empty key list.
 */
package credits.survey

import app.products.args.ProductKey
import app.products.args.ProductKeyList
import io.reactivex.rxjava3.functions.Function

class SurveyListMapper(private val repository: SurveyListRepository) : Function<List<SurveyListEndpoints.SurveyItem>, ProductKeyList> {
    override fun apply(items: List<SurveyListEndpoints.SurveyItem>): ProductKeyList =
        ProductKeyList(ArrayList(items.map { item -> ProductKey(item.id) }))
}
