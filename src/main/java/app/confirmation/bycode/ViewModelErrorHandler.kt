/*
 * Error callback for a view model stream: any Throwable only stops the timer, and the error itself
 * is dropped.
 */
package app.confirmation.bycode

import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeViewModelImpl

class ViewModelErrorHandler(private val viewModel: ConfirmationByCodeViewModelImpl) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.stopTimer()
    }
}
