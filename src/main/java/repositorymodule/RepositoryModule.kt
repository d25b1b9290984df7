package repositorymodule

/**
 * A provider switch's module object, written from its callers: ServiceProvider case 10 (DataRepository) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class RepositoryModule() {

    /** As the SBP main screen's graph builds it, with an argument it does not keep (0 there). */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()
}
