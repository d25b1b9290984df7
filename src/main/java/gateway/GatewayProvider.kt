package gateway

/**
 * The switch whose case 12 builds the registration code check (AuthenticatorImpl) over the
 * registration API (the registration confirm screen's GatewayProvider(networkProvider, 12)).
 */
typealias GatewayProvider = app.providers4.ViewModelFactory
