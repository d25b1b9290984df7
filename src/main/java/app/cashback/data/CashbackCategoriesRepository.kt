package app.cashback.data

import app.cashback3.CashbackApi
import io.reactivex.rxjava3.core.Single

/**
 * The cashback categories as the server lists them, less those without an id (id 0 means missing).
 */
class CashbackCategoriesRepository(private val api: CashbackApi) {

    fun fetchCategories(): Single<List<CashbackApi.ShopItem>> =
        api.getCategories().map { response -> response.categories.filter { it.id != 0L } }
}
