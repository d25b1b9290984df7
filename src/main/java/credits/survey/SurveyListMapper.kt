package credits.survey

import app.products.args.ProductKey
import app.products.args.ProductKeyList
import ua.o_2

class SurveyListMapper(private val repository: SurveyListRepository) : o_2<List<SurveyListEndpoints.SurveyItem>, ProductKeyList> {
    override fun apply(items: List<SurveyListEndpoints.SurveyItem>): ProductKeyList =
        ProductKeyList(items.map { item -> ProductKey(item.id) })
}
