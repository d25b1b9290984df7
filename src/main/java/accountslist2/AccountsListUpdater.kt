/*
 * Pushes a received tariff list into the view model's products, then sets selectedIndex from the
 * id of the selected product in the view model's args.
 */
package accountslist2

import app.tariffs.TariffDetails
import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListViewModelImpl

class AccountsListUpdater(private val viewModel: AccountsListViewModelImpl) : (List<TariffDetails>) -> Unit {

    override fun invoke(result: List<TariffDetails>) {
        viewModel.products.setValue(result)
        viewModel.selectedIndex.setValue(viewModel.args.selectedProduct.id)
    }
}
