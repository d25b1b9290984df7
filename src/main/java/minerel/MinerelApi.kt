package minerel

/**
 * A service interface of the app's graph, written from its callers: confirmation.wiring.ServiceFactory case 21 create it through the
 * service factory and hand it on; no caller reaches a member, so it declares none.
 */
interface MinerelApi
