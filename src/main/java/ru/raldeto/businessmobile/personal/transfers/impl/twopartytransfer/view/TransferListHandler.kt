/*
 * Feeds each received party list into the form's two product selectors and recomputes the
 * commission flag. On the first list only, it also picks an initial selection for each side.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import app.payment.form.Party
import app.payment.form.TransferMode
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl.FormState

internal class TransferListHandler(
    private val viewModel: TwoPartyTransferViewModelImpl
): (List<Party>) -> Unit {

    override fun invoke(it: List<Party>) {
        with(viewModel) {
            // A missing or non-form state is replaced by a fresh FormState, which is then
            // published.
            val s = state.value as? FormState ?: FormState()
            if (s != state.value) {
                state.value = s
            }
            // True only in card-to-card mode when the list holds at least one card party.
            s.commission.value = viewModel.transferMode == TransferMode.Card2Card && it.any { p -> p is Party.CardParty }

            val (a, b) = s.products

            a.sourceItems = it
            b.sourceItems = it

            // Initial selection is made only once, on the first received list
            if (!s.submitted) {
                s.submitted = true
                val l1 = a.visibleItems
                val i1 = interactor.indexOfFirstAllowed(a.params, l1)
                // A negative index falls back to 0 when items exist; for example, -1 with three
                // items gives 0. Otherwise the first side's selection is left as it was.
                val ii = if (i1 < 0 && a.itemsLiveData.value?.isNotEmpty() == true) 0 else i1
                if (ii >= 0) {
                    a.selectedIndexLiveData.value = ii
                }
                val l2 = b.visibleItems
                val i2 = interactor.indexOfFirstAllowed(b.params, l2)
                val i3 = if (i2 < 0 && b.visibleItems.isNotEmpty()) 0 else i2
                // The second side is set to null when no index fits.
                b.selectedIndexLiveData.value = if (i3 >= 0) i3 else null
            }
        }
    }

}
