package accounts

/**
 * A provider switch's module object: ProviderDispatcher case 21 takes it as
 * its owner and provides the binding beside it; the switches only check its type, so it holds no state.
 */
class AccountDetailsModule
