package repositories

import app.factory2.SessionManager
import app.loan.application.LoanApi
import javax.inject.Provider
import onboarding.ProfileServiceImpl

/**
 * Step 2's profile service, under the name its graph builds it by: the loan repository the request
 * is sent through, and the session manager (as app.creditrequest.di.CreditRequestSteps pairs them).
 */
fun CreditRequestRepositoryFactory.create(
    repository: Provider<LoanApi>,
    sessionManager: Provider<SessionManager>
): Provider<ProfileServiceImpl> = Provider { ProfileServiceImpl(repository.get(), sessionManager.get()) }
