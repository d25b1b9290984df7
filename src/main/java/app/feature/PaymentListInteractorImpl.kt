package app.feature

import app.collection.dto.City
import app.models2.IdNameTag
import app.models2.IdNameTagNote
import app.operators.OperatorApi
import app.promo.PromoCategory
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single

/**
 * Loads the payment operators' list screen's cities and operator pages from the operators API:
 * the category's id is the API's groupId, a chosen city's id its cityId (empty for none), and a
 * page holds at most [PAGE_SIZE] operators from the offset, filtered by the query. Results arrive
 * on the main thread, where the view model writes its LiveData.
 */
class PaymentListInteractorImpl(private val api: OperatorApi) : PaymentListInteractor {

    override fun loadCities(templateCode: PromoCategory): Single<List<IdNameTag>> =
        api.getCities(templateCode.id)
            .map { cities -> cities.map { it.toIdNameTag() } }
            .ioMainSingle()

    override fun loadOperators(
        templateCode: PromoCategory,
        city: IdNameTag?,
        query: String,
        offset: Int
    ): Single<List<IdNameTagNote>> =
        api.fetchOperators(templateCode.id, city?.id.orEmpty(), offset, PAGE_SIZE, query)
            .map { response ->
                response.collection.orEmpty().map { IdNameTagNote(it.id, it.name, it.tag, null) }
            }
            .ioMainSingle()

    private fun City.toIdNameTag() = IdNameTag(id, name, null)

    companion object {
        /** The page the list view model pages by (a full page of 100 means there may be more). */
        const val PAGE_SIZE = 100
    }
}
