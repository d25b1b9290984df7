package alertsdata

/**
 * A binding of the app's graph: ProviderDispatcher case 1 takes it from its upstream provider
 * and hands it on unchanged; no caller reaches a member, so it declares none.
 */
class AlertsImpl
