package network

/**
 * The module switch whose case 25 creates the registration API from the service factory (the
 * registration confirm screen's NetworkProvider(module, apiProvider, 25)).
 */
typealias NetworkProvider = app.di4.ModuleProviderFactory
