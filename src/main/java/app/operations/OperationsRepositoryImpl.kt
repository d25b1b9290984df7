/*
 * Backs OperationsRepository with CashbackApi. Each page loads boosted categories and passes
 * through StatementMapper, which uses this repository's urlTemplateProcessor to resolve icon URLs.
 */
package app.operations

import app.content.CategorySelection
import app.content.ContentPage
import app.dto2.CardCategoriesRequest
import app.livedata.ScreenDensityResolver
import cashback.CashbackApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable

class OperationsRepositoryImpl(
    val api: CashbackApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : OperationsRepository {

    override fun createPagingSource(pageIndex: Int): SingleMap<*, ContentPage> {
        return SingleMap(api.loadBoostedCategories(pageIndex), StatementMapper(this))
    }
    
    override fun submitRequest(request: CategorySelection): Completable {
        // The selection's id and category ids are copied into a CardCategoriesRequest, and the
        // cast requires categoryIds to hold a List<Int>.
        return api.saveBoostedCategories(CardCategoriesRequest(request.id, request.categoryIds as List<Int>))
    }
}
