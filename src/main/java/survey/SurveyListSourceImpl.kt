/*
 * Exposes the repository's survey list load as this package's SurveyListSource and applies
 * ioMainSingle to the returned Single.
 */
package survey

import io.reactivex.rxjava3.core.Single
import app.torsafen.ioMainSingle
import app.products.args.ProductKeyList
import credits.survey.SurveyListSource as SurveyListDataSource

class SurveyListSourceImpl(private val repository: SurveyListDataSource) : SurveyListSource {

    override fun getSurveyList(): Single<ProductKeyList> {
        return repository.loadSurveys().ioMainSingle()
    }
}
