package interactordi

/** The module switch that hands an implementation on as its interface (19: the SBP confirmation factory). */
typealias InteractorFactory = di.modules.ImplFactory
