package app.livedata

/**
 * Wraps each emitted value as success.
 */
internal object SuccessMapper : ua.o_2<Any?, Result<Any?>> {
    override fun apply(t: Any?): Result<Any?> {
        return Result.Success(t)
    }
}
