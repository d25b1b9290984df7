package wrapped

/**
 * A binding of the app's graph, written from its callers: app.modules.ServiceProvider case 9 takes it from its upstream
 * provider and hands it on inside a [SourceWrapper]; no caller reaches a member, so it declares none.
 */
class WrappedSource
