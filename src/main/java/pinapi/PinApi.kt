package pinapi

/**
 * A service interface of the app's graph, written from its callers: SwitchProvider's default case (the card PIN screen's
 * case 29) creates it through the service factory and hands it on; no caller reaches a member, so it declares none.
 */
interface PinApi
