package ru.raldeto.businessmobile.charity.view

import ru.raldeto.businessmobile.charity.viewmodel.CharityViewModel

/**
 * An error state's type and text as the charity screen reads them; the only error state is
 * CharityViewModel.CharityState.ErrorState.
 */
internal val CharityViewModel.Loading.Error.type: CharityViewModel.ErrorType
    get() = CharityViewModel.ErrorType.of((this as CharityViewModel.CharityState.ErrorState).type)

internal val CharityViewModel.Loading.Error.message: String?
    get() = (this as CharityViewModel.CharityState.ErrorState).message
