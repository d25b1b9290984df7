package app.confirmation.ui

/** The account limits screen's module and its service factory provider, as the screen names them. */
typealias AccountLimitsModule = app.limits.source.AccountLimitsModule

typealias AppComponentProvider = app.limits.source.AccountLimitsServiceProvider
