/*
 * Turns each navigation command from the settings view model into a navigation call from the given
 * fragment, mapping each of the three command kinds to its own destination id; the `when` lists
 * every subclass of the sealed `Command`, so a new command kind must be added here too.
 */
package ru.raldeto.businessmobile.settings.sbp.main.view

import app.navigation.sendEmptyQuietly
import app.util.findNavController
import com.idamobile.android.RaldeTo.R

class CommandObserver(private val fragment: SbpMainSettingsFragment) :
    (SbpMainSettingsViewModel.Command) -> Unit {

    override fun invoke(command: SbpMainSettingsViewModel.Command) {
        // Every branch uses `sendEmptyQuietly` with only a destination id, so no arguments travel
        // with the navigation.
        when (command) {
            is SbpMainSettingsViewModel.Command.OpenVelroTra ->
                findNavController(fragment).sendEmptyQuietly(R.id.sbp_settings_fragment)
            is SbpMainSettingsViewModel.Command.OpenMe2MeSettings ->
                findNavController(fragment).sendEmptyQuietly(R.id.me2me_settings_fragment)
            is SbpMainSettingsViewModel.Command.OpenC2bSettings ->
                findNavController(fragment).sendEmptyQuietly(R.id.c2bSubscriptionMainSettingsFragment)
        }
    }
}
