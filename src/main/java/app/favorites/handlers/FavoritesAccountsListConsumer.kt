/*
 * Wraps each account product in ProductLoaded with its position, replaces the view model's
 * products with them, then calls buildItems so it sees the new list; an empty input clears
 * products.
 */
package app.favorites.handlers

import app.personal.offers.ScreenState.ProductState.ProductLoaded
import accounts.AccountBankProduct
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesAccountsListConsumer(private val viewModel: FavoritesViewModelImpl) : Consumer<List<AccountBankProduct>> {

    override fun accept(bankProducts: List<AccountBankProduct>) {
        viewModel.products =
            bankProducts.mapIndexed { index, product -> ProductLoaded(index, product) }
        viewModel.buildItems()
    }
}
