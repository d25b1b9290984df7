package sbpmodule

/**
 * A provider switch's module object, written from its callers: IndexedFactory case 3 (GsonSbpErrorParser) take it as
 * their owner and provide the binding beside it; the switches only check its type, so it holds no state.
 */
class SbpErrorParserModule() {

    /** As the SBP main screen's graph builds it, with an argument it does not keep (null there). */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Any?) : this()
}
