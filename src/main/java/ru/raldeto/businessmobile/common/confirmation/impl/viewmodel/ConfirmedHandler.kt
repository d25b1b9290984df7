/*
 * Consumer that marks a 3-D Secure redirect as arrived by moving the view model to SentState,
 * which TimeoutHandler requires before accepting.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.TdsConfirmationViewModel.TdsViewState

class ConfirmedHandler<T : Any>(private val viewModel: TDSConfirmationViewModelImpl) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        t as Unit
        viewModel.mutableState.setValue(TdsViewState.SentState)
    }

}
