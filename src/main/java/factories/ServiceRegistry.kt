package factories

/**
 * The application module's service registry binding (app.di3.ComponentProvider, index 1). The
 * application component builds it once, through app.di.factories.ConfigDefaults, and keeps no
 * reference to it; no file calls a member of it, so it has none, like the module's ContextHolder.
 */
class ServiceRegistry
