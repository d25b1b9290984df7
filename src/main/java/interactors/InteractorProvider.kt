package interactors

/**
 * The registration screens' module switch (case 14 hands the confirmation loader on as the
 * TransactionLoader the view model takes).
 */
typealias InteractorProvider = accountinfo.SwitchingProvider
