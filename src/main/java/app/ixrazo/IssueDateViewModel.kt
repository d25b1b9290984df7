package app.ixrazo

import androidx.lifecycle.MutableLiveData

/**
 * Contract for the screen's view model; dates are passed as Long ids.
 */
interface IssueDateViewModel {
    val lifecycle: MutableLiveData<*>
    fun selectIssueDate(date: Long)
}
