package survey

import io.reactivex.Single
import rxutils.ioMainSingle
import app.products.args.ProductKeyList
import surveyrepository.SurveyListDataSource

class SurveyListSourceImpl(private val repository: SurveyListDataSource) : SurveyListSource {

    override fun getSurveyList(): Single<ProductKeyList> {
        // Threading is delegated to ioMainSingle, as in SurveyServiceImpl.
        return repository.loadSurveys().ioMainSingle()
    }
}
