package repository

/**
 * A binding of the app's graph, written from its callers: app.modules.ServiceProvider case 10 take it from their upstream provider
 * and hand it on unchanged; no caller reaches a member, so it declares none.
 */
class DataRepository
