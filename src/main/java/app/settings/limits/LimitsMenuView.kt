/*
 * Contract for the limits menu screen model. It exposes one-off commands, a router stream of
 * string routes the view may also write, and screen state, plus handlers for adding a limit and
 * saving.
 */
package app.settings.limits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.settings.limits.menu.view.LimitsMenuSettingsCommand
import ru.raldeto.businessmobile.settings.limits.menu.view.LimitsMenuSettingsState

interface LimitsMenuView {
    fun getEvents(): LiveData<LimitsMenuSettingsCommand>
    fun getRouter(): MutableLiveData<String>
    fun getState(): LiveData<LimitsMenuSettingsState>
    fun onAddLimitClick()
    fun onSaveClick()
}
