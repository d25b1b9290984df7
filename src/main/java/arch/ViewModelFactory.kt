package arch

/** The screens' view model factory over their graph's view model provider. */
typealias ViewModelFactory = ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
