package ru.raldeto.businessmobile.settings.sbp.me2me.banks.view

import app.message.ServiceError

class LoadErrorHandler(private val viewModel: MineRelSettingsBanksViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors other than ServiceError carry a null message.
        viewModel.screenState.value = ScreenState.ErrorState((error as? ServiceError)?.errorMessage)
    }
}

/** The list load's error handler under the name the view model gives it. */
typealias BanksErrorCallback = LoadErrorHandler
