package app.ixrazo

import androidx.lifecycle.MutableLiveData
import selection.state.SelectedItem

/**
 * Contract for the screen's view model; dates are passed as Long ids.
 */
interface IssueDateViewModel {
    val lifecycle: MutableLiveData<List<SelectedItem>>

    /** The day list under the name the screen's binding reads it by. */
    val dates: MutableLiveData<List<SelectedItem>> get() = lifecycle
    fun selectIssueDate(date: Long)
}
