/*
 * Feeds a mediator: a null input or a null mapped result is dropped, so the target keeps its last
 * value; any other result is set synchronously.
 */
package app.livedata

import androidx.lifecycle.MediatorLiveData

internal class MappedPostFunction(
    private val target: MediatorLiveData<Any?>,
    private val mapper: (Any?) -> Any?
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val value = p1 ?: return
        val mapped = mapper(value) ?: return
        target.value = mapped
    }
}
