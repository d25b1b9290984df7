package items

/**
 * A service interface of the app's graph, written from its callers: providers.ServiceProvider case 25 takes it from
 * its upstream provider and builds an itemdata.ItemsRepositoryImpl over it; no caller reaches a member, so it declares none.
 */
interface ItemsApi
