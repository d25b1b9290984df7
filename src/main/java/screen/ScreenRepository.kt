package screen

/**
 * A binding of the app's graph, written from its callers: confirmation.wiring.ServiceFactory case 27 take it from their upstream provider
 * and hand it on unchanged; no caller reaches a member, so it declares none.
 */
class ScreenRepository
