package bannersapi

/**
 * A service interface of the app's graph, written from its callers: ModuleProviderDispatcher case 28, ModuleProviderDispatcher the default case create it through the
 * service factory and hand it on; no caller reaches a member, so it declares none.
 */
interface BannersApi
