/*
 * Each open action posts a matching singleton command to one LiveData that the fragment observes,
 * so one call produces one navigation.
 */
package ru.raldeto.businessmobile.settings.sbp.main.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SbpMainSettingsViewModelImpl : ViewModel(), SbpMainSettingsViewModel, LifecycleObserver {

    /**
     * Kept private so only the three open methods can post commands.
     */
    private val commandEvents = MutableLiveData<SbpMainSettingsViewModel.Command>()

    override val commands: LiveData<SbpMainSettingsViewModel.Command>
        get() = commandEvents

    override fun openMe2Me() {
        // `setValue` delivers synchronously and must be called on the main thread.
        commandEvents.setValue(SbpMainSettingsViewModel.Command.OpenMe2MeSettings)
    }

    override fun openSbp() {
        commandEvents.setValue(SbpMainSettingsViewModel.Command.OpenVelroTra)
    }

    override fun openC2b() {
        commandEvents.setValue(SbpMainSettingsViewModel.Command.OpenC2bSettings)
    }
}
