/*
 * Turns any error into a ShowMessageEvent with its default message type; the error itself is not
 * read.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view

class ErrorHandler(private val viewModel: SbpBeforeConfViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.stateData.value =
            SbpBeforeConfEvent.ShowMessageEvent()
    }
}
