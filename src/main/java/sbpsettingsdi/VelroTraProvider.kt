package sbpsettingsdi

/**
 * The switch that builds the SBP confirmation's repository (1: ConfirmationFactoryImpl over the
 * SBP bank API) and service (2: ConfirmationServiceImpl over that factory).
 */
typealias VelroTraProvider = app.items.source.EvteDexViewModelProvider
