package apiholder

/**
 * A provider switch's module object: ServiceFactory case 2 (ApiFactory), ServiceFactory case 4 (JalriRexRequestFirstFormViewModel) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class ApiFactoryHolder() {

    /** As the me2me bank list's graph builds it (its `data.ModelX(null)`), with an argument it does not keep. */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Any?) : this()
}
