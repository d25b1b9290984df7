package providerswitchapi

/**
 * A service interface of the app's graph, written from its callers: SecondarySwitchProvider case 20 creates it through the
 * service factory and hands it on; no caller reaches a member, so it declares none.
 */
interface ProviderSwitchApi
