package viewmodeldi

/**
 * The two-source view model switch; 19 falls to its default, the SBP default bank confirmation's
 * view model over the profit code and the confirmation service.
 */
typealias ViewModelCreator = app.factory.ViewModelFactory
