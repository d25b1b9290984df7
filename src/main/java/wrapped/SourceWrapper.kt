package wrapped

/**
 * The wrapper that app.modules.ServiceProvider case 9 builds over the [WrappedSource] its upstream provider gives,
 * written from that case: it keeps the source it was made with.
 */
class SourceWrapper(val source: WrappedSource)
