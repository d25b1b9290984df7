package sbppulldata

/**
 * A binding of the app's graph, written from its callers: SecondarySwitchProvider case 19 takes it from its upstream provider
 * and hands it on unchanged; no caller reaches a member, so it declares none.
 */
class SbpPullDefaultsInteractorImpl
