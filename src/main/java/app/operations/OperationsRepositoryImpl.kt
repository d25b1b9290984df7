package app.operations

import app.content.CategorySelection
import app.dto2.CardCategoriesRequest
import app.livedata.ScreenDensityResolver
import cashback.CashbackApi
import fb.q_2
import sa.b

class OperationsRepositoryImpl(
    val api: CashbackApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : OperationsRepository {

    /**
     * A new StatementMapper is built per call and reads urlTemplateProcessor from this repository.
     */
    override fun createPagingSource(pageIndex: Int): q_2<*, *> {
        return q_2(api.loadBoostedCategories(pageIndex), StatementMapper(this))
    }
    
    /**
     * Only the id and category ids of the selection are sent.
     */
    override fun submitRequest(request: CategorySelection): b {
        return api.saveBoostedCategories(CardCategoriesRequest(request.id, request.categoryIds))
    }
}
