package apiholder

/**
 * A provider switch's module object, written from its callers: ServiceFactory case 2 (ApiFactory), ServiceFactory case 4 (JalriRexRequestFirstFormViewModel) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class ApiFactoryHolder
