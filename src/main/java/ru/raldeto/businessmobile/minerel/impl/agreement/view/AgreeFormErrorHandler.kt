package ru.raldeto.businessmobile.minerel.impl.agreement.view

class AgreeFormErrorHandler(private val viewModel: MineRelAgreeFormViewModelImpl) : Function1<Throwable, Unit> {
    /**
     * Any error resets the bank list state to pending; the throwable itself is discarded.
     */
    override fun invoke(it: Throwable) {
        viewModel.loadingState.value = LoadState.Pending()
    }
}
