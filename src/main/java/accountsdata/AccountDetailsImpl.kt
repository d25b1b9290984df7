package accountsdata

/**
 * A binding of the app's graph: ProviderDispatcher case 21 takes it from its upstream provider
 * and hands it on unchanged; no caller reaches a member, so it declares none.
 */
class AccountDetailsImpl
