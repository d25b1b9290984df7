package holdersimpl

/**
 * A binding of the app's graph, written from its callers: SecondarySwitchProvider case 1 takes it from its upstream provider
 * and hands it on unchanged; no caller reaches a member, so it declares none.
 */
class ProviderFactoryImpl
