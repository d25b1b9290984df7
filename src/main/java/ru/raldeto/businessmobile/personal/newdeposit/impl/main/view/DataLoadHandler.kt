/*
 * Spreads a loaded DepositFullInfo across the view model through each field's l call: the terms,
 * two isInitialsRequired flags, an interest type, product limits, and the top-up, withdrawal and
 * close-option lists, with null lists passed as empty. Then it passes a LoadedState, and only
 * after that the first value of each non-empty list as that list's selection.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.main.view

import app.deposit.model.DepositFullInfo
import app.deposit.model.InterestPaymentType
import kotlin.jvm.internal.Lambda
import ub.o_2

class DataLoadHandler(val viewModel: NewDepositMainViewModelImpl) : Lambda<Unit>(1), (DepositFullInfo) -> Unit {
    override fun invoke(depositTypeInfo: DepositFullInfo) {
        val terms = depositTypeInfo.terms
        viewModel.productOptions.l(terms)
        // A missing ratesInPercent or repaymentOfPrincipal counts as false rather than being
        // skipped.
        viewModel.canSubmit.l(depositTypeInfo.ratesInPercent?.isInitialsRequired ?: false)
        viewModel.capitalizationFlag.l(depositTypeInfo.repaymentOfPrincipal?.isInitialsRequired ?: false)
        // The promoted item defines the initial interest type; Monthly otherwise.
        viewModel.interestType.l(
            terms.items?.firstOrNull { it.isPromoted == true }?.paymentType ?: InterestPaymentType.Monthly
        )
        viewModel.productLimits.l(o_2.I0(depositTypeInfo.products))
        val top = depositTypeInfo.topUp
        viewModel.debitOptions.l(top ?: emptyList())
        val withdrawals = depositTypeInfo.withdrawals
        viewModel.creditOptions.l(withdrawals ?: emptyList())
        val closeOptions = depositTypeInfo.closeOptions
        viewModel.percentOptions.l(closeOptions ?: emptyList())
        viewModel.state.l(NewDepositMainViewModel.ViewState.LoadedState(depositTypeInfo))
        // A null or empty list leaves its selection without a call.
        if (!top.isNullOrEmpty()) {
            viewModel.debitSelection.l(top[0].value)
        }
        if (!withdrawals.isNullOrEmpty()) {
            viewModel.creditSelection.l(withdrawals[0].value)
        }
        if (!closeOptions.isNullOrEmpty()) {
            viewModel.percentSelection.l(closeOptions[0].value)
        }
    }
}
