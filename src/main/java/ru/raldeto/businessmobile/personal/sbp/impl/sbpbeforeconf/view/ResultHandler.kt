/*
 * Publishes a confirmation result as an SbpDataEvent, then copies the result's commission into the
 * view model's commission data.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view

import result.ConfirmationResult

class ResultHandler(private val viewModel: SbpBeforeConfViewModelImpl) : (ConfirmationResult) -> Unit {
    override fun invoke(sbpMainResult: ConfirmationResult) {
        viewModel.stateData.value = SbpBeforeConfEvent.SbpDataEvent(sbpMainResult)
        viewModel.commissionData.value = sbpMainResult.commission
    }

}
