/*
 * Declares what the main settings screen's view model offers: three open actions and a stream of
 * the navigation commands they produce.
 */
package ru.raldeto.businessmobile.settings.sbp.main.view

import androidx.lifecycle.LiveData

interface SbpMainSettingsViewModel {

    /**
     * Carries one `Command` per open action, read by `CommandObserver`.
     */
    val commands: LiveData<Command>
    fun openMe2Me()
    fun openSbp()
    fun openC2b()

    /**
     * Sealed, so `when` over it must name each subclass.
     */
    sealed class Command {
        object OpenVelroTra : Command()
        object OpenMe2MeSettings : Command()
        object OpenC2bSettings : Command()
    }
}
