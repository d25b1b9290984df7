package survey

import io.reactivex.rxjava3.core.Single
import app.products.args.ProductKeyList

/**
 * Source of the list of available surveys.
 */
interface SurveyListSource {

    /**
     * Метод для получения перечня опросов
     */
    fun getSurveyList(): Single<ProductKeyList>
}
