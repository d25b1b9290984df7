/*
 * Reads the fragment's arguments at construction as an EntryContainerSnapshot, throwing if they
 * are absent or of another type.
 */
package app.biometric.setup

import app.entry2.EntryContainerSnapshot
import app.util.ViewUtils
import ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view.BiometricAuthSetupFragment

class BiometricAuthSetupArgs(val fragment: BiometricAuthSetupFragment) {
    val args: EntryContainerSnapshot = ViewUtils.readArgs(fragment.requireArguments()) as EntryContainerSnapshot
}
