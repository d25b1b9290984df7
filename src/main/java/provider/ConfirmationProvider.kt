package provider

import app.factory2.PreferencesStore
import javax.inject.Provider
import pincode.PinCodeVerifier
import pincode2.PinCodeAuthenticator

/**
 * The PIN set-up's PIN checker: pincode2.PinCodeAuthenticator over the server check and the
 * application's preferences (where a checked PIN turns biometric sign-in on); written from
 * EntryPinSetupFragment's wiring, which asks for kind 2.
 */
class ConfirmationProvider(
    private val verifier: Provider<*>,
    private val storage: Provider<*>,
    private val kind: Int,
) : Provider<PinCodeAuthenticator> {
    override fun get(): PinCodeAuthenticator {
        require(kind == 2) { "Unknown kind $kind" }
        return PinCodeAuthenticator(verifier.get() as PinCodeVerifier, storage.get() as PreferencesStore)
    }
}
