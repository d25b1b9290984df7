/*
 * Wraps each AccountDetailsItem in LoanLoaded with its position, stores them in the view model's
 * loans field, then calls buildItems to read them; an empty input clears loans.
 */
package app.favorites.handlers

import app.personal.offers.ScreenState.LoanState.LoanLoaded
import account.details.AccountDetailsItem
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesDepositsListConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<List<AccountDetailsItem>> {

    override fun accept(accDetails: List<AccountDetailsItem>) {
        viewModel.loans = accDetails.mapIndexed { index, item -> LoanLoaded(index, item) }
        viewModel.buildItems()
    }

}
