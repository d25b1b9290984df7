package apiservice

/**
 * A service interface of the app's graph: biometrics.ui.IndexedFactory case 22 create it through the
 * service factory and hand it on; no caller reaches a member, so it declares none.
 */
interface ApiService
