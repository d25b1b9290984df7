package app.di4

/**
 * The C2B subscription settings screen's name for this package's module switch: its case 28 binds
 * the LimitsSourceImpl it is given as the LimitsSource.
 */
typealias ServiceFactory = ModuleProviderFactory
