package app.biometrics.view

/**
 * The C2B subscription settings screen's name for this package's argument switch: its case 20 reads
 * the SubscriptionChangedOrDeletedEvent from the screen's arguments.
 */
typealias ModuleFactory = ArgumentSupplier
