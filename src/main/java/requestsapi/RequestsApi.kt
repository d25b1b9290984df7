package requestsapi

/**
 * A service interface of the app's graph, written from its callers: ModuleProviderDispatcher case 18 creates it through the
 * service factory and hands it on; no caller reaches a member, so it declares none.
 */
interface RequestsApi
