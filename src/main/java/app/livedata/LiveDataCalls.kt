@file:JvmName("LiveDataCalls")

package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The call forms of the LiveData helpers that take their owner or target as the first argument
 * (the credit details and Dadata address screens call them so): the same as the extensions.
 */

/** [owner] observes [data]'s non-null values with [callback], as [LifecycleOwner.observeWithCallback]. */
@Suppress("UNCHECKED_CAST")
fun <T> observeWithCallback(owner: LifecycleOwner, data: LiveData<T>, callback: (T) -> Unit) =
    owner.observeWithCallback(data as LiveData<Any>) { callback(it as T) }

/** Writes [newValue] into [data] when it differs, as [MutableLiveData.updateIfChanged]. */
fun <T> updateIfChanged(data: MutableLiveData<out T?>, newValue: T?): Boolean = data.updateIfChanged(newValue)
