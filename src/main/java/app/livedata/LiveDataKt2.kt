package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Returns a mediator that sets a value only when it differs, by equals, from the mediator's
 * current value. Repeated equal emissions are dropped.
 */
fun <S> distinctUntilChanged(src: LiveData<S>): MediatorLiveData<S> {
    val result = MediatorLiveData<S>()

    result.addSource(src, FunctionObserver({ v ->
        if (v != result.value)
            result.value = v
    }))

    // Seeds the value at once when src holds one, so reads see src's current value before any
    // observer activates the source; an unset src leaves the mediator unset, as androidx's does.
    if (src.value != null) result.value = src.value

    return result
}

// Moves the mediator from the previously tracked source to newSource and emits newSource's current value.
fun <R> replaceSource(sourceRef: Ref.ObjectRef<LiveData<R>?>, result: MediatorLiveData<R>, newSource: LiveData<R>?) {
    val oldSource = sourceRef.element

    // The identity check makes passing the same source again a no-op, so it is never added twice.
    if (newSource !== oldSource) {
        if (oldSource != null)
            result.removeSource(oldSource)

        sourceRef.element = newSource

        if (newSource != null)
            result.addSource(newSource, FunctionObserver({
                result.value = it
            }))

        // A null newSource clears the mediator's value to null.
        result.value = newSource?.value
    }
}

fun <S, R> map(data: LiveData<out S>, calc: (S) -> R?): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    val target: MediatorLiveData<*> = result
    @Suppress("UNCHECKED_CAST")
    val mapped = MappedPostFunction(target as MediatorLiveData<Any?>) { calc(it as S) }
    result.addSource(data, FunctionObserver(mapped))

    // A null input or a null mapped result leaves the value unset.
    data.value?.let { calc(it) }?.let { result.value = it }

    return result
}
