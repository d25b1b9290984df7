package interactors

import app.creditrequest.di.CreditRequestModule
import javax.inject.Provider
import onboarding.ProfileService
import onboarding.ProfileServiceImpl

/**
 * Step 2's profile service, handed on as its interface (ConfirmationViewModelFactory kind 2 reads it
 * from its second source).
 */
fun CreditRequestInteractorFactory.create(
    module: CreditRequestModule,
    service: Provider<ProfileServiceImpl>
): Provider<ProfileService> = Provider { service.get() }
