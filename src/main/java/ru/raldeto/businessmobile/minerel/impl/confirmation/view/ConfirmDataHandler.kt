/*
 * Fills the view model's confirmation fields from a loaded notice and marks the submit state as
 * succeeded.
 */
package ru.raldeto.businessmobile.minerel.impl.confirmation.view

import app.notice.model.Notice

class ConfirmDataHandler(
    val viewModel: MineRelConfirmFormViewModelImpl
) : Function1<Notice, Unit> {

    override fun invoke(confirmData: Notice) {
        viewModel.submitState.value = SubmitState.Success
        val cardBalance = confirmData.icon

        // The icon triple feeds three fields, and retry later wraps operationId into
        // ActionState.Success.
        viewModel.operationId = cardBalance.first
        viewModel.title.value = cardBalance.second
        viewModel.errorMessage.value = cardBalance.third
        viewModel.amount.value = confirmData.message
        viewModel.balanceInfo.value = confirmData.primaryAction
        viewModel.commissionInfo.value = confirmData.secondaryAction
    }
}
