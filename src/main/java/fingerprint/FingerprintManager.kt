/*
 * Shows a strong-biometric prompt bound to a cipher for the given DecryptMode and reports the
 * outcome as a Single of CryptoResult. deleteKey removes the Android keystore entry.
 */
package fingerprint

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import java.security.KeyStore

class FingerprintManager(
private val cipherType: DecryptMode,
private val fragment: Fragment,
private val negativeTitle: String
) : FingerprintAuthenticator {

/**
 * requireActivity throws IllegalStateException if the fragment is detached, so build this only
 * after the fragment is attached.
 */
private val activity: FragmentActivity = fragment.requireActivity()

private val biometricManager = BiometricManager.from(activity)

init{
// Availability is queried once on creation; the result is not used
val canAuthenticate = BiometricManager.from(activity).canAuthenticate(
BiometricManager.Authenticators.BIOMETRIC_STRONG
)
listOf(
BiometricManager.BIOMETRIC_SUCCESS,
BiometricManager.BIOMETRIC_STATUS_UNKNOWN,
BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
)
.contains(canAuthenticate)
}

/**
 * Each subscription gets a fresh cipher and prompt; a null cipher emits ErrorResult at once and
 * shows no prompt.
 */
override fun createAuthFlow(): SingleCreate<CryptoResult> {
return SingleCreate { callback ->
val crypto = KeyHelper.getCipher(cipherType)
if(crypto != null) {
val promptInfo = BiometricPrompt.PromptInfo.Builder()
.setTitle(
"Приложите палец для входа в аккаунт"
)
.setNegativeButtonText(negativeTitle)
.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
.setConfirmationRequired(true)
.build()

BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()),
AuthCallback(callback)).authenticate(promptInfo, crypto)
}
else {
callback.onSuccess(CryptoResult.ErrorResult())
}
}
}

/**
 * Returns true for SUCCESS, STATUS_UNKNOWN or NONE_ENROLLED, so a device with no enrolled finger
 * still counts as available.
 */
override fun isAvailable(): Boolean {
return listOf(
BiometricManager.BIOMETRIC_SUCCESS,
BiometricManager.BIOMETRIC_STATUS_UNKNOWN,
BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
)
.contains(biometricManager.canAuthenticate(
BiometricManager.Authenticators.BIOMETRIC_STRONG
))
}

/**
 * Every exception is swallowed, so a failed delete is silent; the alias matches KEY_NAME.
 */
override fun deleteKey() {
try {
with (
KeyStore.getInstance("AndroidKeyStore")
) {
load(null)
deleteEntry("raldeto_fingerprint_key")
}
} catch (e: Exception) {
//ignore
}
}
}
