package entry.pinsetup

import app.auth3.AuthApi
import javax.inject.Provider
import pincode.PinCodeVerifierImpl

/**
 * Checks a PIN with the server (PinCodeVerifierImpl over the sign-in API); written from
 * EntryPinSetupFragment's wiring, which asks for kind 4.
 */
internal class PinCodeVerifierProvider(
    private val api: Provider<*>,
    private val kind: Int,
) : Provider<PinCodeVerifierImpl> {
    override fun get(): PinCodeVerifierImpl {
        require(kind == 4) { "Unknown kind $kind" }
        return PinCodeVerifierImpl(api.get() as AuthApi)
    }
}
