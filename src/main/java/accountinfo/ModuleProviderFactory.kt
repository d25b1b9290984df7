package accountinfo

/**
 * The C2B subscription settings screen's name for this package's module switch: its case 28 hands on
 * what its provider gives (the screen's StatementSource).
 */
typealias ModuleProviderFactory = SwitchingProvider
