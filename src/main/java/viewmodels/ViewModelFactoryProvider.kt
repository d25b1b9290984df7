package viewmodels

/**
 * The three-source view model switch whose case 2 builds the SolreNix SMS confirmation's view model
 * from the document request, its source and the error classifier.
 */
typealias ViewModelFactoryProvider = biometrics.auth.ViewModelFactory
