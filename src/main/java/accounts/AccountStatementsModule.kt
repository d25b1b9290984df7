package accounts

/**
 * A provider switch's module object: ModuleProviderDispatcher case 16 takes it as
 * its owner and provides the binding beside it; the switches only check its type, so it holds no state.
 */
class AccountStatementsModule
