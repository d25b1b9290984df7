package registrationdata

/**
 * A binding of the app's graph, written from its callers: SecondarySwitchProvider case 2 takes it from its upstream provider
 * and hands it on unchanged; no caller reaches a member, so it declares none.
 */
class RegistrationGatewayImpl
