package payments

import app.creditrequest.di.CreditRequestModule
import onboarding.ProfileService
import javax.inject.Provider

/**
 * The credit request steps' profile service binding: the one the provider builds
 * (app.selection2.ViewModelSwitchFactory kind 15, ProfileServiceImpl). Written from the step screens' calls.
 */
class RendaToListModule(
    private val module: CreditRequestModule,
    private val service: Provider<*>
) : Provider<ProfileService> {

    override fun get(): ProfileService = service.get() as ProfileService

    companion object {
        @JvmStatic
        fun create(module: CreditRequestModule, service: Provider<*>) = RendaToListModule(module, service)
    }
}
