package providerdata

/**
 * A binding of the app's graph, written from its callers: biometrics.ui.IndexedFactory case 25 take it from their upstream provider
 * and hand it on unchanged; no caller reaches a member, so it declares none.
 */
class ProviderRepositoryImpl
