package app.velrotra

/**
 * What the default bank confirmation dialog is built from: the SBP settings' dependencies (the
 * settings screen's factory gives a VelroTraProvider, which implements them).
 */
typealias ConfirmDefaultBankComponent = app.di.factories2.VelroTraDependencies
