package app.livedata

import androidx.lifecycle.LiveData

/**
 * The observe-forever form that takes the data first (as the loan configurator calls it): fn gets
 * each non-null value, typed without the null.
 */
fun <T : Any> observeForeverNonNull(data: LiveData<out T?>, fn: (T) -> Unit) =
    data.observeForeverNonNull { value: T? -> if (value != null) fn(value) }
