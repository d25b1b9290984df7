package app.livedata

import androidx.lifecycle.Observer

/**
 * An Observer that hands each value to the given function.
 */
class LambdaObserverAdapter<T>(private val onChanged: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = onChanged.invoke(value)
}
