/*
 * When an agreements state arrives, publishes the index of the account matching the selected bank
 * id as the page to show.
 */
package ru.raldeto.businessmobile.minerel.impl.agreement.view

class SelectedBankIndexHandler(private val viewModel: MineRelAgreeFormViewModelImpl, private val selectedBankId: Int?) : Function1<ViewState, Unit> {
    override fun invoke(agreementsState: ViewState) {
        if (agreementsState is MineRelAgreeFormViewModelImpl.AgreementsState) {
            // The list comes from the view model's current state, not the argument; with duplicate
            // ids the last index wins, and a null id or null data changes nothing.
            val state = viewModel.viewState.value
            if (state is MineRelAgreeFormViewModelImpl.AgreementsState) {
                val accountItems = state.data.value
                if (accountItems != null) {
                    for (index in accountItems.indices) {
                        val account = accountItems[index]
                        val selectedBankId = selectedBankId
                        // The first position needs no scrolling
                        if (selectedBankId != null && account.id == selectedBankId && index != 0) {
                            viewModel.pageState.value = index
                        }
                    }
                }
            }
        }
    }
}
