/*
 * Any failure of the account list load shows the loading error, code 1.
 */
package ru.raldeto.businessmobile.minerel.impl.main.view

class MainLoadErrorHandler(val viewModel: MineRelMainViewModelImpl) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.viewState.value = MainViewState.ErrorState(1)
    }
}
