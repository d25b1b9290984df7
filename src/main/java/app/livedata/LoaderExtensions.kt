package app.livedata

fun io.reactivex.rxjava3.core.Single<*>.toErrorMappedLoader(): io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn<*> {
    // Maps values to Result.Success and errors through the error mapper.
    return io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(io.reactivex.rxjava3.internal.operators.single.SingleMap(this, SuccessMapper), ErrorMapper(0), null)
}
