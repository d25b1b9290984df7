/*
 * Any error switches the main state to MessageState code 1; the error itself is not used.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view

internal class ShowErrorHandler(
    private val viewModel: SbpMainViewModelImpl
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.mainState.value = SbpMainState.MessageState(1)
    }
}
