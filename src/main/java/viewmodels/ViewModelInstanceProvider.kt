package viewmodels

/**
 * The view model switch whose case 5 (and every case past 4) builds the registration confirm
 * view model from the session manager, state source, loader and arguments.
 */
typealias ViewModelInstanceProvider = viewmodel.factory.TdsConfirmationViewModelFactory
