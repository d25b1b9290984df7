/*
 * Contract for view models that expose an observable status LiveData together with a refresh
 * method.
 */
package ui.binding

import androidx.lifecycle.MutableLiveData

interface BindableViewModel {
    val status: MutableLiveData<*>
    fun refresh()
}
