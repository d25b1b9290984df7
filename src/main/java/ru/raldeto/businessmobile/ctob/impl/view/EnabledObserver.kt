/*
 * Copies a nullable Boolean into the given MediatorLiveData and turns null into false.
 */
package ru.raldeto.businessmobile.ctob.impl.view

import androidx.lifecycle.MediatorLiveData

class EnabledObserver(private val callback: MediatorLiveData<Boolean>) : (Boolean?) -> Unit {
    override fun invoke(enabled: Boolean?) {
        callback.value = enabled ?: false
    }
}
