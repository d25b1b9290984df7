package accounts

/**
 * A provider switch's module object: ModuleProviderDispatcher case 15 (AccountsImpl), ProviderDispatcher case 20 (ApiFactory), SwitchProvider case 7 (AccountsRepositoryImpl) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class AccountsModule
