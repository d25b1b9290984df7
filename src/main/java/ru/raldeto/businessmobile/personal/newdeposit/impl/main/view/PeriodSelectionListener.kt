/*
 * Relays a page change in one deposit option's pager to the view model as the selected term for
 * that option's transfer type. For Debit, it calls onSubmit right after.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.main.view

import app.deposit.model.ProductTransferType
import app.ui4.PageSelectedListener

class PeriodSelectionListener(
    val fragment: NewDepositMainFragment,
    val depositOption: NewDepositMainFragment.AccountsContainerItem
) : PageSelectedListener() {

    override fun onPageChanged(position: Int) {
        val viewModel = fragment.viewModel
        viewModel.setDepositTerm(depositOption.transferType, position)
        if (depositOption.transferType == ProductTransferType.Debit) {
            fragment.viewModel.onSubmit()
        }
    }
}
