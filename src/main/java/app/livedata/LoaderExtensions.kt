/*
 * Maps a Single's value into Result.Success and replaces its error with whatever ErrorMapper(0)
 * returns, so the resulting Single emits a Result rather than failing.
 */
package app.livedata

@Suppress("UNCHECKED_CAST")
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.toLoadState(): io.reactivex.rxjava3.core.Single<Result<T>> {
    return io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(io.reactivex.rxjava3.internal.operators.single.SingleMap(this, SuccessMapper), ErrorMapper(0), null) as io.reactivex.rxjava3.core.Single<Result<T>>
}
