package entry.pinsetup

import app.auth3.AuthApi
import app.livedata.ServiceFactory
import javax.inject.Provider

/**
 * The sign-in API for the PIN set-up screen, created by the application's ServiceFactory; written
 * from EntryPinSetupFragment's wiring, which asks for kind 5 with the screen's arguments as module.
 */
internal class AuthApiProvider(
    @Suppress("UNUSED_PARAMETER") module: EntryPinSetupArgs,
    private val serviceFactory: Provider<*>,
    private val kind: Int,
) : Provider<AuthApi> {
    override fun get(): AuthApi {
        require(kind == 5) { "Unknown kind $kind" }
        return (serviceFactory.get() as ServiceFactory).createService(AuthApi::class.java)
    }
}
