package app.ixrazo

import androidx.lifecycle.t_2

/**
 * Contract for the screen's view model; dates are passed as Long ids.
 */
interface IssueDateViewModel {
    val lifecycle: t_2<*>
    fun selectIssueDate(date: Long)
}
