package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** The values of this LiveData that are not null; a null leaves the last value in place. */
fun <T> LiveData<T?>.filterNotNull(): MediatorLiveData<T> = MediatorLiveData<T>().also { result ->
    result.addSource(this) { value -> if (value != null) result.value = value }
}
