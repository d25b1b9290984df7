/*
 * Serializable factory that supplies the primary and secondary action listener for a given
 * biometric setup fragment.
 */
package app.entry2

import java.io.Serializable
import ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view.BiometricAuthSetupFragment

interface BiometricAuthEntryFactory : Serializable {

    fun getBiometricCallbacks(fragment: BiometricAuthSetupFragment): EntryContainerListener

}
