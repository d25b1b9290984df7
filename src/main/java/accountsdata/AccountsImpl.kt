package accountsdata

/**
 * A binding of the app's graph: ModuleProviderDispatcher case 15 takes it from its upstream provider
 * and hands it on unchanged; no caller reaches a member, so it declares none.
 */
class AccountsImpl
