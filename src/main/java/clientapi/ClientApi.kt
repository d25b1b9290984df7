package clientapi

/**
 * A service interface of the app's graph, written from its callers: app.modules.ServiceProvider case 5 create it through the
 * service factory and hand it on; no caller reaches a member, so it declares none.
 */
interface ClientApi
